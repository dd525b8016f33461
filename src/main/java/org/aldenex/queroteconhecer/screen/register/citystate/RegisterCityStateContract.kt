package org.aldenex.queroteconhecer.screen.register.citystate

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched

interface RegisterCityStateContract {

    interface ViewModel : BaseContract.ViewModel {

        val countryFetched: LiveData<CountryFetched>
        /**
         * Returns nothing, so the result can only be observed through countryFetched.
         */
        fun getCountry()
    }

    interface Repository {

        suspend fun getCountry(): CountryFetched
    }
}
