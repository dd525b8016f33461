/*
 * Defines the splash screen's contract. The Repository covers the stored token and user, language
 * lookups, and payment and purchase operations. The ViewModel exposes LiveData for the token check
 * and the three language sources, which SplashActivity observes.
 */
package org.aldenex.queroteconhecer.screen.splash

import androidx.lifecycle.LiveData
import com.android.billingclient.api.Purchase
import okhttp3.ResponseBody
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.payment.Payment
import org.aldenex.queroteconhecer.model.domain.user.User

interface SplashContract {

    interface Repository {
        suspend fun clearToken()
        suspend fun clearUser()
        suspend fun checkHasToken(): Boolean
        fun getUser(): User?
        suspend fun checkLanguage(): String?

        suspend fun checkDeviceLanguage(): String?
        suspend fun checkLocationLanguage(): String?
        suspend fun verifyPayment(): ResponseBody
        suspend fun fetchPurchase(skuType: String, skuList: List<String>): Purchase?
        suspend fun acknowledgePurchase(purchaseToken: String)
        suspend fun sendPayment(payment: Payment): ResponseBody
        suspend fun sendLog(exception: Exception)
        suspend fun fetchSkus(): List<String>
    }

    interface ViewModel : BaseContract.ViewModel {
        /**
         * SplashActivity navigates from this value: true leads to home and false to confirmation.
         */
        val tokenChecked: LiveData<Boolean>
        fun checkTokenAndVerifyPayment()
        /**
         * SplashActivity calls this with the purchase token and the first product id of the newest
         * subscription history record.
         */
        fun checkSubscription(token: String, skuType: String)
        fun verifyPayment()
        fun checkLanguage()
        fun checkDeviceLanguage()
        fun checkLocationLanguage()
        val language: LiveData<String>
        val deviceLanguage: LiveData<String>
        val locationLanguage: LiveData<String>
    }
}
