/*
 * Wraps a single matched flag in a Parcelable value for bundling.
 */
package org.aldenex.queroteconhecer.model.domain.match

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChatMatch(val matched: Boolean) : Parcelable
