/*
 * Drives Firebase phone-number sign-in as two suspend steps that share state on this instance.
 * requestCode starts verification with a 5-second timeout and stores the verification id and
 * resend token. It resumes with status 0 once Firebase reports the code as sent, or signs in
 * directly if Firebase verifies the number by itself. submitCode builds a credential from the
 * stored id and the typed code, so it only works after a requestCode call has reached onCodeSent.
 * Both paths end in signInWithCredential and onUserReady, which fetch a fresh ID token and resume
 * with status 2 carrying it, or fail with the app's own auth exceptions.
 */
package org.aldenex.queroteconhecer.helper.firebase

import android.app.Activity
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import org.aldenex.queroteconhecer.helper.crashlytics.CrashlyticsHelper
import org.aldenex.queroteconhecer.model.domain.firebase.FirebaseAuthStatus
import org.aldenex.queroteconhecer.model.exception.CodeInvalidFirebaseAuthException
import org.aldenex.queroteconhecer.model.exception.EmptyCodeFirebaseAuthException
import org.aldenex.queroteconhecer.model.exception.SignInFirebaseAuthException

class FirebaseAuthHelperImpl(
    private val activity: Activity,
    private val crashlyticsHelper: CrashlyticsHelper
) : FirebaseAuthHelper {

    /**
     * Set in onCodeSent and read by submitCode; it stays null until a code has been sent, and
     * submitCode fails while it is null.
     */
    private var mVerificationId: String? = null
    /**
     * Kept from the latest onCodeSent so that a later requestCode asks Firebase to resend instead
     * of starting over.
     */
    private var mResendingToken: PhoneAuthProvider.ForceResendingToken? = null

    private val auth: FirebaseAuth by lazy { FirebaseAuth.getInstance() }

    override suspend fun requestCode(phoneNumber: String): FirebaseAuthStatus? {
        return suspendCancellableCoroutine { continuation ->
            val mCallBacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
                    // Automatic verification is logged and, if the caller is still waiting,
                    // signs in directly with the received credential.
                    crashlyticsHelper.sendLogNonFatalError(Exception("onVerificationCompleted is called"))
                    // Auto-verification can fire after onCodeSent has already resumed the caller;
                    // in that case the isActive check skips sign-in, so the continuation is not
                    // resumed twice.
                    if (continuation.isActive) {
                        signInWithCredential(phoneAuthCredential, continuation)
                    }
                }

                override fun onVerificationFailed(exception: FirebaseException) {
                    crashlyticsHelper.sendLogNonFatalError(exception)
                    continuation.resumeWithException(exception)
                }

                override fun onCodeSent(
                    verificationId: String,
                    token: PhoneAuthProvider.ForceResendingToken
                ) {
                    mVerificationId = verificationId
                    mResendingToken = token
                    // Status 0 marks the code-sent step, as opposed to status 2, which is returned
                    // after a successful sign-in.
                    continuation.resume(FirebaseAuthStatus(0))
                }

                override fun onCodeAutoRetrievalTimeOut(verificationId: String) {
                    super.onCodeAutoRetrievalTimeOut(verificationId)
                }
            }

            // When a resend token from an earlier request is stored, it is attached to the
            // options; otherwise the same options are built without it. Both branches trim the
            // number.
            mResendingToken?.let {
                auth.firebaseAuthSettings.setAppVerificationDisabledForTesting(false)
                val mOptions =
                    PhoneAuthOptions.newBuilder(auth).setPhoneNumber(phoneNumber.trim()).setTimeout(
                        5L,
                        TimeUnit.SECONDS
                    ) // Unit of timeout
                        .setActivity(activity)
                        .setCallbacks(mCallBacks).setForceResendingToken(it).build()

                PhoneAuthProvider.verifyPhoneNumber(mOptions)

            } ?: run {
                auth.firebaseAuthSettings.setAppVerificationDisabledForTesting(false)
                val mOptions =
                    PhoneAuthOptions.newBuilder(auth).setPhoneNumber(phoneNumber.trim()).setTimeout(
                        5L,
                        TimeUnit.SECONDS
                    ) // Unit of timeout
                        .setActivity(activity)
                        .setCallbacks(mCallBacks).build()
                PhoneAuthProvider.verifyPhoneNumber(mOptions)
            }
        }
    }

    override suspend fun submitCode(smsCode: String): FirebaseAuthStatus? {
        return suspendCancellableCoroutine { continuation ->
            if (mVerificationId != null && smsCode != "") {
                val phoneCredential = PhoneAuthProvider.getCredential(
                    mVerificationId!!,
                    smsCode
                )
                signInWithCredential(phoneCredential, continuation)
            } else {
                continuation.resumeWithException(EmptyCodeFirebaseAuthException())
            }
        }
    }

    private fun onUserReady(
        user: FirebaseUser?, continuation: CancellableContinuation<FirebaseAuthStatus?>
    ) {
        // A null user is only reported here; the token request below runs only for a non-null
        // user.
        if (user == null) {
            crashlyticsHelper.sendLogNonFatalError(Exception( "onUserReady: FirebaseUser is null"))
       }

        // Passing true forces a token refresh instead of returning a cached token.
        user?.getIdToken(true)?.addOnCompleteListener { task ->
            try {
                // Reading result throws when the token task failed; that is caught and reported as
                // SignInFirebaseAuthException.
                val token = task.result?.token
                continuation.resume(FirebaseAuthStatus(2).apply {
                    this.token = token
                })
            } catch (e: Exception) {
                continuation.resumeWithException(SignInFirebaseAuthException())
            }
        }
    }

    private fun signInWithCredential(
        phoneCredential: PhoneAuthCredential,
        continuation: CancellableContinuation<FirebaseAuthStatus?>
    ) {
        auth.signInWithCredential(phoneCredential).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                onUserReady(task.result?.user, continuation)
            } else {
                // Any failed sign-in, whatever its cause, is reported as
                // CodeInvalidFirebaseAuthException.
                continuation.resumeWithException(CodeInvalidFirebaseAuthException())
            }
        }
    }
}
