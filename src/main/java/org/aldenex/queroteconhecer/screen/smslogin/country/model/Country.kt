package org.aldenex.queroteconhecer.screen.smslogin.country.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import org.aldenex.queroteconhecer.R

/**
 * A country with its dial code, as listed in the ddi-new.json asset and by the countries
 * endpoint. code is the ISO 3166 alpha-2 code ("BR"), ddi the dial code ("+55") and flag the name
 * of the flag drawable. Every field has a default, so Gson can build it and Country() is an empty
 * country.
 */
@Parcelize
data class Country(
    var id: Int = 0,
    var name: String = "",
    var code: String = "",
    var ddi: String = "",
    var flag: String = ""
) : Parcelable {

    /**
     * The drawable id of the flag, found by its name in R.drawable; 0 when no drawable has that
     * name.
     */
    fun flagCodeInt(): Int {
        return try {
            R.drawable::class.java.getField(flag).getInt(null)
        } catch (e: Exception) {
            0
        }
    }
}
