/*
 * Mutable holder pairing an integer status id with an optional user and token, both null until
 * assigned.
 */
package org.aldenex.queroteconhecer.model.domain.firebase

import org.aldenex.queroteconhecer.model.domain.user.User

class FirebaseAuthStatus(val id: Int) {

    var user: User? = null
    var token: String? = null

    companion object {

        /**
         * Plain int codes; the constructor does not check id against them.
         */
        const val SMS_SENT_ID = 0
        const val COMPLETED_ID = 1
        const val TOKEN_RECEIVED_ID = 2
    }

}
