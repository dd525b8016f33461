/*
 * Declares the picker's data source and its view model API. Calling fetchCountry() loads the list,
 * which the fetchCountry LiveData then publishes.
 */
package org.aldenex.queroteconhecer.screen.smslogin.country

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.screen.smslogin.country.model.Country

interface CodeCountryContract {

    interface Repository {
        suspend fun fetchCountry(): List<Country>
    }

    interface ViewModel : BaseContract.ViewModel {
        val fetchCountry: LiveData<List<Country>>

        fun fetchCountry()
    }
}
