/*
 * Parcelable wrapper that Gson fills from a JSON "Result" array; the list starts empty but is
 * nullable.
 */
package org.aldenex.queroteconhecer.screen.smslogin.country.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class CountryResponse (

    @SerializedName("Result")
    var countries : MutableList<Country>? = arrayListOf()

) : Parcelable
