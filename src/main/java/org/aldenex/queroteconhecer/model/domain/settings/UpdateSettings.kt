/*
 * Parcelable bundle of account settings sent for an update. The nullable fields may be left out,
 * while country and both flags must always be set.
 */
package org.aldenex.queroteconhecer.model.domain.settings

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import org.aldenex.queroteconhecer.model.domain.language.Language

@Parcelize
data class UpdateSettings(
    val mobileNumber: String?,
    val discoveryLocationType: Int?,
    val pushNotifications: PushNotifications?,
    val discoveryLocation: DiscoveryLocation?,
    val emailNotifications: EmailNotifications?,
    val language: Language?,
    val country: String,
    val chattingWithSomeone: Boolean,
    val accountIsDisabled: Boolean
): Parcelable
