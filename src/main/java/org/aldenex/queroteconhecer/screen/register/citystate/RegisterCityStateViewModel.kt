/*
 * Loads the stored country through the repository when getCountry runs and publishes it on
 * countryFetched; observers see nothing before that call.
 */
package org.aldenex.queroteconhecer.screen.register.citystate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched

class RegisterCityStateViewModel(
  private val repository: RegisterCityStateContract.Repository
) : BaseViewModel(), RegisterCityStateContract.ViewModel {

  override val countryFetched: MutableLiveData<CountryFetched> = MutableLiveData()

  override fun getCountry() {
    launchWithLoading {
      val country = repository.getCountry()

      // postValue allows publishing from a background coroutine.
      countryFetched.postValue(country)
    }
  }
}
