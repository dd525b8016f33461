/*
 * Serializable body wrapping a list of message records under a single messages field.
 */
package zendesk.lorlavex.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
internal data class SendMessageResponseDto(val messages: List<MessageDto>)
