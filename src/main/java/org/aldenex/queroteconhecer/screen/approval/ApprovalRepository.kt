/*
 * Backs the approval screen by forwarding reload, approval-warning and profile calls to the API
 * helper, and token removal to the messaging helper. Logout is the one multi-step operation: it
 * tries to announce the user as offline through the status manager, then clears the stored user
 * and token. The profile lookup reads the stored user's id, so it depends on logout not having run
 * yet.
 */
package org.aldenex.queroteconhecer.screen.approval

import kotlinx.coroutines.withTimeout
import org.aldenex.queroteconhecer.base.BaseModel
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.helper.firebase.messaging.FirebaseMessagingHelper
import org.aldenex.queroteconhecer.model.domain.register.WarnApprovalStatus
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.websocket.UserStatusManager

class ApprovalRepository(
    private val apiHelper: ApiHelper,
    private val preferencesHelper: PreferencesHelper,
    private val firebaseMessagingHelper: FirebaseMessagingHelper,
    private val userStatusManager: UserStatusManager,
) : ApprovalContract.Repository {
    override suspend fun reload(): BaseModel {
        return apiHelper.reload()
    }

    override suspend fun getStatusWarnApproval(): WarnApprovalStatus {
        return apiHelper.getStatusWarnApproval()
    }

    override suspend fun requestWarnApproval() {
        apiHelper.requestWarnApproval()
    }

    /**
     * Sends the API's request to stop approval warnings.
     */
    override suspend fun downWarnApproval() {
        apiHelper.requestDontWarnApproval()
    }

    override suspend fun fetchUserProfile(): User? {
        // Without a stored user, the lookup is sent with an empty id instead of failing here.
        return apiHelper.fetchUserProfile(preferencesHelper.getUser()?.id ?: "")
    }

    override suspend fun deleteFcmToken() {
        firebaseMessagingHelper.deleteFcmToken()
    }

    override suspend fun logout() {
        println("[WSLog] -> ApprovalRepository: Sending OFFLINE before logout")
        // OFFLINE - handled with a timeout so logout is never blocked for long
        run {
            try {
                // Caps the whole offline attempt, including retries inside the status manager and
                // waiting on their result, at 3000 ms.
                withTimeout(3000L) { // 3 second timeout
                    val result = userStatusManager.sendUserStatusEventWithRetry(
                        "client-user.offline",
                        3,
                        500L
                    )
                    // Awaiting inside the timeout block lets the timeout cancel a send that never
                    // completes.
                    result.await() // Wait for result
                    println("[WSLog] -> ApprovalRepository: OFFLINE sent successfully")
                }
            } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
                println("[WSLog] -> ApprovalRepository: OFFLINE send timeout")
            } catch (e: Exception) {
                println("[WSLog] -> ApprovalRepository: Failed to send OFFLINE: ${e.message}")
            }
        }

        // Runs whether or not the offline event got through, since the timeout and exceptions
        // above are caught.
        preferencesHelper.clearUser()
        preferencesHelper.clearToken()
    }

}
