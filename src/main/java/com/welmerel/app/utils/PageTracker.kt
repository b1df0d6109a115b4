/*
 * Records screen views and subscription events and sends them to PocketBase RPCs from a background
 * IO scope. A page view passes three checks in order: the TRACKING_ENABLED switch, a signed-in
 * Firebase user, and a page name different from lastLoggedPage. It then enters a locked queue that
 * is sent in batches either immediately or after a delay. Pro events skip the queue: each is sent
 * in its own coroutine, but only when PocketBaseClient reports a non-guest authenticated session.
 */
package com.welmerel.app.utils

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.functions.FirebaseFunctions
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object PageTracker {
    private const val FLUSH_INTERVAL_MILLIS = 24 * 60 * 60 * 1000L // 1 day
    /**
     * Because this is false, logPageView, trackPage and log return at their first line.
     * logProEvent does not check this switch.
     */
    private const val TRACKING_ENABLED = false
    private const val REGION = "europe-west10"
    private val auth = FirebaseAuth.getInstance()
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, and every send is also
     * wrapped in runCatching.
     */
    private val trackerScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    
    /**
     * Starting at 0 makes the first queued page due at once, since now minus 0 exceeds
     * FLUSH_INTERVAL_MILLIS.
     */
    @Volatile private var lastFlushAtMillis: Long = 0L
    @Volatile private var flushScheduled: Boolean = false
    
    /**
     * ArrayDeque is not thread-safe, so every read and write happens inside
     * synchronized(pendingPages).
     */
    private val pendingPages = ArrayDeque<String>()

    const val PRO = "pro"
    const val MY_SUBSCRIPTION = "my_subscription"
    const val CERTIFICATES = "certificates"
    const val REPORT_ISSUE = "report_issue"
    const val SMART_PATH = "smart_path"
    const val ABOUT = "about"

    private val functions: FirebaseFunctions = FirebaseFunctions.getInstance()

    var lastLoggedPage: String = "Unknown"
        /**
         * The JvmName moves the generated setter away from setLastLoggedPage(String), which would
         * otherwise clash on the JVM with the explicit function below.
         */
        @JvmName("assignLastLoggedPage") set

    /** Callers that only mark the page they show: a later logPageView of the same page is skipped. */
    fun setLastLoggedPage(page: String) { lastLoggedPage = page }

    fun trackPage(page: String) = logPageView(page)

    fun log(page: String) = logPageView(page)

    fun trackEvent(event: String, planId: String? = null) = logProEvent(event, planId)
    
    private const val PRO_EVENT_ID_MAX = 48

    /**
     * Events that are empty or longer than 48 characters are dropped without notice. A null or
     * blank planId is left out of the body, and the RPC result is ignored.
     */
    @JvmStatic fun logProEvent(event: String, planId: String?) {
        if (event.isEmpty() || event.length > PRO_EVENT_ID_MAX) return
        if (!PocketBaseClient.isAuthenticated() || PocketBaseClient.isGuest) return
        trackerScope.launch {
            runCatching {
                val body = buildJsonObject {
                    put("event", event)
                    if (planId != null && planId.isNotBlank()) put("planId", planId)
                }
                runBlocking { PocketBaseClient.rpc("trackProEvent", body) }
            }
        }
    }

    const val VOCABULARY = "vocabulary"
    const val STATS = "stats"
    const val DICTIONARY = "dictionary"
    const val SAVED_WORDS = "saved_words"
    const val SAVED_WORDS_QUIZ = "saved_words_quiz"
    const val PROFILE = "profile"
    const val STUDENT_LIBRARY = "studentLibrary"
    const val INTERACTIVE_CALL = "interactive_call"
    const val WRITING_ASSISTANT = "writing_assistant"
    const val INTERACTIVE_CONVERSATION = "interactive_conversation"
    const val REPORTS_HISTORY = "reports_history"
    const val LISTEN_TEST = "listen_test"
    const val PRON_TESTS_HUB = "pron_tests_hub"

    const val STORIES = "stories"
    const val READING_LISTENING_SELECTION = "reading_listening_selection"
    const val NEWS_LEARNING = "news_learning"

    const val SHADOWING_LEVELS = "shadowing_levels"
    const val LISTENING_COURSE_LEVELS = "listening_course_levels"
    const val CONVERSATION_COURSE_LEVELS = "conversation_course_levels"
    const val WRITING_COURSE_LEVELS = "writing_course_levels"
    const val READING_COURSE_LEVELS = "reading_course_levels"
    const val LEVELS = "levels"
    const val EVENT_EXPIRY_BANNER_SHOWN = "expiry_banner_shown"
    const val EVENT_GRACE_BANNER_SHOWN = "grace_banner_shown"

    const val EVENT_MY_SUBSCRIPTION_OPENED = "my_subscription_opened"
    const val EVENT_PURCHASE_CLICKED = "purchase_clicked"

    const val EVENT_PURCHASE_VERIFIED = "purchase_verified"

    const val EVENT_PURCHASE_PENDING = "purchase_pending"

    const val EVENT_RESTORE_CLICKED = "restore_clicked"

    const val EVENT_REVIEW_REQUESTED = "review_requested"

    const val EVENT_RESTORE_DEBUG = "restore_debug"


    fun logPageView(page: String) {
        if (!TRACKING_ENABLED) return
        val uid = auth.currentUser?.uid
        if (uid == null) return

        // Only consecutive repeats are dropped: the sequence A, A, B, A queues A, B, A.
        if (page == lastLoggedPage) return
        lastLoggedPage = page

        synchronized(pendingPages) {
            val now = System.currentTimeMillis()
            // At 500 queued pages the oldest is discarded before the new one is added, so the size
            // stays at 500.
            if (pendingPages.size >= QUEUE_HARD_LIMIT) {
                pendingPages.removeFirst()
            }
            pendingPages.addLast(page)

            // With fewer than 25 pages and less than a day since the last flush, a single delayed
            // flush is scheduled instead. flushPendingPages only launches a coroutine, so calling
            // it here does not wait while holding the lock.
            val due = pendingPages.size >= PAGE_BATCH_LIMIT || (now - lastFlushAtMillis) >= FLUSH_INTERVAL_MILLIS
            if (due) {
                flushPendingPages()
            } else if (!flushScheduled) {
                flushScheduled = true
                trackerScope.launch {
                    delay(FLUSH_DELAY_MS)
                    flushPendingPages()
                }
            }
        }
    }

    private fun flushPendingPages() {
        // The timestamp is taken when the flush starts, not when the sends finish.
        lastFlushAtMillis = System.currentTimeMillis()
        trackerScope.launch {
            while (true) {
                // Each batch is taken out of the queue under the lock before the network call, so
                // new pages can be queued meanwhile. With 60 pending, the sends carry 25, 25 and
                // then 10 pages.
                val batch = synchronized(pendingPages) {
                    // The coroutine ends once the queue is found empty.
                    if (pendingPages.isEmpty()) return@launch
                    val nextBatch = pendingPages.take(PAGE_BATCH_LIMIT)
                    repeat(nextBatch.size) { pendingPages.removeFirst() }
                    nextBatch
                }
                // A batch whose send throws is not put back into the queue.
                runCatching {
                    val body = buildJsonObject {
                        put("pages", JsonArray(batch.map { JsonPrimitive(it) }))
                    }
                    runBlocking {
                        PocketBaseClient.rpc("trackPageView", body)
                    }
                }
            }
        }
    }

    private const val FLUSH_DELAY_MS = 60_000L // 1 minute
    /**
     * Sets both the size of each sent batch and the queue length that triggers an immediate flush.
     */
    private const val PAGE_BATCH_LIMIT = 25
    private const val PAGE_KEY_MAX = 64
    private const val QUEUE_HARD_LIMIT = 500
}
