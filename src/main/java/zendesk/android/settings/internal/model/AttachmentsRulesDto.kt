/*
 * Holds one boolean decoded from the serialized key multi_attachments, which is required because
 * it has no default.
 */
package zendesk.android.settings.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AttachmentsRulesDto(

    @SerialName("multi_attachments")
    val multiAttachments: Boolean,
)
