/*
 * Holds one string field, serialized under the key "type".
 */
package zendesk.lorlavex.android.internal.rest.model

import kotlinx.serialization.Serializable

/**
 * Having no default value, type must be present when decoding.
 */
@Serializable
internal data class ActivityDataDto(val type: String)
