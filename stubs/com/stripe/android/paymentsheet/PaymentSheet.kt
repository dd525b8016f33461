// Stand-in for the Stripe Android SDK (billing; not served by any registry): only the members this app calls.
package com.stripe.android.paymentsheet

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity

/**
 * A payment sheet that takes no payment: each presentation answers [result] to the callback on the
 * main looper. That is [PaymentSheetResult.Canceled] (nothing paid) unless a test sets it.
 */
class PaymentSheet(
    activity: ComponentActivity,
    private val callback: PaymentSheetResultCallback
) {

    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration? = null) {
        answer()
    }

    fun presentWithSetupIntent(setupIntentClientSecret: String, configuration: Configuration? = null) {
        answer()
    }

    private fun answer() {
        val answer = result
        Handler(Looper.getMainLooper()).post { callback.onPaymentSheetResult(answer) }
    }

    data class Configuration(
        val merchantDisplayName: String,
        val customer: CustomerConfiguration? = null,
        val googlePay: GooglePayConfiguration? = null
    )

    data class CustomerConfiguration(val id: String, val ephemeralKeySecret: String)

    data class GooglePayConfiguration(val environment: Environment, val countryCode: String) {
        enum class Environment { Test }
    }

    companion object {
        /**
         * What every presentation answers. Only tests change it (e.g. to
         * [PaymentSheetResult.Completed]); the app never does, so outside tests nothing is paid.
         */
        @JvmStatic
        @Volatile
        var result: PaymentSheetResult = PaymentSheetResult.Canceled
    }
}
