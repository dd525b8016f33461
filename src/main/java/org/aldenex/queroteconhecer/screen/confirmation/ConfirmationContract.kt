/*
 * Declares the two layers behind the confirmation screen. The view model exposes LiveData streams
 * that the activity observes and commands that the activity calls. The repository's suspend
 * functions store and read the language, clear country data and report whether a token exists.
 */
package org.aldenex.queroteconhecer.screen.confirmation

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract

interface ConfirmationContract {

    interface ViewModel : BaseContract.ViewModel {
        val saveLanguage: LiveData<Unit>
        /**
         * Nullable: a null or empty value makes the activity call loadLanguage instead of applying
         * it.
         */
        val languageFetched: LiveData<String?>
        val checkHasToken: LiveData<Boolean>
        val language: LiveData<String>
        val flagPT: LiveData<Unit>
        val flagEN: LiveData<Unit>
        val flagES: LiveData<Unit>

        fun saveDeviceLanguage()

        fun saveLocationLanguage()

        fun saveCurrentLanguage(language: String)

        fun saveLanguage(language: String)

        fun fetchLanguage()

        fun loadLanguage()

        fun clearCountryData()

        fun checkHasToken()

        fun setLanguage(language: String)

        fun setFlag(language: String)

    }

    interface Repository {

        suspend fun saveDeviceLanguage(language: String)

        suspend fun saveLocationLanguage(language: String)

        suspend fun saveLanguage(language: String)

        suspend fun getLanguage(): String?

        suspend fun clearCountryData()

        suspend fun checkHasToken():Boolean

    }


}
