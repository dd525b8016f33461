/*
 * Declares the manage-subscription contract: a repository that suspends to fetch the current
 * subscription, which may be null, and a view model that publishes it as LiveData once getData is
 * called.
 */
package org.aldenex.queroteconhecer.screen.setting.subscription.manage

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.payment.Subscription

interface ManageSubscriptionContract {
    interface Repository {
        suspend fun getCurrentSubscription(): Subscription?
    }

    interface ViewModel : BaseContract.ViewModel {
        val currentSubscriptionLiveData: LiveData<Subscription>

        fun getData()
    }
}
