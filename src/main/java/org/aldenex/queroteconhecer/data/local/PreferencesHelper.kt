/*
 * Declares the storage contract for app settings and session data, kept as key-value pairs.
 * Getters read values, clear methods reset or remove them, and save or put methods write them. The
 * companion's string constants are the keys under which implementations store each value, so a
 * saved value is found only by a read that uses the same key. Theme getters return Int values,
 * while country, user and location come back as objects.
 */
package org.aldenex.queroteconhecer.data.local

import android.location.Location
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched

interface PreferencesHelper {
    /**
     * Each constant is a storage key. Renaming one makes values already saved under the old key
     * unreachable.
     */
    companion object {
        const val DDI = "ddi"
        const val COUNTRY_NAME = "countryName"
        const val COUNTRY_CODE = "countryCode"
        const val COUNTRY = "country"
        const val TOKEN = "token"
        const val USER = "user"
        const val PHONE_NUMBER = "phoneNumber"
        const val ISO_CODE = "isoCode"
        const val TUTORIAL = "showTutorial"
        const val DEFAULT_THEME = "defaultTheme"
        const val DEFAULT_THEME_FULL = "defaultThemeFull"
        const val DEFAULT_THEME_DIALOG = "defaultThemeDialog"
        const val WHATS_NEW_SHOWED_VERSION = "whatsNewShowedVersion"
        const val LAST_PAGE = "lastPage"
        const val LAST_LOCATION = "lastLocation"
        const val LOCATION_LANGUAGE = "locationLanguage"
        const val LANGUAGE = "language"
        const val DEVICE_LANGUAGE = "deviceLanguage"
    }

    fun getIsoCode(): String?
    fun getDDI(): String?
    fun getCountry(): CountryFetched?
    fun getToken(): String?
    fun getUser(): User?
    fun getPhoneNumber(): String?
    fun theme(): Int
    fun themeFull(): Int
    fun themeDialog(): Int
    fun isShowTutorial(): Boolean
    fun getLastWhatsNewVersionCodeShowed(): Int
    fun getLastPage(): Int
    fun getLocationLanguage(): String?
    fun getDeviceLanguage(): String?
    fun getCurrentLanguage(): String?
    fun getLastLocation(): Location?

    fun clearIsoCode()
    fun clearDDI()
    fun clearToken()
    fun clearUser()
    fun clearPhoneNumber()
    fun clearLastPage()
    fun clearLastLocation()

    fun saveDDI(ddi: String?)
    fun saveIsoCode(isoCode: String?)
    fun saveCountry(countryFetched: CountryFetched)
    fun saveToken(token: String?)
    fun saveUser(user: User?)
    fun savePhoneNumber(phoneNumber: String)
    /**
     * With no argument, saveTheme writes the base variant, as if called with false.
     */
    fun saveTheme(changeTheme: Boolean = false)
    fun putShowTutorial(show: Boolean)
    fun putLastWhatsNewVersionShowed(version: Int)
    fun saveLastPage(page: Int?)
    fun saveLocationLanguage(language: String)
    fun saveDeviceLanguage(language: String)
    fun saveCurrentLanguage(language: String)
    fun saveLastLocation(location: Location?)
}
