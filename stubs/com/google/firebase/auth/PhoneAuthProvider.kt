// Stand-in for Firebase Authentication (phone sign-in; not served by any registry): only the members this app calls.
package com.google.firebase.auth

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.firebase.FirebaseException
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Phone verification without an SMS gateway: [verifyPhoneNumber] makes a 6-digit code for the
 * number, remembers it under a new verification id and hands that id to
 * [OnVerificationStateChangedCallbacks.onCodeSent] on the main looper. The code is what an SMS
 * would have carried; read it back with [lastSentCode]. No automatic retrieval happens, so
 * [OnVerificationStateChangedCallbacks.onCodeAutoRetrievalTimeOut] follows after the timeout.
 */
class PhoneAuthProvider private constructor() {

    fun verifyPhoneNumber(
        phoneNumber: String,
        timeout: Long,
        unit: TimeUnit,
        activity: Activity,
        callbacks: OnVerificationStateChangedCallbacks
    ) {
        verify(phoneNumber, unit.toMillis(timeout), callbacks)
    }

    fun verifyPhoneNumber(
        phoneNumber: String,
        timeout: Long,
        unit: TimeUnit,
        activity: Activity,
        callbacks: OnVerificationStateChangedCallbacks,
        forceResendingToken: ForceResendingToken
    ) {
        // A resend sends a new code for the number; earlier ids stay valid with their own code.
        verify(phoneNumber, unit.toMillis(timeout), callbacks)
    }

    /** Handed to onCodeSent; passing it back asks for the code to be sent again. */
    class ForceResendingToken internal constructor()

    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)

        abstract fun onVerificationFailed(exception: FirebaseException)

        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}

        open fun onCodeAutoRetrievalTimeOut(verificationId: String) {}
    }

    private class SentCode(val phoneNumber: String, val code: String)

    companion object {
        private val instance = PhoneAuthProvider()
        private val random = SecureRandom()
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        /** Verification id -> the number and the code sent for it. */
        private val sentCodes = mutableMapOf<String, SentCode>()

        /** Number -> the last code sent to it. */
        private val lastCodes = mutableMapOf<String, String>()

        /** E.164: "+", country code, subscriber number; 8 to 15 digits in all. */
        private val e164 = Regex("\\+[1-9][0-9]{7,14}")

        @JvmStatic
        fun getInstance(): PhoneAuthProvider = instance

        @JvmStatic
        fun verifyPhoneNumber(options: PhoneAuthOptions) {
            instance.verify(options.phoneNumber, options.timeoutMillis, options.callbacks)
        }

        @JvmStatic
        fun getCredential(verificationId: String, smsCode: String): PhoneAuthCredential =
            PhoneAuthCredential(verificationId, smsCode)

        /**
         * The last code "sent by SMS" to [phoneNumber] (spaces, dashes, dots and brackets are
         * ignored), or null when none was sent. For tests and for whoever plays the user.
         */
        @JvmStatic
        fun lastSentCode(phoneNumber: String): String? =
            synchronized(sentCodes) { lastCodes[normalize(phoneNumber)] }

        /** The number signed in by [credential], or null when its code is not the one sent. */
        internal fun phoneNumberFor(credential: PhoneAuthCredential): String? =
            synchronized(sentCodes) {
                sentCodes[credential.verificationId]
                    ?.takeIf { it.code == credential.smsCode }
                    ?.phoneNumber
            }

        private fun normalize(phoneNumber: String) = phoneNumber.replace(Regex("[\\s().-]"), "")
    }

    private fun verify(
        phoneNumber: String,
        timeoutMillis: Long,
        callbacks: OnVerificationStateChangedCallbacks
    ) {
        val number = normalize(phoneNumber)
        if (!e164.matches(number)) {
            mainHandler.post {
                callbacks.onVerificationFailed(
                    FirebaseAuthInvalidCredentialsException(
                        "ERROR_INVALID_PHONE_NUMBER",
                        "The format of the phone number provided is incorrect: $phoneNumber"
                    )
                )
            }
            return
        }
        val code = String.format("%06d", random.nextInt(1_000_000))
        val verificationId = UUID.randomUUID().toString()
        synchronized(sentCodes) {
            sentCodes[verificationId] = SentCode(number, code)
            lastCodes[number] = code
        }
        mainHandler.post { callbacks.onCodeSent(verificationId, ForceResendingToken()) }
        mainHandler.postDelayed(
            { callbacks.onCodeAutoRetrievalTimeOut(verificationId) },
            timeoutMillis
        )
    }
}
