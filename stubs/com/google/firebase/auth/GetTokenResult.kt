// Stand-in for Firebase Authentication (phone sign-in; not served by any registry): only the members this app calls.
package com.google.firebase.auth

class GetTokenResult internal constructor(val token: String?)
