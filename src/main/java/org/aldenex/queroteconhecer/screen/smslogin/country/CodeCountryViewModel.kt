/*
 * Asks the repository for countries inside launchWithLoading and exposes the result as read-only
 * LiveData; observers get nothing until fetchCountry() has run and the repository call has
 * returned.
 */
package org.aldenex.queroteconhecer.screen.smslogin.country

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.screen.smslogin.country.model.Country

class CodeCountryViewModel(
    private val repository: CodeCountryContract.Repository
) : BaseViewModel(), CodeCountryContract.ViewModel{

    private val mFetchCountry = MutableLiveData<List<Country>>()

    override fun fetchCountry() {
        launchWithLoading {
            repository.fetchCountry().run {
                // postValue may be called off the main thread, whichever dispatcher
                // launchWithLoading runs this block on.
                mFetchCountry.postValue(this)
            }
        }
    }

    override val fetchCountry: LiveData<List<Country>> get() {
        return mFetchCountry
    }
}
