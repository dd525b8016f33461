/*
 * Serializable request body that pairs an author with a message, each encoded as a nested JSON
 * object.
 */
package zendesk.lorlavex.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
internal data class SendMessageRequestDto(
    val author: AuthorDto,
    val message: SendMessageDto
)
