/*
 * Loads the current subscription and cancels it through the repository, each inside
 * launchWithLoading, and publishes both results as LiveData. A cancellation reloads the
 * subscription before signalling completion.
 */
package org.aldenex.queroteconhecer.screen.setting.subscription.cancel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.payment.Subscription

class CancelSubscriptionViewModel(private val repository: CancelSubscriptionContract.Repository) :
    BaseViewModel(), CancelSubscriptionContract.ViewModel {

    private val mCurrentSubscription = MutableLiveData<Subscription?>()
    /**
     * Unit carries no data; each posted value marks one finished cancellation.
     */
    private val mCancelSubscription = MutableLiveData<Unit>()

    override fun cancelSubscription() {
        launchWithLoading {
            repository.cancelSubscription()
            // Runs only after the cancel call returns; if that call throws, neither the reload nor
            // the event below happens.
            getData()
            mCancelSubscription.postValue(Unit)
        }
    }

    override val cancelSubscriptionLiveData: LiveData<Unit> get() = mCancelSubscription
    override val currentSubscriptionLiveData: LiveData<Subscription?> get() = mCurrentSubscription

    override fun getData() {
        launchWithLoading {
            // postValue accepts the result from any thread, and a null subscription is posted as
            // is.
            mCurrentSubscription.postValue(repository.getCurrentSubscription())
        }
    }
}
