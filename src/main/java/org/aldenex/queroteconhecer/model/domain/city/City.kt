/*
 * Describes a city with its state, coordinates, numeric codes and capital flag, and is Parcelable;
 * when Gson parses JSON, the key isoCode fills the field uf.
 */
package org.aldenex.queroteconhecer.model.domain.city

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class City(

    @SerializedName("isoCode")
    val uf: String,

    val name: String,

    val stateName: String,

    val latitude: Double,

    val longitude: Double,

    val ibgeCode: Int,

    val stateCode: Int,

    val isCapital: Boolean

) : Parcelable
