/*
 * Reads and writes the confirmation screen's locally stored state through PreferencesHelper:
 * whether a token exists, the saved country, and three language settings.
 */
package org.aldenex.queroteconhecer.screen.confirmation

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched

class ConfirmationRepository(
    private val preferencesHelper: PreferencesHelper,
) : ConfirmationContract.Repository {

    /**
     * Resumes immediately, so it never really suspends; the result is true only when a token is
     * stored.
     */
    override suspend fun checkHasToken(): Boolean = suspendCancellableCoroutine { continuation ->
        continuation.resume(preferencesHelper.getToken() != null)
    }

    override suspend fun clearCountryData() {
        // Overwrites the saved country instead of removing it; all five CountryFetched arguments
        // get this same value.
        val empty = ""
        preferencesHelper.saveCountry(
            CountryFetched(
                empty,
                empty,
                empty,
                empty,
                empty,
            ),
        )
    }

    override suspend fun getLanguage(): String? {
        return preferencesHelper.getCurrentLanguage()
    }

    /**
     * Device, current and location languages are saved separately, and getLanguage reads only the
     * current one.
     */
    override suspend fun saveDeviceLanguage(language: String) {
        preferencesHelper.saveDeviceLanguage(language)
    }

    override suspend fun saveLanguage(language: String) {
        preferencesHelper.saveCurrentLanguage(language)
    }

    override suspend fun saveLocationLanguage(language: String) {
        preferencesHelper.saveLocationLanguage(language)
    }
}
