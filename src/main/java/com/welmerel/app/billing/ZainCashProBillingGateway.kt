/*
 * Runs a ZainCash PRO subscription on the client: it keeps a plan catalogue (cached on disk and
 * refreshed through a PocketBase RPC), starts checkout by opening ZainCashCheckoutActivity with a
 * backend-issued URL, remembers the pending order with its start time, then verifies that order
 * and publishes PRO status. UI-facing results flow through the state StateFlow, and a separate
 * celebration flow emits an order id when a payment turns into PRO. Two collectors started in init
 * react to entitlement changes by switching state and by triggering throttled verification.
 * Coroutines run in a Main-immediate scope with a SupervisorJob, so one failed launch does not
 * cancel the others.
 */
package com.welmerel.app.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.FirebaseFunctionsException
import com.google.gson.Gson
import com.welmerel.app.data.repository.InvoiceRepository
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.app.utils.PageTracker
import com.welmerel.app.utils.ProUserSession
import com.welmerel.shared.billing.ProBillingState
import com.welmerel.shared.billing.ProEntitlementStatus
import com.welmerel.shared.billing.ProPlan
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.PocketBaseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.longOrNull

/**
 * ZainCash PRO subscription flow: plan catalogue, checkout in [ZainCashCheckoutActivity],
 * verification of a pending order and publishing of the entitlement state.
 */
class ZainCashProBillingGateway(context: Context) {

    /**
     * Holding the application context rather than the passed one keeps an Activity from being
     * retained through the SharedPreferences handle.
     */
    private val appContext = context.applicationContext
    internal val functions = FirebaseFunctions.getInstance()
    internal val repository = ProEntitlementRepository.getOrCreateInstance()
    /**
     * Private prefs file holding the cached plans, the pending order id with its start time, and
     * the last celebrated order id.
     */
    private val prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    /** Serialises pending-order verification so two verify calls never run at once. */
    private val verifyMutex = Mutex()

    /** Timestamp of the last automatic reconcile; throttles repeated verify calls. */
    private var lastAutoVerifyAtMillis: Long = 0L

    /**
     * Starts as Loading; init calls refresh right away, which keeps it there until the first
     * status read is published.
     */
    private val _state = MutableStateFlow<ProBillingState>(ProBillingState.Loading)
    val state: StateFlow<ProBillingState> = _state.asStateFlow()

    /** One-shot id of an order that just turned into PRO. */
    private val _celebration = MutableStateFlow<String?>(null)
    /**
     * Set only by markCelebrated, which persists the id before emitting, so the same order is not
     * emitted again after a restart while it remains the last celebrated one.
     */
    val celebration: StateFlow<String?> = _celebration.asStateFlow()

    /** Last `expiresAt` published as active; used to detect a newly settled payment. */
    @Volatile
    private var lastPublishedExpiresAtMillis: Long = 0L

    /** Last known plan catalogue, also restored from disk on start. */
    private var lastPlans: List<ProPlan> = emptyList()

    /**
     * Main.immediate lets launches from the main thread start without a dispatch hop; the
     * coroutines resume on the main thread, so _state and the plain vars are written from it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Order matters: the disk cache fills lastPlans before refresh(), so any Error or Active state
     * built during the first refresh already carries plans; preview plans are dropped, and an
     * empty or unparsable cache leaves lastPlans empty.
     */
    init {
        // Fill plans from disk so a purchase can resolve a plan before the network answers.
        prefs.getString(PLANS_KEY, null)?.let { raw ->
            runCatching {
                (gson.fromJson(raw, Array<ProPlan>::class.java)?.toList()).orEmpty()
                    .filter { !it.isPreview }
            }.getOrNull()?.takeIf { it.isNotEmpty() }?.let { lastPlans = it }
        }
        // Sets Loading unless state is Active with a live entitlement, then reads status and loads
        // plans when the user is not active.
        refresh()
        // This collector and the Observer below both receive each status emission and both can
        // call reconcileOnEntitlementRefresh; verifyMutex serialises the verify calls that result.
        scope.launch {
            repository.statusFlow.collect { reconcileOnEntitlementRefresh(it) }
        }
        scope.launch {
            // Observer switches state to Active when the cached status is entitled and state is
            // not Active yet, and calls refresh when entitlement is lost while Active.
            repository.statusFlow.collect(Observer())
        }
    }

    /**
     * Returns the stored id only when it has the zc_ prefix and was stored within
     * PENDING_ORDER_TTL_MILLIS; otherwise the entry is cleared as a side effect. Example: an order
     * saved 49 hours ago gives 176,400,000 ms, over the 172,800,000 ms limit, so it is removed and
     * null is returned.
     */
    val pendingOrderId: String?
        get() {
            val id = prefs.getString(PENDING_ORDER_KEY, null)?.trim().orEmpty()
            // A blank id or one without the prefix returns null but stays stored.
            if (!id.startsWith("zc_")) return null
            // A missing timestamp reads as 0 and fails the at > 0 test, so an id without a start
            // time is cleared.
            val at = prefs.getLong(PENDING_ORDER_AT_KEY, 0L)
            if (at > 0L && System.currentTimeMillis() - at <= PENDING_ORDER_TTL_MILLIS) {
                return id
            }
            clearPendingOrder()
            return null
        }

    /**
     * Fetches the catalogue via the getZainCashPlans RPC and converts the JSON to plain maps. It
     * then publishes Available, Error, or an Active state with updated plans. A timeout, a thrown
     * error or a non-object answer all give a null payload and an Error that keeps the last known
     * plans.
     */
    internal suspend fun loadPlans() {
        // Bound the wait so a stalled call can't leave the state in `Loading` forever.
        val result = runCatching {
            withTimeout(PLANS_CALL_TIMEOUT_MILLIS) { toPlainValue(PocketBaseClient.rpcNoArgs("getZainCashPlans")) as? Map<*, *> }
        }
        val payload = result.getOrNull()
        if (payload == null) {
            _state.value = ProBillingState.Error(
                result.exceptionOrNull().zcMessageForUser(),
                lastPlans,
            )
            return
        }
        // A missing or non-list plans field becomes an empty list; entries that are not maps, or
        // that lack id, title or price, are skipped.
        val rawPlans = (payload["plans"] as? List<*>).orEmpty()
        val plans = rawPlans.mapNotNull { raw -> (raw as? Map<*, *>)?.let { toProPlan(it) } }
        // Only a non-empty list overwrites the disk cache, so an empty answer keeps earlier plans
        // on disk, although lastPlans in memory is still replaced.
        if (plans.isNotEmpty()) cachePlans(plans)
        lastPlans = plans
        val prev = _state.value
        // Active wins: a PRO user keeps Active with the new plans even when the list is empty;
        // otherwise an empty list becomes an Error without plans.
        _state.value = when {
            prev is ProBillingState.Active -> prev.copy(plans = plans)
            plans.isEmpty() -> ProBillingState.Error(
                "\u0644\u0627 \u062a\u0648\u062c\u062f \u0628\u0627\u0642\u0627\u062a \u0632\u064a\u0646 \u0643\u0627\u0634 \u0645\u062a\u0627\u062d\u0629 \u062d\u0627\u0644\u064a\u0627\u064b.",
            )
            else -> ProBillingState.Available(plans)
        }
    }

    /**
     * Starts checkout for [planId]. Requires a signed-in, verified, non-guest user.
     */
    fun launchPurchase(activity: Activity, planId: String) {
        // Signed-out, guest or unverified users get an Error with the current plans, and no
        // backend call is made.
        val uid = PocketBaseClient.getUserId()
        if (uid == null || PocketBaseClient.isGuest() || !PocketBaseClient.isVerified()) {
            _state.value = ProBillingState.Error(
                "\u0633\u062c\u0651\u0644 \u0627\u0644\u062f\u062e\u0648\u0644 \u0648\u0623\u0643\u0651\u062f \u0628\u0631\u064a\u062f\u0643 \u0627\u0644\u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a \u0642\u0628\u0644 \u0634\u0631\u0627\u0621 PRO.",
                lastPlans,
            )
            return
        }
        // For a plan id found in lastPlans, state is reset to Loading unconditionally; for an
        // unknown id an Active state stays visible while the id is still passed on to
        // startPurchase.
        val hasLive = lastPlans.any { it.id == planId }
        if (hasLive) {
            _state.value = ProBillingState.Loading
            scope.launch { startPurchase(activity, planId) }
            return
        }
        if (_state.value !is ProBillingState.Active) {
            _state.value = ProBillingState.Loading
        }
        scope.launch { startPurchase(activity, planId) }
    }

    /**
     * Requests a payment payload and branches on it: an already-paid order is stored and triggers
     * a status refresh, a valid https redirect opens the checkout activity, and anything else ends
     * in an Error state.
     */
    private suspend fun startPurchase(activity: Activity, planId: String) {
        // Same timeout bound as `loadPlans` so a wedged network can't hang the sheet.
        val outcome = runCatching {
            // A null payload becomes an IllegalStateException carrying the user message; a timeout
            // throws TimeoutCancellationException, which runCatching also captures.
            withTimeout(PURCHASE_CALL_TIMEOUT_MILLIS) { createZainCashPaymentPayload(planId) }
                ?: throw IllegalStateException(
                    "\u0627\u0633\u062a\u063a\u0631\u0642 \u0628\u062f\u0621 \u0627\u0644\u062f\u0641\u0639 \u0648\u0642\u062a\u0627\u064b \u0623\u0637\u0648\u0644 \u0645\u0646 \u0627\u0644\u0644\u0627\u0632\u0645. \u0623\u0639\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629 \u0628\u0639\u062f \u0644\u062d\u0638\u0627\u062a."
                )
        }
        val payload = outcome.getOrNull()

        // Local helper keeping lastPlans in each failure state so the sheet can still list plans.
        fun fail(msg: String) {
            _state.value = ProBillingState.Error(msg, lastPlans)
        }

        val orderId = payload?.get("orderId") as? String
        // Only a Boolean true counts; a string or a missing flag falls through to the redirect
        // path.
        val alreadyPaid = payload?.get("alreadyPaid") == true
        // Storing the order with a fresh timestamp lets the celebration and verify paths that read
        // PENDING_ORDER_KEY find it.
        if (!orderId.isNullOrEmpty() && alreadyPaid) {
            // The order is already paid: remember it and refresh the status.
            prefs.edit()
                .putString(PENDING_ORDER_KEY, orderId)
                .putLong(PENDING_ORDER_AT_KEY, System.currentTimeMillis())
                .apply()
            _state.value = ProBillingState.Loading
            // includePlans = true also reloads the catalogue; reconcileIfPending stays false, so
            // no verify call is made here.
            refresh(true)
            return
        }
        val redirectUrl = payload?.get("redirectUrl") as? String
        // Only an https URL reaches the checkout activity; a blank, missing or other-scheme URL
        // falls through to the final fail.
        if (!redirectUrl.isNullOrBlank() && redirectUrl.startsWith("https://")) {
            PageTracker.logProEvent("purchase_pending", planId)
            // An absent orderId becomes an empty string, which skips persistence but is still
            // passed to the activity as an extra.
            val orderIdForCheckout = payload?.get("orderId") as? String ?: ""
            // Persist the pending order before launching the checkout screen.
            if (orderIdForCheckout.isNotBlank()) {
                prefs.edit()
                    .putString(PENDING_ORDER_KEY, orderIdForCheckout)
                    .putLong(PENDING_ORDER_AT_KEY, System.currentTimeMillis())
                    .apply()
            }
            val returnPrefix = payload?.get("returnUrlPrefix") as? String ?: ""
            // Any numeric type is accepted and truncated to Long; a missing, zero or negative
            // amount selects the message without an amount.
            val chargeIqd = (payload?.get("chargeAmountIqd") as? Number)?.toLong()
            val pendingMsg = if (chargeIqd != null && chargeIqd > 0L) {
                "\u0623\u0643\u0645\u0644 \u062f\u0641\u0639 $chargeIqd \u062f.\u0639 \u0641\u064a \u0635\u0641\u062d\u0629 \u0632\u064a\u0646 \u0643\u0627\u0634. \u0633\u062a\u064f\u0641\u0639\u0651\u0644 \u0645\u0632\u0627\u064a\u0627 PRO \u0641\u0642\u0637 \u0628\u0639\u062f \u062a\u0623\u0643\u064a\u062f \u0627\u0644\u062e\u0627\u062f\u0645 \u0644\u0644\u0639\u0645\u0644\u064a\u0629."
            } else {
                "\u0623\u0643\u0645\u0644 \u0627\u0644\u062f\u0641\u0639 \u0641\u064a \u0635\u0641\u062d\u0629 \u0632\u064a\u0646 \u0643\u0627\u0634. \u0633\u062a\u064f\u0641\u0639\u0651\u0644 \u0645\u0632\u0627\u064a\u0627 PRO \u0641\u0642\u0637 \u0628\u0639\u062f \u062a\u0623\u0643\u064a\u062f \u0627\u0644\u062e\u0627\u062f\u0645 \u0644\u0644\u0639\u0645\u0644\u064a\u0629."
            }
            // PendingPayment is set before the activity starts, so the pending message shows while
            // the checkout screen opens.
            _state.value = ProBillingState.PendingPayment(pendingMsg, lastPlans)
            // Checkout runs in an in-app WebView activity that reports back via the request code.
            runCatching {
                activity.startActivityForResult(
                    Intent(activity, ZainCashCheckoutActivity::class.java).apply {
                        putExtra("checkout_url", redirectUrl)
                        putExtra("checkout_order_id", orderIdForCheckout)
                        putExtra("checkout_return_prefix", returnPrefix)
                    },
                    REQ_CODE_ZAIN_CASH_CHECKOUT
                )
            }.onFailure {
                clearPendingOrder()
                fail("\u062a\u0639\u0630\u0631 \u0641\u062a\u062d \u0635\u0641\u062d\u0629 \u062f\u0641\u0639 \u0632\u064a\u0646 \u0643\u0627\u0634 \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u062c\u0647\u0627\u0632.")
            }
            return
        }
        // Reached when the payload is null or has no usable redirect; for a successful call
        // without a URL the throwable is null and zcMessageForUser falls back to its generic text.
        fail(outcome.exceptionOrNull().zcMessageForUser())
    }

    /**
     * Looks up display title and price for [basePlanId] in the known plans.
     */
    fun describePlan(basePlanId: String, callback: (title: String?, price: String?) -> Unit) {
        // The gift plan has no catalogue entry, so fixed texts are returned without looking at
        // lastPlans.
        if (basePlanId == ADMIN_GIFT_PLAN_ID) {
            callback(
                "\u0647\u062f\u064a\u0629 \u062a\u062c\u0631\u064a\u0628\u064a\u0629",
                "\u0647\u062f\u064a\u0629 \u0645\u062c\u0627\u0646\u064a\u0629"
            )
            return
        }
        // Matches on either basePlanId or id; with no match the callback gets null title and
        // price.
        val match = lastPlans.firstOrNull {
            it.basePlanId == basePlanId || it.id == basePlanId
        }
        callback(match?.title, match?.price)
    }

    fun clearPendingOrder() {
        // Removes both id and timestamp, but only when an id is stored.
        if (prefs.contains(PENDING_ORDER_KEY)) {
            prefs.edit().remove(PENDING_ORDER_KEY).remove(PENDING_ORDER_AT_KEY).apply()
        }
    }

    /** Emits the celebration for [orderId] once; later calls for the same id are ignored. */
    fun markCelebrated(orderId: String) {
        if (orderId.isEmpty()) return
        // Compares against the single last celebrated id kept in prefs; writing it before emitting
        // stops the same id being emitted again after a restart.
        if (prefs.getString(CELEBRATED_ORDER_KEY, null) == orderId) return
        prefs.edit().putString(CELEBRATED_ORDER_KEY, orderId).apply()
        _celebration.value = orderId
    }

    /**
     * Keeps an Active state visible only while the repository also reports an active entitlement.
     * In the coroutine an optional verify runs first so the following read can see its result; the
     * same flag forces a fresh status read. Then the status is published and plans load when
     * requested or when the user is not active.
     */
    fun refresh(includePlans: Boolean = false, reconcileIfPending: Boolean = false) {
        if (_state.value !is ProBillingState.Active || !repository.hasActiveEntitlement()) {
            _state.value = ProBillingState.Loading
        }
        scope.launch {
            if (reconcileIfPending) reconcilePendingOrder()
            val active = publishStatus(readStatusResilient(reconcileIfPending))
            // A null status from a failed read also makes publishStatus return false, so plans
            // load when status is unknown.
            if (includePlans || !active) loadPlans()
        }
    }

    /**
     * When a refreshed entitlement is still inactive but a recent pending order exists,
     * verifies that order and publishes the status read afterwards.
     */
    private suspend fun reconcileOnEntitlementRefresh(cached: ProEntitlementRepository.CachedStatus?) {
        // Null, already-active status, or no valid pending order end here; pendingOrderId may also
        // clear an expired order on the way.
        if (cached == null || cached.status.active || pendingOrderId == null) return
        val pendingAt = prefs.getLong(PENDING_ORDER_AT_KEY, 0L)
        // Skips when the order started more than 30 minutes ago or the last verify was under two
        // minutes ago. Example: order started 20 minutes ago, last verify 1 minute ago gives
        // 60,000 < 120,000 ms, so it is skipped; one and a half minutes later it runs.
        if (pendingAt > 0L && System.currentTimeMillis() - pendingAt > AUTO_VERIFY_WINDOW_MILLIS ||
            System.currentTimeMillis() - lastAutoVerifyAtMillis < AUTO_VERIFY_THROTTLE_MILLIS
        ) {
            return
        }
        // reconcilePendingOrder returns true after any attempt, even a failed one, so the status
        // read below follows each verify that was tried.
        if (!reconcilePendingOrder()) return
        // Only an active result is published; an inactive or failed read leaves state untouched
        // here.
        val refreshed = runCatching { repository.refreshMyStatus() }.getOrNull()
        if (refreshed != null && refreshed.active) {
            publishStatus(refreshed)
        }
    }

    /**
     * Verifies the pending order with the backend. Returns `false` when there is no
     * pending order, `true` once a verify attempt was made.
     */
    suspend fun reconcilePendingOrder(): Boolean {
        val id = pendingOrderId ?: return false
        // Holding verifyMutex across the network call makes concurrent callers wait in turn
        // instead of sending parallel verifies.
        return verifyMutex.withLock {
            // Stamped before the call, so the throttle counts from the attempt whether or not it
            // succeeds.
            lastAutoVerifyAtMillis = System.currentTimeMillis()
            val payload = runCatching {
                withTimeout(VERIFY_CALL_TIMEOUT_MILLIS) { fetchVerifyOrderPayload(id) }
            }
            val error = payload.exceptionOrNull()
            // The backend no longer knows this order: drop it.
            if (error is PocketBaseException && error.statusCode == 404) {
                clearPendingOrder()
            }
            val settled = payload.getOrNull()
            // settled must be Boolean true; an unsettled answer keeps the order pending, and a
            // settled non-SUCCESS status clears it without celebrating.
            if (settled?.get("settled") == true) {
                if (settled["status"] == "SUCCESS") {
                    markCelebrated(id)
                    // After a successful payment an invoice sync is scheduled.
                    InvoiceRepository.getInstance().scheduleSyncAfterPayment()
                }
                clearPendingOrder()
            }
            true
        }
    }

    /**
     * Returns the current PocketBase auth flag at once; it does not wait.
     */
    suspend fun awaitAuthReady(): Boolean {
        return PocketBaseClient.isAuthenticated()
    }

    /**
     * Reads the status once; if that failed quickly (not a timeout) and auth is ready,
     * reads a second time.
     */
    internal suspend fun readStatusResilient(forceRefresh: Boolean): ProEntitlementStatus? {
        // Wraps readStatusRead so the same forceRefresh flag applies to both attempts.
        val read: suspend () -> ProEntitlementStatus? = {
            readStatusRead(forceRefresh)
        }
        val startedAt = System.currentTimeMillis()
        val status = read()
        // A fast failure is retried, a slow one is not: a null after 3 s is retried once when
        // authenticated, while a null after 15 s or more is returned as is. The plans timeout
        // serves as the cut-off.
        if (status != null || System.currentTimeMillis() - startedAt >= PLANS_CALL_TIMEOUT_MILLIS) {
            return status
        }
        // When not authenticated, the first null result is returned without a retry.
        if (!awaitAuthReady()) return status
        return read()
    }

    fun cachePlans(plans: List<ProPlan>) {
        // Preview plans are filtered out before saving, matching the filter used when init reads
        // them back; any serialisation failure is swallowed so caching does not break a load.
        runCatching {
            prefs.edit()
                .putString(PLANS_KEY, gson.toJson(plans.filter { !it.isPreview }))
                .apply()
        }
    }

    /**
     * Returns true and sets Active for an active status; an inactive status clears the PRO session
     * flag; null leaves both state and session as they are and returns false.
     */
    internal fun publishStatus(status: ProEntitlementStatus?): Boolean {
        // A `null` status means the read failed, not that PRO went away.
        if (status != null && status.active) {
            // Must run before lastPublishedExpiresAtMillis is raised below, because it compares
            // the new expiry with the previous one.
            celebratePendingOrder(status)

            ProUserSession.setProUser(true)
            _state.value = ProBillingState.Active(status, lastPlans)
            // The stored expiry only grows, so a status with an older expiry cannot lower the
            // baseline used for celebration.
            if (status.expiresAtMillis > lastPublishedExpiresAtMillis) {
                lastPublishedExpiresAtMillis = status.expiresAtMillis
            }
            return true
        }
        if (status != null) {
            ProUserSession.setProUser(false)
        }
        return false
    }

    private fun celebratePendingOrder(status: ProEntitlementStatus) {
        // Reads the raw pref rather than pendingOrderId, so the TTL and zc_ prefix checks do not
        // apply here.
        val order = prefs.getString(PENDING_ORDER_KEY, null)?.trim().orEmpty()
        if (order.isEmpty()) return

        // Nothing published yet: no earlier expiry to compare against.
        if (lastPublishedExpiresAtMillis <= 0L) return

        // Celebrate only when the expiry moved past the last published one.
        if (status.expiresAtMillis > lastPublishedExpiresAtMillis) {
            // Example: last published expiry E and a new status expiring 30 days after E, so the
            // stored order is celebrated and cleared; a status with the same expiry E changes
            // nothing.
            markCelebrated(order)
            clearPendingOrder()
        }
    }

    /**
     * Second collector of statusFlow: it mirrors the Active branch of publishStatus from the
     * cached status, without a network read.
     */
    private inner class Observer : kotlinx.coroutines.flow.FlowCollector<com.welmerel.app.data.repository.ProEntitlementRepository.CachedStatus?> {
        override suspend fun emit(value: com.welmerel.app.data.repository.ProEntitlementRepository.CachedStatus?) {
            val status = value
            // Entitlement here comes from repository.isEntitledNow, not from status.active as in
            // publishStatus.
            val entitled = status != null && repository.isEntitledNow(status.status)
            // Only the move into Active is handled here; an Active state already set is not
            // replaced, so its status and plans stay until publishStatus runs.
            if (entitled && _state.value !is com.welmerel.shared.billing.ProBillingState.Active) {
                if (status != null) {
                    celebratePendingOrder(status.status)
                    _state.value = com.welmerel.shared.billing.ProBillingState.Active(status.status, lastPlans)
                    if (status.status.expiresAtMillis > lastPublishedExpiresAtMillis) {
                        lastPublishedExpiresAtMillis = status.status.expiresAtMillis
                    }
                }
                ProUserSession.setProUser(true)
            } else if (!entitled && status != null && _state.value is com.welmerel.shared.billing.ProBillingState.Active) {
                // Losing entitlement while Active triggers a full refresh instead of switching
                // state directly, so the inactive outcome goes through a status read.
                refresh()
            }
            // Runs for each emission after the state update, so a still-inactive status can
            // trigger a throttled verify of the pending order.
            reconcileOnEntitlementRefresh(status)
        }
    }
    /**
     * Waits for a FirebaseAuth state callback and reports whether a non-anonymous user is signed
     * in; reaching the timeout gives false.
     */
    suspend fun awaitAuthReady(timeoutMs: Long): Boolean {
        val auth = FirebaseAuth.getInstance()
        return withTimeoutOrNull(timeoutMs) {
            suspendCancellableCoroutine { cont ->
                val listener = object : com.google.firebase.auth.FirebaseAuth.AuthStateListener {
                    override fun onAuthStateChanged(firebaseAuth: com.google.firebase.auth.FirebaseAuth) {
                        // A null user counts as not ready, the same as an anonymous one.
                        val ready = firebaseAuth.currentUser?.isAnonymous == false
                        // The listener removes itself on the first callback, so only one auth
                        // state is examined; cont.isActive guards against resuming after a timeout
                        // cancelled the wait.
                        firebaseAuth.removeAuthStateListener(this)
                        if (cont.isActive) cont.resume(ready) { }
                    }
                }
                auth.addAuthStateListener(listener)
                // On timeout withTimeoutOrNull cancels the coroutine, and this removes the
                // listener so it is not left registered.
                cont.invokeOnCancellation { auth.removeAuthStateListener(listener) }
            }
        } ?: false
    }

    companion object {
        private const val REGION = "europe-west10"
        private const val PREFS_NAME = "welmerel_pro_billing"
        private const val PLANS_KEY = "zaincash_cached_plans"
        private const val PENDING_ORDER_KEY = "zaincash_pending_order_id"
        private const val PENDING_ORDER_AT_KEY = "zaincash_pending_order_at"
        private const val CELEBRATED_ORDER_KEY = "zaincash_celebrated_order_id"

        /** A pending order older than this is discarded. */
        private const val PENDING_ORDER_TTL_MILLIS: Long = 2L * 24 * 60 * 60 * 1000L

        /**
         * Used both as the plans-call timeout and as the retry cut-off in readStatusResilient.
         */
        private const val PLANS_CALL_TIMEOUT_MILLIS: Long = 15_000L
        private const val PURCHASE_CALL_TIMEOUT_MILLIS: Long = 25_000L
        private const val VERIFY_CALL_TIMEOUT_MILLIS: Long = 25_000L

        private const val AUTH_RESTORE_WAIT_MILLIS: Long = 8_000L

        /** Automatic verify is only attempted within this window after a payment started. */
        private const val AUTO_VERIFY_WINDOW_MILLIS: Long = 30L * 60 * 1000L

        /** Minimum gap between two automatic verify calls. */
        private const val AUTO_VERIFY_THROTTLE_MILLIS: Long = 120_000L

        /** Request code of the [ZainCashCheckoutActivity] round-trip. */
        private const val REQ_CODE_ZAIN_CASH_CHECKOUT: Int = 6003

        /** Plan id of PRO granted without a payment. */
        private const val ADMIN_GIFT_PLAN_ID = "admin_gift"

        @Volatile
        var instance: ZainCashProBillingGateway? = null

        // Turns a provider error into the message shown to the payer.
        private fun Throwable?.zcMessageForUser(): String {
            // Throwables other than Functions errors, such as PocketBase errors or timeouts, skip
            // the coded branches and use their own message; null or blank messages fall back to
            // the generic text.
            val functionsError = this as? FirebaseFunctionsException
            return when (functionsError?.code) {
                FirebaseFunctionsException.Code.UNAVAILABLE ->
                    "\u062a\u0639\u0630\u0631 \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0628\u062e\u062f\u0645\u0629 \u0627\u0644\u0627\u0634\u062a\u0631\u0627\u0643. \u062a\u062d\u0642\u0642 \u0645\u0646 \u0627\u062a\u0635\u0627\u0644\u0643 \u0628\u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a \u062b\u0645 \u0623\u0639\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629."
                FirebaseFunctionsException.Code.INTERNAL,
                FirebaseFunctionsException.Code.DATA_LOSS,
                FirebaseFunctionsException.Code.UNKNOWN ->
                    "\u062d\u062f\u062b \u062e\u0644\u0644 \u0645\u0624\u0642\u062a \u0641\u064a \u0627\u0644\u062e\u062f\u0645\u0629. \u0623\u0639\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629 \u2014 \u0648\u0644\u0646 \u064a\u0636\u064a\u0639 \u0623\u064a \u062f\u0641\u0639 \u062a\u0645."
                FirebaseFunctionsException.Code.DEADLINE_EXCEEDED ->
                    "\u0627\u0633\u062a\u063a\u0631\u0642\u062a \u0627\u0644\u0639\u0645\u0644\u064a\u0629 \u0648\u0642\u062a\u0627\u064b \u0623\u0637\u0648\u0644 \u0645\u0646 \u0627\u0644\u0644\u0627\u0632\u0645. \u0623\u0639\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629 \u0628\u0639\u062f \u0644\u062d\u0638\u0627\u062a."
                FirebaseFunctionsException.Code.UNAUTHENTICATED ->
                    "\u0627\u0646\u062a\u0647\u062a \u0635\u0644\u0627\u062d\u064a\u0629 \u062c\u0644\u0633\u062a\u0643. \u0633\u062c\u0651\u0644 \u0627\u0644\u062f\u062e\u0648\u0644 \u0645\u0646 \u062c\u062f\u064a\u062f \u062b\u0645 \u0623\u0639\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629."
                FirebaseFunctionsException.Code.RESOURCE_EXHAUSTED ->
                    "\u0639\u062f\u062f \u0645\u062d\u0627\u0648\u0644\u0627\u062a \u0627\u0644\u062a\u062d\u0642\u0642 \u0643\u0628\u064a\u0631 \u0645\u0624\u0642\u062a\u0627\u064b. \u0627\u0646\u062a\u0638\u0631 \u062f\u0642\u064a\u0642\u0629 \u0648\u0627\u062d\u062f\u0629 \u062b\u0645 \u0623\u0639\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629."
                else -> functionsError?.message?.takeIf { it.isNotBlank() }
                    ?: this?.message?.takeIf { it.isNotBlank() }
                    ?: "\u062a\u0639\u0630\u0631 \u0625\u062a\u0645\u0627\u0645 \u0627\u0644\u0639\u0645\u0644\u064a\u0629. \u0623\u0639\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629."
            }
        }

        // Converts a JSON tree into plain Kotlin values (String, Boolean, Long, Double, List, Map).
        internal fun toPlainValue(element: JsonElement?): Any? {
            // Unquoted primitives are tried as Boolean, then Long, then Double: 42 gives 42L, 4.5
            // gives 4.5 and true gives true, while a quoted "42" stays a String. A number beyond
            // Long range becomes a Double.
            return when (element) {
                null, is JsonNull -> null
                is JsonPrimitive -> if (element.isString) {
                    element.content
                } else {
                    element.booleanOrNull
                        ?: element.longOrNull
                        ?: element.content.toDoubleOrNull()
                        ?: element.content
                }
                is JsonArray -> element.map { toPlainValue(it) }
                is JsonObject -> {
                    // LinkedHashMap keeps the JSON key order.
                    val map = LinkedHashMap<String, Any?>()
                    for ((key, value) in element) {
                        map[key] = toPlainValue(value)
                    }
                    map
                }
                else -> null
            }
        }

        // Builds a plan from a backend map; `id`, `title` and `price` are required.
        private fun toProPlan(map: Map<*, *>): ProPlan? {
            // A missing or non-String id, title or price drops the whole plan.
            val id = map["id"] as? String ?: return null
            val title = map["title"] as? String ?: return null
            val price = map["price"] as? String ?: return null
            // Numbers of any type are truncated to Int; a missing periodMonths or discountPercent
            // becomes 0, while originalPrice and perMonthText stay null.
            val periodMonths = (map["periodMonths"] as? Number)?.toInt() ?: 0
            return ProPlan(
                id,
                title,
                price,
                id,
                periodMonths = periodMonths,
                originalPrice = map["originalPrice"] as? String,
                discountPercent = (map["discountPercent"] as? Number)?.toInt() ?: 0,
                perMonthText = map["perMonthText"] as? String
            )
        }
    }
}
