/*
 * Holds nullable about text, a disapprove flag, and a changed flag that is the only reassignable
 * field.
 */
package org.aldenex.queroteconhecer.model.domain.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class About(
    val description: String?,
    val disapprove: Boolean = false,
    var changed: Boolean = false
) : Parcelable
