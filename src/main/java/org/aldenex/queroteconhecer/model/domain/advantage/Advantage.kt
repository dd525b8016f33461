/*
 * Parcelable bundle of three Android resource ids, two drawables and one string, giving an
 * advantage's image, background and description.
 */
package org.aldenex.queroteconhecer.model.domain.advantage

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Advantage(
    @DrawableRes
    val image: Int,

    @DrawableRes
    val background: Int,

    @StringRes
    val description: Int
) : Parcelable {
    override fun describeContents() = 0
}
