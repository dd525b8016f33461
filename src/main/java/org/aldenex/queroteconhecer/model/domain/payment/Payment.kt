/*
 * Holds parcelable payment data: an optional token and customer, a provider and an optional type.
 */
package org.aldenex.queroteconhecer.model.domain.payment

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Payment(
    val token: String?,
    var customer: String?,
    val provider: String,
    val type: String?
) : Parcelable{
    /**
     * Leaves type null.
     */
    constructor(token: String?, customer: String?, provider: String) : this(token, customer, provider, null)
    /**
     * Sets the provider to "google" and leaves customer null.
     */
    constructor(token: String?, type: String) : this(token, null, "google", type)
}
