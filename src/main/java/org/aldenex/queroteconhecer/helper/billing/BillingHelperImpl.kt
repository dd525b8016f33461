/*
 * Runs Play Billing subscription flows as suspending calls on top of one shared BillingLiveo
 * instance. Each public suspend call opens a cancellable continuation, builds mBillingLiveo if it
 * is absent, and then queries SKU details. The details callback looks up existing SUBS purchases,
 * and from that result it resumes with the purchase found, launches the purchase flow for the
 * selected SKU, or resumes with null. New purchases arrive through onPurchasesUpdated, which
 * resumes with the first purchase whose signature verifies. Error paths log to Crashlytics, fail
 * the continuation with a BillingException, and drop mBillingLiveo, so the next call builds a
 * fresh instance.
 */
package org.aldenex.queroteconhecer.helper.billing

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode.OK
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.helper.crashlytics.CrashlyticsHelper
import org.aldenex.queroteconhecer.model.exception.BillingException
import org.aldenex.queroteconhecer.util.billing.BillingLiveo
import org.aldenex.queroteconhecer.util.extension.resumeOnce
import org.aldenex.queroteconhecer.util.extension.resumeOnceWithException

/**
 * @useCase Implementação do BillingHelper
 *
 * Controla todo o fluxo de pagamento.
 *
 */

class BillingHelperImpl(
    private val activity: Activity,
    private val crashlyticsHelper: CrashlyticsHelper
) : BillingHelper {

    /**
     * Null means no instance has been built yet. Its listeners are bound when it is built, so they
     * capture the continuation of the call that created it.
     */
    private var mBillingLiveo: BillingLiveo? = null


    /**
     * Returns the fixed companion list without contacting the store.
     */
    override suspend fun fetchSkus(): List<String> {
        return skuas
    }

    /**
     * Success needs both an OK code and a non-empty details list. An OK response with an empty
     * list goes through returnError with code OK, which the mapping there turns into
     * failed_action.
     */
    private fun onSkuDetailsResponse(
        mContinuation: CancellableContinuation<Purchase?>,
        selectedSku: String?,
        skuList: List<String>
    ): SkuDetailsResponseListener = SkuDetailsResponseListener { billingResult, skuDetailsList ->

        when {
            ((billingResult.responseCode == OK) && !skuDetailsList.isNullOrEmpty()) -> {
                // Looks up purchases as SUBS whatever skuType the caller gave, using the requested
                // ids, and passes on the SkuDetails that were just resolved.
                mBillingLiveo?.queryPurchase(
                    BillingClient.SkuType.SUBS,
                    skuList
                ) { purchase ->

                    onPurchaseHistoryResult(
                        mContinuation,
                        selectedSku,
                        skuDetailsList,
                        purchase
                    )

                }
            }
            else -> {
                crashlyticsHelper.sendLogNonFatalError(
                    Exception("SkuDetailsResponseListener is called - billingResult.responseCode = ${billingResult.responseCode}")
                )
                returnError(billingResult.responseCode, mContinuation)
            }
        }
    }

    /**
     * An existing purchase takes precedence over selectedSku, so no purchase flow is launched when
     * one is found.
     */
    private fun onPurchaseHistoryResult(
        mContinuation: CancellableContinuation<Purchase?>,
        selectedSku: String?,
        skuList: List<SkuDetails>,
        purchase: Purchase?
    ) {
        if (purchase != null) {
            mContinuation.resumeOnce(purchase)
        } else {
            if (selectedSku != null) {
                // Nothing resumes here: after the flow starts, the result comes later through the
                // onPurchasesUpdated listener.
                skuList.find { it.sku == selectedSku }?.let { skuDetails ->
                    mBillingLiveo?.initiatePurchaseFlow(skuDetails)
                }
            } else if (mContinuation.isActive) {
                // Only fetchPurchase passes a null selectedSku, so this null is its "no
                // subscription" result. The isActive check skips a continuation that was already
                // cancelled or resumed.
                mContinuation.resumeWith(Result.success(null))
            }
        }
    }

    /**
     * Maps the response code to a localized message, wraps it in a BillingException, and tears
     * down the connection. For example, SERVICE_TIMEOUT yields play_store_service_no_response,
     * while any code not listed, including OK, yields failed_action.
     */
    private fun returnError(
        responseCode: Int,
        mContinuation: CancellableContinuation<Purchase?>
    ) {
        val errorMessage = activity.getString(
            when (responseCode) {
                BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> R.string.play_store_service_no_response
                BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> R.string.service_not_supported_in_this_device
                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> R.string.service_disconnected
                BillingClient.BillingResponseCode.USER_CANCELED -> R.string.cancelled_by_user
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> R.string.service_unavailable_check_network_connection
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> R.string.signature_service_unavailable
                BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> R.string.product_unavailable
                BillingClient.BillingResponseCode.DEVELOPER_ERROR -> R.string.fail_data_sent
                BillingClient.BillingResponseCode.ERROR -> R.string.fail_during_service_execution
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> R.string.there_is_signature_to_play_store_user
                BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> R.string.signature_not_found
                else -> R.string.failed_action
            }
        )
        val billingException = BillingException(responseCode, errorMessage)
        // Any exception thrown while resuming is caught and printed, so the teardown below still
        // runs.
        try {
            mContinuation.resumeOnceWithException(billingException)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Clearing the field makes the next call build a new instance with listeners bound to its
        // own continuation.
        mBillingLiveo?.destroy()
        mBillingLiveo = null
    }

    /**
     * Acknowledges through the current mBillingLiveo, which an earlier initiatePurchaseFlow or
     * fetchPurchase call must have built.
     */
    override suspend fun acknowledgePurchase(purchaseToken: String) {
        suspendCancellableCoroutine<Unit> { continuation ->
            mBillingLiveo?.acknowledgePurchase(
                purchaseToken,
                AcknowledgePurchaseResponseListener {
                    // The instance is released before resuming, whatever the response code.
                    mBillingLiveo?.destroy()
                    mBillingLiveo = null
                    if (continuation.isActive) {
                        if (it.responseCode == OK) {
                            continuation.resumeWith(Result.success(Unit))
                        } else {
                            crashlyticsHelper.sendLogNonFatalError(
                                Exception("acknowledgePurchase is called - billingResult.responseCode = ${it.responseCode}")
                            )
                            // The failure carries a bare Exception, so the response code reaches
                            // only the Crashlytics log.
                            continuation.resumeWith(Result.failure(Exception()))
                        }
                    }

                })
        }


    }

    /**
     * Checks purchases in list order and resumes with the first one whose signature verifies. A
     * missing instance makes the check return false. A non-OK code, a null list, or a list with no
     * valid signature all fall through to logging and returnError. For example, OK with every
     * signature invalid ends in returnError(OK), which gives failed_action.
     */
    private fun onPurchasesUpdated(
        mContinuation: CancellableContinuation<Purchase?>
    ): PurchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->

            if (billingResult.responseCode == OK && purchases != null) {
                for (purchase in purchases) {
                    val isValidSignature =
                        mBillingLiveo?.verifyValidSignature(purchase.originalJson, purchase.signature)
                            ?: false
                    if (isValidSignature){
                        mContinuation.resumeOnce(purchase)
                        return@PurchasesUpdatedListener
                    }
                }
            }
            crashlyticsHelper.sendLogNonFatalError(
                Exception("PurchasesUpdatedListener is called - billingResult.responseCode = ${billingResult.responseCode}")
            )
            returnError(billingResult.responseCode, mContinuation)

        }

    /**
     * Setup callback for the initiatePurchaseFlow path. On success it calls initFlow again, which
     * now finds mBillingLiveo set and goes straight to querySkuDetails.
     */
    private fun onBillingSetupFinished(
        mContinuation: CancellableContinuation<Purchase?>,
        skuType: String,
        skuList: List<String>,
        selectedSku: String?
    ): BillingLiveo.StartService = object : BillingLiveo.StartService() {
        override fun onBillingSetupFinished(responseCode: Int, success: Boolean) {
            // Keeps whatever the base StartService does before branching on the result.
            super.onBillingSetupFinished(responseCode, success)
            if (success) {
                initFlow(skuType, skuList, selectedSku, mContinuation)
            } else {
                crashlyticsHelper.sendLogNonFatalError(
                    Exception("onBillingSetupFinished is called - success is false - billingResult.responseCode = $responseCode")
                )
                returnError(responseCode, mContinuation)
            }
        }
    }


    /**
     * Builds the instance only when none exists and always issues the details query. With a fresh
     * instance, the query is sent right after build and again from the setup callback.
     */
    private fun initFlow(
        skuType: String,
        skuList: List<String>,
        selectedSku: String?,
        mContinuation: CancellableContinuation<Purchase?>
    ) {
        if (mBillingLiveo == null) {
            mBillingLiveo = BillingLiveo
                .Builder()
                .with(activity)
                .publicKey(BASE_64_BILLING)
                .startService(onBillingSetupFinished(mContinuation, skuType, skuList,selectedSku))
                .listener(onPurchasesUpdated(mContinuation))
                .build()
        }
        querySkuDetails(skuType, skuList, selectedSku, mContinuation)
    }

    /**
     * Does nothing while mBillingLiveo is null.
     */
    private fun querySkuDetails(
        skuType: String,
        skuList: List<String>,
        selectedSku: String?,
        mContinuation: CancellableContinuation<Purchase?>
    ) {
        mBillingLiveo?.querySkuDetailsAsync(
            skuType,
            skuList,
            onSkuDetailsResponse(mContinuation, selectedSku, skuList)
        )
    }

    /**
     * selectedSku is non-null here, so when no existing subscription is found, the purchase flow
     * for that SKU is launched.
     */
    override suspend fun initiatePurchaseFlow(
        skuType: String,
        skuList: List<String>,
        selectedSku: String
    ): Purchase? {
        return suspendCancellableCoroutine { continuation ->
            initFlow(skuType, skuList, selectedSku, continuation)
        }
    }

    /**
     * Builds its instance without a purchases listener and passes a null selectedSku, so the
     * result is either an existing purchase or null.
     */
    override suspend fun fetchPurchase(skuType: String, skuList: List<String>): Purchase? {
        return suspendCancellableCoroutine { continuation ->
            if (mBillingLiveo == null) {
                mBillingLiveo = BillingLiveo
                    .Builder()
                    .with(activity)
                    .publicKey(BASE_64_BILLING)
                    .startService(
                        object : BillingLiveo.StartService() {
                            override fun onBillingSetupFinished(responseCode: Int, success: Boolean) {
                                super.onBillingSetupFinished(responseCode, success)
                                if (success) {
                                    querySkuDetails(skuType, skuList, null, continuation)
                                } else {
                                    crashlyticsHelper.sendLogNonFatalError(
                                        Exception("onBillingSetupFinished is called - success is false - billingResult.responseCode = $responseCode")
                                    )
                                    returnError(responseCode, continuation)
                                }
                            }
                        }
                    )
                    .build()
            }
            querySkuDetails(skuType, skuList, null, continuation)
        }
    }

    /**
     * Releases the shared instance; a later call builds a new one.
     */
    override suspend fun destroy() {
        mBillingLiveo?.destroy()
        mBillingLiveo = null
    }

    companion object {
        /**
         * Passed to the builder through publicKey when each BillingLiveo instance is created.
         */
        const val BASE_64_BILLING = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAoeRWr4tqnwXei8k/B3jmQfy8dyoy6ybaCZ9Ub5yN8jwkGLjulv2yN75tihoevZ5FmUL6AM3MGdFvTOvdUHMfegkzRfWnDcbIV80hNK3oflAuY2FnN9WIfsJ1EIP8EpbFMXwowRxcPh0MpGqFjTZudS2TJsLphjATWZCplJCWfUgi4K0dyCodlKbNB+5p3rJl7zZwrr8yZEtzcPtCuta38AA8k6QbxSPIFLD4oBPBPv5aMF8q8rDQle7eqnsAfuM54yZg+NH+yjYBDhKKvtD6gBMNoPSLHREK1yoK/lw0xKAHcvQyo9O2EifYxjyZ1JJNGN13NWW8KQFsuyohVlwscQIDAQAB"

        /**
         * The list that fetchSkus returns.
         */
        val skuas = listOf(
            "sku_quero_te_conhecer_anual",
            "sku_quero_te_conhecer_anual_discount",
            "sku_quero_te_conhecer_trimestral",
            "sku_quero_te_conhecer_trimestral_discount"
        )
    }
}
