/*
 * Same shape as LowResolution: a url plus integer height and width, parcelable.
 */
package org.aldenex.queroteconhecer.model.domain.instagram

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class StandardResolution(val height: Int,
                    val url: String,
                    val width: Int
) : Parcelable
