/*
 * Serializable Bayeux request naming channel, client id and connection type, with optional ext and
 * id defaulting to null.
 */
package zendesk.faye.internal

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal data class ConnectRequest(
    override val channel: String,
    val clientId: String,
    val connectionType: String,
    override val ext: JsonElement? = null,
    override val id: String? = null
) : BayeuxRequest
