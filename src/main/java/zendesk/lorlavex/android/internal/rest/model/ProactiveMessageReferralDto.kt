/*
 * Serializable referral payload for a proactive message.
 */
package zendesk.lorlavex.android.internal.rest.model

import kotlinx.serialization.Serializable

/**
 * Only author is required; absent fields decode as null, and intent as PROACTIVE.
 */
@Serializable
internal data class ProactiveMessageReferralDto(
    val signedCampaignData: String? = null,
    val messages: List<MessageDto>? = null,
    val postback: PostbackDto? = null,
    val author: AuthorDto,
    val intent: Intent = Intent.PROACTIVE,
)
