/*
 * Drives the splash startup checks, each run through launchWithLoading, and publishes the results
 * through LiveData. checkLanguage posts the stored language and then chains into
 * checkTokenAndVerifyPayment. That method posts tokenChecked false when no token is stored, and
 * otherwise posts true, first starting a payment verification for a user who has accepted but is
 * not premium. checkSubscription sends a purchase token and SKU type to the backend and then
 * verifies. An HTTP 500 posts 1 to mutableRedirect, and other HTTP errors go to handleException.
 */
package org.aldenex.queroteconhecer.screen.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.payment.Payment

class SplashViewModel(

    private val repository: SplashContract.Repository

) : BaseViewModel(), SplashContract.ViewModel {

    override val language: MutableLiveData<String> = MutableLiveData<String>()
    override val deviceLanguage: MutableLiveData<String> = MutableLiveData<String>()
    override val locationLanguage: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Backs tokenChecked; only this class posts to it, and observers get the read-only LiveData
     * view.
     */
    private val mTokenFound = MutableLiveData<Boolean>()

    override fun checkDeviceLanguage() {
        launchWithLoading {
            deviceLanguage.postValue(repository.checkDeviceLanguage())
        }
    }

    override fun checkLanguage() {
        launchWithLoading {
            language.postValue(repository.checkLanguage())
            // Runs after the language is posted; it launches its own block rather than running
            // inline.
            checkTokenAndVerifyPayment()
        }
    }

    override fun checkLocationLanguage() {
        launchWithLoading {
            locationLanguage.postValue(repository.checkLocationLanguage())
        }
    }

    override fun checkSubscription(token: String, skuType: String) {
        launchWithLoading {
            try {
                // Without a stored token no payment is sent; checkLanguage has already told
                // getTokenChecked observers.
                if (!repository.checkHasToken()) {
                    return@launchWithLoading
                }
                repository.sendPayment(Payment(token, skuType))
                // verifyPayment starts a separate coroutine, so its failures are not caught by the
                // handlers below.
                verifyPayment()
            } catch (e: retrofit2.HttpException) {
                if (e.code() == 500)
                    mutableRedirect.postValue(1)
                else
                    handleException(e)
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

    override fun checkTokenAndVerifyPayment() {
        launchWithLoading {
            try {
                if (!repository.checkHasToken()) {
                    mTokenFound.postValue(false)
                    return@launchWithLoading
                }
                val user = repository.getUser()
                // A null isPremium fails the == false test, so, for example, accepted true with
                // isPremium null skips verification.
                if (user?.accepted == true && user.isPremium == false)
                    verifyPayment()
                // Posted without waiting for verifyPayment, so observers may move on before
                // verification finishes.
                mTokenFound.postValue(true)
            } catch (e: retrofit2.HttpException) {
                e.printStackTrace()
                if (e.code() == 500)
                    mutableRedirect.postValue(1)
                else
                    handleException(e)
            } catch (e: Exception) {
                e.printStackTrace()
                // Unlike the HTTP branch, any other exception redirects instead of going to
                // handleException.
                mutableRedirect.postValue(1)
            }
        }
    }

    override val tokenChecked: LiveData<Boolean> get() = mTokenFound

    override fun verifyPayment() {
        // Uses plain viewModelScope.launch instead of launchWithLoading and discards the response
        // body; the only effect on failure is handleException.
        viewModelScope.launch {
            try {
                repository.verifyPayment()
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }
}
