/*
 * Holds a nullable institution name and a disapprove flag that defaults to false.
 */
package org.aldenex.queroteconhecer.model.domain.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EducationalInstitution(
    val institution: String?,
    val disapprove: Boolean = false,
) : Parcelable
