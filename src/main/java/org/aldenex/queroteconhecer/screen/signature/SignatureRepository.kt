/*
 * Implements the signature screen's repository by passing each call to one of five injected
 * helpers. Billing handles store purchases and SKUs, and the API helper handles plans, PIX, Stripe
 * intents, payments and subscriptions. Preferences supply languages and the stored user and token,
 * the data resource helper supplies advantages, and the user status manager is used only in
 * logout. Apart from these helpers it holds no state. Only two calls do more than forward:
 * fetchPurchase ends by destroying the billing helper, and logout reports the offline status
 * before wiping the stored user and token.
 */
package org.aldenex.queroteconhecer.screen.signature

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import okhttp3.ResponseBody
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.helper.billing.BillingHelper
import org.aldenex.queroteconhecer.helper.dataresource.DataResourceHelper
import org.aldenex.queroteconhecer.model.domain.advantage.Advantage
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.model.domain.payment.Payment
import org.aldenex.queroteconhecer.model.domain.payment.Subscription
import org.aldenex.queroteconhecer.model.domain.signature.PIX
import org.aldenex.queroteconhecer.model.domain.signature.Plan
import org.aldenex.queroteconhecer.model.domain.signature.ReceivedPIX
import org.aldenex.queroteconhecer.model.domain.signature.StripeIntent
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.websocket.UserStatusManager

class SignatureRepository(
    private val apiHelper: ApiHelper,
    private val billingHelper: BillingHelper,
    private val preferencesHelper: PreferencesHelper,
    private val dataResourceHelper: DataResourceHelper,
    private val userStatusManager: UserStatusManager
) : SignatureContract.Repository {

    override suspend fun acknowledgePurchase(purchaseToken: String) {
        billingHelper.acknowledgePurchase(purchaseToken)
    }

    override suspend fun fetchAdvantages(): List<Advantage> =
        dataResourceHelper.fetchAdvantages()

    override suspend fun fetchCurrentLanguage(): String? =
        preferencesHelper.getCurrentLanguage()

    override suspend fun fetchCurrentPIX(): PIX? =
        apiHelper.fetchCurrentPIX()

    override suspend fun fetchCurrentSubscription(): Subscription? =
        apiHelper.fetchCurrentSubscription()

    override suspend fun fetchDeviceLanguage(): String? =
        preferencesHelper.getDeviceLanguage()

    override suspend fun fetchLocationLanguage(): String? =
        preferencesHelper.getLocationLanguage()

    override suspend fun fetchPaymentIntent(planId: Int): StripeIntent =
        apiHelper.fetchPaymentIntent(planId)

    override suspend fun fetchPlansData(language: Language): List<Plan> =
        apiHelper.fetchPlansData(language)

    /**
     * destroy runs inside also, so it runs only after the lookup returns normally, including when
     * it returns null. If fetchPurchase throws, the billing helper is not destroyed. The same
     * injected BillingHelper also serves acknowledgePurchase, fetchSkus and initiatePurchaseFlow.
     */
    override suspend fun fetchPurchase(skuType: String, skuList: List<String>): Purchase? =
        billingHelper.fetchPurchase(skuType, skuList).also {
            billingHelper.destroy()
        }

    override suspend fun fetchSkus(): List<String> = billingHelper.fetchSkus()

    override fun getUser(): User? = preferencesHelper.getUser()

    /**
     * Returns whatever Purchase the billing helper produces for selectedPlan, which may be null.
     * Unlike fetchPurchase, this call does not destroy the helper afterwards.
     */
    override suspend fun initiatePurchaseFlow(
        skuType: String,
        skuList: List<String>,
        selectedPlan: String
    ): Purchase? =
        billingHelper.initiatePurchaseFlow(skuType, skuList, selectedPlan)

    /**
     * Suspends for up to 3000 ms while the offline status is sent, then clears
     * user data and returns.
     */
    override suspend fun logout() {
        println("[WSLog] -> SignatureRepository: Sending OFFLINE before logout")
        run {
            try {
                // The 3000 ms cap covers both starting the send and awaiting its deferred result.
                // When it expires, the TimeoutCancellationException is caught below, so logout
                // goes on to clear the user.
                withTimeout(3000L) {
                    val deferred = userStatusManager.sendUserStatusEventWithRetry(
                        "client-user.offline",
                        3,
                        500L
                    )
                    deferred.await()
                    println("[WSLog] -> SignatureRepository: OFFLINE sent successfully")
                }
            } catch (e: TimeoutCancellationException) {
                println("[WSLog] -> SignatureRepository: OFFLINE send timeout")
            } catch (e: Exception) {
                // Any other failure of the send is only logged. Like a timeout, it does not stop
                // the clearing below.
                println("[WSLog] -> SignatureRepository: Failed to send OFFLINE: ${e.message}")
            }
        }
        // Clear user data after sending OFFLINE
        preferencesHelper.clearUser()
        preferencesHelper.clearToken()
    }

    override suspend fun newPIX(planId: Int): PIX =
        apiHelper.newPIX(planId)

    /**
     * Sets the customer on the caller's payment object to the stored user's id before sending. If
     * no user is stored, customer is overwritten with null.
     */
    override suspend fun sendPayment(payment: Payment): ResponseBody {
        payment.customer = preferencesHelper.getUser()?.id
        return apiHelper.sendPayment(payment)
    }

    override suspend fun swapSubscription(planId: Int) {
        apiHelper.swapSubscription(planId)
    }

    override suspend fun verifyPIX(): ReceivedPIX = apiHelper.verifyPIX()

    override suspend fun verifyPayment(): ResponseBody =
        apiHelper.verifyPayment()

}
