/*
 * Declares an older phone verification and code submission contract, marked deprecated, whose
 * suspend functions return RxJava Observables of FirebaseAuthStatus.
 */
package org.aldenex.queroteconhecer.helper.firebase

import io.reactivex.Observable
import org.aldenex.queroteconhecer.model.domain.firebase.FirebaseAuthStatus

@Deprecated(message = "unused")
interface FirebaseAuthHelperOld {

    suspend fun verifyPhoneNumber(phoneNumber: String): Observable<FirebaseAuthStatus>?
    suspend fun submitCode(smsCode: String): Observable<FirebaseAuthStatus>?
}
