/*
 * Decodes retry intervals, an integer backoff multiplier and a maximum retry count, all required
 * since none has a default.
 */
package zendesk.android.settings.internal.model

import kotlinx.serialization.Serializable

@Serializable
internal data class RestRetryPolicyDto(

    val intervals: RetryIntervalDto,

    val backoffMultiplier: Int,

    val maxRetries: Int
)
