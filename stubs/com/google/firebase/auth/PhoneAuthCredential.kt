// Stand-in for Firebase Authentication (phone sign-in; not served by any registry): only the members this app calls.
package com.google.firebase.auth

/** A verification id with the SMS code the user typed for it. */
class PhoneAuthCredential internal constructor(
    internal val verificationId: String,
    internal val smsCode: String
)
