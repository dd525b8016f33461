/*
 * Implements the SMS login repository by delegating to billing, preferences, Crashlytics, Firebase
 * auth and API helpers. requestSmsCode stores dialling data and asks Firebase for a code.
 * submitCode gives the entered code to Firebase and sends the returned token with a language to
 * the API. saveTokenAndUser stores the API's token and user, and language lookups read straight
 * from preferences.
 */
package org.aldenex.queroteconhecer.screen.smslogin

import kotlinx.coroutines.suspendCancellableCoroutine
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.helper.billing.BillingHelper
import org.aldenex.queroteconhecer.helper.crashlytics.CrashlyticsHelper
import org.aldenex.queroteconhecer.helper.firebase.FirebaseAuthHelper
import org.aldenex.queroteconhecer.model.domain.auth.Authentication
import org.aldenex.queroteconhecer.model.domain.auth.AuthenticationResponse
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.model.domain.settings.Setting
import retrofit2.Response
import kotlin.coroutines.resume

class SmsLoginRepository(
    private val apiHelper: ApiHelper,
    private val billingHelper: BillingHelper,
    private val preferencesHelper: PreferencesHelper,
    private val crashlyticsHelper: CrashlyticsHelper,
    private val firebaseAuthHelper: FirebaseAuthHelper
) : SmsLoginContract.Repository {

    /**
     * Works only on the single purchase that fetchPurchase returns for the subs type, so a null
     * result or an already acknowledged purchase makes this a no-op.
     */
    override suspend fun acknowledgePurchase() {

        // Queries for available SKUs
        val skulList = billingHelper.fetchSkus()

        // Checks for existing purchases
        val purchaseList = billingHelper.fetchPurchase("subs", skulList)

        // If there is an unacknowledged subscription purchase, this acknowledges it
        purchaseList?.takeUnless { it.isAcknowledged }?.run {
            billingHelper.acknowledgePurchase(purchaseToken)
        }

    }

    override suspend fun getCurrentLanguage() = preferencesHelper.getCurrentLanguage()

    override suspend fun getDeviceLanguage() = preferencesHelper.getDeviceLanguage()

    override suspend fun getLocationLanguage() = preferencesHelper.getLocationLanguage()

    override suspend fun requestSmsCode(phoneNumber: String, ddi: String, isoCode: String) {
        preferencesHelper.saveDDI(ddi)

        preferencesHelper.saveIsoCode(isoCode)

        firebaseAuthHelper.requestCode(phoneNumber)

        // Spaces are stripped only for Crashlytics, while Firebase receives the number as given.
        crashlyticsHelper.setUserPhone(phoneNumber.replace(" ", ""))
    }

    override suspend fun sendLanguage(updatingSettings: Setting) {

    }

    override suspend fun savePhoneNumber(phoneNumber: String) =
        preferencesHelper.savePhoneNumber(phoneNumber)

    override suspend fun saveTokenAndUser(authenticationResponse: AuthenticationResponse) {
        // Wraps the synchronous saves in a suspend call that resumes once the token, the user and
        // any theme are stored.
        suspendCancellableCoroutine { continuation ->
            preferencesHelper.saveToken(authenticationResponse.token)

            preferencesHelper.saveUser(authenticationResponse.user)

            // The theme is saved only when changeColor is non-null, and its value is not passed
            // on.
            authenticationResponse.changeColor?.let { preferencesHelper.saveTheme() }

            continuation.resume(Unit)
        }
    }

    override suspend fun submitCode(
        smsCode: String,
        language: Language
    ): Response<AuthenticationResponse> {

        // A null result from Firebase sends a null token to the API instead of failing here.
        val firebaseAuthStats = firebaseAuthHelper.submitCode(smsCode)

        return apiHelper.authenticateSms(
            Authentication(
                firebaseAuthStats?.token,
                language
            )
        )

    }
}
