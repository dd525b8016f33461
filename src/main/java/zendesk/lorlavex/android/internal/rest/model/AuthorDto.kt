/*
 * Serializable author record whose sessionId is optional and decodes to null when absent.
 */
package zendesk.lorlavex.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
internal data class AuthorDto(
    val appUserId: String,
    val role: String,
    val client: ClientDto,
    val sessionId: String? = null
)
