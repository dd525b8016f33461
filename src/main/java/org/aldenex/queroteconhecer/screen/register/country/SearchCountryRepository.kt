/*
 * Keeps the selected country in PreferencesHelper: fetchCountry reads it back and saveCountry
 * writes it, with no caching between them, so every call goes to preferences.
 */
package org.aldenex.queroteconhecer.screen.register.country

import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched

class SearchCountryRepository(
  private val preferencesHelper: PreferencesHelper
) : SearchCountryContract.Repository {

  /**
   * An empty country when none is stored in preferences.
   */
  override suspend fun fetchCountry(): CountryFetched = preferencesHelper.getCountry() ?: CountryFetched("", "", "", "", "")

  override suspend fun saveCountry(country: CountryFetched) {
    preferencesHelper.saveCountry(country)
  }
}
