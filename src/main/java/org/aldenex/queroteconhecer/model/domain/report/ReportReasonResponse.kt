/*
 * Wraps the list of report reasons that Gson reads from the "data" key, and is Parcelable so the
 * whole list can be passed between components.
 */
package org.aldenex.queroteconhecer.model.domain.report

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReportReasonResponse(
    @SerializedName("data") val data: List<ReportReason>
) : Parcelable
