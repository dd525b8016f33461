/*
 * Passes language lookups and the local user save to PreferencesHelper, and option, profile and
 * update requests to ApiHelper, for the children-profile screen. Its only logic is taking the
 * stored user's id for the profile fetch and wrapping the local save in a suspend call.
 */
package org.aldenex.queroteconhecer.screen.profile.children

import kotlinx.coroutines.suspendCancellableCoroutine
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.model.domain.children.AboutChildren
import org.aldenex.queroteconhecer.model.domain.user.UpdateUser
import org.aldenex.queroteconhecer.model.domain.user.UpdateUserResponse
import org.aldenex.queroteconhecer.model.domain.user.User
import kotlin.coroutines.resume

class ChildrenRepository(
    private val apiHelper: ApiHelper,
    private val preferencesHelper: PreferencesHelper
) : ChildrenContract.Repository {

    override suspend fun fetchCurrentLanguage(): String? {
        return preferencesHelper.getCurrentLanguage()
    }

    override suspend fun fetchDeviceLanguage(): String? {
        return preferencesHelper.getDeviceLanguage()
    }

    override suspend fun fetchLocationLanguage(): String? {
        return preferencesHelper.getLocationLanguage()
    }

    override suspend fun fetchOptions(language: String): List<AboutChildren> {
        return apiHelper.fetchAboutChildrenOptions(language)
    }

    override suspend fun fetchUserProfile(): User? {
        // With no stored user, or a null id, the request goes out with an empty id rather than
        // failing here.
        val userId = preferencesHelper.getUser()?.id ?: ""
        return apiHelper.fetchUserProfile(userId)
    }

    /**
     * The save runs on the caller's thread and the coroutine resumes as soon as saveUser returns.
     */
    override suspend fun saveUserProfile(user: User) = suspendCancellableCoroutine<Unit> { continuation ->
        preferencesHelper.saveUser(user)
        continuation.resume(Unit)
    }

    override suspend fun updateUserProfile(updateUser: UpdateUser, userId: String): UpdateUserResponse? {
        return apiHelper.updateUserProfile(updateUser, userId)
    }
}
