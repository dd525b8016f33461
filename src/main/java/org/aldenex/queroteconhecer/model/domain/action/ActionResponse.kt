/*
 * Parcelable result of an action, carrying a match flag and an optional message.
 */
package org.aldenex.queroteconhecer.model.domain.action

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ActionResponse(
    val isMatch: Boolean,
    val message: String?
) : Parcelable {
    override fun describeContents() = 0
}
