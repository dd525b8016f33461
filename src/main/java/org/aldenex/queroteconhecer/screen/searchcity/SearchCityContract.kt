/*
 * Declares the city-search screen's two layers: a view model that publishes results through
 * LiveData, and a repository of suspend functions behind it.
 */
package org.aldenex.queroteconhecer.screen.searchcity

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.city.City
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched

interface SearchCityContract {
    interface ViewModel : BaseContract.ViewModel {
        /**
         * Unit carries no data, so observers react to the emission itself.
         */
        val countrySave: LiveData<Unit>
        val cities: LiveData<List<City>>

        /**
         * Nullable here but non-null in Repository.searchCities, so a null must be resolved before
         * reaching the repository.
         */
        fun searchCities(search: String?)
        fun fetchCountries()
        fun fetchCurrentLanguage()
        fun fetchDeviceLanguage()
        fun fetchLocationLanguage()
        /**
         * Only name and code reach Repository.saveCountry; isCountry has no repository
         * counterpart.
         */
        fun saveSelectedCountry(countryName: String, countryCode: String, isCountry: Boolean)
    }

    interface Repository {
        suspend fun searchCities(search: String): List<City>
        /**
         * Needs a language string, which the three language getters below can supply.
         */
        suspend fun fetchCountries(language: String): List<CountryFetched>
        /**
         * Nullable: each is null until that language has been saved in preferences.
         */
        suspend fun fetchCurrentLanguage(): String?
        suspend fun fetchDeviceLanguage(): String?
        suspend fun fetchLocationLanguage(): String?
        suspend fun saveCountry(countryName: String, countryCode: String)
    }
}
