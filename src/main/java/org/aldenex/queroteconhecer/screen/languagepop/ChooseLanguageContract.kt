/*
 * Declares the language-choice screen's view model, with one Unit event per supported language,
 * and a repository that stores the chosen language string.
 */
package org.aldenex.queroteconhecer.screen.languagepop

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract

interface ChooseLanguageContract {

    interface ViewModel : BaseContract.ViewModel {
        val setPtBr: LiveData<Unit>
        val setEnUs: LiveData<Unit>
        val setEsEs: LiveData<Unit>
        fun setLanguage(language: String)
        fun saveLanguage(language: String)
    }

    interface Repository {
        fun saveLanguage(language: String)
    }
}
