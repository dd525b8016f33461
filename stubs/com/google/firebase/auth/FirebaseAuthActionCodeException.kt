// Stand-in for Firebase Authentication (phone sign-in; not served by any registry): only the members this app calls.
package com.google.firebase.auth

import com.google.firebase.FirebaseException

/** An expired or already used code. The stand-in never raises it; the app only tests for it. */
class FirebaseAuthActionCodeException(message: String) : FirebaseException(message)
