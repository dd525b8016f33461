/*
 * Carries the multi-conversation flag decoded from serialized app settings.
 */
package zendesk.android.settings.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Without a default, decoding fails if "multiConvoEnabled" is missing.
 */
@Serializable
internal data class AppSettingsDto(
    @SerialName("multiConvoEnabled")
    val isMultiConvoEnabled: Boolean,
)
