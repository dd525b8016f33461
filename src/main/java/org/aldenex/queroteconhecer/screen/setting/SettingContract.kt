/*
 * Declares the settings screen's contract as two interfaces. ViewModel exposes its outputs as
 * read-only LiveData streams for the screen to observe, and its commands return nothing, so
 * results can reach the screen only through those streams. The one exception is formatLanguage.
 * Repository holds the suspend data operations (settings, user id, location, countries, states,
 * account deletion, language preference), which must run inside a coroutine.
 */
package org.aldenex.queroteconhecer.screen.setting

import android.location.Location
import androidx.lifecycle.LiveData
import com.google.android.gms.common.api.ResolvableApiException
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.base.BaseModel
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.model.domain.settings.PushNotifications
import org.aldenex.queroteconhecer.model.domain.settings.Setting
import org.aldenex.queroteconhecer.model.domain.settings.UpdateSettings
import org.aldenex.queroteconhecer.model.domain.state.State
import org.aldenex.queroteconhecer.screen.smslogin.country.model.Country
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched
import retrofit2.Response

interface SettingContract {

    interface ViewModel : BaseContract.ViewModel {

        val settingFetched: LiveData<Setting>
        val countryFetched: LiveData<CountryFetched>
        /**
         * Carries Unit, so it only signals an event; of the location streams, only
         * locationCountryFetched carries a Location value.
         */
        val locationFetched: LiveData<Unit>
        val locationCountryFetched: LiveData<Location>
        val settingUpdated: LiveData<Unit>
        val logout: LiveData<Unit>
        val userDeleted: LiveData<Unit>
        val countries: LiveData<List<Country>>
        val states: LiveData<List<State>>
        val dataIsSaved: LiveData<Unit>
        val currentLanguage: LiveData<String>
        val deviceLanguage: LiveData<String>
        val locationLanguage: LiveData<String>
        val rebootApp: LiveData<String>
        val setPTView: LiveData<String>
        val setENView: LiveData<String>
        val setESView: LiveData<String>
        /**
         * A ResolvableApiException from Play services can start a resolution that asks the user to
         * enable location settings.
         */
        val enableGps: LiveData<ResolvableApiException>
        /**
         * A plain nullable property rather than LiveData, so it is read directly and callers must
         * handle null.
         */
        val setting: Setting?

        fun fetchUserIdAndSetting()
        fun getCountry()
        fun fetchCurrentLocation()
        fun fetchCurrentCountryLocation()
        /**
         * Only mobileNumber, pushNotifications and stateCode may be null; language and countryCode
         * are always required.
         */
        fun updateSettings(
            mobileNumber: String?,
            pushNotifications: PushNotifications?,
            language: Language,
            countryCode: String,
            stateCode: String?,
            chattingWithSomeone: Boolean,
            accountIsDisabled: Boolean
        )

        fun logout()
        fun deleteUser()
        fun fetchCountries(language: String)
        fun fetchStates(countryCode: String)
        fun getLanguageCurrent()
        fun getLanguageDevice()
        fun getLanguageLocation()
        fun updatePreferencesLanguage(currentLanguage: String?)
        fun setLanguageView(language: String)
        /**
         * The only command that returns a value: it accepts a null language and always yields a
         * non-null String.
         */
        fun formatLanguage(language: String?): String
    }

    interface Repository {

        /**
         * Both this and updateSettings take a userId, which the same interface can provide through
         * fetchUserId.
         */
        suspend fun fetchSettings(userId: String): Setting
        suspend fun getCountry(): CountryFetched
        suspend fun fetchUserId(): String
        suspend fun fetchStates(countryCode: String): List<State>
        suspend fun updateSettings(updateSettings: UpdateSettings, userId: String)
        suspend fun fetchCurrentLocation(): Location
        suspend fun logout()
        /**
         * Returns the raw Retrofit Response, so the caller receives the HTTP status and must check
         * success itself.
         */
        suspend fun deleteUser(): Response<Unit>
        suspend fun deleteFcmToken()
        suspend fun fetchCountry(): List<Country>
        suspend fun cancelPayment(): BaseModel

        suspend fun  fetchCountries(language: String): List<Country>
        /**
         * May return null when no language is stored, while saveCurrentLanguage only accepts a
         * non-null value.
         */
        suspend fun getLanguage(): String?
        suspend fun  saveCurrentLanguage(currentLanguage: String)

    }

}
