/*
 * Defines the contracts for the SMS login screen. The view model side has commands called by the
 * activity, plus LiveData signals that the activity observes for navigation, the countdown, the
 * ninth-digit alert and the loading states. The repository side holds the suspend calls for
 * sending the code, checking it with a language, reading three language sources, sending language
 * settings, and saving the phone number, token and user.
 */
package org.aldenex.queroteconhecer.screen.smslogin

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.auth.AuthenticationResponse
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.model.domain.settings.Setting
import retrofit2.Response

interface SmsLoginContract {
    interface ViewModel : BaseContract.ViewModel {
        /**
         * The phone number is nullable so a resend can leave it out; ignorePhoneNinthDigit turns
         * off the alertFullNumber check.
         */
        fun requestSmsCode(phoneNumber: String?, isBrazil: Boolean, ddi: String, isoCode: String, ignorePhoneNinthDigit: Boolean)
        fun submitCode(smsCode: String)
        fun savePhoneNumber(phoneNumber: String)
        fun getDeviceLanguage()
        fun getLocationLanguage()
        fun getCurrentLanguage()

        val redirectToSmsCode: LiveData<Unit>
        val redirectToPhoneNumber: LiveData<Unit>
        val redirectToApproval: LiveData<Unit>
        val redirectToHome: LiveData<Unit>
        val redirectToSignature: LiveData<Unit>
        val redirectToRegister: LiveData<Unit>
        val timerChanged: LiveData<String>
        val timerFinished: LiveData<Unit>
        val alertFullNumber: LiveData<Unit>
        val loadingSmsCode: LiveData<Boolean>
        val loadingPhoneNumber: LiveData<Boolean>
    }

    interface Repository {
        suspend fun requestSmsCode(phoneNumber: String, ddi: String, isoCode: String)
        /**
         * Returns the raw Retrofit Response, so callers must check isSuccessful and the body
         * themselves.
         */
        suspend fun submitCode(smsCode: String, language: Language): Response<AuthenticationResponse>
        /**
         * Each language source may yield null when it has no value.
         */
        suspend fun getDeviceLanguage(): String?
        suspend fun getLocationLanguage(): String?
        suspend fun getCurrentLanguage(): String?

        suspend fun savePhoneNumber(phoneNumber: String)
        suspend fun saveTokenAndUser(authenticationResponse: AuthenticationResponse)
        suspend fun acknowledgePurchase()
        suspend fun sendLanguage(updatingSettings: Setting)
    }
}
