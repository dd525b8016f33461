/*
 * Parcelable pair of minimum and maximum age bounds held as integers.
 */
package org.aldenex.queroteconhecer.model.domain.filter

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AgesAllowed(
    val min: Int,
    val max: Int,
): Parcelable
