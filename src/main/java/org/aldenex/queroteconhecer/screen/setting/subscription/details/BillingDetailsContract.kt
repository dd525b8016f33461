/*
 * Defines the billing screen's contract. The view model starts loading cards, requesting an
 * intent, deleting cards and changing the default card, and returns its results through two
 * LiveData streams. The repository offers suspend functions for the same four operations and
 * returns its data directly.
 */
package org.aldenex.queroteconhecer.screen.setting.subscription.details

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.payment.CustomerPaymentMethod
import org.aldenex.queroteconhecer.model.domain.signature.StripeIntent

interface BillingDetailsContract {
    interface ViewModel : BaseContract.ViewModel {
        fun getData()
        fun getChangePaymentMethodIntent()
        fun deletePaymentMethod(paymentMethodId: String)
        fun swapPaymentMethodToDefault(paymentMethodId: String)

        val paymentMethodsLiveData: LiveData<List<CustomerPaymentMethod>>
        val stripeIntentLiveData: LiveData<StripeIntent>
    }

    interface Repository {
        suspend fun getPaymentMethods(): List<CustomerPaymentMethod>
        suspend fun getChangePaymentMethodIntent(): StripeIntent
        suspend fun deletePaymentMethod(paymentMethodId: String)
        suspend fun swapPaymentMethodToDefault(paymentMethodId: String)
    }
}
