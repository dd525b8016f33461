/*
 * Parcelable holder for a mutable list of CountryFetched records, non-null unlike
 * CountryResponse's list.
 */
package org.aldenex.queroteconhecer.screen.smslogin.country.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FetchCountryResponse (
    val countries: MutableList<CountryFetched>
) : Parcelable
