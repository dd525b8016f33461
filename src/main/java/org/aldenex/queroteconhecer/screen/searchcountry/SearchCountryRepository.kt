/*
 * Each call is handed straight to one of two helpers: country lists and text searches go to the
 * API helper, while the stored languages and the chosen country go through the preferences helper.
 * No state is kept here, so results depend only on those helpers.
 */
package org.aldenex.queroteconhecer.screen.searchcountry

import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched

class SearchCountryRepository(
    private val apiHelper: ApiHelper,
    private val preferencesHelper: PreferencesHelper
) : SearchCountryContract.Repository {

    override suspend fun fetchCountries(language: Language): List<CountryFetched> =
        apiHelper.fetchCountries(language)

    override suspend fun fetchCurrentLanguage(): String? = preferencesHelper.getCurrentLanguage()

    override suspend fun fetchDeviceLanguage(): String? = preferencesHelper.getDeviceLanguage()

    override suspend fun fetchLocationLanguage(): String? = preferencesHelper.getLocationLanguage()

    override suspend fun saveCountry(country: CountryFetched) {
        preferencesHelper.saveCountry(country)
    }

    /**
     * Unlike fetchCountries, this takes a single language string rather than the whole Language
     * object.
     */
    override suspend fun searchCountries(search: String, language: String): List<CountryFetched> =
        apiHelper.searchCountries(search, language)
}
