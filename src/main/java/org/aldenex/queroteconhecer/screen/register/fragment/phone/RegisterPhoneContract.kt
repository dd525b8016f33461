/*
 * Declares the view model and repository contracts for the phone registration step, both exposing
 * the stored country as a nullable CountryFetched.
 */
package org.aldenex.queroteconhecer.screen.register.fragment.phone

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched

interface RegisterPhoneContract {

  interface ViewModel : BaseContract.ViewModel {
    val countryFetched: LiveData<CountryFetched?>
    fun getCountry()
  }

  interface Repository {
    suspend fun getCountry() : CountryFetched?
  }
}
