/*
 * Parcelable exercise record that can be passed between Android components through a Parcel.
 */
package org.aldenex.queroteconhecer.model.domain.exercise

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Exercise(
    val id: Int,
    val name: String,
    val displayName: String
): Parcelable {
    companion object{
        /**
         * Shared instance with id 0 and empty names; data class equality also matches any copy
         * with these values.
         */
        val SELECT = Exercise(0, "", "")
    }
}
