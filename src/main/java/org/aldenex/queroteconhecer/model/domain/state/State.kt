/*
 * Holds one state as a Parcelable record filled by Gson, which reads the JSON key isoCode into
 * ibgeCode; uf defaults to isoAlpha2Code.
 */
package org.aldenex.queroteconhecer.model.domain.state

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class State (

        @SerializedName("isoCode") val ibgeCode: Int,
        val name: String,
        val latitude: Int,
        val longitude: Int,
        val capital: Boolean,

        val isoAlpha2Code: String?,
        val uf: String? = isoAlpha2Code,

        val countryCode: String?,
        val state: String?

): Parcelable {

    /**
     * Renders only the name wherever the state is shown as text.
     */
    override fun toString() = name
}
