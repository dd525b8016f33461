/*
 * Declares the country-selection contract: the view model gets a default country when fetching and
 * exposes the result as LiveData, while the repository loads and saves through suspending calls.
 */
package org.aldenex.queroteconhecer.screen.register.country

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched

interface SearchCountryContract {
  interface ViewModel : BaseContract.ViewModel {
    val country: LiveData<CountryFetched>
    fun fetchCountry(defaultCountry: CountryFetched)
    fun saveCountry(country: CountryFetched)
  }

  interface Repository {
    suspend fun fetchCountry(): CountryFetched
    suspend fun saveCountry(country: CountryFetched)
  }
}
