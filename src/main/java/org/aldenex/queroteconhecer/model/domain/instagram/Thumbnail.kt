/*
 * Image URL with its pixel height and width, parcelable between Android components.
 */
package org.aldenex.queroteconhecer.model.domain.instagram

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Thumbnail(
    val height: Int,
    val url: String,
    val width: Int
) : Parcelable
