/*
 * Turns user actions on the billing screen into repository calls run inside launchWithLoading, and
 * exposes results as read-only LiveData backed by private mutable holders. Deleting or swapping a
 * card calls getData afterwards, so the payment method list is fetched again once the change has
 * finished. The change intent is fetched only on request and posted to its own stream.
 */
package org.aldenex.queroteconhecer.screen.setting.subscription.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.payment.CustomerPaymentMethod
import org.aldenex.queroteconhecer.model.domain.signature.StripeIntent

class BillingDetailsViewModel(
    private val repository: BillingDetailsContract.Repository
) : BaseViewModel(), BillingDetailsContract.ViewModel {
    /**
     * The getter reads the backing field on each access, so declaring it above that field causes
     * no problem during construction.
     */
    override val paymentMethodsLiveData: LiveData<List<CustomerPaymentMethod>> get() = mPaymentMethods
    private val mPaymentMethods = MutableLiveData<List<CustomerPaymentMethod>>()

    override val stripeIntentLiveData: LiveData<StripeIntent> get() = mStripeIntent
    private val mStripeIntent = MutableLiveData<StripeIntent>()

    override fun deletePaymentMethod(paymentMethodId: String) {
        launchWithLoading {
            repository.deletePaymentMethod(paymentMethodId)
            // Runs only after the delete call returns; if that call throws, the block stops and
            // the list is not refetched.
            getData()
        }
    }

    override fun getChangePaymentMethodIntent() {
        launchWithLoading {
            mStripeIntent.postValue(repository.getChangePaymentMethodIntent())
        }
    }

    override fun getData() {
        launchWithLoading {
            mPaymentMethods.postValue(repository.getPaymentMethods())
        }
    }

    override fun swapPaymentMethodToDefault(paymentMethodId: String) {
        launchWithLoading {
            repository.swapPaymentMethodToDefault(paymentMethodId)
            getData()
        }
    }
}
