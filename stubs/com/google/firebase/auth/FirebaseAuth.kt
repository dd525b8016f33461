// Stand-in for Firebase Authentication (phone sign-in; not served by any registry): only the members this app calls.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Signs in with a [PhoneAuthCredential] whose code is the one [PhoneAuthProvider] sent for its
 * verification id. There is one instance per process.
 */
class FirebaseAuth private constructor() {

    /** Language of the SMS text. Kept only; the stand-in sends no SMS. */
    private var languageCode: String? = null

    val firebaseAuthSettings = FirebaseAuthSettings()

    fun setLanguageCode(languageCode: String) {
        this.languageCode = languageCode
    }

    /**
     * Succeeds with the user of the credential's phone number when the credential carries the code
     * sent for its verification id; otherwise fails with [FirebaseAuthInvalidCredentialsException].
     */
    fun signInWithCredential(credential: PhoneAuthCredential): Task<AuthResult> {
        val phoneNumber = PhoneAuthProvider.phoneNumberFor(credential)
            ?: return Tasks.forException(
                FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_VERIFICATION_CODE",
                    "The SMS verification code is invalid for this verification id."
                )
            )
        val user = FirebaseUser(phoneNumber)
        return Tasks.forResult(object : AuthResult {
            override val user: FirebaseUser = user
        })
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
