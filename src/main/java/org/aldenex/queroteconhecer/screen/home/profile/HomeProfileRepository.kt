/*
 * Implements the profile repository by delegating to API, preferences and messaging helpers; the
 * profile fetch uses the saved user's id, while logout and save touch preferences only.
 */
package org.aldenex.queroteconhecer.screen.home.profile

import kotlinx.coroutines.suspendCancellableCoroutine
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.helper.firebase.messaging.FirebaseMessagingHelper
import org.aldenex.queroteconhecer.model.domain.user.User
import kotlin.coroutines.resume

class HomeProfileRepository(
    private val apiHelper: ApiHelper,
    private val preferencesHelper: PreferencesHelper,
    private val firebaseMessagingHelper: FirebaseMessagingHelper
) : HomeProfileContract.Repository {

    override suspend fun deleteFcmToken() {
        this.firebaseMessagingHelper.deleteFcmToken()
    }

    override suspend fun fetchUserProfile(): User? {
        // With no saved user, an empty string is passed as the id instead of null.
        return this.apiHelper.fetchUserProfile(this.preferencesHelper.getUser()?.id ?: "")
    }

    /**
     * All three clears run before the continuation resumes, so the caller continues with the
     * session already cleared.
     */
    override suspend fun logout() = suspendCancellableCoroutine<Unit> { continuation ->
        this.preferencesHelper.clearDDI()
        this.preferencesHelper.clearUser()
        this.preferencesHelper.clearToken()
        continuation.resume(Unit)
    }

    override suspend fun saveUserProfile(user: User) = suspendCancellableCoroutine<Unit> { continuation ->
        this.preferencesHelper.saveUser(user)
        continuation.resume(Unit)
    }
}
