/*
 * Keeps one realtime stream open while any subscriber is registered and fans incoming events out
 * to matching listeners. `subscribe` wraps a list in a `Handle`, adds it under `handlesMutex`, and
 * starts a `Connection` for the first handle. Closing the returned `AutoCloseable` removes the
 * handle and stops the connection when the last one goes. The `Connection` loop feeds lines into
 * an SSE parser: `PB_CONNECT` records the client id and posts all subscription keys, and other
 * events are parsed and delivered on `listenerDispatcher`. Each registration change resends the
 * key list once a client id is known.
 */
package com.welmerel.shared.data.pocketbase

import com.welmerel.shared.core.getPlatformIoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Shared PocketBase realtime SSE connection — one connection for all subscribers.
 *
 * Singleton.
 *
 * Wire protocol:
 *   - SSE connection at `/api/realtime`
 *   - First message is `PB_CONNECT` with `{ "clientId": "xyz" }`
 *   - Client sends subscription list to `/api/realtime`
 *   - Server sends `{ "action": "create|update|delete", "record": {...} }`
 */
object PocketRealtime {

    /**
     * A null or blank filter is left out of the key, so the subscription covers the whole
     * collection.
     */
    data class Subscription(
        val collection: String,
        val filter: String?,
        val listener: (action: String, record: JsonObject) -> Unit,
    )

    /**
     * A plain class, so removal matches the exact instance even when two handles hold equal lists.
     */
    class Handle internal constructor(internal val subs: List<Subscription>)

    /**
     * `SupervisorJob` keeps one failed child, such as a reconnect loop or a subscription send,
     * from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + getPlatformIoDispatcher())
    private val handles = ArrayList<Handle>()
    private val handlesMutex = PlatformLock()
    private var conn: Connection? = null

    @Volatile
    internal var listenerDispatcher: CoroutineDispatcher = Dispatchers.Main

    /**
     * Read once per `Connection`, so a new factory only affects connections created afterwards.
     */
    @Volatile
    internal var transportFactory: () -> RealtimeChannel = { RealtimeTransport() }

    /**
     * Subscribe to PocketBase realtime changes. The [listener] is called on
     * [listenerDispatcher].
     */
    fun subscribe(subscriptions: List<Subscription>): AutoCloseable {
        // An empty list gets a no-op closer and never opens a connection.
        if (subscriptions.isEmpty()) return AutoCloseable { }
        val handle = Handle(subscriptions)
        handlesMutex.runSynchronized { register(handle) }
        // Closing twice does nothing more, because the second `removeHandle` finds no match and
        // returns.
        return AutoCloseable { unregister(handle) }
    }

    fun unregister(handle: Handle) {
        handlesMutex.runSynchronized { removeHandle(handle) }
    }

    // Called with handlesMutex held.
    fun register(handle: Handle) {
        handles += handle
        ensureConnected()
        // `ensureConnected` has just set `conn`, so `!!` holds. On a fresh connection `clientId`
        // is still empty, so this call sends nothing and the send waits for `PB_CONNECT`.
        conn!!.refreshSubs()
    }

    internal fun ensureConnected() {
        if (conn != null) return
        val c = Connection()
        c.start()
        conn = c
    }

    // Called with handlesMutex held.
    fun removeHandle(handle: Handle) {
        if (!handles.remove(handle)) return
        // Dropping the connection lets the next `register` start a fresh one with a new client id.
        if (handles.isEmpty()) { conn?.stop(); conn = null; return }
        conn?.refreshSubs()
    }

    internal fun flattenSubscriptions(): List<Subscription> =
        handles.flatMap { it.subs }

    private fun getSubscriptions(): List<Subscription> =
        handlesMutex.runSynchronized { flattenSubscriptions() }

    /**
     * Example: collection "posts" with filter "a=1" gives "posts?filter=(a=1)", and with a null
     * filter gives "posts".
     */
    fun subscriptionKey(sub: Subscription): String {
        val base = sub.collection
        return if (sub.filter.isNullOrBlank()) base else "$base?filter=(${sub.filter})"
    }

    class Connection {
        private val transport: RealtimeChannel = transportFactory()
        @Volatile private var running = true
        @Volatile private var clientId: String = ""
        private val parser = SseEventParser()

        fun start() {
            // Reconnect with exponential backoff, 2s up to 15s.
            scope.launch {
                // Example: repeated failures wait 2s, 4s, 8s, 15s, 15s. A run that returns
                // normally resets the wait to 2s.
                var backoffMs = 2000L
                while (running) {
                    try {
                        run()
                        backoffMs = 2000L
                    } catch (e: Exception) {
                        // An exception after `stop` ends the loop at once instead of sleeping
                        // first.
                        if (!running) return@launch
                    }
                    delay(backoffMs)
                    backoffMs = (backoffMs * 2).coerceAtMost(15000L)
                }
            }
        }

        private suspend fun run() {
            transport.subscribe(
                url = "${PocketBaseClient.getBaseUrl()}/api/realtime",
                authToken = PocketBaseClient.getToken(),
                onLine = ::handleLine,
            )
        }

        fun handleLine(line: String) {
            parser.feedLine(line, ::handleEvent)
        }

        fun handleEvent(name: String, payload: String) {
            if (name == "PB_CONNECT") {
                // A payload that is not an object, or lacks `clientId`, leaves it empty, so
                // nothing is sent until another `PB_CONNECT` arrives.
                clientId = try {
                    val obj = getWelmeRelJson().parseToJsonElement(payload) as? JsonObject
                    obj?.getString("clientId") ?: ""
                } catch (e: Throwable) { "" }
                if (clientId.isNotEmpty()) scope.launch { sendSubscriptions() }
                return
            }
            // Taken under the lock, so listeners see the subscriptions as of this event.
            val subscribers = getSubscriptions()
            // Every matching subscription is notified: one whose key equals the event name, or one
            // on the collection when the event is named "collection/...".
            val matched = subscribers.filter {
                // Example: event "posts/abc" matches every subscription on "posts", whatever its
                // filter.
                name == subscriptionKey(it) || name.startsWith("${it.collection}/")
            }
            if (matched.isEmpty()) return
            val element = try {
                getWelmeRelJson().parseToJsonElement(payload)
            } catch (e: Throwable) { null }
            // Events without an object root or a "record" object are dropped, and a missing action
            // becomes an empty string.
            val root = element as? JsonObject ?: return
            val record = root.getObject("record") ?: return
            val action = root.getString("action") ?: ""
            scope.launch(listenerDispatcher) {
                for (sub in matched) {
                    // A throwing listener is swallowed so the later listeners in `matched` still
                    // run.
                    try { sub.listener(action, record) } catch (e: Throwable) {}
                }
            }
        }

        private suspend fun sendSubscriptions() {
            // A failed send is retried with the same backoff as reconnects while running.
            var backoffMs = 2000L
            while (running) {
            try {
                val subs = getSubscriptions().map { subscriptionKey(it) }
                if (subs.isEmpty()) return
                val body = buildJsonObject {
                    put("clientId", clientId)
                    put("subscriptions", JsonArray(subs.map { JsonPrimitive(it) }))
                }
                // The body holds the client id and every current key, so each send carries the
                // complete list, not a change.
                transport.unsubscribe(
                    url = "${PocketBaseClient.getBaseUrl()}/api/realtime",
                    authToken = PocketBaseClient.getToken(),
                    body = body.toString(),
                )
                return
            } catch (e: Exception) { }
            delay(backoffMs)
            backoffMs = (backoffMs * 2).coerceAtMost(15000L)
            }
        }

        fun refreshSubs() {
            if (clientId.isNotEmpty()) scope.launch { sendSubscriptions() }
        }

        fun stop() {
            // Clearing `running` first ends both the reconnect loop and any send retry at their
            // next check.
            running = false
            transport.shutdown()
        }
    }
}
