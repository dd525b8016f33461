/*
 * Defines the contract between the signature screen's view model and its data layer. The
 * repository gathers suspend operations for advantages, language-dependent plans, PIX creation and
 * checks, subscription lookup and swap, payment intents and payments, Play Billing purchases, and
 * logout. The view model exposes LiveData outputs next to trigger methods, so the screen calls a
 * method and then observes the matching stream instead of getting a return value.
 */
package org.aldenex.queroteconhecer.screen.signature

import androidx.lifecycle.LiveData
import com.android.billingclient.api.Purchase
import okhttp3.ResponseBody
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.advantage.Advantage
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.model.domain.payment.Payment
import org.aldenex.queroteconhecer.model.domain.payment.Subscription
import org.aldenex.queroteconhecer.model.domain.signature.PIX
import org.aldenex.queroteconhecer.model.domain.signature.Plan
import org.aldenex.queroteconhecer.model.domain.signature.ReceivedPIX
import org.aldenex.queroteconhecer.model.domain.signature.StripeIntent
import org.aldenex.queroteconhecer.model.domain.user.User

interface SignatureContract {

    /**
     * All members except getUser are suspend functions and must be called from a coroutine.
     */
    interface Repository {
        suspend fun fetchAdvantages(): List<Advantage>
        suspend fun fetchPlansData(language: Language): List<Plan>
        /**
         * These three language sources each return a nullable string, not a Language; null means
         * that source gave no value.
         */
        suspend fun fetchCurrentLanguage(): String?
        suspend fun fetchDeviceLanguage(): String?
        suspend fun fetchLocationLanguage(): String?
        suspend fun fetchCurrentPIX(): PIX?
        suspend fun newPIX(planId: Int): PIX
        suspend fun verifyPIX() : ReceivedPIX
        suspend fun fetchCurrentSubscription(): Subscription?
        suspend fun swapSubscription(planId: Int)
        suspend fun fetchPaymentIntent(planId: Int): StripeIntent
        /**
         * okhttp's ResponseBody wraps an open stream, so the caller must read and close it.
         */
        suspend fun sendPayment(payment: Payment): ResponseBody
        suspend fun verifyPayment(): ResponseBody
        /**
         * This is the only non-suspend member, so it can be called directly from the main thread.
         */
        fun getUser(): User?
        suspend fun fetchPurchase(skuType: String, skuList: List<String>): Purchase?
        suspend fun acknowledgePurchase(purchaseToken: String)
        /**
         * Returns a nullable Purchase; callers must handle a flow that ends without a purchase.
         */
        suspend fun initiatePurchaseFlow(skuType: String, skuList: List<String>, selectedPlan: String): Purchase?
        @Throws(InterruptedException::class)
        suspend fun logout()
        suspend fun fetchSkus(): List<String>?

    }

    /**
     * Extends BaseContract.ViewModel, so the shared base behaviour comes with every
     * implementation.
     */
    interface ViewModel : BaseContract.ViewModel {
        val advantagesFetched: LiveData<List<Advantage>>
        val plansFetched: LiveData<List<Plan>>
        /**
         * LiveData of Unit carries no payload; each emission only signals that an event happened,
         * as with logout, purchase, the Play check and subscription updates.
         */
        val logout: LiveData<Unit>
        val pixFetched: LiveData<PIX>
        val purchasedSubscription: LiveData<Unit>
        val checkSubscriptionOnGooglePlay: LiveData<Unit>
        val currentSubscription: LiveData<Subscription>
        val subscriptionUpdated: LiveData<Unit>
        val paymentIntent: LiveData<StripeIntent>
        val pixExpirationTime: LiveData<String>

        fun fetchAdvantagesAndPlansData()
        fun fetchCurrentLanguage()
        fun fetchDeviceLanguage()
        fun fetchLocationLanguage()
        fun newPIX(planId: Int)
        fun clearLocalDataAndLogout()
        fun handlePurchasedSubscription()
        fun checkSubscription(token: String, skuType: String)
        fun swapSubscription(planId: Int)
        fun getPaymentIntent(planId: Int)

    }
}
