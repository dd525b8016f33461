/*
 * Parcelable report pairing a numeric reason with additional information that may be null.
 */
package org.aldenex.queroteconhecer.model.domain.report

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Report(
    val reason: Int,
    val additionalInformation: String?
) : Parcelable
