/*
 * Serializable app-user request body: only client is required, other fields are optional, and
 * intent defaults to CONVERSATION_START.
 */
package zendesk.lorlavex.android.internal.rest.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
internal data class AppUserRequestDto(
    val client: ClientDto,
    val userId: String? = null,
    val givenName: String? = null,
    val surname: String? = null,
    val email: String? = null,
    val properties: Map<String, @Contextual Any>? = null,
    val intent: Intent = Intent.CONVERSATION_START,
    val signedCampaignData: String? = null,
    val messages: List<MessageDto>? = null,
    val postback: PostbackDto? = null,
    val conversation: CreateConversationRequestDto? = null
)
