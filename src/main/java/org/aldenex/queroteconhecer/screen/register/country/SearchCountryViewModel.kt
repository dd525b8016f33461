/*
 * Picks the country to publish on country: the repository's country wins only when its code and
 * name are both non-empty and its code differs from the caller's default; otherwise the default
 * object is posted. saveCountry just hands a choice to the repository, and both calls run inside
 * launchWithLoading.
 */
package org.aldenex.queroteconhecer.screen.register.country

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched

class SearchCountryViewModel(private val repository: SearchCountryContract.Repository) :
    BaseViewModel(), SearchCountryContract.ViewModel {

    override val country: MutableLiveData<CountryFetched> = MutableLiveData()

    override fun fetchCountry(defaultCountry: CountryFetched) {
        launchWithLoading {
            val country = repository.fetchCountry()
            // Example: default BR and repository US with a name gives US; repository BR, or an
            // empty code, gives the default object.
            if (country.code.isNotEmpty() && country.name.isNotEmpty()) {
                if (defaultCountry.code != country.code) {
                    this@SearchCountryViewModel.country.postValue(country)
                } else {
                    this@SearchCountryViewModel.country.postValue(defaultCountry)
                }
            } else {
                this@SearchCountryViewModel.country.postValue(defaultCountry)
            }
        }
    }

    override fun saveCountry(country: CountryFetched) {
        launchWithLoading {
            repository.saveCountry(country)
        }
    }
}
