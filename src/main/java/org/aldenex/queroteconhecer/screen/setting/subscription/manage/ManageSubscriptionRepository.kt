/*
 * Passes the current-subscription lookup to ApiHelper and returns its result unchanged, including
 * null, to the view model.
 */
package org.aldenex.queroteconhecer.screen.setting.subscription.manage

import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.model.domain.payment.Subscription

class ManageSubscriptionRepository
    (private val apiHelper: ApiHelper) : ManageSubscriptionContract.Repository {

    override suspend fun getCurrentSubscription(): Subscription? = apiHelper.fetchCurrentSubscription()

}
