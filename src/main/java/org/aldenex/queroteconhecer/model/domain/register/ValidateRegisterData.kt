/*
 * Parcelable pair of optional cpf and email, both defaulting to null and mapped by Gson to JSON
 * keys of the same names.
 */
package org.aldenex.queroteconhecer.model.domain.register

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidateRegisterData(
    @SerializedName("cpf")
    val cpf: String? = null,
    @SerializedName("email")
    val email: String? = null,
) : Parcelable
