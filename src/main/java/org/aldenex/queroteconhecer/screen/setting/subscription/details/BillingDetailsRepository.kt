/*
 * Hands every billing repository call straight to ApiHelper, with no caching, mapping or error
 * handling, so an exception from the helper reaches the caller unchanged. Delete and swap return
 * nothing, while both fetch methods return the helper's result as it is.
 */
package org.aldenex.queroteconhecer.screen.setting.subscription.details

import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.model.domain.payment.CustomerPaymentMethod
import org.aldenex.queroteconhecer.model.domain.signature.StripeIntent

class BillingDetailsRepository(
    private val apiHelper: ApiHelper
) : BillingDetailsContract.Repository {
    override suspend fun deletePaymentMethod(paymentMethodId: String) {
        apiHelper.deletePaymentMethod(paymentMethodId)
    }

    override suspend fun getChangePaymentMethodIntent(): StripeIntent =
        apiHelper.fetchChangePaymentMethodIntent()

    override suspend fun getPaymentMethods(): List<CustomerPaymentMethod> =
        apiHelper.fetchPaymentMethods()

    override suspend fun swapPaymentMethodToDefault(paymentMethodId: String) {
        apiHelper.swapPaymentMethodToDefault(paymentMethodId)
    }
}
