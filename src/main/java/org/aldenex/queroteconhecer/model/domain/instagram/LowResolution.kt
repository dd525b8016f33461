/*
 * Parcelable image variant with a url and its integer height and width.
 */
package org.aldenex.queroteconhecer.model.domain.instagram

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class LowResolution(val height: Int,
                    val url: String,
                    val width: Int
) : Parcelable
