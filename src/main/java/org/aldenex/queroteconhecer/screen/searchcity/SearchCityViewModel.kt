/*
 * Backs a country and city search screen. Countries are loaded from the repository, converted to
 * City entries and published through cities, and a search later replaces that list with the
 * repository's matches. The language fields are filled by separate fetch calls, so
 * fetchCurrentLanguage must finish before fetchCountries for the current language to be used
 * instead of the fallback. Saving a selection always signals countrySave, but persists only
 * country entries. All repository calls run inside launchWithLoading.
 */
package org.aldenex.queroteconhecer.screen.searchcity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.sentry.android.core.SentryLogcatAdapter
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.city.City
import org.aldenex.queroteconhecer.model.domain.language.Language

class SearchCityViewModel(
    private val repository: SearchCityContract.Repository
) : BaseViewModel(), SearchCityContract.ViewModel {
    override val countrySave: MutableLiveData<Unit> = MutableLiveData()
    /**
     * Read-only view of mCities, so only this class can publish results.
     */
    override val cities: LiveData<List<City>> get() = mCities
    private val mCities: MutableLiveData<List<City>> = MutableLiveData()
    /**
     * Starts with every field null, and the fetch methods fill them in one by one.
     */
    private var language: Language = Language(current = null, device = null, location = null)

    override fun fetchCountries() {
        launchWithLoading {
            SentryLogcatAdapter.e("SearchCityLanguage", language.toString())
            // Falls back to "pt-BR" while no current language has been fetched.
            val countries = repository.fetchCountries(language.current ?: "pt-BR")
            val cityList = ArrayList<City>()
            for (each in countries) {
                // Skip placeholder and test entries
                if (!each.name.contains("Teste MadeinWeb")
                    && !each.name.contains("Não Informado")
                    && !each.name.contains("Teste")
                    && !each.name.contains("TESTE")) {
                    // Needs each country id to be non-null and numeric, or the !! or toInt() call
                    // throws.
                    cityList.add(
                        City(each.code, each.name, "isCountry", 0.0, 0.0, each.id!!.toInt(), -999, false)
                    )
                }
                mCities.postValue(cityList)
            }
        }
    }

    override fun fetchCurrentLanguage() {
        launchWithLoading {
            language.current = repository.fetchCurrentLanguage()
        }
    }

    override fun fetchDeviceLanguage() {
        launchWithLoading {
            language.device = repository.fetchDeviceLanguage()
        }
    }

    override fun fetchLocationLanguage() {
        launchWithLoading {
            language.location = repository.fetchDeviceLanguage()
        }
    }

    override fun saveSelectedCountry(countryName: String, countryCode: String, isCountry: Boolean) {
        // Entries that are not countries skip saving but still signal observers, so the screen
        // moves on either way.
        if (isCountry) {
            launchWithLoading {
                repository.saveCountry(countryName, countryCode)
                countrySave.postValue(Unit)
            }
        } else {
            countrySave.postValue(Unit)
        }
    }

    override fun searchCities(search: String?) {
        launchWithLoading {
            // Null or blank input, such as "  ", leaves the current list unchanged.
            if (!search.isNullOrBlank()) {
                mCities.postValue(repository.searchCities(search))
            }
        }
    }

}
