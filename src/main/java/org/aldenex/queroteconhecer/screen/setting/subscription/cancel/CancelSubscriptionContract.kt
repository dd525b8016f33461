/*
 * Defines the repository and view-model contracts for cancelling a subscription. The repository
 * may return a null current subscription, and the view model publishes that subscription plus a
 * Unit signal, which the activity treats as a successful cancellation.
 */
package org.aldenex.queroteconhecer.screen.setting.subscription.cancel

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.payment.Subscription

interface CancelSubscriptionContract {

    interface Repository {
        suspend fun getCurrentSubscription() : Subscription?
        suspend fun cancelSubscription()
    }

    interface ViewModel : BaseContract.ViewModel {
        fun cancelSubscription()
        fun getData()

        val currentSubscriptionLiveData : LiveData<Subscription?>
        val cancelSubscriptionLiveData : LiveData<kotlin.Unit>
    }
}
