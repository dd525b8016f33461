/*
 * Holds a city and its uf as a deprecated Parcelable value.
 */
package org.aldenex.queroteconhecer.model.domain.location

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
@Deprecated("not used")
data class Location(val city: String, val uf: String) : Parcelable
