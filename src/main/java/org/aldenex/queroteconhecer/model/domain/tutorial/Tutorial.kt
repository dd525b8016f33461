/*
 * Pairs Android resource IDs for one tutorial step's image and description, with a title ID that
 * defaults to -1.
 */
package org.aldenex.queroteconhecer.model.domain.tutorial

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tutorial(
    @DrawableRes val image: Int,
    @StringRes val description: Int,
    @StringRes val title: Int = - 1
) : Parcelable
