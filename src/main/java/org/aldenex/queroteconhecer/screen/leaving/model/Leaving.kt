/*
 * Parcelable leaving reason: rating, message and whether returning is wanted.
 */
package org.aldenex.queroteconhecer.screen.leaving.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Leaving(
    val rated: Int,
    val message: String,
    val wantToBack: Boolean
) : Parcelable
