/*
 * Mutable, parcelable switches for emailing on a match or a message, plus the address to send to.
 */
package org.aldenex.queroteconhecer.model.domain.settings

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class EmailNotifications(
    var onMatch: Boolean,
    var onMessage: Boolean,
    var email: String,
) : Parcelable
