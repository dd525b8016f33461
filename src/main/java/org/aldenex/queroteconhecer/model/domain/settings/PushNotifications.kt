/*
 * Mutable, parcelable push toggles; onSuperLike has no matching PushNotificationId value.
 */
package org.aldenex.queroteconhecer.model.domain.settings

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PushNotifications(
    var onMatch: Boolean,
    var onMessage: Boolean,
    var onLike: Boolean,
    var onSuperLike: Boolean,
) : Parcelable
