/*
 * Gson maps the "hydra:member" array to interests, and @Parcelize generates Parcelable support for
 * passing them in a Bundle.
 */
package org.aldenex.queroteconhecer.model.domain.interest

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InterestResponse(
    @SerializedName("hydra:member") val data:List<Interest>
):Parcelable
