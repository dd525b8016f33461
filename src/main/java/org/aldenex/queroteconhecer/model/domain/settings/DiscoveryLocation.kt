/*
 * Parcelable search location whose type is set by the secondary constructors: 2 for a state and
 * city with optional coordinates, 1 for bare coordinates.
 */
package org.aldenex.queroteconhecer.model.domain.settings

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DiscoveryLocation(
    val type: Int?,
    val UF: String?,
    val city: String?,
    val latitude: Double?,
    val longitude: Double?,
    var country: String? = "Brasil",
):Parcelable{
    constructor(UF: String?, city: String?, latitude: Double?, longitude: Double?,
                country: String? = "Brasil") : this(2, UF,city, latitude, longitude, country)
    /**
     * The coordinate-only form passes a null country rather than the Brasil default.
     */
    constructor(latitude: Double?, longitude: Double?) : this(1, null, null, latitude, longitude, null)
}
