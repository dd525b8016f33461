package org.aldenex.queroteconhecer.model.domain.region

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Domain object of a region
 */
@Parcelize
data class Region(
    val id: Int,
    val name: String?,
    val displayName: String?
) : Parcelable
