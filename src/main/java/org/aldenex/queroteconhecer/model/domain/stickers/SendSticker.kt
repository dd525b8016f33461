/*
 * Carries a sticker's recipient and content as a Parcelable value, and toString prints both
 * fields.
 */
package org.aldenex.queroteconhecer.model.domain.stickers

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SendSticker(
    val recipient: String,
    val content: String
) : Parcelable {
    override fun toString(): String {
        return "SendSticker(recipient=$recipient, content=$content)"
    }
}
