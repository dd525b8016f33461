/*
 * Gson fills the list from the JSON "data" array of Idiom objects, and the whole response is
 * parceled through kotlinx.parcelize.
 */
package org.aldenex.queroteconhecer.model.domain.language

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class LanguagesResponse(
    @SerializedName("data")
    val data: List<Idiom>
) : Parcelable
