/*
 * Defines the two-step phone sign-in contract: request an SMS code for a number, then submit that
 * code.
 */
package org.aldenex.queroteconhecer.helper.firebase

import org.aldenex.queroteconhecer.model.domain.firebase.FirebaseAuthStatus

interface FirebaseAuthHelper {

    suspend fun requestCode(phoneNumber: String): FirebaseAuthStatus?
    suspend fun submitCode(smsCode: String): FirebaseAuthStatus?
}
