/*
 * Serializable response bundling a conversation, an appUser and a string-keyed appUsers map;
 * messages and hasPrevious may be null.
 */
package zendesk.lorlavex.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
internal data class ConversationResponseDto(
    val conversation: ConversationDto,
    val messages: List<MessageDto>?,
    val hasPrevious: Boolean?,
    val appUser: AppUserDto,
    val appUsers: Map<String, AppUserDto>
)
