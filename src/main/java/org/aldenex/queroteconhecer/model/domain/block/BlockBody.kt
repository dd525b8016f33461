/*
 * Parcelable one-field holder for a blocked string, with a readable toString.
 */
package org.aldenex.queroteconhecer.model.domain.block

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BlockBody(
    val blocked : String
) : Parcelable {
    override fun toString(): String = "BlockBody(blocked=$blocked)"
}
