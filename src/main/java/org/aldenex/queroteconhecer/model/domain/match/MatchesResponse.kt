/*
 * Parcelable list response that Gson fills from the "hydra:member" array of Match items.
 */
package org.aldenex.queroteconhecer.model.domain.match

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MatchesResponse(
    @SerializedName("hydra:member")
    val data: List<Match>
) : Parcelable
