/*
 * Describes one selectable app language: a drawable icon, a short display label and a locale tag.
 */
package org.aldenex.queroteconhecer.screen.setting.adapter.language

import androidx.annotation.DrawableRes
import org.aldenex.queroteconhecer.R

data class LanguageOption(@DrawableRes val icon: Int, val name: String, val code: String) {
    companion object {
        /**
         * The order here becomes the adapter's position order, since getItemId returns the index.
         */
        val languages = listOf(
                LanguageOption(R.drawable.ic_portuguese, "PT", "pt-BR"),
                LanguageOption(R.drawable.ic_english, "INGL", "en-US"),
                LanguageOption(R.drawable.ic_spanish, "ES", "es-ES")
                )
    }
}
