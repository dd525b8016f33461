/*
 * Parcelable group of three image size variants; the field names keep snake_case as written.
 */
package org.aldenex.queroteconhecer.model.domain.instagram

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Images(val low_resolution: LowResolution,
             val standard_resolution: StandardResolution,
             val thumbnail: Thumbnail
) : Parcelable
