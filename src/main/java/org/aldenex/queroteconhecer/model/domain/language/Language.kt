/*
 * Holds nullable, mutable device, location and current language strings, parcelable between
 * Android components.
 */
package org.aldenex.queroteconhecer.model.domain.language

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Language(
    var device: String?,
    var location: String?,
    var current: String?
) : Parcelable
