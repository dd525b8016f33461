/*
 * Implements the screen's repository purely by delegation: city and country searches go to
 * ApiHelper, while language lookups and the country save go to PreferencesHelper.
 */
package org.aldenex.queroteconhecer.screen.searchcity

import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.model.domain.city.City
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched

class SearchCityRepository(
    private val apiHelper: ApiHelper,
    private val preferencesHelper: PreferencesHelper
): SearchCityContract.Repository {

    override suspend fun searchCities(search: String): List<City>  = apiHelper.searchCities(search)

    /**
     * Reuses the API's country search with an empty first argument; the language passes through
     * unchanged.
     */
    override suspend fun fetchCountries(language: String): List<CountryFetched> = apiHelper.searchCountries("", language)

    override suspend fun fetchCurrentLanguage(): String? = preferencesHelper.getCurrentLanguage()

    override suspend fun fetchDeviceLanguage(): String? = preferencesHelper.getDeviceLanguage()

    override suspend fun fetchLocationLanguage(): String? = preferencesHelper.getLocationLanguage()

    override suspend fun saveCountry(countryName: String, countryCode: String) {
        // Only the second and third constructor slots get real values, code then name; every other
        // field is stored as an empty string.
        preferencesHelper.saveCountry(CountryFetched(
            "",
            countryCode,
            countryName,
            "",
            ""
        ))
    }

}
