/*
 * Serializable message item: title, optional description and media, actions and a size.
 */
package zendesk.lorlavex.android.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class MessageItem(
    val title: String,
    val description: String?,
    val actions: List<MessageAction>,
    val size: MessageItemSize,
    val metadata: Map<String, @Contextual Any>?,
    val mediaUrl: String?,
    val mediaType: String?
)
