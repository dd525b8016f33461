/*
 * Reads and writes the user profile for the hometown screen, combining the remote API with the
 * locally stored user. The profile fetch takes its id from the stored user, and the save writes
 * only to local preferences.
 */
package org.aldenex.queroteconhecer.screen.profile.hometown

import kotlinx.coroutines.suspendCancellableCoroutine
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.model.domain.user.UpdateUser
import org.aldenex.queroteconhecer.model.domain.user.UpdateUserResponse
import org.aldenex.queroteconhecer.model.domain.user.User
import kotlin.coroutines.resume

class HometownRepository(
    private val apiHelper: ApiHelper,
    private val preferencesHelper: PreferencesHelper
) : HometownContract.Repository {

    override suspend fun fetchUserProfile(): User? {
        // With no stored user the id becomes an empty string, which is still sent to the API.
        val cachedUser = preferencesHelper.getUser()
        return apiHelper.fetchUserProfile(cachedUser?.id.orEmpty())
    }

    override suspend fun saveUserProfile(user: User) {
        suspendCancellableCoroutine<Unit> { continuation ->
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
