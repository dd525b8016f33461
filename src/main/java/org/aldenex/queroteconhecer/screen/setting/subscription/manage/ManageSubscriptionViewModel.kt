/*
 * Loads the user's current subscription through the repository and publishes it on a LiveData that
 * the screen observes. Nothing is fetched until getData is called, and failures go to
 * handleException instead of the LiveData.
 */
package org.aldenex.queroteconhecer.screen.setting.subscription.manage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.payment.Subscription
import org.aldenex.queroteconhecer.model.exception.UnexpectedException

class ManageSubscriptionViewModel(private val repository: ManageSubscriptionContract.Repository) :
    BaseViewModel(), ManageSubscriptionContract.ViewModel {

    private val mCurrentSubscription = MutableLiveData<Subscription>()
    override val currentSubscriptionLiveData: LiveData<Subscription>
        get() = mCurrentSubscription

    override fun getData() {
        launchWithLoading({
            try {
                // A null result is turned into UnexpectedException so it takes the same error path
                // as any thrown error. postValue lets the coroutine set the value from any thread.
                mCurrentSubscription.postValue(repository.getCurrentSubscription() ?: throw UnexpectedException())
            } catch (e: Exception) {
                handleException(e)
            }
        })
    }

}
