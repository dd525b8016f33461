/*
 * Loads the country on demand through launchWithLoading and publishes it to countryFetched with
 * postValue, which the fragment observes. The LiveData holds no value until the first load
 * finishes.
 */
package org.aldenex.queroteconhecer.screen.register.fragment.phone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched

class RegisterPhoneViewModel(private val repository: RegisterPhoneContract.Repository) : BaseViewModel(), RegisterPhoneContract.ViewModel {

  override val countryFetched: LiveData<CountryFetched?> = MutableLiveData()


  override fun getCountry() {
    launchWithLoading {
      val fetched = repository.getCountry()
      postValue(countryFetched, fetched)
    }
  }
}
