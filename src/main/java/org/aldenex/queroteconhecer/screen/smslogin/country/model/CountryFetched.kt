/*
 * Parcelable country record whose id may be null; toString returns only name, so any text built
 * from the object shows the country name.
 */
package org.aldenex.queroteconhecer.screen.smslogin.country.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CountryFetched (
    var id: String?,
    var code: String,
    var name: String,
    var ddi: String,
    var flag: String
) : Parcelable {

    override fun toString(): String {
        return this.name
    }
}
