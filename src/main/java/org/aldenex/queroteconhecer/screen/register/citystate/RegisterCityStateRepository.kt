/*
 * Provides the registration screen's country from locally stored preferences.
 */
package org.aldenex.queroteconhecer.screen.register.citystate

import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched

class RegisterCityStateRepository(
  private val preferencesHelper: PreferencesHelper
) : RegisterCityStateContract.Repository {
  /**
   * If preferences hold no country, the !! throws NullPointerException to the caller.
   */
  override suspend fun getCountry(): CountryFetched = preferencesHelper.getCountry()!!
}
