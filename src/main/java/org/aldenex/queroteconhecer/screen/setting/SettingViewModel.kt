/*
 * Drives the settings screen. fetchUserIdAndSetting loads the user id and settings from the
 * repository. The settings object it stores is then changed in place by fetchCurrentLocation,
 * getCountry and updateSettings, and updateSettings sends it back. Results, errors and one-off
 * events reach the screen through LiveData, and most calls run inside launchWithLoading.
 * fetchUserIdAndSetting must finish before updateSettings: without a user id the save is skipped,
 * and without the stored language snapshot every save counts as a language change.
 */
package org.aldenex.queroteconhecer.screen.setting

import android.location.Location
import android.os.Build
import android.os.LocaleList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.api.ResolvableApiException
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.model.domain.settings.DiscoveryLocation
import org.aldenex.queroteconhecer.model.domain.settings.PushNotifications
import org.aldenex.queroteconhecer.model.domain.settings.Setting
import org.aldenex.queroteconhecer.model.domain.settings.UpdateSettings
import org.aldenex.queroteconhecer.model.domain.state.State
import org.aldenex.queroteconhecer.model.usecase.freshworks.FreshchatLogoutUseCase
import org.aldenex.queroteconhecer.screen.smslogin.country.model.Country
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched
import org.aldenex.queroteconhecer.util.viewmodel.useCase
import retrofit2.HttpException

class SettingViewModel(private val repository: SettingContract.Repository) :
    BaseViewModel(), KoinComponent, SettingContract.ViewModel {

    companion object {
        /**
         * Tags have the form language-country; formatLanguage matches their uppercase forms, and
         * setLanguageView matches them exactly.
         */
        private const val PT_BR = "pt-BR"
        private const val EN_US = "en-US"
        private const val ES_ES = "es-ES"
    }

    /**
     * Null until fetchUserIdAndSetting completes. Until then, the safe calls in
     * fetchCurrentLocation, getCountry and updateSettings write nothing into it.
     */
    private var mSetting: Setting? = null
    /**
     * While null, updateSettings returns before calling the repository and posts nothing.
     */
    private var mUserId: String? = null
    val freshchatLogoutUseCase: FreshchatLogoutUseCase by useCase()
    private val mLogout = MutableLiveData<Unit>()
    /**
     * Declared read-only but created as MutableLiveData so that postValue can write to them.
     */
    override val setPTView: LiveData<String> = MutableLiveData()
    override val setENView: LiveData<String> = MutableLiveData()
    override val setESView: LiveData<String> = MutableLiveData()
    override val rebootApp: LiveData<String> = MutableLiveData()
    override val deviceLanguage: LiveData<String> = MutableLiveData()
    override val locationLanguage: LiveData<String> = MutableLiveData()
    override val dataIsSaved: LiveData<Unit> = MutableLiveData()
    override val countryFetched: LiveData<CountryFetched> = MutableLiveData()

    private val mUserDeleted = MutableLiveData<Unit>()
    private val mSettingUpdated = MutableLiveData<Unit>()
    private val mLocationFetched = MutableLiveData<Unit>()
    private val mSettingFetched = MutableLiveData<Setting>()
    private val mLocationCountryFetched = MutableLiveData<Location>()
    private val mEnableGps = MutableLiveData<ResolvableApiException>()
    private val mCountries = MutableLiveData<List<Country>>()
    private val mSates = MutableLiveData<List<State>>()
    override val currentLanguage: LiveData<String> = MutableLiveData()
    /**
     * Set by formatLanguage to the same tag it returns.
     */
    private var changeLanguage = ""
    /**
     * Snapshot of the language taken at fetch time. updateSettings compares the new language with
     * it to choose between rebootApp and settingUpdated.
     */
    private var languageFetched: Language = Language(null, null, null)

    override fun deleteUser() {
        launchWithLoading {
            val response = repository.deleteUser()
            // An account the server did not delete keeps its token and is not shown as deleted.
            if (!response.isSuccessful) throw HttpException(response)
            // Runs only after the server reports success, because the failing check above throws
            // first.
            repository.deleteFcmToken()
            mUserDeleted.postValue(Unit)
        }
    }

    override fun fetchCountries(language: String) {
        viewModelScope.launch {
            try {
                // No loading indicator here. Failures go to handleException and leave countries
                // unchanged.
                val countries = repository.fetchCountries(language)
                mCountries.postValue(countries)
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

    override fun fetchCurrentCountryLocation() {
        launchWithLoading {
            try {
                // The loading flag is posted false before the lookup starts.
                mutableLoading.postValue(false)
                val location = repository.fetchCurrentLocation()
                mLocationCountryFetched.postValue(location)
            } catch (e: Exception) {
                // A ResolvableApiException from Play services means location settings can be
                // resolved by the user. It goes to enableGps so the screen can start that
                // resolution instead of using general error handling.
                if (e is ResolvableApiException) {
                    mEnableGps.postValue(e)
                } else {
                    handleException(e)
                }
            }
        }
    }

    override fun fetchCurrentLocation() {
        launchWithLoading {
            try {
                val location = repository.fetchCurrentLocation()
                // The type and coordinates are only kept in mSetting; they reach the server on the
                // next updateSettings.
                mSetting?.discoveryLocationType = 1
                mSetting?.location = DiscoveryLocation(
                    location.latitude,
                    location.longitude
                )
                mLocationFetched.postValue(Unit)
            } catch (e: Exception) {
                if (e is ResolvableApiException) {
                    mEnableGps.postValue(e)
                } else {
                    handleException(e)
                }
            }
        }
    }

    override fun fetchStates(countryCode: String) {
        viewModelScope.launch {
            try {
                val state = repository.fetchStates(countryCode)
                mSates.postValue(state)
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

    override fun fetchUserIdAndSetting() {
        launchWithLoading {
            mUserId = repository.fetchUserId()
            // Without a user id the block ends here: mSetting keeps its previous value and nothing
            // is posted.
            mSetting = repository.fetchSettings(mUserId ?: return@launchWithLoading)
            // Fields are copied into a separate instance, so the snapshot keeps the fetched
            // values.
            languageFetched.current = mSetting?.language?.current
            languageFetched.location = mSetting?.language?.location
            languageFetched.device = mSetting?.language?.device
            mSettingFetched.postValue(mSetting!!)
        }
    }

    /**
     * Matches only exact uppercase tags, so "EN-US" gives "en-US". Lowercase "en-US", null or
     * anything unknown falls through to "pt-BR".
     */
    override fun formatLanguage(language: String?): String {

        if (language == PT_BR.uppercase()) {
            changeLanguage = PT_BR
            return PT_BR
        } else if (language == EN_US.uppercase()) {
            changeLanguage = EN_US
            return EN_US
        } else if (language == ES_ES.uppercase()) {
            changeLanguage = ES_ES
            return ES_ES
        }
        changeLanguage = PT_BR
        return PT_BR
    }

    override val countries: LiveData<List<Country>> get() = mCountries

    override fun getCountry() {
        launchWithLoading {
            val countryFetched = repository.getCountry()
            // Stored only when both the settings and their location exist; the fetched country is
            // posted either way.
            mSetting?.location?.country = countryFetched.code
            postValue(this@SettingViewModel.countryFetched, countryFetched)
        }
    }

    override val enableGps: LiveData<ResolvableApiException> get() = mEnableGps

    override fun getLanguageCurrent() {
        var freshchatLanguage: String? = null
        launchWithLoading {
            freshchatLanguage = repository.getLanguage()
            postValue(currentLanguage, freshchatLanguage)
        }
    }

    override fun getLanguageDevice() {
        // LocaleList needs API 24 or higher, so older devices post nothing. The first locale's
        // language "pt" and country "BR" give "pt-BR"; an empty country gives "pt-".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val languageList: LocaleList = LocaleList.getDefault()
            val language = languageList[0].language
            val country = languageList[0].country
            postValue(deviceLanguage, "$language-$country")
        }
    }

    override fun getLanguageLocation() {
        // Reads the same default locale as getLanguageDevice, so both post the same value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val languageList: LocaleList = LocaleList.getDefault()
            val language = languageList[0].language
            val country = languageList[0].country
            postValue(locationLanguage, "$language-$country")
        }
    }

    override val locationCountryFetched: LiveData<Location> get() = mLocationCountryFetched

    override val locationFetched: LiveData<Unit> get() = mLocationFetched

    override val logout: LiveData<Unit> get() = mLogout

    override val settingFetched: LiveData<Setting> get() = mSettingFetched

    override val settingUpdated: LiveData<Unit> get() = mSettingUpdated

    override val setting get() = mSetting

    override val states: LiveData<List<State>> get() = mSates

    override val userDeleted: LiveData<Unit> get() = mUserDeleted

    override fun logout() {
        // The steps run in order: Freshchat logout, token deletion, server logout. An exception
        // stops the later steps, and logout is not posted.
        launchWithLoading {
            freshchatLogoutUseCase.invoke()
            repository.deleteFcmToken()
            repository.logout()
            mLogout.postValue(Unit)
        }
    }

    override fun setLanguageView(language: String) {
        // Anything other than the exact English or Spanish tag, including unknown tags, lands on
        // setPTView.
        when (language) {
            EN_US -> postValue(setENView, language)
            ES_ES -> postValue(setESView, language)
            else -> postValue(setPTView, language)
        }
    }

    override fun updatePreferencesLanguage(currentLanguage: String?) {
        launchWithLoading {
            // A null language does nothing.
            currentLanguage?.let {
                repository.saveCurrentLanguage(it)
                // getLanguageCurrent starts its own coroutine, so dataIsSaved may be posted before
                // currentLanguage gets the saved value.
                getLanguageCurrent()
                postValue(dataIsSaved, Unit)
            }
        }
    }

    override fun updateSettings(
        mobileNumber: String?,
        pushNotifications: PushNotifications?,
        language: Language,
        countryCode: String,
        stateCode: String?,
        chattingWithSomeone: Boolean,
        accountIsDisabled: Boolean,
    ) {
        launchWithLoading {
            // Replaces the state and country and clears the city. If mSetting or its location is
            // null, the location stays null.
            mSetting?.location = mSetting?.location?.copy(UF = stateCode, city = null, country = countryCode)
            // Strip the phone mask characters before sending
            val otpNumber =
                mobileNumber?.replace("(", "")?.replace(")", "")?.replace("-", "")
                    ?.replace(" ", "")
            val updateSettings = UpdateSettings(
                mobileNumber = otpNumber,
                pushNotifications = pushNotifications,
                discoveryLocation = mSetting?.location,
                discoveryLocationType = mSetting?.discoveryLocationType,
                emailNotifications = mSetting?.emailNotifications,
                language = language,
                country = countryCode,
                chattingWithSomeone = chattingWithSomeone,
                accountIsDisabled = accountIsDisabled
            )
            // The elvis is evaluated before the call, so a missing user id skips both the save and
            // any event.
            repository.updateSettings(updateSettings, mUserId ?: return@launchWithLoading)
            // languageFetched is not refreshed after saving, so saving the same new language again
            // also posts rebootApp.
            if (updateSettings.language != languageFetched) {
                // Carries the new current tag so the screen can restart in that language.
                postValue(rebootApp, updateSettings.language?.current)
            } else {
                mSettingUpdated.postValue(Unit)
            }
        }
    }
}
