/*
 * Routes the exercises screen's data calls either to local preferences (the three languages and
 * the cached user) or to the remote API (the exercise list and profile fetch and update). Fetching
 * the profile first reads the stored user's id from preferences, so the locally saved user decides
 * which remote profile is requested.
 */
package org.aldenex.queroteconhecer.screen.profile.exercises

import kotlinx.coroutines.suspendCancellableCoroutine
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.model.domain.exercise.Exercise
import org.aldenex.queroteconhecer.model.domain.user.UpdateUser
import org.aldenex.queroteconhecer.model.domain.user.UpdateUserResponse
import org.aldenex.queroteconhecer.model.domain.user.User
import kotlin.coroutines.resume

class ExercisesRepository(
    private val apiHelper: ApiHelper,
    private val preferencesHelper: PreferencesHelper
) : ExercisesContract.Repository {

    override suspend fun fetchCurrentLanguage(): String? {
        return preferencesHelper.getCurrentLanguage()
    }

    override suspend fun fetchDeviceLanguage(): String? {
        return preferencesHelper.getDeviceLanguage()
    }

    override suspend fun fetchExercises(language: String): List<Exercise> {
        return apiHelper.fetchExercises(language)
    }

    override suspend fun fetchLocationLanguage(): String? {
        return preferencesHelper.getLocationLanguage()
    }

    override suspend fun fetchUserProfile(): User? {
        // If no user is stored, the id falls back to an empty string, which is passed to the API
        // as is.
        return apiHelper.fetchUserProfile(preferencesHelper.getUser()?.id.orEmpty())
    }

    override suspend fun saveUserProfile(user: User) {
        // Wraps the blocking preferences save in a suspending call that resumes as soon as the
        // save returns.
        suspendCancellableCoroutine<Unit> { continuation ->
            preferencesHelper.saveUser(user)
            continuation.resume(Unit)
        }
    }

    override suspend fun updateUserProfile(updateUser: UpdateUser, userId: String): UpdateUserResponse {
        return apiHelper.updateUserProfile(updateUser, userId)
    }

}
