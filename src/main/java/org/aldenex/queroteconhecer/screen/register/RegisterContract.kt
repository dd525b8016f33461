/*
 * Defines the contract between the registration screen's view model and its data layer. The
 * ViewModel side exposes LiveData outputs for the resend timer, navigation redirects, errors, the
 * stored phone number and the fetched country. It also takes commands for the SMS code flow and
 * sign-up. The Repository side offers mostly suspend calls for authentication, token and user
 * storage, email, billing acknowledgement and language lookups.
 */
package org.aldenex.queroteconhecer.screen.register

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.auth.AuthenticationResponse
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.interest.Interest
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.model.domain.register.Register
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched
import retrofit2.Response

interface RegisterContract {
    interface ViewModel : BaseContract.ViewModel {
        val timerChanged: LiveData<String>
        val timerFinished: LiveData<Unit>
        val registered: LiveData<Unit>
        val redirectToHome: LiveData<Unit>
        val redirectToApproval: LiveData<Unit>
        val redirectToRegister: LiveData<Unit>
        val errorRegistrationFormNotFound: LiveData<ErrorMessage>
        val errorCpfValidation: LiveData<ErrorMessage>
        val alertFullNumber: LiveData<Unit>
        val phoneNumber: LiveData<String>
        val countryFetched: LiveData<CountryFetched>
        /**
         * Unlike Repository.requestSmsCode, this also takes isBrazil, which the repository call
         * has no parameter for.
         */
        fun requestSmsCode(
            phoneNumber: String,
            isBrazil: Boolean,
            ddi: String,
            isoCode: String
        )

        fun submitCode(smsCode: String)
        /**
         * Only phone, isBrazil and the two id lists are required; the other form fields are
         * nullable, and country falls back to "Brasil" when a caller leaves it out.
         */
        fun registerUser(
            cpf: String?,
            name: String?,
            city: String?,
            state: String?,
            phone: String,
            isBrazil: Boolean,
            email: String?,
            genre: String?,
            aboutMe: String?,
            birthday: String?,
            facebookId: String?,
            invitationCode: String?,
            education: Int?,
            churchRole: Int?,
            photos: List<Int>,
            interests: List<Interest>,
            country: String? = "Brasil",
            memberRecordPhotoIds: List<Int>,
            churchRoleMemberVerify: Int?
        )

        fun getCountry()
        fun savePhoneNumber(phoneNumber: String)
        fun sendEmail(subject: String, text: String)
        fun getPhoneNumber()
        fun fetchCurrentLanguage()
        fun fetchLocationLanguage()
        fun fetchDeviceLanguage()
    }

    /**
     * Every call except sendEmail is suspend, so those calls must run inside a coroutine.
     */
    interface Repository {
        suspend fun requestSmsCode(
            phoneNumber: String,
            ddi: String,
            isoCode: String
        )

        /**
         * Returns the raw Retrofit Response, so the caller must check the status and body itself,
         * whereas registerUser returns the parsed AuthenticationResponse directly.
         */
        suspend fun submitCode(smsCode: String, language: Language): Response<AuthenticationResponse>
        suspend fun registerUser(register: Register): AuthenticationResponse
        /**
         * Two overloads: one takes a whole AuthenticationResponse, the other takes a token and
         * user that have already been separated.
         */
        suspend fun saveTokenAndUser(authenticationResponse: AuthenticationResponse)
        suspend fun saveTokenAndUser(token: String, user: User)
        suspend fun storeFcmToken()
        suspend fun saveTheme(them: Boolean)
        fun sendEmail(email: String, subject: String, text: String)
        suspend fun savePhoneNumber(phoneNumber: String)
        suspend fun getPhoneNumber(): String
        suspend fun acknowledgePurchase()
        /**
         * Nullable result, so callers must handle the case where no language is found.
         */
        suspend fun fetchCurrentLanguage(): String?
        suspend fun getCountry(): CountryFetched
        suspend fun fetchLocationLanguage(): String?
        suspend fun fetchDeviceLanguage(): String?
    }
}
