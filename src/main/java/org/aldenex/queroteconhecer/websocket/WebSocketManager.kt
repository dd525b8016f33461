/*
 * Keeps one OkHttp WebSocket open to the app server and runs a channel protocol over it. connect()
 * opens the socket, but the state only becomes Connected when the server's connection_established
 * message supplies a socket_id; channels are then authorized through the repository and
 * subscribed. Incoming text goes through handleMessage, which answers pings, flushes queued
 * triggers after each subscription and hands other events to the delegate on the main thread.
 * Every connectionState change passes through its setter, which clears socketId on Disconnected
 * and notifies the delegate. Losses reported by the socket, the network callback or the ping
 * watchdog lead to retries with doubling delays.
 */
package org.aldenex.queroteconhecer.websocket

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.logging.HttpLoggingInterceptor
import org.aldenex.queroteconhecer.R
import timber.log.Timber

/**
 * From construction on, the class owns the socket, a coroutine scope and a registered network
 * callback. cleanup() closes the socket, cancels the scope and unregisters the callback. Its state
 * fields are touched from OkHttp's listener thread, the Default dispatcher and the
 * ConnectivityManager callback thread.
 */
class WebSocketManager(
    private val context: Context,
    private val repository: WebSocketRepository
) : WebSocketManagerProtocol {

    // States
    override var connectionState: WebSocketConnectionState = WebSocketConnectionState.Disconnected
        set(value) {
            // The field is stored before the side effects run, so anything the setter starts
            // already reads the new state.
            field = value
            // Any move to Disconnected drops the socket_id. subscribeToChannel then cannot
            // authorize with the id of a closed connection, and it parks the channel in
            // currentChannel instead.
            if (value is WebSocketConnectionState.Disconnected) {
                socketId = null
            }
            // This runs on every assignment, including a repeat of the same state. The delegate
            // work is posted to the main thread, so callbacks arrive after the setter has
            // returned.
            handleConnectionStateChange(value)
        }

    /**
     * Every call to the delegate is launched on Dispatchers.Main and is skipped when the delegate
     * is null.
     */
    override var delegate: WebSocketDelegate? = null
    /**
     * Set from the connection_established payload and cleared whenever the state becomes
     * Disconnected. authenticateAndSubscribe needs it for every channel authorization.
     */
    override var socketId: String? = null
    /**
     * The last channel passed to subscribeToChannel. The single-argument trigger sends to it, and
     * it is subscribed again when a new socket_id arrives.
     */
    private var currentChannel: String? = null
    /**
     * Set by disconnect(). Cleared by connectInternal, by onClosed and by the network-change
     * reconnect. While it is set, onClosed, onLost and handleConnectionError schedule no
     * reconnect.
     */
    private var isManualDisconnect = false
    /**
     * True only while the body of disconnect() runs, so a second call made during the first
     * returns at once.
     */
    private var isDisconnecting = false
    /**
     * Wall-clock time of the last connectInternal. connect() uses it to tell a fresh Connecting
     * state from a stuck one, the network callback uses it for its 3 second debounce, and the ping
     * loop uses it for its 15 second handshake limit.
     */
    private var connectionStartTime: Long = 0

    // State Tracking
    private val subscribedChannels = CopyOnWriteArraySet<String>()
    /**
     * Holds triggers that arrive before there is a channel and a Connected state, keyed by event
     * name. A later trigger for the same event replaces the earlier one, so only the last data is
     * sent.
     */
    private val pendingTriggers = ConcurrentHashMap<String, PendingTrigger>()

    // WebSocket & OkHttp
    private var webSocket: WebSocket? = null
    /**
     * Built once in init and shared by every socket this manager opens.
     */
    private val okHttpClient: OkHttpClient

    // Timers & Jobs
    private var pingJob: Job? = null
    /**
     * The single scheduled reconnect. scheduleReconnect skips while it is active, and
     * stopReconnectTimer cancels it.
     */
    private var reconnectJob: Job? = null
    /**
     * The idle time after which the ping loop sends its own ping. It is replaced by the server's
     * activity_timeout, which is given in seconds: 120 becomes 120000 ms.
     */
    private var activityTimeout: Long = 20_000L // Default 20s
    /**
     * Updated on every incoming message and when the ping loop starts. Idle time is measured from
     * it.
     */
    private var lastActivityTime = 0L
    /**
     * True from sendPing until the next incoming message of any kind. Any message clears it, not
     * only a pong.
     */
    private var waitingForPong = false

    // Coroutine Scope
    // Use SupervisorJob to prevent child failures from cancelling the entire scope
    private val supervisorJob = SupervisorJob()
    /**
     * Every coroutine of the class runs here. Cancelling it in cleanup() ends the ping loop and
     * pending reconnects, and fires the completion hook set in init.
     */
    private val scope = CoroutineScope(Dispatchers.Default + supervisorJob)

    // Constants
    private val webSocketUrl: String
        get() =
            // Same server as the REST API: http(s) becomes ws(s).
            context.getString(R.string.server_url).replaceFirst("http", "ws") + "app/YOUR_PUSHER_APP_KEY"

    /**
     * Assigned in init before setupNetworkMonitoring registers it, so the callback is never
     * registered while still unset.
     */
    private val networkCallback: ConnectivityManager.NetworkCallback

    companion object {
        /**
         * Prefix of every log line, for both println and Timber.
         */
        private const val TAG = "[WSLog]"

        // Configuration
        private const val MAX_RECONNECT_ATTEMPTS = 5
        /**
         * Base of the reconnect backoff: attempt n waits 2000 * 2^(n-1) ms. That gives 2, 4, 8 and
         * 16 seconds, then 32 seconds capped to 30.
         */
        private const val RECONNECT_DELAY_MS = 2000L
        /**
         * Interval for OkHttp's protocol-level ping frames. These are separate from the app-level
         * ping messages sent by startPingTimer.
         */
        private const val PING_INTERVAL_MS = 20_000L
        /**
         * Compared with the time since the last received message, not the time since the ping was
         * sent.
         */
        private const val PONG_TIMEOUT_MS = 8_000L
        // Connection handshake timeout
        private const val CONNECTING_TIMEOUT_MS = 15_000L

        /**
         * One Gson instance parses every incoming message and serializes every outgoing one.
         */
        val gson = Gson()
    }

    /**
     * timestamp is the time the trigger was queued; flushPendingTriggers drops entries older than
     * 60 seconds.
     */
    data class PendingTrigger(val data: Any, val timestamp: Long)

    /**
     * Order matters here: the client is built, then the callback is defined and registered, and
     * last the unregister hook is attached to the scope.
     */
    init {
        /**
         * retryOnConnectionFailure lets OkHttp retry some failed connection attempts itself before
         * the listener hears of a failure.
         */
        val builder = OkHttpClient.Builder()
            .pingInterval(PING_INTERVAL_MS, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(true)

        /**
         * Logs go to standard output through println, not through Timber.
         */
        val logging = HttpLoggingInterceptor { message ->
            println("$TAG -> OkHttp: $message")
        }.apply {
            // HEADERS logs request and response headers but no bodies.
            level = HttpLoggingInterceptor.Level.HEADERS
        }
        builder.addInterceptor(logging)

        okHttpClient = builder.build()

        // Setup Network Monitoring
        // Define callback BEFORE setup so it is registered already initialized
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            // Android also calls this for networks already available when the callback is
            // registered. With connectionStartTime still 0 the debounce passes, and with the state
            // Disconnected, connect() runs soon after construction.
            override fun onAvailable(network: Network) {
                println("$TAG -> Network available (onAvailable)")

                // Debouncing: Ignore if connection started recently (< 3 seconds ago)
                // This prevents network flapping from killing a fresh connection attempt
                val timeSinceConnectionStart = System.currentTimeMillis() - connectionStartTime
                // Example: a callback 1200 ms after connectInternal returns here, while one after
                // 3500 ms goes on.
                if (timeSinceConnectionStart < 3000) {
                    println("$TAG -> Network availability changed but connection is fresh (<3s). Ignoring to prevent flapping.")
                    return
                }

                // Failed carries an error, so it is matched by type. Disconnected is matched by
                // equality.
                if (connectionState == WebSocketConnectionState.Disconnected || connectionState is WebSocketConnectionState.Failed) {
                    println("$TAG -> Attempting fresh connect on new network")
                    connect()
                } else if (connectionState == WebSocketConnectionState.Connected) {
                    // Always reconnect on network change
                    // Don't try to verify/ping - the socket might appear connected but have switched networks
                    // This ensures we always use the current active network interface
                    println("$TAG -> Network change detected. Disconnecting to ensure clean reconnect...")

                    // Launched because the reconnect must wait, and this callback thread should
                    // not be blocked.
                    scope.launch {
                        disconnect()
                        // This close is the reconnect's own, so the flag is cleared here rather
                        // than when onClosed comes, which may be after the wait below: only
                        // another disconnect() during the wait cancels the reconnect.
                        isManualDisconnect = false

                        // Small delay to ensure socket cleanup
                        kotlinx.coroutines.delay(500)

                        // A disconnect() during the 500 ms sets isManualDisconnect again and
                        // cancels the reconnect. A connect() from elsewhere moves the state off
                        // Disconnected and also cancels it.
                        if (connectionState == WebSocketConnectionState.Disconnected && !isManualDisconnect) {
                            println("$TAG -> Reconnecting with new network interface...")
                            connect()
                        } else {
                            println("$TAG -> Reconnect cancelled: state=$connectionState, manual=$isManualDisconnect")
                        }
                    }
                } else if (connectionState == WebSocketConnectionState.Connecting || connectionState == WebSocketConnectionState.Reconnecting) {
                    // Network changed while connecting - log but let it proceed
                    // The watchdog will handle it if stuck
                    println("$TAG -> Network available while $connectionState. Watchdog will handle if stuck.")
                }
            }

            // Fires for the lost network. The error path resets the state and schedules a
            // reconnect.
            override fun onLost(network: Network) {
                println("$TAG -> Network lost (onLost)")
                // Only disconnect if manual disconnect not already in progress
                if (!isManualDisconnect) {
                    handleConnectionError(Exception("Network connection lost"))
                }
            }
        }

        // Now safe to setup monitoring
        setupNetworkMonitoring()

        // Add cleanup hook when scope is cancelled to prevent Network Callback leak
        supervisorJob.invokeOnCompletion {
            // Runs once when supervisorJob completes, which follows the cancel in cleanup().
            // cleanup() then unregisters again, and that second call's exception is caught there.
            println("$TAG -> Scope cancelled, cleaning up NetworkCallback")
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            try {
                connectivityManager.unregisterNetworkCallback(networkCallback)
            } catch (e: Exception) {
               Timber.tag(TAG).e(e, "Error unregistering network callback: ${e.message}")
            }
        }
    }

    // WebSocket Listener
    private val webSocketListener = object : WebSocketListener() {
        // The state stays Connecting here; only the connection_established message in
        // handleMessage makes it Connected.
        override fun onOpen(webSocket: WebSocket, response: Response) {
            println("$TAG -> WebSocket opened")
        }

        // Called on OkHttp's reader thread, so handleMessage and everything it calls synchronously
        // run there.
        override fun onMessage(webSocket: WebSocket, text: String) {
            println("$TAG -> RAW MESSAGE: $text")
            handleMessage(text)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Timber.tag(TAG).e(t, "WebSocket failure: ${t.message}")
            println("$TAG : onFailure -> WebSocket failure: ${t.message}")
            // A socket already replaced by a newer one no longer speaks for the connection.
            if (this@WebSocketManager.webSocket.let { it != null && it !== webSocket }) return
            // The outstanding ping belonged to the failed socket, so its pong is no longer
            // awaited.
            waitingForPong = false
            handleConnectionError(t)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            println("$TAG : onClosed -> WebSocket closed with code: $code, reason: $reason")
            if (this@WebSocketManager.webSocket.let { it != null && it !== webSocket }) return
            // Read before the assignment below, because the setter changes the state.
            val wasConnected = connectionState == WebSocketConnectionState.Connected
            connectionState = WebSocketConnectionState.Disconnected
            socketId = null

            // Do not reconnect if manual disconnect was intended
            if (!isManualDisconnect && code != 1000 && code != 1001) {
                // Unlike handleConnectionError, this path leaves the state Disconnected once the
                // attempts run out. After 30 seconds the counter returns to 0, but a new attempt
                // starts only through connect(), verifyConnection() or the network callback.
                if (reconnectAttempts < MAX_RECONNECT_ATTEMPTS) {
                    scheduleReconnect()
                } else {
                    // Reset reconnect attempts after a long cooldown to allow automatic recovery
                    // instead of requiring a full app restart
                    scope.launch(Dispatchers.Main) {
                        kotlinx.coroutines.delay(30_000) // 30 second cooldown
                        reconnectAttempts = 0
                    }
                }
            }

            // The delegate hears of a close only when an established connection ends without
            // disconnect().
            if (wasConnected && !isManualDisconnect) {
                scope.launch(Dispatchers.Main) {
                    delegate?.onWebSocketDisconnected(Exception("WebSocket closed with code: $code"))
                }
            }

            // The flag is cleared once its close has arrived, so later losses reconnect again.
            if (isManualDisconnect) {
                isManualDisconnect = false
            }
        }
    }

    /**
     * Asks for callbacks about any network that has internet capability.
     */
    private fun setupNetworkMonitoring() {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    // Connection Logic
    override fun connect() {
        // Connected returns at once, so repeated calls from the delegate or the network callback
        // do not reopen a working socket.
        if (connectionState == WebSocketConnectionState.Connected) {
             println("$TAG -> Skip connect() - Already Connected")
             return
        }
        
        // If we are Connecting, check if it's stuck (timeout)
        if (connectionState == WebSocketConnectionState.Connecting) {
            val timeSinceStart = System.currentTimeMillis() - connectionStartTime
            // Example: a call 3000 ms into Connecting returns, while one 6000 ms in closes the
            // pending socket and starts over.
            if (timeSinceStart < 5000 ) { // Give 5s timeout
                 println("$TAG -> Skip connect() - Already Connecting (started ${timeSinceStart}ms ago)")
                 return
            }
            println("$TAG -> Re-triggering connect (stuck in Connecting?)")
        }

        println("$TAG -> Connect requested. Resetting reconnect attempts.")
        // This also resets reconnectAttempts to 0, so a connect() restarts the backoff at 2
        // seconds.
        stopReconnectTimer()
        establishConnection()
    }

    /**
     * Runs synchronously on the caller's thread. The field is nulled at once, so this socket's
     * later onClosed passes the identity check. It then sets Disconnected again and clears
     * isManualDisconnect.
     */
    override fun disconnect() {
        if (isDisconnecting) {
            println("$TAG -> Disconnect already in progress, skipping")
            return
        }

        println("$TAG -> Disconnecting (manual)")
        isDisconnecting = true
        isManualDisconnect = true
        stopReconnectTimer()
        stopPingTimer()

        // close only starts the closing handshake; OkHttp reports onClosed later on its own
        // thread.
        webSocket?.close(1000, "Manual disconnect")
        webSocket = null
        socketId = null
        currentChannel = null
        // Both the subscriptions and currentChannel are dropped, so the next
        // connection_established has nothing to subscribe to again.
        subscribedChannels.clear()
        // The setter also clears socketId and logs the change on the main thread.
        connectionState = WebSocketConnectionState.Disconnected
        isDisconnecting = false

        // isManualDisconnect stays set; onClosed checks and resets it
    }

    /**
     * Counts reconnects scheduled since the last connection_established or connect(). It sets the
     * backoff delay and is checked against MAX_RECONNECT_ATTEMPTS.
     */
    private var reconnectAttempts = 0

    /**
     * The old socket is closed and the field nulled before the new one exists. Once
     * connectInternal assigns the new socket, callbacks from the old one fail the identity check
     * in the listener.
     */
    private fun establishConnection() {
        // Ensure clean state before connecting
        val closingSocket = webSocket
        closingSocket?.close(1000, "Forcing clean slate before reconnect")
        webSocket = null

        scope.launch {
            if (closingSocket != null) {
                // Give the old socket up to 200ms to drain its queue, checking frequently
                val waitStart = System.currentTimeMillis()
                // queueSize is the byte count still waiting to be sent. The wait ends when it
                // reaches 0, or after about 200 ms, polling every 10 ms.
                while (closingSocket.queueSize() > 0L && System.currentTimeMillis() - waitStart < 200) {
                    delay(10)
                }
            }

            // Now actually try to connect
            connectInternal()
        }
    }

    /**
     * Runs on the scope's Default dispatcher. Clearing isManualDisconnect here means a
     * disconnect() followed by connect() allows automatic reconnects again.
     */
    private fun connectInternal() {
        // Reset manual disconnect flag
        isManualDisconnect = false

        connectionState = WebSocketConnectionState.Connecting
        // Stamped after the state change; connect(), the network debounce and the ping loop read
        // it.
        connectionStartTime = System.currentTimeMillis()

        val url = webSocketUrl
        println("$TAG -> Connecting to WebSocket: $url")

        val request = Request.Builder()
            .url(url)
            .build()

        // newWebSocket returns at once and connects in the background; the outcome arrives through
        // webSocketListener.
        webSocket = okHttpClient.newWebSocket(request, webSocketListener)
    }

    // Reconnection Logic
    private fun scheduleReconnect() {
        // onFailure, onLost and the ping loop can all report the same loss. Only the first
        // schedules an attempt, and the skipped calls leave the counter unchanged.
        if (reconnectJob?.isActive == true) {
            println("$TAG -> Reconnect already scheduled, skipping")
            return
        }

        reconnectAttempts++
        connectionState = WebSocketConnectionState.Reconnecting

        // Example: the third attempt waits 2000 * (1 shl 2) = 8000 ms, and the fifth computes
        // 32000, which is capped to 30000.
        val delayMs = RECONNECT_DELAY_MS * (1 shl (reconnectAttempts - 1))
        val cappedDelay = delayMs.coerceAtMost(30_000L)

        println("$TAG -> Scheduling reconnect attempt $reconnectAttempts in ${cappedDelay}ms (base: ${delayMs}ms)")

        // The job calls establishConnection rather than connect(), so the attempt counter survives
        // into the next failure.
        reconnectJob = scope.launch {
            kotlinx.coroutines.delay(cappedDelay)
            println("$TAG -> Attempting reconnect (Attempt $reconnectAttempts)...")
            establishConnection()
        }
    }

    /**
     * Called by connect() and disconnect(). Both therefore cancel any pending attempt and restart
     * the count.
     */
    private fun stopReconnectTimer() {
        reconnectJob?.cancel()
        reconnectJob = null
        reconnectAttempts = 0
    }

    // Message Handling
    private fun handleMessage(text: String) {
        try {
            lastActivityTime = System.currentTimeMillis()
            waitingForPong = false

            val message = gson.fromJson(text, PusherMessage::class.java)
            println("$TAG : handleMessage -> Received message: $message")

            when (message.event) {
                "pusher_internal:subscription_succeeded" -> {
                     // Pending triggers are flushed on every successful subscription. They go to
                     // currentChannel, which need not be the channel that just succeeded.
                     println("$TAG -> Subscription succeeded to channel: ${message.channel}")
                     // Flush pending triggers upon subscription
                     flushPendingTriggers()
                     message.channel?.let { channel ->
                         scope.launch(Dispatchers.Main) {
                            delegate?.onChannelSubscribed(channel)
                         }
                     }
                }
                "pusher:ping" -> {
                     println("$TAG -> Received ping - sending pong")
                     // This answers the server's own keep-alive probe; it is unrelated to
                     // waitingForPong.
                     sendPong()
                }
                "pusher:pong" -> {
                    println("$TAG -> Received pong response")
                    // Activity updated
                }
                "pusher:connection_established" -> {
                    handleConnectionEstablished(message)
                }
                "pusher:error" -> {
                    handlePusherError(message)
                }
                else -> {
                    handleCustomEvent(message)
                }
            }

        } catch (e: Exception) {
            println("$TAG : handleMessage -> Failed to parse message: ${e.message}")
            Timber.tag(TAG).e(e, "Failed to parse message: ${e.message}")
        }
    }

    /**
     * This is the only place that sets Connected. It stores the socket_id, applies the server's
     * timeout, restores subscriptions and restarts the ping loop. If the payload fails to parse,
     * the exception is logged and the state stays Connecting.
     */
    private fun handleConnectionEstablished(message: PusherMessage) {
        try {
             // A message without data changes nothing.
             val rawData = message.data ?: return
             println("$TAG : handleConnectionEstablished -> RAW connection data: $rawData")

             // Data may arrive as a JSON string or as a JSON object
             val connectionData = if (rawData.isJsonPrimitive) {
                 gson.fromJson(rawData.asString, PusherConnectionEstablished::class.java)
             } else {
                 gson.fromJson(rawData, PusherConnectionEstablished::class.java)
             }

             // The socket_id is stored before the state becomes Connected. A subscribe call made
             // from onWebSocketConnected therefore already finds it.
             socketId = connectionData.socketId

             println("$TAG : handleConnectionEstablished -> ✅ Connection established!")
             println("$TAG : handleConnectionEstablished -> 🔑 socket_id: ${connectionData.socketId}")

             connectionData.activityTimeout?.let {
                 activityTimeout = it.toLong() * 1000 // Convert seconds to ms
                 println("$TAG : handleConnectionEstablished -> ⏱️ activity_timeout updated to: ${activityTimeout} ms")
             } ?: run {
                 println("$TAG : handleConnectionEstablished -> ⏱️ using default activity_timeout: ${activityTimeout} ms")
             }

             connectionState = WebSocketConnectionState.Connected
             // A successful handshake resets the backoff, so the next loss starts again at 2
             // seconds.
             reconnectAttempts = 0

             // Re-subscribe if needed (using snapshot to avoid ConcurrentModificationException)
             if (subscribedChannels.isNotEmpty()) {
                 println("$TAG : handleConnectionEstablished -> Re-subscribing to ${subscribedChannels.size} channels")
                 // Create a snapshot of the channels to subscribe to, with one asked for while
                 // there was no socket_id
                 val channelsToSubscribe = subscribedChannels.toSet() + listOfNotNull(currentChannel)
                 // Clear the subscribed set so subscribeToChannel can re-add them properly
                 subscribedChannels.clear()
                 // Re-subscribe to each channel
                 channelsToSubscribe.forEach { subscribeToChannel(it) }
             } else {
                 // If no channels were subscribed yet (fresh connection), subscribe to current channel
                 val channelToSubscribe = currentChannel
                 if (channelToSubscribe != null) {
                     println("$TAG : handleConnectionEstablished -> Auto-subscribing to currentChannel: $channelToSubscribe")
                     subscribeToChannel(channelToSubscribe)
                 } else {
                     println("$TAG : handleConnectionEstablished -> ⚠️ WARNING: No channels to subscribe!")
                     println("$TAG : handleConnectionEstablished ->    subscribedChannels: $subscribedChannels")
                     println("$TAG : handleConnectionEstablished ->    currentChannel: $currentChannel")
                 }
             }

             // startPingTimer cancels any loop still running from an earlier connection before
             // starting a new one.
             startPingTimer()

        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Failed to parse connection_established: ${e.message}")
            println("$TAG > ERROR : handleConnectionEstablished  -> Failed to parse connection_established: ${e.message}")
        }
    }

     /**
      * The channel becomes currentChannel even when it cannot be subscribed yet, so it is also the
      * target of the single-argument trigger.
      */
     override fun subscribeToChannel(channelName: String) {
        println("$TAG -> subscribeToChannel called for: $channelName")
        println("$TAG ->    Current socketId: $socketId")
        println("$TAG ->    Connection state: $connectionState")
        println("$TAG ->    Already subscribed channels: $subscribedChannels")

        currentChannel = channelName
        // Before connection_established, or after any Disconnected, the call stops here. Only the
        // last such channel is kept, because each call overwrites currentChannel.
        val currentSocketId = socketId ?: run {
            println("$TAG -> ❌ CRITICAL: Cannot subscribe - no socket_id yet!")
            println("$TAG ->    This usually means connection_established hasn't been received")
            println("$TAG ->    Storing channel for later subscription: $channelName")
            // The channel name is kept in currentChannel and subscribed once the socket_id arrives
            return
        }

        // Add to subscribed set BEFORE authenticating
        if (subscribedChannels.contains(channelName)) {
            println("$TAG -> Already subscribed to channel: $channelName, skipping")
            return
        }
        subscribedChannels.add(channelName)

        authenticateAndSubscribe(channelName, currentSocketId)
    }

    /**
     * socketId is a parameter, so the request uses the id that was current when the subscription
     * began, even if the field changes meanwhile.
     */
    private fun authenticateAndSubscribe(channelName: String, socketId: String) {
        println("$TAG authenticateAndSubscribe -> 📤 Sending auth request:")
        println("$TAG authenticateAndSubscribe ->    socket_id: $socketId")
        println("$TAG authenticateAndSubscribe ->    channel_name: $channelName")

        scope.launch {
            val result = repository.authenticateWebSocketChannel(
                BroadcastingAuthRequest(
                    socketId = socketId,
                    channelName = channelName
                )
            )

            result.onSuccess { auth ->
                println("$TAG authenticateAndSubscribe -> ✅ Auth SUCCESS:")
                println("$TAG authenticateAndSubscribe ->    auth: <redacted>")
                println("$TAG authenticateAndSubscribe ->    channel_data: ${auth.channelData}")
                // Sends over whichever socket is current when the authorization reply arrives.
                // With no socket the message is not sent.
                sendSubscribeMessage(channelName, auth.auth, auth.channelData)
            }.onFailure { error ->
                 println("$TAG authenticateAndSubscribe -> ❌ Auth FAILED: ${error.message}")
                 Timber.tag(TAG).e(error, "Failed to authenticate channel: ${error.message}")
                 subscribedChannels.remove(channelName)
            }
        }
    }

    /**
     * Until there is a channel and the state is Connected, triggers are queued instead of sent.
     * Queued entries go out on the next subscription_succeeded.
     */
    override fun trigger(eventName: String, data: Any) {
        val channel = currentChannel
        if (channel == null || connectionState != WebSocketConnectionState.Connected) {
            println("$TAG -> Delaying trigger $eventName - not ready (channel: $channel, state: $connectionState)")
            pendingTriggers[eventName] = PendingTrigger(data, System.currentTimeMillis())
            return
        }

        // Gson writes data as a nested JSON value inside the event, data and channel envelope.
        val message = mapOf(
            "event" to eventName,
            "data" to data,
            "channel" to channel
        )
        val jsonMessage = gson.toJson(message)
        webSocket?.send(jsonMessage)
        println("$TAG -> Sent trigger: $jsonMessage")
    }

    /**
     * Unlike the other overload, this one drops the event when not Connected instead of queuing
     * it, and it does not require a subscription to channelName.
     */
    override fun trigger(channelName: String, eventName: String, data: Any) {
        if (connectionState != WebSocketConnectionState.Connected) {
             println("$TAG -> Cannot send trigger to $channelName - not connected")
            return
        }
        val message = mapOf(
            "event" to eventName,
            "data" to data,
            "channel" to channelName
        )
        val jsonMessage = gson.toJson(message)
        webSocket?.send(jsonMessage)
        println("$TAG -> Sent trigger to channel $channelName: $jsonMessage")
    }

    private fun flushPendingTriggers() {
        if (pendingTriggers.isEmpty()) return

        // Example: a trigger queued 61 seconds ago is dropped, and one queued 59 seconds ago is
        // sent.
        val now = System.currentTimeMillis()

        // Clean up stale triggers (older than 1 minute)
        pendingTriggers.entries.removeIf { (eventName, trigger) ->
            if (now - trigger.timestamp > 60_000) { // 60 seconds TTL
                println("$TAG -> Discarding stale trigger: $eventName (age: ${now - trigger.timestamp}ms)")
                true
            } else {
                false
            }
        }

        println("$TAG -> Flushing ${pendingTriggers.size} pending triggers")
        // The map is copied and cleared before resending. If trigger() has to queue an entry again
        // during the loop, that new entry then stays in the map.
        val snapshot = pendingTriggers.toMap()
        pendingTriggers.clear()

        for ((eventName, pendingTrigger) in snapshot) {
             trigger(eventName, pendingTrigger.data)
        }
    }

    /**
     * Connected sends an app-level ping that the ping loop then watches. Disconnected or Failed
     * starts connect(). Connecting and Reconnecting are left alone.
     */
    override fun verifyConnection() {
        if (connectionState == WebSocketConnectionState.Connected) {
            println("$TAG -> Manual connection verification requested")
            sendPing()
        } else if (connectionState == WebSocketConnectionState.Disconnected || connectionState is WebSocketConnectionState.Failed) {
             println("$TAG -> verifyConnection: Not connected, triggering connect()")
             connect()
        }
    }

    private fun sendSubscribeMessage(channel: String, auth: String, channelData: String?) {
        val message = PusherSubscribeMessage(
            data = PusherSubscribeMessage.PusherSubscribeData(
                auth = auth,
                channel = channel,
                channelData = channelData
            )
        )
        // The JSON sent over the socket is the unredacted message; only the log copy below is
        // changed.
        val jsonMessage = gson.toJson(message)
        println("$TAG -> 📤 Sending subscribe message:")
        // The auth signature is kept out of the log
        val loggedJson = if (auth.isNotEmpty()) jsonMessage.replace(auth, "<redacted>") else jsonMessage
        println("$TAG ->    RAW JSON: $loggedJson")
        webSocket?.send(jsonMessage)
        println("$TAG -> ✅ Subscribe message sent for channel: $channel")
    }

    private fun sendPing() {
        // App-level ping ONLY (not WS protocol ping, that's handled by OkHttp)
        // Only set waitingForPong to true to track server response
        println("$TAG -> Sending proactive ping (app-level)")
        // Set before sending, so the ping loop counts the ping as outstanding until any message
        // arrives.
        waitingForPong = true
        webSocket?.send("""{"event":"pusher:ping"}""")
    }

    private fun sendPong() {
        // Replies to the server's ping; it does not touch waitingForPong.
        webSocket?.send("""{"event":"pusher:pong"}""")
        println("$TAG -> Sent pong response (app-level)")
    }

    /**
     * Started only from handleConnectionEstablished, and stopped by disconnect() or by one of its
     * own breaks.
     */
    private fun startPingTimer() {
        pingJob?.cancel()
        lastActivityTime = System.currentTimeMillis()
        // A new loop begins with a clean idle clock and no outstanding ping.
        waitingForPong = false

        pingJob = scope.launch {
            while (isActive) {
                // The loop wakes every 5 seconds, so any limit is noticed up to 5 seconds after it
                // passes.
                kotlinx.coroutines.delay(5000)
                val now = System.currentTimeMillis()

                // 0. Check for Connection Handshake Timeout
                if (connectionState == WebSocketConnectionState.Connecting) {
                    // After a close that does not go through disconnect(), the loop keeps running
                    // and so also watches the next handshake. If connection_established has not
                    // arrived 15 seconds after connectInternal, it raises an error.
                    if (now - connectionStartTime > CONNECTING_TIMEOUT_MS) {
                         println("$TAG -> ⚠️ CONNECTION STUCK in Connecting! Forcing reset...")
                         handleConnectionError(Exception("Connection handshake timeout"))
                         // The loop ends here; the next connection_established starts a new one.
                         break
                    }
                }

                // Only a Connected socket is probed, so Reconnecting and Disconnected ticks are
                // skipped.
                if (connectionState != WebSocketConnectionState.Connected) continue

                val idleTime = now - lastActivityTime

                // 1. Check for Pong/Ping timeouts
                if (waitingForPong && idleTime > PONG_TIMEOUT_MS) {
                    // With the default 20 second activity timeout, a heartbeat ping is sent only
                    // after more than 8 seconds of silence. A missing reply is therefore reported
                    // on the next 5 second tick.
                    println("$TAG -> ⚠️ PONG TIMEOUT! Server didn't respond to ping. Forcing reconnection...")
                    waitingForPong = false
                    handleConnectionError(Exception("Pusher pong timeout"))
                    break
                }

                // 2. Proactive Heartbeat (Client Activity)
                // If we haven't received server activity for activityTimeout (e.g. 20s),
                // we initiate a fallback ping to probe the socket or reset the server timer.
                // We do this ONLY if we are not already waiting for a pong.
                if (!waitingForPong && idleTime > activityTimeout) {
                    // Only one heartbeat is outstanding at a time, because this branch requires
                    // waitingForPong to be false.
                    println("$TAG -> 💤 Connection idle for ${idleTime}ms. Initiating heartbeat.")
                    sendPing()
                }
            }
        }
    }

    /**
     * Called only from disconnect().
     */
    private fun stopPingTimer() {
        pingJob?.cancel()
        pingJob = null
    }

    /**
     * Events that WebSocketMessageType.fromValue does not recognize are logged and dropped.
     */
    private fun handleCustomEvent(message: PusherMessage) {
        println("$TAG -> Raw WebSocket Event received: ${message.event}")

        val eventType = WebSocketMessageType.fromValue(message.event)
        if (eventType == null) {
            println("$TAG -> ⚠️ UNKNOWN EVENT TYPE: ${message.event}")
            println("$TAG -> ⚠️ Channel: ${message.channel}")
            println("$TAG -> ⚠️ Data: ${message.data}")
            println("$TAG -> ⚠️ Expected events: ${WebSocketMessageType.entries.joinToString { it.value }}")
            return
        }

        // Data may be a JSON object or a JSON string holding one. Anything that does not decode to
        // a map becomes null, and the delegate still receives the event. Gson decodes numbers in
        // such an untyped map as Double.
        val eventData: Map<String, Any>? = message.data?.let { jsonElement ->
             try {
                 if (jsonElement.isJsonPrimitive) {
                     gson.fromJson(jsonElement.asString, Map::class.java) as? Map<String, Any>
                 } else {
                     gson.fromJson(jsonElement, Map::class.java) as? Map<String, Any>
                 }
            } catch (e: Exception) {
                 Timber.tag(TAG).e(e, "Failed to parse event data: ${e.message}")
                 println("$TAG > ERROR : handleCustomEvent -> Failed to parse event data: ${e.message}")
                 null
            }
        }

        println("$TAG : handleCustomEvent -> Received event: ${eventType.value}")

        scope.launch(Dispatchers.Main) {
            delegate?.onWebSocketEvent(eventType, eventData)
        }
    }

    /**
     * Connected calls onWebSocketConnected and Failed calls onWebSocketDisconnected with its
     * error. Disconnected and the other states only log, so disconnect callbacks for them come
     * from onClosed and handleConnectionError.
     */
    private fun handleConnectionStateChange(state: WebSocketConnectionState) {
        scope.launch(Dispatchers.Main) {
            when (state) {
                is WebSocketConnectionState.Connected -> {
                    println("$TAG : handleConnectionStateChange -> WebSocket connected")
                    delegate?.onWebSocketConnected()
                }
                is WebSocketConnectionState.Disconnected -> {
                    println("$TAG : handleConnectionStateChange -> WebSocket disconnected")
                }
                is WebSocketConnectionState.Failed -> {
                    println("$TAG : handleConnectionStateChange -> WebSocket failed: ${state.error}")
                    delegate?.onWebSocketDisconnected(state.error)
                }
                else -> {
                    println("$TAG : handleConnectionStateChange -> WebSocket state changed: $state")
                }
            }
        }
    }

    /**
     * Shared by onFailure, onLost and the ping loop. It resets the state, then either schedules a
     * reconnect or marks the connection Failed.
     */
    private fun handleConnectionError(error: Throwable) {
        Timber.tag(TAG).e(error, "Connection error: ${error.message}")
        println("$TAG : handleConnectionError -> Connection error: ${error.message}")

        // Respect manual disconnect flag to prevent unwanted reconnections
        if (isManualDisconnect) {
            println("$TAG -> Manual disconnect, skipping reconnect")
            return
        }

        // Read before the state is overwritten below.
        val wasConnected = connectionState == WebSocketConnectionState.Connected
        connectionState = WebSocketConnectionState.Disconnected
        socketId = null

        // Once five attempts have been scheduled, the state becomes Failed, and the setter passes
        // the error to the delegate. The counter returns to 0 after 30 seconds, but a new attempt
        // starts only through connect(), verifyConnection() or the network callback.
        if (reconnectAttempts < MAX_RECONNECT_ATTEMPTS) {
            scheduleReconnect()
        } else {
            connectionState = WebSocketConnectionState.Failed(error)
            // Still schedule a cooldown reset to allow recovery
            scope.launch(Dispatchers.Main) {
                kotlinx.coroutines.delay(30_000) // 30 second cooldown
                reconnectAttempts = 0
            }
        }

        // The delegate hears of the loss only if the connection had been established.
        if (wasConnected) {
             scope.launch(Dispatchers.Main) {
                 delegate?.onWebSocketDisconnected(error)
             }
        }
    }

    /**
     * A server error message is reported to the delegate without any change of state or reconnect.
     */
    private fun handlePusherError(message: PusherMessage) {
        Timber.tag(TAG).e("Pusher error received: ${message.data}")
        println("$TAG > ERROR : handlePusherError -> Pusher error received: ${message.data}")
        scope.launch(Dispatchers.Main) {
             delegate?.onWebSocketError(Exception("Pusher error: ${message.data}"))
        }
    }

    // Cleanup
    fun cleanup() {
        // disconnect() runs first, so the close frame is queued and the state reset before the
        // scope is cancelled. The cancel then stops the ping loop and any reconnect, and fires the
        // init hook that also unregisters the callback.
        disconnect()
        scope.cancel()
        // Unregister network callback to prevent memory leak
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            // The init hook may already have unregistered the callback. In that case this call
            // fails, and the failure is logged at debug level.
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            // Already unregistered or error
            Timber.tag(TAG).d("NetworkCallback already unregistered or error: ${e.message}")
        }
    }
}
