/*
 * Holds one typed piece of profile information and maps its InfoType to a drawable resource id and
 * a localized title. Both mappings are when expressions with no else branch, so each new InfoType
 * value needs a branch in both before this compiles.
 */
package org.aldenex.queroteconhecer.model.domain.user

import android.content.Context
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.model.domain.user.InfoType.*

data class UserInfo(val id: Int, val type: InfoType, val content: String) {

    // Returns only a resource id; the drawable is loaded by whoever uses the id.
    fun getIcon(): Int {
        return when(type) {
            SCHOOLING -> R.drawable.ic_schooling_info
            PROFESSION -> R.drawable.ic_profession_info
            HEIGHT -> R.drawable.ic_height_info
            EXERCISES -> R.drawable.ic_exercises_info
            CHILDREN -> R.drawable.ic_children_info
            RELATION_WITH_UNIVERSAL -> R.drawable.ic_relation_with_universal
        }
    }

    // Takes a Context because titles are string resources and follow the device locale.
    fun getTitle(context: Context): String {
        return when(type) {
            SCHOOLING -> context.getString(R.string.schooling_title)
            PROFESSION -> context.getString(R.string.profession_title)
            HEIGHT -> context.getString(R.string.height_title)
            EXERCISES -> context.getString(R.string.exercises_title)
            CHILDREN -> context.getString(R.string.children_title)
            RELATION_WITH_UNIVERSAL -> context.getString(R.string.relation_with_universal)
        }
    }



}
