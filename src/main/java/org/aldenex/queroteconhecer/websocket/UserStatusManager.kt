package org.aldenex.queroteconhecer.websocket

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * Manager responsible for broadcasting user status events via HTTP webhook.
 *
 * This class handles REST-based webhook calls to notify the server about user status changes.
 *
 * The ensurePresenceBroadcast method is used for handshakes, replying with the user's own status.
 */
class UserStatusManager(private val repository: WebSocketRepository) {
    /**
     * Tracks the result of the last attempted event broadcast.
     */
    private var lastEventSuccess = true

    /**
     * Ensures that the user's presence is broadcast to the server.
     *
     * The event is sent without waiting for the result.
     *
     * @param event The type of event to broadcast
     */
    fun ensurePresenceBroadcast(event: String) {
        println("[WSLog][UserStatusManager] Handshake: Replying with my status ($event)")
        // The returned Deferred is dropped, so a failed handshake reply only shows up in the log
        // and in wasLastEventSuccessful().
        sendUserStatusEvent(event)
    }


    /**
     * Set when a send is requested, not when it completes, and whatever the outcome.
     */
    private var lastBroadcastTime: Long = 0L

    /**
     * SupervisorJob keeps one failed send from cancelling the others. After cancel(), this scope
     * starts no further sends.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Sends a user status event via HTTP webhook.
     *
     * @param event The type of event to send
     * @return Deferred<Boolean> — true if the event was successfully sent, false otherwise
     */
    fun sendUserStatusEvent(event: String): kotlinx.coroutines.Deferred<Boolean> {
        println("[WSLog][UserStatusManager] Sending user status event via REST: $event")
        lastBroadcastTime = System.currentTimeMillis()
        return scope.async {
            // Assigned inside the success or failure callback before the block returns it.
            var result = false
            repository.sendWebhookEvent(event)
                .onSuccess {
                    println("[WSLog][UserStatusManager] Webhook SUCCESS for $event. Code: ${it.code()}")
                    result = true
                    // lastEventSuccess reflects whichever send finished last, which may not be the
                    // one started last.
                    lastEventSuccess = true
                }
                .onFailure {
                    println("[WSLog][UserStatusManager] Webhook FAILURE for $event: ${it.localizedMessage}")
                    Timber.e(it, "Error sending user status event")
                    result = false
                    lastEventSuccess = false
                }
            result
        }
    }


    /**
     * Sends a user status event with automatic retry logic for improved reliability.
     *
     * @param event The type of event to send
     * @param maxRetries Maximum number of attempts (default: 2)
     * @param delayMs Delay between retries in milliseconds (default: 300ms)
     * @return Deferred<Boolean> — true if the event was successfully sent, false otherwise
     */
    fun sendUserStatusEventWithRetry(
        event: String,
        maxRetries: Int = 2,
        delayMs: Long = 300L
    ): kotlinx.coroutines.Deferred<Boolean> {
        println("[WSLog][UserStatusManager] Sending $event with retry (max $maxRetries)")
        lastBroadcastTime = System.currentTimeMillis()

        return scope.async {
            var attempt = 0
            var success = false

            // maxRetries counts total attempts, not extra retries. With the defaults, at most 2
            // requests are made with one 300 ms pause between them. A value of 0 or less sends
            // nothing and yields false.
            while (attempt < maxRetries && !success) {
                attempt++
                println("[WSLog][UserStatusManager] Attempt $attempt/$maxRetries for $event")

                repository.sendWebhookEvent(event)
                    .onSuccess {
                        println("[WSLog][UserStatusManager] ✅ Webhook SUCCESS for $event on attempt $attempt. Code: ${it.code()}")
                        success = true
                        lastEventSuccess = true
                    }
                    .onFailure { error ->
                        println("[WSLog][UserStatusManager] ❌ Webhook FAILURE for $event on attempt $attempt: ${error.localizedMessage}")

                        // No delay after the final attempt, so the result is returned straight
                        // away.
                        if (attempt < maxRetries) {
                            println("[WSLog][UserStatusManager] Retrying in ${delayMs}ms...")
                            delay(delayMs)
                        } else {
                            println("[WSLog][UserStatusManager] All retries exhausted for $event")
                            // Only set to false once every attempt has failed. An earlier failed
                            // attempt leaves the previous value untouched.
                            lastEventSuccess = false
                        }
                    }
            }

            success
        }
    }

    /**
     * Checks if the last broadcast was successful.
     *
     * @return true if the last broadcast was sent successfully, false otherwise
     */
    fun wasLastEventSuccessful(): Boolean = lastEventSuccess

    /**
     * Cancels the manager and its coroutine scope.
     *
     * Call this when the manager is no longer needed to free resources.
     */
    fun cancel() {
        job.cancel()
    }
}
