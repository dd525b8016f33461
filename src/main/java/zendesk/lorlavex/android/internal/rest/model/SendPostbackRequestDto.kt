/*
 * Serializable request body that pairs an author with a postback payload, each as a nested object.
 */
package zendesk.lorlavex.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
internal data class SendPostbackRequestDto(
    val author: AuthorDto,
    val postback: PostbackDto
)
