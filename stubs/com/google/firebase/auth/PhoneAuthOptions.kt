// Stand-in for Firebase Authentication (phone sign-in; not served by any registry): only the members this app calls.
package com.google.firebase.auth

import android.app.Activity
import java.util.concurrent.TimeUnit

/** What [PhoneAuthProvider.verifyPhoneNumber] needs: the number, the timeout and the callbacks. */
class PhoneAuthOptions private constructor(
    internal val phoneNumber: String,
    internal val timeoutMillis: Long,
    internal val activity: Activity?,
    internal val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks,
    internal val forceResendingToken: PhoneAuthProvider.ForceResendingToken?
) {

    class Builder internal constructor() {
        private var phoneNumber: String? = null
        private var timeoutMillis: Long? = null
        private var activity: Activity? = null
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null
        private var forceResendingToken: PhoneAuthProvider.ForceResendingToken? = null

        fun setPhoneNumber(phoneNumber: String): Builder = apply { this.phoneNumber = phoneNumber }

        fun setTimeout(timeout: Long, unit: TimeUnit): Builder =
            apply { timeoutMillis = unit.toMillis(timeout) }

        fun setActivity(activity: Activity): Builder = apply { this.activity = activity }

        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks): Builder =
            apply { this.callbacks = callbacks }

        fun setForceResendingToken(token: PhoneAuthProvider.ForceResendingToken): Builder =
            apply { forceResendingToken = token }

        /** The number, the timeout and the callbacks are required. */
        fun build(): PhoneAuthOptions = PhoneAuthOptions(
            requireNotNull(phoneNumber) { "phone number must be set" },
            requireNotNull(timeoutMillis) { "timeout must be set" },
            activity,
            requireNotNull(callbacks) { "callbacks must be set" },
            forceResendingToken
        )
    }

    companion object {
        @JvmStatic
        fun newBuilder(auth: FirebaseAuth): Builder = Builder()
    }
}
