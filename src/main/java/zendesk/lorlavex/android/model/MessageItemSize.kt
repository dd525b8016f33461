/*
 * Serializable enum of the two sizes a message item can have: compact or large.
 */
package zendesk.lorlavex.android.model

import kotlinx.serialization.Serializable

@Serializable
enum class MessageItemSize { COMPACT, LARGE }
