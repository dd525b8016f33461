/*
 * Serializable pagination data telling whether more results follow.
 */
package zendesk.lorlavex.android.internal.rest.model

import kotlinx.serialization.Serializable

/**
 * A payload without hasMore decodes as false.
 */
@Serializable
internal data class ConversationsPaginationDto(
    val hasMore: Boolean = false
)
