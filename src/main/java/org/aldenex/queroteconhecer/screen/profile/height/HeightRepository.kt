/*
 * Backs the height screen by loading the current user's profile from the API, using the id of the
 * locally stored user. It also writes users to local preferences and sends UpdateUser requests for
 * a given user id.
 */
package org.aldenex.queroteconhecer.screen.profile.height

import kotlinx.coroutines.suspendCancellableCoroutine
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.model.domain.user.UpdateUser
import org.aldenex.queroteconhecer.model.domain.user.UpdateUserResponse
import org.aldenex.queroteconhecer.model.domain.user.User
import kotlin.coroutines.resume

class HeightRepository(
    private val apiHelper: ApiHelper,
    private val preferencesHelper: PreferencesHelper
): HeightContract.Repository {

    override suspend fun fetchUserProfile(): User? {
        // When no user is stored locally, an empty id is sent instead.
        return apiHelper.fetchUserProfile(preferencesHelper.getUser()?.id ?: "")
    }

    override suspend fun saveUserProfile(user: User) {
        // The save runs synchronously, and the coroutine resumes right after it, so callers wait
        // only for saveUser to return.
        return suspendCancellableCoroutine { continuation ->
            preferencesHelper.saveUser(user)
            continuation.resume(Unit)
        }
    }

    override suspend fun updateUserProfile(
        updateUser: UpdateUser,
        userId: String
    ): UpdateUserResponse {
        return apiHelper.updateUserProfile(updateUser, userId)
    }
}
