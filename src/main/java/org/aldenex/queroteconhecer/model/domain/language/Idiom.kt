/*
 * Selectable language entry with id and names; the mutable checked flag defaults false and counts
 * in data-class equality.
 */
package org.aldenex.queroteconhecer.model.domain.language

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Idiom(
    val id: Int,
    val name: String,
    val displayName: String,
    var checked: Boolean = false
): Parcelable
