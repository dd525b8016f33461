/*
 * Wraps the list of educational stages found under the JSON data key, as a Parcelable.
 */
package org.aldenex.queroteconhecer.model.domain.education

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EducationResponse(
    @SerializedName("data")
    val data: List<EducationalStage>
) : Parcelable
