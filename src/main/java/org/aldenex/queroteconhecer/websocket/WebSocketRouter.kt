/*
 * Routes incoming WebSocket events to handlers that turn raw maps into app events, and keeps this
 * user's presence status in step with the app's foreground state. The router registers itself as
 * the socket manager's delegate and as a process lifecycle observer, so connection callbacks,
 * channel callbacks and foreground/background changes all arrive here. Event payloads go map →
 * JSON → typed data class through one shared Gson instance, and results are posted on
 * App.eventBus. Presence is sent on connect, after the customer channel is subscribed (with one
 * retry), on lifecycle changes, on refresh requests and when another user first comes online.
 */
package org.aldenex.queroteconhecer.websocket

import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.aldenex.queroteconhecer.App
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.model.domain.message.Message
import org.aldenex.queroteconhecer.model.domain.presence.PresenceStatus
import org.aldenex.queroteconhecer.model.event.ChatEvent
import org.aldenex.queroteconhecer.model.event.WebSocketConnectedEvent

class WebSocketRouter(
    private val webSocketManager: WebSocketManagerProtocol,
    private val preferencesHelper: PreferencesHelper,
    private val userStatusManager: UserStatusManager
) : WebSocketDelegate, DefaultLifecycleObserver {
    /**
     * Shared by the handlers to re-serialize a payload map and parse it into a typed data class,
     * so field typing comes from the data class rather than from casts on the map.
     */
    private val gson = Gson()
    /**
     * Coroutines run on the main dispatcher, and the SupervisorJob keeps one failed coroutine from
     * cancelling the others launched here.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    companion object {
        private const val TAG = "[WSLog]"
    }

    init {
        // Set first so that connection, channel and event callbacks are routed to this router.
        webSocketManager.delegate = this

        // Safely register lifecycle observer
        // If we are already on the Main Thread, register immediately.
        // Otherwise, enqueue it on the Main Scope.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        } else {
            scope.launch {
                ProcessLifecycleOwner.get().lifecycle.addObserver(this@WebSocketRouter)
            }
        }

        // Normally the customer channel is subscribed from onWebSocketConnected; this covers a
        // socket that was already connected when this router became the delegate.
        if (webSocketManager.connectionState == WebSocketConnectionState.Connected) {
            println("$TAG -> Router: Already connected during init, subscribing now")
            subscribeToCustomerChannel()
        }
    }

    // ========================================
    // HELPER: Clean user IDs
    // ========================================

    private fun cleanUserId(data: Map<String, Any>?, key: String, defaultValue: String = ""): String {
        // IDs may arrive as numbers or strings with a decimal part, so both become plain integer
        // strings: 42.0 becomes "42" via toLong, and "42.0" becomes "42" by keeping the text
        // before the first dot; a missing key or other type yields defaultValue.
        val rawValue = data?.get(key)
        return when (rawValue) {
            is Number -> rawValue.toLong().toString()
            is String -> rawValue.split(".").first()
            else -> defaultValue
        }
    }

    // ========================================
    // EVENT HANDLERS
    // ========================================

    private fun handleEmoticonApproved(data: Map<String, Any>?) {
        println("$TAG ->  emoticon.approved: Handler not implemented yet")
    }

    private fun handleEmoticonReceived(data: Map<String, Any>?) {
        println("$TAG ->  emoticon.received: Handler not implemented yet")
    }

    private fun handleLikeReceived(data: Map<String, Any>?) {
        println("$TAG ->  like.received: Handler not implemented yet")
    }

    private fun handleLikeRegister(data: Map<String, Any>?) {
        println("$TAG ->  like.register: Handler not implemented yet")
    }

    private fun handleMatchHappened(data: Map<String, Any>?) {
        println("$TAG ->  match.happened: Handler not implemented yet")
    }

    private fun handleMessageRead(data: Map<String, Any>?) {
        try {
            // The customer ID is read from the raw map first so numeric IDs are normalized,
            // falling back to the parsed string; status is true only when the payload holds true,
            // and type defaults to 0.
            val jsonData = gson.toJson(data)
            val readData = gson.fromJson(jsonData, MessageReadData::class.java)

            val bodyData = mapOf(
                "customer_read_id" to cleanUserId(data, "customer_read_id", readData.customerReadId ?: ""),
                "chat_id" to (readData.chatId?.toString() ?: ""),
                "status" to (readData.status == true),
                "type" to (readData.type ?: 0)
            )

            App.eventBus.send(MessageReadEvent(bodyData))

        } catch (e: Exception) {
            // Any parse failure is logged and the read event is not posted.
            println("$TAG -> ERROR $e, Error parsing read data")
        }
    }

    /**
     * ID, message text and createdAt are required; if any is missing the message is logged and
     * dropped without posting an event.
     */
    private fun handleMessageReceived(data: Map<String, Any>?) {
        if (data == null) {
            println("$TAG -> ERROR message.received: No data received")
            return
        }

        println("$TAG ->  message.received: Processing message data")

        try {
            val gson = this.gson
            val jsonData = gson.toJson(data)
            val messageData = gson.fromJson(jsonData, MessageReceivedData::class.java)

            val messageId = messageData.id
            if (messageId == null) {
                println("$TAG ERROR->  message.received: Missing message ID")
                return
            }

            val senderValue = messageData.sender ?: ""
            // The sender is wrapped in a one-entry map only to reuse cleanUserId's string
            // handling, so "17.0" becomes "17"; an absent sender stays "".
            val senderId = cleanUserId(mapOf("sender" to senderValue), "sender", senderValue)

            val recipientValue = messageData.recipient ?: ""
            val user = preferencesHelper.getUser()
            // An empty recipient falls back to the stored user's ID, and to "" if no user is
            // stored.
            val recipientId = if (recipientValue.isNotEmpty()) {
                cleanUserId(mapOf("recipient" to recipientValue), "recipient", recipientValue)
            } else {
                user?.id ?: ""
            }

            val messageText = messageData.message
            if (messageText == null) {
                println("$TAG -> ERROR message.received: Missing message text")
                return
            }

            val createdAt = messageData.createdAt
            if (createdAt == null) {
                println("$TAG -> ERROR message.received: Missing createdAt")
                return
            }

            val isEmoticon = messageData.isEmoticon ?: false

            // A newly received message is always built as unread, unblocked, status 0, position -1
            // and not a header.
            val message = Message(
                id = messageId,
                content = messageText,
                senderId = senderId,
                recipient = recipientId,
                createdAt = createdAt,
                unread = true,
                blocked = false,
                meBlocker = false,
                status = 0,
                position = -1,
                header = false,
                isEmoticon = isEmoticon
            )

            println("$TAG -> message.received: Sending ChatEvent for message ID: $messageId from sender: $senderId")
            // The sender ID is passed alongside the message so listeners can tell which
            // conversation it belongs to.
            App.eventBus.send(ChatEvent(message, senderId))

        } catch (e: Exception) {
            println("$TAG -> ERROR -> $e, message.received: Error parsing data - ${e.message}")
        }
    }

    private fun handlePaymentReceived(data: Map<String, Any>?) {
        println("$TAG ->  payment.received: Handler not implemented yet")
    }

    private fun handlePresenceChanged(data: Map<String, Any>?) {
        if (data == null) {
            println("$TAG -> ERROR presence.changed: No data received")
            return
        }

        println("$TAG -> presence.changed raw data: $data")

        try {
            val jsonData = gson.toJson(data)
            val presenceData = gson.fromJson(jsonData, PresenceChangedData::class.java)

            // The user ID is read from the raw "fromCustomerId" key, falling back to the parsed
            // userId when that key is absent or not a number or string.
            val fromId = cleanUserId(data, "fromCustomerId", presenceData.userId ?: "")
            val rawStatus = presenceData.status
            val timestampString = (data["timestamp"] as? String) ?: ""
            // The fingerprint combines user, status and timestamp, e.g. user "42", status 1 and no
            // string timestamp give "presence:42:1:"; a repeat of the same triple is skipped,
            // while the same user and status with a new timestamp passes.
            val fingerprint = "presence:$fromId:$rawStatus:$timestampString"
            if (WebSocketEventDeduplicator.isDuplicate(fingerprint)) {
                println("$TAG -> Skipping duplicate presence.changed for user $fromId")
                return
            }

            // This check runs after the duplicate check, so a fingerprint is formed even for an
            // event that is then dropped here.
            if (fromId.isEmpty()) {
                println("$TAG -> ERROR presence.changed: Missing userId")
                return
            }

            val presenceStatus = rawStatus?.let { PresenceStatus.fromInt(it) }

            if (presenceStatus != null) {
                // Read before updatePresence so the transition can be detected; reading after the
                // update would always see the new status.
                val previousStatus = PresenceManager.getPresence(fromId)

                PresenceManager.updatePresence(fromId, presenceStatus)

                println("$TAG -> presence.changed: User ID $fromId status changed to ${presenceStatus.value} ($presenceStatus) [Was: $previousStatus]")
                // A reply is sent only on a change to ONLINE from another status; replying to
                // every ONLINE notice would let two clients keep answering each other's
                // broadcasts.
                if (presenceStatus == PresenceStatus.ONLINE && previousStatus != PresenceStatus.ONLINE) {
                    // Foreground means the process lifecycle is at least STARTED; the reply is
                    // online when in the foreground and away otherwise.
                    val appIsForeground = ProcessLifecycleOwner.get()
                        .lifecycle
                        .currentState
                        .isAtLeast(Lifecycle.State.STARTED)

                    val replyStatus = if (appIsForeground) {
                        "client-user.online"
                    } else {
                        "client-user.ausente"
                    }

                    println("$TAG -> Handshake: New user detected online ($fromId). Saying hello back.")

                    userStatusManager.ensurePresenceBroadcast(event = replyStatus)
                } else if (presenceStatus == PresenceStatus.ONLINE) {
                    println("$TAG -> Handshake: Loop prevented. User $fromId was already ONLINE.")
                }
            } else {
                println("$TAG -> presence.changed: Could not extract status from data")
            }

            // When the status could not be parsed, listeners still get an event carrying whatever
            // PresenceManager currently holds for this user.
            val statusForEvent = presenceStatus ?: PresenceManager.getPresence(fromId)
            App.eventBus.send(
                PresenceChangedEvent(
                    userId = fromId,
                    status = statusForEvent
                )
            )

        } catch (e: Exception) {
            println("$TAG -> ERROR $e, presence.changed: Error parsing data - ${e.message}")
        }
    }

    /**
     * Answers a refresh request by sending this user's status from the current foreground state;
     * the request's payload is not read.
     */
    private fun handlePresenceRefresh() {
        println("$TAG -> Received presence refresh request. Sending current status...")

        val appIsForeground = ProcessLifecycleOwner.get()
            .lifecycle
            .currentState
            .isAtLeast(Lifecycle.State.STARTED)

        val currentStatus = if (appIsForeground) {
            "client-user.online"
        } else {
            "client-user.ausente"
        }

        userStatusManager.sendUserStatusEvent(currentStatus)
    }

    private fun handlePurchaseProduct(data: Map<String, Any>?) {
        println("$TAG ->  purchase.product: Handler not implemented yet")
    }

    private fun handleSuperlikeApproved(data: Map<String, Any>?) {
        println("$TAG ->  superlike.approved: Handler not implemented yet")
    }

    private fun handleSuperlikeReceived(data: Map<String, Any>?) {
        println("$TAG ->  superLike.received: Handler not implemented yet")
    }

    // ========================================
    // PRESENCE SYNC AFTER RECONNECTION
    // ========================================

    /**
     * Send the current presence status, retrying once after a second if it fails
     */
    private fun syncPresenceAfterReconnect() {
        println("$TAG -> Syncing presence after reconnection...")

        val appIsForeground = ProcessLifecycleOwner.get()
            .lifecycle.currentState
            .isAtLeast(Lifecycle.State.STARTED)

        val statusToSend = if (appIsForeground) "client-user.online" else "client-user.ausente"

        // Launch a check/retry mechanism
        scope.launch {
            // The first attempt's result is awaited, and an exception while awaiting counts as a
            // failure.
            val deferred = userStatusManager.sendUserStatusEvent(statusToSend)
            val success = try {
                deferred.await()
            } catch (e: Exception) {
                println("$TAG -> First presence sync failed: ${e.message}")
                false
            }

            if (success) {
                println("$TAG -> Presence sync succeeded on first attempt")
            } else {
                println("$TAG -> Retrying presence sync after failure...")
                // One retry after one second; the retry's result is not checked, so there is no
                // further attempt.
                delay(1000) // Wait 1s before retry
                userStatusManager.sendUserStatusEvent(statusToSend)
            }
        }
    }

    // ========================================
    // PUBLIC API
    // ========================================

    /**
     * Connect to WebSocket
     */
    fun connect() {
        webSocketManager.connect()
    }

    /**
     * Disconnect from WebSocket
     */
    fun disconnect() {
        webSocketManager.disconnect()
    }

    /**
     * Check if connected to WebSocket
     */
    fun isConnected(): Boolean {
        // True only in the Connected state; any other state, including transitional ones, counts
        // as not connected.
        return webSocketManager.connectionState == WebSocketConnectionState.Connected
    }

    // ========================================
    // WebSocketDelegate
    // ========================================

    override fun onChannelSubscribed(channelName: String) {
        println("$TAG ->  Router: Subscribed to channel $channelName")

        // Only the current user's own customer channel triggers a presence sync; other channels
        // are just logged, and with no stored user nothing happens.
        val user = preferencesHelper.getUser()
        if (user?.id != null) {
            // Must match the name built in subscribeToCustomerChannel, or this comparison never
            // succeeds and no sync runs after subscribing.
            val customerChannelName = "private-customer.${user.id}"
            if (channelName == customerChannelName) {
                println("$TAG ->  Router: Customer channel ready. Syncing presence...")
                scope.launch {
                    try {
                        // A short pause before syncing; the exception guard also catches
                        // cancellation of this coroutine during the delay.
                        delay(500)
                        println("$TAG -> Router: Triggering presence sync after channel subscription.")
                        syncPresenceAfterReconnect()
                    } catch (e: Exception) {
                        println("$TAG -> Router: Error syncing presence: ${e.message}")
                    }
                }
            }
        }
    }

    // ========================================
    // Lifecycle Observer (Status Handling)
    // ========================================

    override fun onStart(owner: LifecycleOwner) {
        println("$TAG -> Router: App moved to FOREGROUND -> Sending ONLINE")
        // Both lifecycle callbacks go through ensurePresenceBroadcast, unlike the connect and
        // refresh paths, which call sendUserStatusEvent directly.
        userStatusManager.ensurePresenceBroadcast(event = "client-user.online")
    }

    override fun onStop(owner: LifecycleOwner) {
        println("$TAG -> Router: App moved to BACKGROUND -> Sending AWAY")
        userStatusManager.ensurePresenceBroadcast(event = "client-user.ausente")
    }

    override fun onWebSocketConnected() {
        println("$TAG ->  Router: Connected to WebSocket")
        // Subscription is requested before WebSocketConnectedEvent is posted, so listeners
        // reacting to the event already have the subscription request in flight.
        subscribeToCustomerChannel()
        App.eventBus.send(WebSocketConnectedEvent())

        // Send initial presence status after connection
        println("$TAG ->  Router: Sending initial presence status after connection")
        scope.launch {
            // The foreground state is read after the delay, so the status sent reflects the app's
            // state at send time rather than at connect time; this runs in addition to the sync
            // started once the customer channel is subscribed.
            delay(1000)

            val currentStatus = if (ProcessLifecycleOwner.get()
                    .lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                "client-user.online"
            } else {
                "client-user.ausente"
            }

            println("$TAG ->  Router: Initial presence broadcast: $currentStatus")
            userStatusManager.sendUserStatusEvent(currentStatus)
        }
    }

    /**
     * Disconnection is only logged; no reconnect or resubscribe is started from here, so the
     * channel is resubscribed only when onWebSocketConnected runs again.
     */
    override fun onWebSocketDisconnected(error: Throwable?) {
        println("$TAG ->  Router: Disconnected from WebSocket")
        if (error != null) {
            println("$TAG -> ERROR -> $error, Router: Disconnect error - ${error.message}")
        }
    }

    override fun onWebSocketError(error: Throwable) {
        println("$TAG -> ERROR -> $error, Router: WebSocket error - ${error.message}")
    }

    override fun onWebSocketEvent(event: WebSocketMessageType, data: Map<String, Any>?) {
        println("$TAG ->  Router: Received event - ${event.value}")

        // Each event type maps to one handler; PRESENCE_REFRESH is the only one that ignores the
        // payload, and any type not listed is only logged with its data.
        when (event) {
            WebSocketMessageType.MESSAGE_RECEIVED -> handleMessageReceived(data)
            WebSocketMessageType.MESSAGE_READ -> handleMessageRead(data)
            WebSocketMessageType.EMOTICON_APPROVED -> handleEmoticonApproved(data)
            WebSocketMessageType.EMOTICON_RECEIVED -> handleEmoticonReceived(data)
            WebSocketMessageType.MATCH_HAPPENED -> handleMatchHappened(data)
            WebSocketMessageType.PAYMENT_RECEIVED -> handlePaymentReceived(data)
            WebSocketMessageType.PURCHASE_PRODUCT -> handlePurchaseProduct(data)
            WebSocketMessageType.LIKE_REGISTER -> handleLikeRegister(data)
            WebSocketMessageType.LIKE_RECEIVED -> handleLikeReceived(data)
            WebSocketMessageType.SUPERLIKE_APPROVED -> handleSuperlikeApproved(data)
            WebSocketMessageType.SUPERLIKE_RECEIVED -> handleSuperlikeReceived(data)
            WebSocketMessageType.PRESENCE_CHANGED -> handlePresenceChanged(data)
            WebSocketMessageType.PRESENCE_REFRESH -> handlePresenceRefresh()
            else -> {
                println("$TAG -> \u26a0\ufe0f UNHANDLED EVENT: ${event.value}")
                println("$TAG -> \u26a0\ufe0f DATA: $data")
            }
        }
    }

    fun requestPresenceStatus(partnerId: String?) {
        // The partner ID only gates the call and appears in the log; what is sent is this user's
        // own current status, not a request addressed to the partner.
        if (partnerId == null) return

        println("$TAG -> Requesting presence refresh for partner: $partnerId")

        val appIsForeground = ProcessLifecycleOwner.get()
            .lifecycle
            .currentState
            .isAtLeast(Lifecycle.State.STARTED)

        val statusToSend = if (appIsForeground) {
            "client-user.online"
        } else {
            "client-user.ausente"
        }

        userStatusManager.sendUserStatusEvent(statusToSend)
    }

    // ========================================
    // CHANNEL SUBSCRIPTION
    // ========================================

    /**
     * Subscribe to private customer channel
     */
    fun subscribeToCustomerChannel() {
        val user = preferencesHelper.getUser()
        val userId = user?.id

        // With no stored user ID no channel can be named, so the call returns without subscribing.
        if (userId == null) {
            println("$TAG -> ERROR Cannot subscribe - user ID is null")
            println("$TAG ->    This can happen if called before login completes")
            return
        }

        val channelName = "private-customer.$userId"
        println("$TAG -> subscribeToCustomerChannel called")
        println("$TAG ->    User ID: $userId")
        println("$TAG ->    Channel: $channelName")
        println("$TAG ->    WebSocket state: ${webSocketManager.connectionState}")

        // Requested regardless of the logged connection state; how a request made while
        // disconnected is handled is up to the socket manager.
        webSocketManager.subscribeToChannel(channelName)
        println("$TAG -> Subscription request sent for: $channelName")
    }

    fun verifyConnection() {
        println("$TAG -> Router: Verifying connection...")
        // Delegates the check to the socket manager; any resulting connect or disconnect arrives
        // through the delegate callbacks above.
        webSocketManager.verifyConnection()
    }
}
