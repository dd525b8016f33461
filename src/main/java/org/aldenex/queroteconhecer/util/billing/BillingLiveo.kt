package org.aldenex.queroteconhecer.util.billing

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.annotation.NonNull
import androidx.annotation.UiThread
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import java.io.IOException
import kotlin.jvm.internal.Ref

class BillingLiveo private constructor(
    private val mContext: Context,
    private val mBase64PublicKey: String,
    private val mOnUpdateListener: PurchasesUpdatedListener,
    private var mStartService: StartService?
) {
    private var mIsServiceConnected = false
    private var mBillingClient: BillingClient? = null
    private var mTokensToBeConsumed: Set<String>? = null

    private val billingClient: BillingClient?
        get() = mBillingClient

    init {
        // The client is built here but not connected; the first request through
        // executeServiceRequest starts the connection.
        mBillingClient = BillingClient.newBuilder(mContext)
            .setListener(mOnUpdateListener)
            .enablePendingPurchases()
            .build()
    }

    fun getListener(): PurchasesUpdatedListener {
        return mOnUpdateListener
    }

    fun getPublicKey(): String {
        return mBase64PublicKey
    }

    // Runs the request only when connected; otherwise starts the connection and drops the request.
    private fun executeServiceRequest(runnable: Runnable) {
        if (mIsServiceConnected) {
            runnable.run()
        } else {
            // The request is not queued: work asked for before setup succeeds is lost, so callers
            // retry after onBillingSetupFinished reports success.
            startService()
        }
    }

    private fun startService() {
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val isSuccess = billingResult.responseCode == BillingClient.BillingResponseCode.OK
                // Only an OK response marks the service connected; any other code leaves later
                // requests dropped.
                mIsServiceConnected = isSuccess
                mStartService?.onBillingSetupFinished(billingResult.responseCode, isSuccess)
            }

            override fun onBillingServiceDisconnected() {
                mStartService?.onBillingServiceDisconnected()
                // The listener is notified before the flag is cleared, so during that call the
                // service still reads as connected.
                mIsServiceConnected = false
            }
        })
    }

    fun initiatePurchaseFlow(skuDetails: SkuDetails) {
        executeServiceRequest {
            val billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
            // mContext must be an Activity here, or the cast throws ClassCastException.
            billingClient?.launchBillingFlow(mContext as Activity, billingFlowParams)
        }
    }

    fun querySkuDetailsAsync(skuType: String, skuList: List<String>, listener: SkuDetailsResponseListener?) {
        executeServiceRequest {
            val params = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType(skuType)
                .build()
            billingClient?.querySkuDetailsAsync(params) { responseCode, skuDetailsList ->
                listener?.onSkuDetailsResponse(responseCode, skuDetailsList)
            }
        }
    }

    fun onPurchaseHistoryResponse(itemType: String, listener: PurchaseHistoryResponseListener?) {
        executeServiceRequest {
            billingClient?.queryPurchaseHistoryAsync(itemType) { responseCode, purchasesHistory ->
                if (listener != null) {
                    listener.onPurchaseHistoryResponse(responseCode, purchasesHistory)
                }
            }
        }
    }

    /**
     * This skips the connection check and calls the client directly. The callback runs once for
     * each matching purchase, and with null only when none matched.
     */
    fun queryPurchase(skuType: String, productsId: List<String>, callback: (Purchase?) -> Unit) {
        // Inicializa a variável para rastrear se o callback foi invocado.
        val taskCompleted = Ref.BooleanRef()

        // Obtém a lista de compras de forma assíncrona
        billingClient?.queryPurchasesAsync(skuType) { _, productDetailsList ->
            for (purchase in productDetailsList) {
                val skus = purchase.skus // A lista de produtos associada a essa compra
                // Verifica se algum dos SKUs na compra está na lista de productsId
                val matchingSku = productsId.firstOrNull { it in skus }

                // Se encontrar um match, chama o callback com a compra correspondente e marca o taskCompleted como true
                if (!TextUtils.isEmpty(matchingSku)) {
                    callback(purchase) // Chama o callback com a compra atual
                    taskCompleted.element = true // Marca que o callback foi chamado
                }
            }

            // Após a conclusão da consulta, verifique se o callback foi invocado
            if (!taskCompleted.element) {
                callback(null) // Passa null após a execução assíncrona ser concluída
            }
        } ?: callback(null)
    }


    fun destroy() {
        // The flag is reset only when the client was ready; otherwise it is left as it was.
        if (mBillingClient != null && mBillingClient!!.isReady) {
            mBillingClient?.endConnection()
            mIsServiceConnected = false
        }
    }


    fun acknowledgePurchase(purchaseToken: String, listener: AcknowledgePurchaseResponseListener) {
        // Unlike the flow methods, this bypasses executeServiceRequest and calls the client
        // whether or not it is connected.
        mBillingClient?.acknowledgePurchase(
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build(),
            listener
        )

    }

    fun consumeAsync(purchaseToken: String, onConsumeListener: ConsumeResponseListener) {
        // No-op.
    }


    fun verifyValidSignature(signedData: String, signature: String): Boolean {
        return try {
            SecurityLiveo.verifyPurchase(mBase64PublicKey, signedData, signature)
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    abstract class StartService {
        /**
         * Not open, so subclasses cannot override it and it always does nothing.
         */
        internal fun onBillingServiceDisconnected() {}

        /**
         * success is true only when billingResponseCode is OK.
         */
        open fun onBillingSetupFinished(billingResponseCode: Int, success: Boolean) {}
    }


    class Builder {
        private var mStartService: StartService? = null
        private var mContext: Context? = null
        private var mOnUpdateListener: PurchasesUpdatedListener? = null
        private var mBase64PublicKey: String? = null

        @UiThread
        fun with(@NonNull context: Context): Builder {
            mContext = context
            return this
        }

        /**
         * Creates update listener for new purchases for in-app products.
         * Optional. If you don't implement this listener, this library will create one
         * for you and it'll ignore the purchases
         *
         * @param listener [PurchasesUpdatedListener] that will receive purchase updates.
         * @return build to be able to chain methods
         */
        @UiThread
        fun listener(listener: PurchasesUpdatedListener): Builder {
            mOnUpdateListener = listener
            return this
        }

        /**
         * Sets the Base64-encoded RSA public key used to verify purchase signatures.
         * @param base64PublicKey public key given from the play store
         * @return build to be able to chain methods
         */
        @UiThread
        fun publicKey(base64PublicKey: String): Builder {
            mBase64PublicKey = base64PublicKey
            return this
        }


        @UiThread
        fun startService(startService: StartService): Builder {
            mStartService = startService
            return this
        }

        fun build(): BillingLiveo {
            if (mContext == null) {
                throw IllegalArgumentException("Please provide a valid Context.")
            }
            if (mBase64PublicKey == null) {
                throw RuntimeException("Add your RSA public key encoded in Base64")
            }
            // The listener is the only optional setting; all others must be set before build.
            if (mOnUpdateListener == null) {
                // Default listener ignores purchase updates
                mOnUpdateListener = PurchasesUpdatedListener { _, _ -> }
            }
            // The constructor accepts a null StartService, but the builder requires one.
            if (mStartService == null) {
                throw IllegalArgumentException("Please Implement the StartService.")
            }

            return BillingLiveo(mContext!!, mBase64PublicKey!!, mOnUpdateListener!!, mStartService!!)
        }
    }
}
