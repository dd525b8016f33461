/*
 * Parcelable report reason that keeps a numeric id, an internal name and a separate displayName.
 */
package org.aldenex.queroteconhecer.model.domain.report

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReportReason(
    val id: Int,
    val name: String,
    val displayName: String
) : Parcelable
