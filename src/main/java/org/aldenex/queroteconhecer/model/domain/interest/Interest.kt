/*
 * Selectable interest with id and optional names; the mutable checked flag starts false, and as a
 * plain class its equality is by identity.
 */
package org.aldenex.queroteconhecer.model.domain.interest

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class Interest(
    val id: Int,
    val name: String?,
    val displayName: String?,
    var checked: Boolean = false
) : Parcelable
