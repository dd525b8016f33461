/*
 * Implements the home repository by delegating remote calls to the API helper. Stored user and
 * What's New state come from preferences, and the FCM token goes to the Firebase messaging helper.
 */
package org.aldenex.queroteconhecer.screen.home

import kotlinx.coroutines.suspendCancellableCoroutine
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.data.remote.model.AppVersion
import org.aldenex.queroteconhecer.helper.dataresource.DataResourceHelper
import org.aldenex.queroteconhecer.helper.firebase.messaging.FirebaseMessagingHelper
import org.aldenex.queroteconhecer.model.domain.user.User
import kotlin.coroutines.resume

class HomeRepository(
    private val preferencesHelper: PreferencesHelper,
    private val dataResourceHelper: DataResourceHelper,
    private val apiHelper: ApiHelper,
    private val firebaseMessagingHelper: FirebaseMessagingHelper
) : HomeContract.Repository {

    override suspend fun acknowledgeDataSharing() {
        apiHelper.acknowledgeDataSharing()
    }

    override suspend fun fetchUserProfile(): User? {
        // Without a stored user, the id falls back to an empty string and the call still runs.
        val userId = preferencesHelper.getUser()?.id ?: ""
        return apiHelper.fetchUserProfile(userId)
    }

    override suspend fun getVersion(): AppVersion =
        apiHelper.getVersion()

    /**
     * Runs saveUser synchronously, then resumes with Unit, so callers continue only after the save
     * returns.
     */
    override suspend fun saveUserProfile(user: User) =
        suspendCancellableCoroutine { continuation ->
            preferencesHelper.saveUser(user)
            continuation.resume(Unit)
        }

    /**
     * True when the stored code is below the current one; for example, stored 3 and current 4
     * gives true, while equal codes give false.
     */
    override fun showWhatsNew() =
        preferencesHelper.getLastWhatsNewVersionCodeShowed() < dataResourceHelper.getCurrentWhatsNewVersionCode()

    override suspend fun storeFcmToken() {
        firebaseMessagingHelper.storeFcmToken()
    }

}
