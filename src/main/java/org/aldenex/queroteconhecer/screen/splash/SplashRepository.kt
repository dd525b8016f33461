/*
 * Serves the splash screen's data needs by forwarding each call to one of four helpers: stored
 * preferences for languages, token and user, the billing helper for purchases and SKUs, the crash
 * helper for non-fatal logs, and the API helper for sending and verifying payments. The class
 * keeps no state of its own, so its methods can be called in any order. The one method that
 * combines sources is sendPayment, which reads the stored user before posting the payment.
 */
package org.aldenex.queroteconhecer.screen.splash

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.helper.billing.BillingHelper
import org.aldenex.queroteconhecer.helper.crashlytics.CrashlyticsHelper
import org.aldenex.queroteconhecer.model.domain.payment.Payment
import org.aldenex.queroteconhecer.model.domain.user.User
import kotlin.coroutines.resume

class SplashRepository(
    private val apiHelper: ApiHelper,
    private val billingHelper: BillingHelper,
    private val crashlyticsHelper: CrashlyticsHelper,
    private val preferencesHelper: PreferencesHelper
) : SplashContract.Repository {

    override suspend fun acknowledgePurchase(purchaseToken: String) {
        billingHelper.acknowledgePurchase(purchaseToken)
    }

    override suspend fun checkDeviceLanguage(): String? {
        return preferencesHelper.getDeviceLanguage()
    }

    /**
     * Wraps a synchronous check in suspendCancellableCoroutine and resumes at once; the result is
     * true whenever any token is stored, whatever its content.
     */
    override suspend fun checkHasToken(): Boolean = suspendCancellableCoroutine { continuation ->
        continuation.resume(preferencesHelper.getToken() != null)
    }

    override suspend fun checkLanguage(): String? {
        return preferencesHelper.getCurrentLanguage()
    }

    override suspend fun checkLocationLanguage(): String? {
        return preferencesHelper.getLocationLanguage()
    }

    override suspend fun clearToken() {
        preferencesHelper.clearToken()
    }

    override suspend fun clearUser() {
        preferencesHelper.clearUser()
    }

    override suspend fun fetchPurchase(skuType: String, skuList: List<String>): Purchase? {
        return billingHelper.fetchPurchase(skuType, skuList)
    }

    override suspend fun fetchSkus(): List<String> {
        return billingHelper.fetchSkus()
    }

    /**
     * Not suspending, unlike its siblings, so the stored user can be read from any context.
     */
    override fun getUser(): User? {
        return preferencesHelper.getUser()
    }

    override suspend fun sendLog(exception: Exception) {
        crashlyticsHelper.sendLogNonFatalError(exception)
    }

    override suspend fun sendPayment(payment: Payment): ResponseBody {
        val user = preferencesHelper.getUser()
        // Overwrites customer on the caller's Payment object; with no stored user it becomes null
        // and the payment is still sent.
        payment.customer = user?.id
        return apiHelper.sendPayment(payment)
    }

    override suspend fun verifyPayment(): ResponseBody {
        return apiHelper.verifyPayment()
    }
}
