/*
 * Passes both contract calls straight to ApiHelper, with no mapping or caching. Because the module
 * declares the repository as a factory, each injection gets a new instance.
 */
package org.aldenex.queroteconhecer.screen.setting.payment

import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.model.domain.payment.PaymentReceived
import org.aldenex.queroteconhecer.model.domain.payment.Subscription

class PaymentHistoryRepository(private val apiHelper: ApiHelper) : PaymentHistoryContract.Repository {
    override suspend fun getPaymentHistory():  List<PaymentReceived>? = apiHelper.fetchPaymentHistory()
    override suspend fun getCurrentSubscription():  Subscription? = apiHelper.fetchCurrentSubscription()
}
