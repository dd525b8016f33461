package zendesk.lorlavex.android.internal.rest.model

import kotlinx.serialization.Serializable

/**
 * No property has a default value, so the generated serializer treats each as required, and only
 * sessionToken accepts null.
 */
@Serializable
internal data class AppUserResponseDto(
    val settings: UserSettingsDto,
    val conversations: List<ConversationDto>,
    val conversationsPagination: ConversationsPaginationDto,
    val appUser: AppUserDto,
    val appUsers: Map<String, AppUserDto>,
    val sessionToken: String?
)
