/*
 * Immutable, parcelable bundle of profile fields to change; every property is nullable and
 * defaults to null, so a caller fills in only the values it supplies.
 */
package org.aldenex.queroteconhecer.model.domain.user

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import org.aldenex.queroteconhecer.model.domain.education.EducationalStage
import org.aldenex.queroteconhecer.model.domain.status.Status

@Parcelize
data class UpdateUser(
    val about: About? = null,
    val gender: String? = null,
    val profession: String? = null,
    val height: Int? = null,
    val exercises: Int? = null,
    val children: Int? = null,
    val hometown: String? = null,
    val status: Status? = null,
    val company: Company? = null,
    val photos: List<Int?>? = null,
    val interests: List<Int>? = null,
    val languages: List<Int>? = null,
    val educationalStage: EducationalStage? = null,
    val educationalInstitution: EducationalInstitution? = null

) : Parcelable
