// Stand-in for Firebase Authentication (phone sign-in; not served by any registry): only the members this app calls.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** The user signed in with [phoneNumber] (E.164, e.g. "+5511999990000"). */
class FirebaseUser internal constructor(private val phoneNumber: String) {

    /**
     * The ID token names the phone number as "phone:<number>", e.g. "phone:+5511999990000"; the
     * app's server reads the number from it. Every call gives a fresh token of the same form.
     */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> =
        Tasks.forResult(GetTokenResult("phone:$phoneNumber"))
}
