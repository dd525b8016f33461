/*
 * Parcelable root object holding the list of Data entries.
 */
package org.aldenex.queroteconhecer.model.domain.instagram

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Instagram(
    val data : List<Data>
) : Parcelable
