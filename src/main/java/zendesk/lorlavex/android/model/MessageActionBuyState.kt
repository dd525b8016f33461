/*
 * Serializable enum of a buy action's two states: offered or paid.
 */
package zendesk.lorlavex.android.model

import kotlinx.serialization.Serializable

@Serializable
enum class MessageActionBuyState { OFFERED, PAID }
