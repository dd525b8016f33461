package org.aldenex.queroteconhecer.screen.register.country

import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched

class SearchCountryRepository(
  private val preferencesHelper: PreferencesHelper
) : SearchCountryContract.Repository {

  /**
   * `!!` throws NullPointerException when no country is stored in preferences.
   */
  override suspend fun fetchCountry(): CountryFetched = preferencesHelper.getCountry()!!

  override suspend fun saveCountry(country: CountryFetched) {
    preferencesHelper.saveCountry(country)
  }
}
