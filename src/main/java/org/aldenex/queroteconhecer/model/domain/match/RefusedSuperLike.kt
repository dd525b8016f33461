/*
 * Parcelable record that Gson fills from a "sender" string and a "hidden" boolean, with both
 * fields required.
 */
package org.aldenex.queroteconhecer.model.domain.match

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RefusedSuperLike(
    @SerializedName("sender")
    val sender : String,
    @SerializedName("hidden")
    val hidden : Boolean

) : Parcelable
