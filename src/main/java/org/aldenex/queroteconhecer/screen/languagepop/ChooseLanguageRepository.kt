/*
 * Stores the chosen language by passing the string unchanged to PreferencesHelper, without
 * validating or mapping it.
 */
package org.aldenex.queroteconhecer.screen.languagepop

import org.aldenex.queroteconhecer.data.local.PreferencesHelper

class ChooseLanguageRepository(
    private val preferencesHelper: PreferencesHelper
) : ChooseLanguageContract.Repository {

    override fun saveLanguage(language: String) {
        preferencesHelper.saveCurrentLanguage(language)
    }
}
