/*
 * Gathers the sign-up fields into one Parcelable object so it can be passed between Android
 * components; only mobileNumber and language must be non-null.
 */
package org.aldenex.queroteconhecer.model.domain.register

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import org.aldenex.queroteconhecer.model.domain.language.Language

/**
 * This is a plain class, not a data class, so equality is by reference; country becomes "BR" when
 * the caller leaves it out.
 */
@Parcelize
class Register(
    val cpf: String?,
    val name: String?,
    val city: String?,
    val state: String?,
    val about: String?,
    val email: String?,
    val gender: String?,
    val birthDate: String?,
    val mobileNumber: String,
    val invitationCode: String?,
    val facebookCustomerId: String?,
    val churchRole: Int?,
    val educationalStage: Int?,
    val photos: List<Int?>?,
    val interests: List<Int>?,
    val memberRecordPhotoId: List<Int?>?,
    val country: String? = "BR",
    val language: Language,

) : Parcelable
