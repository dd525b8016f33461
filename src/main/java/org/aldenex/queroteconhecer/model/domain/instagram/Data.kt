/*
 * Parcelable wrapper holding the image set for one list entry.
 */
package org.aldenex.queroteconhecer.model.domain.instagram

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Data(
        val images : Images
) : Parcelable
