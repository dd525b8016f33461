// Stand-in for the Stripe Android SDK (billing; not served by any registry): only the members this app calls.
package com.stripe.android

import android.content.Context

/** Holds the publishable key the payment sheet would use. */
class PaymentConfiguration private constructor(val publishableKey: String) {

    companion object {
        @Volatile
        private var instance: PaymentConfiguration? = null

        @JvmStatic
        fun init(context: Context, publishableKey: String) {
            instance = PaymentConfiguration(publishableKey)
        }
    }
}
