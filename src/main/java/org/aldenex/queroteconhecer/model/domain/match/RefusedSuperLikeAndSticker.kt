/*
 * Carries a sender and a hidden flag, which Gson maps from JSON keys of the same names, as a
 * Parcelable.
 */
package org.aldenex.queroteconhecer.model.domain.match

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RefusedSuperLikeAndSticker(
        @SerializedName("sender") val sender: String,
        @SerializedName("hidden") val hidden: Boolean
) : Parcelable
