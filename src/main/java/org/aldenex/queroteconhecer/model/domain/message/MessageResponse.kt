/*
 * Parcelable list response that Gson fills from the "hydra:member" array of Message items.
 */
package org.aldenex.queroteconhecer.model.domain.message

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MessageResponse(
    @SerializedName("hydra:member")
    val data: List<Message>
) : Parcelable
