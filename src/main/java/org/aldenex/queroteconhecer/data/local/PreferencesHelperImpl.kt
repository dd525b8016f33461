/*
 * Implements PreferencesHelper on the context's default SharedPreferences. Each public method
 * reads or writes one companion key through the typed get and put helpers at the bottom. Those
 * helpers look up the preferences again on every call and write with apply(), so a value is
 * readable at once while the disk write finishes in the background. Country, user and location are
 * stored as Gson JSON strings and parsed back on read. A missing key yields the default given by
 * the getter, such as "BR", "+55", page 1 or tutorial shown.
 */
package org.aldenex.queroteconhecer.data.local

import android.content.Context
import android.location.Location
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.data.local.PreferencesHelper.Companion.COUNTRY
import org.aldenex.queroteconhecer.data.local.PreferencesHelper.Companion.DDI
import org.aldenex.queroteconhecer.data.local.PreferencesHelper.Companion.DEFAULT_THEME
import org.aldenex.queroteconhecer.data.local.PreferencesHelper.Companion.DEFAULT_THEME_DIALOG
import org.aldenex.queroteconhecer.data.local.PreferencesHelper.Companion.DEFAULT_THEME_FULL
import org.aldenex.queroteconhecer.data.local.PreferencesHelper.Companion.DEVICE_LANGUAGE
import org.aldenex.queroteconhecer.data.local.PreferencesHelper.Companion.ISO_CODE
import org.aldenex.queroteconhecer.data.local.PreferencesHelper.Companion.LANGUAGE
import org.aldenex.queroteconhecer.data.local.PreferencesHelper.Companion.LAST_LOCATION
import org.aldenex.queroteconhecer.data.local.PreferencesHelper.Companion.LAST_PAGE
import org.aldenex.queroteconhecer.data.local.PreferencesHelper.Companion.LOCATION_LANGUAGE
import org.aldenex.queroteconhecer.data.local.PreferencesHelper.Companion.PHONE_NUMBER
import org.aldenex.queroteconhecer.data.local.PreferencesHelper.Companion.TOKEN
import org.aldenex.queroteconhecer.data.local.PreferencesHelper.Companion.TUTORIAL
import org.aldenex.queroteconhecer.data.local.PreferencesHelper.Companion.USER
import org.aldenex.queroteconhecer.data.local.PreferencesHelper.Companion.WHATS_NEW_SHOWED_VERSION
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched

class PreferencesHelperImpl(var context: Context) : PreferencesHelper {

    /**
     * Returns "BR" until an ISO code is saved, and clearIsoCode writes that same value back.
     */
    override fun getIsoCode(): String? {
        return getString(ISO_CODE, "BR")
    }

    override fun getDDI(): String? {
        return getString(DDI, "+55")
    }

    /**
     * Yields null when no country is stored, or when the stored text is not valid JSON, since
     * JsonSyntaxException is caught.
     */
    override fun getCountry(): CountryFetched? {
        return try {
            val value = getString(COUNTRY)

            if (value != null) {
                Gson().fromJson(value, CountryFetched::class.java)
            } else {
                null
            }
        } catch (ignored: JsonSyntaxException) {
            null
        }
    }

    override fun getToken(): String? {
        return getString(TOKEN)
    }

    /**
     * Yields null when no user is stored, including after clearUser, or when the stored JSON
     * cannot be parsed.
     */
    override fun getUser(): User? {
        return try {
            val value = getString(USER)

            if (value != null) {
                Gson().fromJson(value, User::class.java)
            } else {
                null
            }
        } catch (ignored: JsonSyntaxException) {
            null
        }
    }

    override fun getPhoneNumber(): String? {
        return getString(PHONE_NUMBER)
    }

    /**
     * The value is a style resource id and defaults to AppTheme until saveTheme runs.
     */
    override fun theme(): Int {
        return getInt(DEFAULT_THEME, R.style.AppTheme)
    }

    override fun themeFull(): Int {
        return getInt(DEFAULT_THEME_FULL, R.style.AppTheme_FullScreen)
    }

    override fun themeDialog(): Int {
        return getInt(DEFAULT_THEME_DIALOG, R.style.AppTheme_DialogStyle)
    }

    override fun isShowTutorial(): Boolean {
        return getBoolean(TUTORIAL, true)
    }

    /**
     * Yields 0 when no version has been recorded, the getInt default.
     */
    override fun getLastWhatsNewVersionCodeShowed(): Int {
        return getInt(WHATS_NEW_SHOWED_VERSION)
    }

    override fun getLastPage(): Int {
        return getInt(LAST_PAGE, 1)
    }

    /**
     * Parses the JSON written by saveLastLocation and returns null when the key is absent.
     */
    override fun getLastLocation(): Location? {
        val fetchedLocation = getString(LAST_LOCATION)

        return if (fetchedLocation != null) {
            Gson().fromJson<Location>(fetchedLocation, Location::class.java)
        } else {
            null
        }
    }

    override fun getLocationLanguage(): String? {
        return getString(LOCATION_LANGUAGE)
    }

    override fun getCurrentLanguage(): String? {
        return getString(LANGUAGE)
    }

    override fun getDeviceLanguage(): String? {
        return getString(DEVICE_LANGUAGE)
    }

    /**
     * Resets to the default rather than removing the key, so getIsoCode returns "BR" either way.
     */
    override fun clearIsoCode() {
        putString(ISO_CODE, "BR")
    }

    override fun clearDDI() {
        putString(DDI, "+55")
    }

    /**
     * A null passed to putString removes the key, so getToken then returns null.
     */
    override fun clearToken() {
        putString(TOKEN, null)
    }

    /**
     * Clearing the user also removes the stored phone number.
     */
    override fun clearUser() {
        putString(USER, null)
        clearPhoneNumber()
    }

    override fun clearPhoneNumber() {
        putString(PHONE_NUMBER, null)
    }

    /**
     * Resets to 1, the same default that getLastPage returns for a missing key.
     */
    override fun clearLastPage() {
        putInt(LAST_PAGE, 1)
    }

    override fun clearLastLocation() {
        putString(LAST_LOCATION, null)
    }

    override fun saveDDI(ddi: String?) {
        putString(DDI, ddi)
    }

    override fun saveIsoCode(isoCode: String?) {
        putString(ISO_CODE, isoCode)
    }

    override fun saveCountry(countryFetched: CountryFetched) {
        putString(COUNTRY, Gson().toJson(countryFetched))
    }

    override fun saveToken(token: String?) {
        putString(TOKEN, token)
    }

    /**
     * A null user leaves any stored user untouched. Only clearUser removes it.
     */
    override fun saveUser(user: User?) {
        if (user != null) {
            putString(USER, Gson().toJson(user))
        }
    }

    override fun savePhoneNumber(phoneNumber: String) {
        putString(PHONE_NUMBER, phoneNumber)
    }

    /**
     * The three theme keys are always written together so theme(), themeFull() and themeDialog()
     * stay on one variant. With true they get AppTheme_Blue, AppTheme_FullScreen_Blue and
     * AppTheme_DialogStyle_Blue. With false they get the base styles, which match the getters'
     * defaults.
     */
    override fun saveTheme(changeTheme: Boolean) {
        val currentFullscreen = if (changeTheme) R.style.AppTheme_FullScreen_Blue else R.style.AppTheme_FullScreen
        val currentDialog = if (changeTheme) R.style.AppTheme_DialogStyle_Blue else R.style.AppTheme_DialogStyle

        putInt(DEFAULT_THEME, if (changeTheme) R.style.AppTheme_Blue else R.style.AppTheme)
        putInt(DEFAULT_THEME_FULL, currentFullscreen)
        putInt(DEFAULT_THEME_DIALOG, currentDialog)
    }

    override fun putShowTutorial(show: Boolean) {
        putBoolean(TUTORIAL, show)
    }

    override fun putLastWhatsNewVersionShowed(version: Int) {
        putInt(WHATS_NEW_SHOWED_VERSION, version)
    }

    /**
     * A null page is ignored and the previous page stays stored.
     */
    override fun saveLastPage(page: Int?) {
        if (page != null) {
            putInt(LAST_PAGE, page)
        }
    }

    override fun saveLocationLanguage(language: String) {
        putString(LOCATION_LANGUAGE, language)
    }

    override fun saveCurrentLanguage(language: String) {
        putString(LANGUAGE, language)
    }

    override fun saveDeviceLanguage(language: String) {
        putString(DEVICE_LANGUAGE, language)
    }

    /**
     * A null location keeps the stored one. Only clearLastLocation removes it.
     */
    override fun saveLastLocation(location: Location?) {
        if (location != null) {
            putString(LAST_LOCATION, Gson().toJson(location))
        }
    }

    /**
     * A null value removes the key instead of storing null. apply() updates memory at once and
     * writes to disk asynchronously.
     */
    private fun putString(key: String, value: String?) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)

        val editor = prefs.edit()
        editor.putString(key, value)
        editor.apply()
    }

    /**
     * Public, unlike the other helpers. It returns defaultValue, null unless one is given, when
     * the key is missing.
     */
    fun getString(key: String, defaultValue: String? = null): String? {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        return prefs.getString(key, defaultValue)
    }

    /**
     * Defaults to 0 when no default is passed.
     */
    private fun getInt(key: String, defaultValue: Int = 0): Int {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        return prefs.getInt(key, defaultValue)
    }

    /**
     * Despite its name, defaultValue is the value actually stored under key.
     */
    private fun putInt(key: String, defaultValue: Int) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)

        val editor = prefs.edit()
        editor.putInt(key, defaultValue)
        editor.apply()
    }

    private fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        return prefs.getBoolean(key, defaultValue)
    }

    /**
     * As in putInt, defaultValue is the value written.
     */
    private fun putBoolean(key: String, defaultValue: Boolean) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)

        val editor = prefs.edit()
        editor.putBoolean(key, defaultValue)
        editor.apply()
    }
}
