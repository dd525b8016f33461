/*
 * Parcelable response in which Gson maps the JSON "data" key, through SerializedName, into the
 * list of AboutChildren options.
 */
package org.aldenex.queroteconhecer.model.domain.children

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AboutChildrenOptionsResponse(
    @SerializedName("data") val data: List<AboutChildren>
) : Parcelable {
    override fun toString(): String {
        return "AboutChildrenOptionsResponse(data=$data)"
    }
}
