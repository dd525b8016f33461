/*
 * Sets out both sides of the location filter screen. The ViewModel offers commands the screen
 * calls and LiveData streams it observes. The Repository supplies the suspend data sources behind
 * those commands. Country, state, region, language, current location and city search each have a
 * trigger on the ViewModel and a matching result stream.
 */
package org.aldenex.queroteconhecer.screen.filter.location

import android.location.Location
import androidx.lifecycle.LiveData
import com.google.android.gms.common.api.ResolvableApiException
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.city.City
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.model.domain.region.Region
import org.aldenex.queroteconhecer.model.domain.state.State
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched

interface FilterLocationContract {

    interface  ViewModel: BaseContract.ViewModel{

        val locationFetched: LiveData<Unit>
        val locationCountryFetched: LiveData<Location>
        val countryFounded: LiveData<List<CountryFetched>>
        /**
         * Chosen country and state entries are stored as untyped maps and changed only through the
         * add and remove methods.
         */
        val selectedCountryState: MutableList<Map<String, *>>
        val selectedRegion: Region?
        val citiesFounded: LiveData<List<City>>
        val regions: LiveData<List<Region>>
        /**
         * Emits a Play Services exception whose resolution asks the user to turn on location
         * settings.
         */
        val enableGps: LiveData<ResolvableApiException>
        val regionSelectedChanged: LiveData<String>
        val statesFetched: LiveData<List<State>>

        fun fetchCurrentLocation()
        fun fetchCurrentCountryLocation()
        fun addSelectedCountryState(selectedCountryState: Map<String, *>)
        fun removeSelectedCountryState(selectedCountryState: Map<String, *>)
        fun clearSelectedRegions()
        fun setSelectedRegions(region: List<Region>?)
        fun selectedRegions(position: Int)
        fun fetchRegionsData()
        fun fetchCurrentLanguage()
        fun fetchLocationLanguage()
        fun fetchDeviceLanguage()
        fun fetchStates(countryId: String)
        fun fetchCountries()
        /**
         * Accepts a null query, while the repository's searchCities needs a non-null one.
         */
        fun searchCities(search: String?)


    }

    /**
     * Every method suspends, so it must be called from a coroutine.
     */
    interface Repository {
        suspend fun fetchCountries(language: Language): List<CountryFetched>
        suspend fun fetchCurrentLanguage(): String?
        suspend fun fetchCurrentLocation(): Location?
        suspend fun fetchDeviceLanguage(): String?
        suspend fun fetchLocationLanguage(): String?
        suspend fun fetchRegions(language: Language): List<Region>
        suspend fun fetchStates(countryId: String): List<State>
        suspend fun searchCities(search: String): List<City>
    }

}
