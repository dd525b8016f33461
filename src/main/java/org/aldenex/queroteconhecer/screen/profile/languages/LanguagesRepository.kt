/*
 * Serves the languages screen: stored languages and the saved user come from the preferences
 * helper, while the language list and profile reads and updates go to the API helper. Every method
 * delegates straight to one helper, and the class holds no state of its own.
 */
package org.aldenex.queroteconhecer.screen.profile.languages

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.model.domain.language.Idiom
import org.aldenex.queroteconhecer.model.domain.user.UpdateUser
import org.aldenex.queroteconhecer.model.domain.user.UpdateUserResponse
import org.aldenex.queroteconhecer.model.domain.user.User

class LanguagesRepository constructor(
    private val apiHelper: ApiHelper,
    private val preferencesHelper: PreferencesHelper
) : LanguagesContract.Repository {

    override suspend fun fetchCurrentLanguage(): String? =
        preferencesHelper.getCurrentLanguage()

    /**
     * Like the current language, the device and location languages may be null.
     */
    override suspend fun fetchDeviceLanguage(): String? =
        preferencesHelper.getDeviceLanguage()

    override suspend fun fetchLanguages(language: String): List<Idiom> =
        apiHelper.fetchLanguages(language)

    override suspend fun fetchLocationLanguage(): String? =
        preferencesHelper.getLocationLanguage()

    /**
     * Fetches the profile for the saved user's id, or passes an empty string as the id when no
     * user is stored.
     */
    override suspend fun fetchUserProfile(): User? =
        apiHelper.fetchUserProfile(preferencesHelper.getUser()?.id ?: "")

    override suspend fun saveUserProfile(user: User) =
        suspendCancellableCoroutine<Unit> { continuation ->
            preferencesHelper.saveUser(user)
            // Resumes only after saveUser has returned, so the user is already stored when this
            // call completes.
            continuation.resume(Unit)
        }

    override suspend fun updateUserProfile(updateUser: UpdateUser, userId: String): UpdateUserResponse? =
        apiHelper.updateUserProfile(updateUser, userId)
}
