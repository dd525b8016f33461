/*
 * Backs the registration and SMS sign-in screen by passing each call to injected helpers. Stored
 * values such as language, phone number, country, DDI, ISO code, token and user go through
 * PreferencesHelper, and network calls go through ApiHelper. In the SMS flow, requestSmsCode asks
 * FirebaseAuthHelper for a code, and submitCode turns the entered code into a token that
 * authenticateSms receives. After sign-in, saveTokenAndUser keeps the session, and
 * acknowledgePurchase acknowledges a subscription purchase that is not yet acknowledged.
 */
package org.aldenex.queroteconhecer.screen.register

import kotlinx.coroutines.suspendCancellableCoroutine
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.helper.billing.BillingHelper
import org.aldenex.queroteconhecer.helper.crashlytics.CrashlyticsHelper
import org.aldenex.queroteconhecer.helper.email.EmailHelper
import org.aldenex.queroteconhecer.helper.firebase.FirebaseAuthHelper
import org.aldenex.queroteconhecer.helper.firebase.messaging.FirebaseMessagingHelper
import org.aldenex.queroteconhecer.model.domain.auth.Authentication
import org.aldenex.queroteconhecer.model.domain.auth.AuthenticationResponse
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.model.domain.register.Register
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched
import retrofit2.Response
import kotlin.coroutines.resume

class RegisterRepository(
    private val apiHelper: ApiHelper,
    private val preferencesHelper: PreferencesHelper,
    private val emailHelper: EmailHelper,
    private val firebaseAuthHelper: FirebaseAuthHelper,
    private val firebaseMessagingHelper: FirebaseMessagingHelper,
    private val crashlyticsHelper: CrashlyticsHelper,
    private val billingHelper: BillingHelper
) : RegisterContract.Repository {

    override suspend fun registerUser(register: Register): AuthenticationResponse {
        return apiHelper.registerUser(register)
    }

    override fun sendEmail(email: String, subject: String, text: String) {
        emailHelper.sendEmail(email, subject, text)
    }

    override suspend fun fetchCurrentLanguage(): String? {
        return preferencesHelper.getCurrentLanguage()
    }

    override suspend fun getPhoneNumber(): String {
        // The !! throws NullPointerException when no phone number has been saved, so
        // savePhoneNumber must have run earlier.
        return preferencesHelper.getPhoneNumber()!!
    }

    override suspend fun fetchLocationLanguage(): String? {
        return preferencesHelper.getLocationLanguage()
    }

    override suspend fun fetchDeviceLanguage(): String? {
        return preferencesHelper.getDeviceLanguage()
    }

    override suspend fun getCountry(): CountryFetched {
        // Like getPhoneNumber, this throws when no country is stored.
        return preferencesHelper.getCountry()!!
    }

    override suspend fun requestSmsCode(phoneNumber: String, ddi: String, isoCode: String) {
        // DDI and ISO code are saved before the code request, so they stay stored even if the
        // request throws.
        preferencesHelper.saveDDI(ddi)
        preferencesHelper.saveIsoCode(isoCode)
        firebaseAuthHelper.requestCode(phoneNumber)
        // Spaces are removed only for the crash report, so "+55 11 9999" is recorded as
        // "+55119999".
        crashlyticsHelper.setUserPhone(phoneNumber.replace(" ", ""))
    }

    override suspend fun submitCode(
        smsCode: String,
        language: Language
    ): Response<AuthenticationResponse> {
        val firebaseAuthStatus = firebaseAuthHelper.submitCode(smsCode)
        // If submitCode returns null, accessToken is null, and the request is still sent to the
        // API.
        val response = Authentication(accessToken = firebaseAuthStatus?.token, language = language)
        return apiHelper.authenticateSms(response)
    }

    override suspend fun saveTheme(them: Boolean) {
        // The flag passed in is not forwarded, so this call saves the theme the same way whatever
        // the caller passes.
        preferencesHelper.saveTheme()
    }

    override suspend fun saveTokenAndUser(authenticationResponse: AuthenticationResponse) {
        // The FCM token is stored before the session, so an exception here means no token or user
        // is saved.
        storeFcmToken()
        // Saved inside a cancellable suspension so a cancelled caller stops here
        suspendCancellableCoroutine { continuation ->
            preferencesHelper.saveToken(authenticationResponse.token)
            preferencesHelper.saveUser(authenticationResponse.user)
            // The theme is saved whenever changeColor is non-null, whatever its value.
            authenticationResponse.changeColor?.let { preferencesHelper.saveTheme() }
            continuation.resume(Unit)
        }
    }

    override suspend fun saveTokenAndUser(token: String, user: User) {
        suspendCancellableCoroutine { continuation ->
            preferencesHelper.saveToken(token)
            preferencesHelper.saveUser(user)
            continuation.resume(Unit)
        }
    }

    override suspend fun savePhoneNumber(phoneNumber: String) {
        preferencesHelper.savePhoneNumber(phoneNumber)
    }

    override suspend fun acknowledgePurchase() {
        val skus = billingHelper.fetchSkus()
        // Only purchases of type "subs" that match the fetched SKUs are checked.
        val purchase = billingHelper.fetchPurchase("subs", skus)
        // This skips the call when nothing is found or the purchase is already acknowledged, so
        // calling it again is harmless.
        if (purchase != null && !purchase.isAcknowledged) {
            val purchaseToken = purchase.purchaseToken
            billingHelper.acknowledgePurchase(purchaseToken)
        }
    }

    override suspend fun storeFcmToken() {
        firebaseMessagingHelper.storeFcmToken()
    }
}
