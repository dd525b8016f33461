/*
 * Implements the schooling contract by delegating. Language settings and the stored user come from
 * local preferences, while education data and profile fetches and updates go through the API
 * helper. Fetching a profile first reads the stored user to get its id, so it depends on a user
 * having been saved earlier.
 */
package org.aldenex.queroteconhecer.screen.profile.schooling

import kotlinx.coroutines.suspendCancellableCoroutine
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.model.domain.education.EducationResponse
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.model.domain.user.UpdateUser
import org.aldenex.queroteconhecer.model.domain.user.UpdateUserResponse
import org.aldenex.queroteconhecer.model.domain.user.User
import kotlin.coroutines.resume

class SchoolingRepository(
    private val apiHelper: ApiHelper,
    private val preferencesHelper: PreferencesHelper
) : SchoolingContract.Repository {

    override suspend fun fetchCurrentLanguage(): String? {
        return preferencesHelper.getCurrentLanguage()
    }

    override suspend fun fetchDeviceLanguage(): String? {
        return preferencesHelper.getDeviceLanguage()
    }

    override suspend fun fetchEducation(language: Language): EducationResponse {
        return apiHelper.fetchEducation(language)
    }

    override suspend fun fetchLocationLanguage(): String? {
        return preferencesHelper.getLocationLanguage()
    }

    override suspend fun fetchUserProfile(): User? {
        val user = preferencesHelper.getUser()
        // With no stored user, the call still goes out, passing an empty string as the id.
        return apiHelper.fetchUserProfile(user?.id ?: "")
    }

    override suspend fun saveUserProfile(user: User) {
        // Suspends cancellably so a cancelled caller still gets a CancellationException after saving
        suspendCancellableCoroutine { continuation ->
            preferencesHelper.saveUser(user)
            // Resumes only after saveUser has returned, so the suspended caller continues once
            // that call has completed.
            continuation.resume(Unit)
        }
    }

    override suspend fun updateUserProfile(updateUser: UpdateUser, userId: String): UpdateUserResponse {
        return apiHelper.updateUserProfile(updateUser, userId)
    }
}
