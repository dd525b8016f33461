/*
 * Serializable Bayeux request holding channel and client id, with ext and id defaulting to null.
 */
package zendesk.faye.internal

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal data class DisconnectRequest(
    override val channel: String,
    val clientId: String,
    override val ext: JsonElement? = null,
    override val id: String? = null
) : BayeuxRequest
