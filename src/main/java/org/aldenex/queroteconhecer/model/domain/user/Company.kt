/*
 * Holds a nullable company description and a disapprove flag that defaults to false.
 */
package org.aldenex.queroteconhecer.model.domain.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Company(
    val description: String?,
    val disapprove: Boolean = false,
) : Parcelable
