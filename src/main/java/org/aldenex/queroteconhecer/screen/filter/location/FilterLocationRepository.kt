/*
 * Implements the repository by passing each call straight through. Countries, regions, states and
 * city search go to the API helper, the current location to the GPS helper, and the three language
 * values to stored preferences. Results are returned as they come, with no caching or conversion
 * at this layer.
 */
package org.aldenex.queroteconhecer.screen.filter.location

import android.location.Location
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.helper.gps.GpsHelper
import org.aldenex.queroteconhecer.model.domain.city.City
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.model.domain.region.Region
import org.aldenex.queroteconhecer.model.domain.state.State
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched

class FilterLocationRepository(
    private val apiHelper: ApiHelper,
    private val gpsHelper: GpsHelper,
    private val preferencesHelper: PreferencesHelper
) : FilterLocationContract.Repository {

    override suspend fun fetchCountries(language: Language): List<CountryFetched> = apiHelper.fetchCountries(language)

    override suspend fun fetchCurrentLanguage(): String? = preferencesHelper.getCurrentLanguage()

    /**
     * The location comes from the GPS helper, and the result is nullable.
     */
    override suspend fun fetchCurrentLocation(): Location? = gpsHelper.fetchLastLocation(true)

    override suspend fun fetchDeviceLanguage(): String? = preferencesHelper.getDeviceLanguage()

    override suspend fun fetchLocationLanguage(): String?  = preferencesHelper.getLocationLanguage()

    override suspend fun fetchRegions(language: Language): List<Region> = apiHelper.fetchRegions(language)

    override suspend fun fetchStates(countryId: String): List<State> = apiHelper.fetchStates(countryId)

    override suspend fun searchCities(search: String): List<City> = apiHelper.searchCities(search)
}
