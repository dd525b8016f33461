/*
 * Runs Firebase phone-number sign-in through the verification callbacks and reports progress on an
 * RxJava PublishSubject. verifyPhoneNumber starts verification, and onCodeSent stores the
 * verification id and resend token, then emits status 0. submitCode builds a credential from that
 * id and the SMS code and signs in. It then fetches a forced-refresh ID token, emits it as status
 * 2 and completes. Each public call replaces the subject, so callers must subscribe to the
 * Observable from the latest call, and verifyPhoneNumber must run before submitCode.
 */
package org.aldenex.queroteconhecer.helper.firebase

import android.app.Activity
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import org.aldenex.queroteconhecer.model.domain.firebase.FirebaseAuthStatus
import org.aldenex.queroteconhecer.model.exception.CodeInvalidFirebaseAuthException
import org.aldenex.queroteconhecer.model.exception.EmptyCodeFirebaseAuthException

@Deprecated(message = "unused")
class FirebaseAuthHelperOldImpl(private val activity: Activity) :
    PhoneAuthProvider.OnVerificationStateChangedCallbacks(), FirebaseAuthHelperOld {

    /**
     * Created on first use, so the language code is set once on the shared instance.
     */
    private val firebase: FirebaseAuth by lazy {
        FirebaseAuth.getInstance().apply {
            setLanguageCode("pt-Br")
        }
    }

    /**
     * Callbacks always emit to whichever subject is current, so a result arriving after a newer
     * call lands on the newer subject.
     */
    private var publisher: PublishSubject<FirebaseAuthStatus> = PublishSubject.create()

    private var verificationId: String? = null
    private var resendingToken: PhoneAuthProvider.ForceResendingToken? = null

    private fun callOnError(exception: Throwable) {
        // The try keeps an exception raised while terminating the subject from escaping into the
        // Firebase listener.
        try {
            publisher.onError(exception)
            publisher.onComplete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onPhoneAuthCredentialCreated(phoneAuthCredential: PhoneAuthCredential) {
        firebase.signInWithCredential(phoneAuthCredential)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val authResult = task.result
                    onUserReady(authResult?.user)

                } else {
                    callOnError(CodeInvalidFirebaseAuthException())
                }
            }
    }

    // Fetches a fresh ID token for the signed-in user and publishes it as a successful status
    private fun onUserReady(auth: FirebaseUser?) {
        // Passing true forces a token refresh rather than returning a cached one.
        auth?.getIdToken(true)
            ?.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    callOnError(task.exception ?: Exception())
                    return@addOnCompleteListener
                }
                val userToken = task.result
                val token = userToken?.token
                val firebaseUserAuth = FirebaseAuthStatus(2)
                firebaseUserAuth.token = token
                // Clearing the token makes the next verifyPhoneNumber start a fresh verification
                // instead of a resend.
                resendingToken = null
                publisher.onNext(firebaseUserAuth)
                publisher.onComplete()
            }
            ?: publisher.onError(Throwable("Usuário não encontrado"))
    }

    public override fun onCodeSent(
        verificationId: String,
        token: PhoneAuthProvider.ForceResendingToken
    ) {
        this.verificationId = verificationId
        resendingToken = token
        val firebaseUserAuth = FirebaseAuthStatus(0)
        publisher.onNext(firebaseUserAuth)
    }

    // other callback overriders
    public override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {}

    public override fun onVerificationFailed(firebaseException: FirebaseException) {
        callOnError(firebaseException)
    }

    // interface Implementations

    override suspend fun verifyPhoneNumber(phoneNumber: String): Observable<FirebaseAuthStatus> {
        // The new subject is set before verification starts, so callbacks from this run reach the
        // Observable returned below.
        publisher = PublishSubject.create<FirebaseAuthStatus>()

        // A token kept from an earlier onCodeSent turns this call into a resend. Both branches use
        // a 5-second timeout.
        if (resendingToken != null) {
            PhoneAuthProvider.getInstance()
                .verifyPhoneNumber(
                    phoneNumber.trim(),
                    5,
                    TimeUnit.SECONDS,
                    activity,
                    this,
                    resendingToken!!
                )
        } else {
            PhoneAuthProvider.getInstance().verifyPhoneNumber(
                phoneNumber.trim(),
                5,
                TimeUnit.SECONDS,
                activity,
                this
            )
        }

        return publisher
    }

    override suspend fun submitCode(smsCode: String): Observable<FirebaseAuthStatus> {
        publisher = PublishSubject.create<FirebaseAuthStatus>()
        // A PublishSubject replays its terminal error to late subscribers, so a caller subscribing
        // after the return still sees the empty-code error.
        if (verificationId != null && smsCode != "") {
            onPhoneAuthCredentialCreated(
                PhoneAuthProvider.getCredential(
                    verificationId!!,
                    smsCode
                )
            )
        } else {
            callOnError(EmptyCodeFirebaseAuthException())
        }
        return publisher
    }

}
