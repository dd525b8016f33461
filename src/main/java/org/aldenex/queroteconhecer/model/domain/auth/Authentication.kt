/*
 * Parcelable pairing of a nullable access token with a Language, so both can travel together
 * between Android components.
 */
package org.aldenex.queroteconhecer.model.domain.auth

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import org.aldenex.queroteconhecer.model.domain.language.Language

@Parcelize
data class Authentication(
    val accessToken: String?,
    val language: Language
) : Parcelable {
    override fun describeContents() = 0
}
