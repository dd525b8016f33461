package org.aldenex.queroteconhecer.screen.refusal

import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.websocket.UserStatusManager

class RefusalRepository(
    private val preferencesHelper: PreferencesHelper,
    private val userStatusManager: UserStatusManager
) : RefusalContract.Repository {

    /**
     * Suspends up to 3 s sending the offline status. Local user and token are
     * cleared whether the send succeeds, times out or fails.
     */
    override suspend fun logout() {
        println("[WSLog] -> RefusalRepository: Sending OFFLINE before logout")
        
        // Send offline status with timeout, then clear data
        run {
            try {
                // The 3000 ms cap covers all attempts, up to 3 with 500 ms between them.
                kotlinx.coroutines.withTimeout(3000) {
                    userStatusManager.sendUserStatusEventWithRetry(
                        event = "client-user.offline",
                        maxRetries = 3,
                        delayMs = 500
                    ).await()
                    println("[WSLog] -> RefusalRepository: OFFLINE sent successfully")
                }
            } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
                println("[WSLog] -> RefusalRepository: OFFLINE send timeout")
            } catch (e: Exception) {
                println("[WSLog] -> RefusalRepository: Failed to send OFFLINE: ${e.message}")
            }
        }

        // Runs after the send, so clearing never depends on its outcome.
        preferencesHelper.clearUser()
        preferencesHelper.clearToken()
    }
}
