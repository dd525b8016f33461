/*
 * Serves the phone step's country by reading it from PreferencesHelper.
 */
package org.aldenex.queroteconhecer.screen.register.fragment.phone

import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched

class RegisterPhoneRepository(private val preferencesHelper: PreferencesHelper) : RegisterPhoneContract.Repository {

  override suspend fun getCountry(): CountryFetched? = preferencesHelper.getCountry()!!

}
