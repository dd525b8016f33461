/*
 * Forwards both contract calls straight to ApiHelper without catching anything, so network errors
 * reach the view model unchanged.
 */
package org.aldenex.queroteconhecer.screen.setting.subscription.cancel

import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper

class CancelSubscriptionRepository(private val apiHelper: ApiHelper) :
    CancelSubscriptionContract.Repository {
    override suspend fun cancelSubscription() {
        apiHelper.cancelSubscription()
    }

    override suspend fun getCurrentSubscription() = apiHelper.fetchCurrentSubscription()
}
