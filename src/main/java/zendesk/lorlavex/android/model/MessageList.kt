/*
 * Carries a message list plus two nullable flags, serializable via kotlinx.serialization.
 */
package zendesk.lorlavex.android.model

import kotlinx.serialization.Serializable

/**
 * Both flags can be null, so readers must handle that case.
 */
@Serializable
data class MessageList(

    val messages: List<Message>,
    val hasPrevious: Boolean?,
    val hasNext: Boolean?
)
