/*
 * Loads the payment history and the current subscription in parallel, and exposes each through a
 * read-only LiveData backed by a private mutable holder. getData starts both repository calls as
 * async jobs in viewModelScope. It waits for both inside launchWithLoading, and each job posts its
 * own result.
 */
package org.aldenex.queroteconhecer.screen.setting.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.payment.PaymentReceived
import org.aldenex.queroteconhecer.model.domain.payment.Subscription

class PaymentHistoryViewModel(
    private val repository: PaymentHistoryContract.Repository
) : BaseViewModel(), PaymentHistoryContract.ViewModel{

    private val mPaymentsReceived = MutableLiveData<List<PaymentReceived>>()
    override val paymentsReceived: LiveData<List<PaymentReceived>> get() =  mPaymentsReceived

    private val mCurrentSubscription = MutableLiveData<Subscription?>()
    override val currentSubscription: LiveData<Subscription?> get() =  mCurrentSubscription

    /**
     * postValue can be called from any thread, so the result reaches the LiveData whichever
     * dispatcher the repository resumes on. A null subscription is posted as it is.
     */
    private fun getCurrentSubscriptionAsync(): Deferred<Unit> = viewModelScope.async {
        val subscription = repository.getCurrentSubscription()

        mCurrentSubscription.postValue(subscription)
    }

    private fun getPaymentHistoryAsync(): Deferred<Unit> = viewModelScope.async {
        val paymentHistory = repository.getPaymentHistory()

        mPaymentsReceived.postValue(paymentHistory)
    }

    /**
     * Both jobs are created before awaitAll, so the two requests overlap instead of running one
     * after the other. awaitAll fails as soon as either job throws.
     */
    override fun getData() {
        launchWithLoading {
            listOf(
                getPaymentHistoryAsync(),
                getCurrentSubscriptionAsync()
            ).awaitAll()
        }
    }
}
