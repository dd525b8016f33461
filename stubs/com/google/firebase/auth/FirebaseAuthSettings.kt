// Stand-in for Firebase Authentication (phone sign-in; not served by any registry): only the members this app calls.
package com.google.firebase.auth

class FirebaseAuthSettings internal constructor() {

    /** Kept only: the stand-in never runs app verification (reCAPTCHA / Play Integrity). */
    private var appVerificationDisabledForTesting = false

    fun setAppVerificationDisabledForTesting(disabled: Boolean) {
        appVerificationDisabledForTesting = disabled
    }
}
