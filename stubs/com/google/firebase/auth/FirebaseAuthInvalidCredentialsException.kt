// Stand-in for Firebase Authentication (phone sign-in; not served by any registry): only the members this app calls.
package com.google.firebase.auth

import com.google.firebase.FirebaseException

/** A wrong SMS code or a malformed phone number. [errorCode] names which. */
class FirebaseAuthInvalidCredentialsException(val errorCode: String, message: String) :
    FirebaseException(message)
