/*
 * Defines the two layers behind the country search screen. The view model takes user actions and
 * publishes results as LiveData. The repository does the suspending data work. The view model's
 * search accepts a nullable query, while the repository's needs a non-null query plus a language
 * string, so the view model must supply both.
 */
package org.aldenex.queroteconhecer.screen.searchcountry

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched

interface SearchCountryContract {

    interface Repository {
        suspend fun searchCountries(search: String, language: String): List<CountryFetched>
        suspend fun fetchCountries(language: Language): List<CountryFetched>
        suspend fun saveCountry(country: CountryFetched)
        /**
         * Each of these language lookups may return null.
         */
        suspend fun fetchDeviceLanguage(): String?
        suspend fun fetchCurrentLanguage(): String?
        suspend fun fetchLocationLanguage(): String?

    }

    interface ViewModel : BaseContract.ViewModel {
        fun searchCountries(search: String?)
        fun fetchCountries()
        fun saveSelectedCountry(country: CountryFetched)
        fun fetchDeviceLanguage()
        fun fetchLocationLanguage()
        fun fetchCurrentLanguage()
        /**
         * Emits Unit once a save finishes; the activity closes with its result on this.
         */
        val countrySave: LiveData<Unit>
        val countries: LiveData<List<CountryFetched>>
    }
}
