/*
 * Backs the settings screen by routing each repository call to one of the injected helpers. Remote
 * calls go through ApiHelper, stored user, language and country values through PreferencesHelper,
 * location through GpsHelper and the push token through FirebaseMessagingHelper. Most methods just
 * forward; fetchSettings merges the remote Setting with locally stored dialing data, and
 * fetchCountry parses a JSON asset bundled with the app, read through the activity. Only logout
 * has a required order: it first tries to announce the offline status through the user status
 * manager, then clears the stored DDI, user and token.
 */
package org.aldenex.queroteconhecer.screen.setting

import android.app.Activity
import android.location.Location
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import org.aldenex.queroteconhecer.base.BaseModel
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.helper.firebase.messaging.FirebaseMessagingHelper
import org.aldenex.queroteconhecer.helper.gps.GpsHelper
import org.aldenex.queroteconhecer.model.domain.settings.Setting
import org.aldenex.queroteconhecer.model.domain.settings.UpdateSettings
import org.aldenex.queroteconhecer.model.domain.state.State
import org.aldenex.queroteconhecer.screen.smslogin.country.model.Country
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched
import org.aldenex.queroteconhecer.websocket.UserStatusManager
import retrofit2.Response

class SettingRepository(
    private val activity: Activity,
    private val gpsHelper: GpsHelper,
    private val apiHelper: ApiHelper,
    private val preferencesHelper: PreferencesHelper,
    private val firebaseMessagingHelper: FirebaseMessagingHelper,
    internal val userStatusManager: UserStatusManager,
) : SettingContract.Repository {

    override suspend fun fetchCurrentLocation(): Location {
        return gpsHelper.fetchLastLocation(true)
    }

    override suspend fun fetchSettings(userId: String): Setting {
        val setting = apiHelper.fetchSettings(userId)
        // The flag comes from preferences, not from the API response; each field keeps Country's
        // default when its stored value is null.
        val country = Country()
        preferencesHelper.getDDI()?.let { country.ddi = it }
        preferencesHelper.getIsoCode()?.let { country.code = it }
        setting.countryFlag = country
        return setting
    }

    override suspend fun saveCurrentLanguage(currentLanguage: String) {
        return preferencesHelper.saveCurrentLanguage(currentLanguage)
    }

    override suspend fun getLanguage(): String? {
        return preferencesHelper.getCurrentLanguage()
    }

    override suspend fun updateSettings(
        updateSettings: UpdateSettings,
        userId: String
    ) {
        return apiHelper.updateSettings(updateSettings, userId)
    }

    override suspend fun getCountry(): CountryFetched {
        // Throws IllegalStateException when no country has been stored.
        return checkNotNull(preferencesHelper.getCountry())
    }

    /**
     * Resumes at once without really suspending; with no stored user, or a user whose id is null,
     * the caller gets a plain Exception with no message.
     */
    override suspend fun fetchUserId(): String = suspendCancellableCoroutine { continuation ->
        val id = preferencesHelper.getUser()?.id
        if (id != null) {
            continuation.resume(id)
        } else {
            continuation.resumeWithException(Exception())
        }
    }

    override suspend fun fetchCountries(language: String): List<Country> {
        return apiHelper.fetchCountries(language)
    }

    override suspend fun fetchCountry(): List<Country> {
        // The anonymous TypeToken subclass keeps the generic List<Country> type at runtime, so
        // Gson builds Country elements rather than generic maps.
        val listPersonType = object : TypeToken<List<Country>>() {}.type
        return Gson().fromJson<List<Country>>(getJsonDataFromAsset(), listPersonType)
    }

    override suspend fun logout() {
        // Suspends until the offline send finishes or 3000 ms pass, so logout can take up to
        // three seconds.
        println("[WSLog] -> SettingRepository: Sending OFFLINE before logout")
        // Usar withTimeout para garantir que não bloqueie infinitamente
        run {
            try {
                // The three attempts spaced 500 ms apart must finish inside this bound; once it
                // expires, the await is abandoned and logout carries on.
                kotlinx.coroutines.withTimeout(3000) {
                    val deferred = userStatusManager.sendUserStatusEventWithRetry(
                        "client-user.offline",
                        3,
                        500L
                    )
                    // Aguarda a conclusão do envio com retry
                    deferred.await()
                    println("[WSLog] -> SettingRepository: OFFLINE sent successfully")
                }
            } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
                println("[WSLog] -> SettingRepository: OFFLINE send timeout")
            } catch (e: Exception) {
                println("[WSLog] -> SettingRepository: Failed to send OFFLINE: ${e.message}")
            }
        }
        // Reached only after the send attempt has ended, whether it succeeded, timed out or
        // failed.
        preferencesHelper.clearDDI()
        preferencesHelper.clearUser()
        preferencesHelper.clearToken()
    }

    override suspend fun deleteUser(): Response<Unit> {
        return apiHelper.deleteUser()
    }

    override suspend fun fetchStates(countryCode: String): List<State> {
        return apiHelper.fetchStates(countryCode)
    }

    private fun getJsonDataFromAsset(): String? {
        return try {
            // use closes the reader even if readText throws; a missing asset or read error arrives
            // as the IOException caught below.
            activity.assets.open("ddi-new.json").bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            e.printStackTrace()
            // This null is what fetchCountry hands to Gson when the asset cannot be read.
            null
        }
    }

    override suspend fun cancelPayment(): BaseModel {
        return apiHelper.cancelPayment()
    }

    override suspend fun deleteFcmToken() {
        return firebaseMessagingHelper.deleteFcmToken()
    }

}
