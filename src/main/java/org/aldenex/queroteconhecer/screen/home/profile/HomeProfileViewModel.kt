/*
 * Backs the home profile screen by loading the user profile and customer packages, and by running
 * logout. Results reach observers through read-only LiveData views of private mutable fields, and
 * the latest profile is also kept in mUser for direct reads. fetchData runs both loads as parallel
 * async jobs, while logout runs its steps one after another.
 */
package org.aldenex.queroteconhecer.screen.home.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.store.CustomerPackage
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.model.usecase.freshworks.FreshchatLogoutUseCase
import org.aldenex.queroteconhecer.model.usecase.store.GetCustomerPackagesUseCase
import org.aldenex.queroteconhecer.util.viewmodel.useCase

class HomeProfileViewModel(
    private val repository: HomeProfileContract.Repository
) : BaseViewModel(), HomeProfileContract.ViewModel, KoinComponent {

    /**
     * Overwritten on every fetchData, including with null, so user can become null again after an
     * earlier successful load.
     */
    private var mUser: User? = null

    // Use cases are resolved lazily through Koin, bound to this view model
    private val freshchatLogoutUseCase: FreshchatLogoutUseCase by useCase()

    private val fetchCustomerPackagesUseCase: GetCustomerPackagesUseCase by useCase()

    private val mLogout: MutableLiveData<Unit> = MutableLiveData()
    override val logout: LiveData<Unit> by ::mLogout

    override val user: User?
        get() = mUser

    private val mUserFetched = MutableLiveData<User>()
    override val userFetched: LiveData<User> by ::mUserFetched

    private val mCustomerPackage = MutableLiveData<List<CustomerPackage>>()
    override val customerPackages: LiveData<List<CustomerPackage>> by ::mCustomerPackage

    private fun fetchCustomerPackages() {
        // Failures are rewrapped as a plain Exception that keeps only the message; successes use
        // postValue, which is safe from any thread.
        fetchCustomerPackagesUseCase(onFailure = {
            handleException(Exception(it.message))
        }, onSuccess = {
            mCustomerPackage.postValue(it)
        })
    }

    override fun fetchData() {
        launchWithLoading {
            awaitAll(viewModelScope.async {
                mUser = repository.fetchUserProfile()
                // When the profile is null, it is neither saved nor posted, so userFetched keeps
                // its last value.
                mUser?.let {
                    repository.saveUserProfile(it)
                    mUserFetched.postValue(it)
                }
            }, viewModelScope.async {
                fetchCustomerPackages()
            })
        }
    }

    override fun logout() {
        launchWithLoading {
            freshchatLogoutUseCase()
            repository.deleteFcmToken()
            repository.logout()
            // Posted last, so observers see logout only after the chat logout, token deletion and
            // repository logout have each returned.
            mLogout.postValue(Unit)
        }
    }

    override fun reloadStoreData() {
        viewModelScope.launch {
            // Reloads the packages only and leaves the user profile as it is.
            fetchCustomerPackages()
        }
    }
}
