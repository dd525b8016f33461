/*
 * Declares the view model and repository roles of the payment history screen. The view model
 * exposes the list and the subscription as LiveData filled by getData. The repository's suspend
 * calls may return null.
 */
package org.aldenex.queroteconhecer.screen.setting.payment

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.payment.PaymentReceived
import org.aldenex.queroteconhecer.model.domain.payment.Subscription

interface PaymentHistoryContract {

   interface ViewModel : BaseContract.ViewModel {
       val paymentsReceived: LiveData<List<PaymentReceived>>
       val currentSubscription: LiveData<Subscription?>
       fun getData()
   }

   interface Repository{
       suspend fun getPaymentHistory(): List<PaymentReceived>?
       suspend fun getCurrentSubscription(): Subscription?
   }
}
