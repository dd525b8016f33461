/*
 * The three stored language values are loaded into a shared Language object, which is read when
 * countries are fetched or searched through the repository and published on countries. countrySave
 * fires once a chosen country is stored. Each call runs separately inside launchWithLoading, so
 * language fields not yet loaded are read as null.
 */
package org.aldenex.queroteconhecer.screen.searchcountry

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched

class SearchCountryViewModel(
    val repository: SearchCountryContract.Repository,
) : BaseViewModel(), SearchCountryContract.ViewModel {

    private val mCountries = MutableLiveData<List<CountryFetched>>()

    override val countrySave: LiveData<Unit> = MutableLiveData()

    override val countries: LiveData<List<CountryFetched>>
        get() = mCountries

    /**
     * Shared mutable state that the three language fetchers fill and the fetch and search methods
     * read; all fields start as null.
     */
    var language = Language(
        current = null,
        device = null,
        location = null
    )

    override fun fetchCountries() {
        launchWithLoading {
            Log.e(
                "SearchCityLanguage",
                language.toString()
            )
            val filtered = ArrayList<CountryFetched>()
            repository.fetchCountries(
                language = language
            ).forEach {
                // The filter drops names containing any listed marker and is case-sensitive, so a
                // lowercase "teste" passes. Kept entries are rebuilt from id, code, name, ddi and
                // flag only.
                with(it) {
                    // Skip test and placeholder entries
                    if (!name.contains("Teste Examplesoft") &&
                        !name.contains("Não Informado") &&
                            !name.contains("Teste") &&
                            !name.contains("TESTE"))
                        {
                        filtered.add(
                            CountryFetched(
                                id = id, code = code, name = name, ddi = ddi, flag = flag
                            )
                        )
                    }
                }
            }
            // An empty list is still posted when no entry survives the filter.
            mCountries.postValue(filtered)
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
            language.location = repository.fetchLocationLanguage()
        }
    }

    override fun saveSelectedCountry(country: CountryFetched) {
        Log.e("countrySave",country.toString())
        launchWithLoading {
            repository.saveCountry(country)
            // Emits only after saveCountry returns without throwing, so observers can treat it as
            // confirmation.
            postValue(countrySave, Unit)
        }
    }

    override fun searchCountries(search: String?) {
        launchWithLoading {
            // Null or blank input does nothing, so the list keeps its previous contents.
            if (!search.isNullOrBlank()) {
                repository.searchCountries(
                    search = search, language = language.current ?: "pt-BR"
                ).also {
                    // Search results skip the test-name filter applied in fetchCountries.
                    mCountries.postValue(it)
                }
            }
        }
    }
}
