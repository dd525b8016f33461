/*
 * Backs a location filter screen. It loads countries, regions, states, cities, languages and the
 * device position through the repository, and publishes each result on its own LiveData.
 * Repository work runs inside launchWithLoading. Each language fetch fills one part of a single
 * shared Language object, which fetchCountries and fetchRegionsData then pass to the repository,
 * so those lookups use whatever parts were fetched before them. Region and country-state
 * selections live only in memory.
 */
package org.aldenex.queroteconhecer.screen.filter.location

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.common.api.ResolvableApiException
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.city.City
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.model.domain.region.Region
import org.aldenex.queroteconhecer.model.domain.state.State
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched

class FilterLocationViewModel(
    private val repository: FilterLocationContract.Repository
) : BaseViewModel(), FilterLocationContract.ViewModel {

    override val locationFetched: LiveData<Unit> = MutableLiveData()
    override val regions: LiveData<List<Region>> = MutableLiveData()
    override val citiesFounded: LiveData<List<City>> = MutableLiveData()
    override val countryFounded: LiveData<List<CountryFetched>> = MutableLiveData()
    override val regionSelectedChanged: LiveData<String> = MutableLiveData()
    override val locationCountryFetched: LiveData<Location> = MutableLiveData()
    override val enableGps: LiveData<ResolvableApiException> = MutableLiveData()
    override val statesFetched: LiveData<List<State>> = MutableLiveData()

    /**
     * Duplicates are allowed because add does no check, and remove drops only the first equal map.
     */
    private val mSelectedCities: MutableList<Map<String, Any?>> = mutableListOf()

    private var mSelectedRegion: Region? = null
    private var mRegionsResponse: List<Region>? = null
    /**
     * All three parts start null and are filled in place, one per language fetch.
     */
    private var language = Language(null, null, null)

    override fun addSelectedCountryState(selectedCountryState: Map<String, Any?>) {
        mSelectedCities.add(selectedCountryState)
    }

    override fun clearSelectedRegions() {
        this.mSelectedRegion = null
    }

    override fun fetchCountries() {
        launchWithLoading {
            repository
                .fetchCountries(language)
                .also {
                    postValue(countryFounded, it)
                }
        }
    }

    override fun fetchCurrentCountryLocation() {
        launchWithLoading {
            try {
                // Posts false to the loading flag as soon as the block starts, which
                // fetchCurrentLocation does not do.
                mutableLoading.postValue(false)
                repository
                    .fetchCurrentLocation()
                    .also {
                        postValue(locationCountryFetched, it)
                    }
            } catch (exception: Exception) {

                // A ResolvableApiException goes to enableGps; every other exception goes to
                // handleException.
                if (exception is ResolvableApiException) {
                    postValue(enableGps, exception)
                } else {
                    handleException(exception)
                }
            }
        }
    }

    override fun fetchCurrentLanguage() {
        launchWithLoading {
            repository
                .fetchCurrentLanguage()
                .also { language.current = it }
        }
    }

    override fun fetchCurrentLocation() {
        launchWithLoading {
            try {
                repository
                    .fetchCurrentLocation()
                    .also {
                        // Only a Unit signal is posted and the fetched Location is dropped, unlike
                        // fetchCurrentCountryLocation.
                        postValue(locationFetched, Unit)
                    }
            } catch (exception: Exception) {
                if (exception is ResolvableApiException) {
                    postValue(enableGps, exception)
                } else {
                    handleException(exception)
                }
            }
        }
    }

    override fun fetchDeviceLanguage() {
        launchWithLoading {
            repository
                .fetchDeviceLanguage()
                .also { language.device = it }
        }
    }

    override fun fetchLocationLanguage() {
        launchWithLoading {
            repository
                .fetchLocationLanguage()
                .also { language.location = it }
        }
    }

    override fun fetchRegionsData() {
        launchWithLoading {
            // Regions are fetched at most once per ViewModel. Later calls re-post the cached list
            // even if the language has changed since.
            mRegionsResponse = mRegionsResponse ?: repository.fetchRegions(language)

            mRegionsResponse?.let {
                postValue(regions, it)
            }
        }
    }

    override fun fetchStates(countryId: String) {
        launchWithLoading {
            repository
                .fetchStates(countryId)
                .also {
                    postValue(statesFetched, it)
                }
        }
    }

    /**
     * Returns the internal list itself, so a caller that mutates it changes the selection
     * directly.
     */
    override val selectedCountryState: MutableList<Map<String, Any?>>
        get() = mSelectedCities

    override val selectedRegion: Region?
        get() = mSelectedRegion

    override fun removeSelectedCountryState(selectedCountryState: Map<String, Any?>) {
        mSelectedCities.remove(selectedCountryState)
    }

    override fun searchCities(search: String?) {
        launchWithLoading {
            // For example, null, "  " or "ab" start no search and post nothing, so citiesFounded
            // keeps its last list, while "Rio" is searched.
            search
                ?.takeIf { it.isNotBlank() && it.length >= 3 }
                ?.let { valid ->
                    repository
                        .searchCities(valid)
                        .also { postValue(citiesFounded, it) }
                }
        }
    }

    override fun selectedRegions(position: Int) {
        mRegionsResponse?.let {
            // Does nothing before regions are loaded. An out-of-range position throws
            // IndexOutOfBoundsException, and a null displayName throws at the !! below.
            mSelectedRegion = it[position]

            postValue(regionSelectedChanged, mSelectedRegion?.displayName!!)
        }
    }

    override fun setSelectedRegions(region: List<Region>?) {
        if (region != null && region.isNotEmpty()) {
            // Only the first region is kept, and a null or empty list leaves the current selection
            // unchanged.
            this.mSelectedRegion = region[0]
            postValue(regionSelectedChanged, mSelectedRegion?.displayName!!)
        }
    }
}
