/*
 * Parcelable registration state with premium, accepted and block flags and an optional nested
 * PendingStatus.
 */
package org.aldenex.queroteconhecer.data.remote.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * pending is null unless a PendingStatus is supplied, so readers must handle null.
 */
@Parcelize
data class RegisterStatus(
    val premium: Boolean,
    val accepted: Boolean,
    val block: Boolean,
    val pending: PendingStatus? = null,
) : Parcelable
