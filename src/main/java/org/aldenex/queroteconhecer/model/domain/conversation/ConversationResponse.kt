/*
 * Gson reads conversations from the "hydra:member" array, and @Parcelize generates the Parcelable
 * code so the list can travel in a Bundle.
 */
package org.aldenex.queroteconhecer.model.domain.conversation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ConversationResponse(
    @SerializedName("hydra:member") val data: List<Conversation>
) : Parcelable
