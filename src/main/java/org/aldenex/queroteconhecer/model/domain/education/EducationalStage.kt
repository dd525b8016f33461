/*
 * Holds one educational stage: an integer id plus a name and display name that default to empty
 * strings when not passed to the constructor.
 */
package org.aldenex.queroteconhecer.model.domain.education

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EducationalStage (
    val id: Int,
    val name: String = "",
    val displayName: String = ""
) : Parcelable
