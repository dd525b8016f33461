package zendesk.android.internal.proactivemessaging

import kotlinx.serialization.Serializable

/**
 * This class is used to store the campaignIds of the campaigns that should be displayed only once.
 */
@Serializable
internal data class SendOnceCampaignsStorage(
    val campaignIds: List<String>,
)
