/*
 * Parcelable name and email pair, marked deprecated with a note that the API already returns this
 * data.
 */
package org.aldenex.queroteconhecer.model.domain.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Deprecated(
    message = "A API já retorna um obj com os dados do Facebook do User"
)
@Parcelize
data class FacebookUser(
    val name: String,
    val email: String
) : Parcelable
