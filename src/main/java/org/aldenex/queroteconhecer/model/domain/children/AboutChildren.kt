/*
 * Parcelable option describing children, with an id, a name and a display label.
 */
package org.aldenex.queroteconhecer.model.domain.children

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AboutChildren(
    val id :Int,
    val name : String,
    val displayName : String
) : Parcelable {
    override fun toString(): String {
        return "AboutChildren(id=$id, name=$name, displayName=$displayName)"
    }

    companion object {
        /**
         * Shared placeholder with id 0. Equality covers all three fields, so another option equals
         * it only if every field matches.
         */
        val SELECT = AboutChildren(0,"","")
    }
}
