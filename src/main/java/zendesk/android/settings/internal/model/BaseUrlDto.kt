/*
 * Wraps one string decoded from the serialized key android, required because it has no default.
 */
package zendesk.android.settings.internal.model

import kotlinx.serialization.Serializable

@Serializable
internal data class BaseUrlDto(

    val android: String,
)
