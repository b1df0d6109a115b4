/*
 * Runs rewarded ads behind a content gate. Consent is gathered with the UMP SDK, and only after it
 * allows ads is the Mobile Ads SDK started. AdMob, Unity and Meta ads are then preloaded into
 * shared state held by this singleton. When an ad is needed, runAdPassGate or
 * showRewardedWhenReady takes whichever provider is ready, checking AdMob first, then Unity, then
 * Meta. Load failures pass down the chain: an AdMob failure starts a Unity preload, and a Unity
 * failure starts a Meta preload. UI work is posted to the main looper, while blocking server and
 * connectivity probes run on one background executor. initialize must run first, because most
 * entry points quietly return while appContext or consentInformation is null.
 */
package com.welmerel.app.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.RewardedVideoAd
import com.facebook.ads.RewardedVideoAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.internal.ads.qv
import com.google.android.gms.internal.ads.tv_2
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.ProNavigationAction
import com.welmerel.app.utils.crash.CrashReporter
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.ads.UnityAdsShowOptions
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref

/**
 * A single instance holds all ad state for the process, so every activity shares the same caches
 * and flags. The flags are marked volatile because SDK callbacks and the gate executor write them
 * from other threads.
 */
object AdsHelper {

    private const val TAG = "AdsHelper"
    /**
     * This counts one-second polls rather than measuring time, so 15 polls give about a 15 second
     * wait before the fallback.
     */
    private const val LOAD_WAIT_TIMEOUT_SECONDS = 15
    /**
     * Checked with equality, so the status label changes exactly once, on the 8th poll at about 8
     * s.
     */
    private const val LOADING_MESSAGE_UPDATE_AT = 8       // after ~8s show a "still loading" line

    // Main-thread handler for posting UI updates / dialog dismissal from gate callbacks.
    private val mainHandler = Handler(Looper.getMainLooper())

    // Delays between consent retries after a failed consent update.
    private val CONSENT_RETRY_DELAYS_SECONDS = longArrayOf(15, 45, 90)

    /**
     * Holds the single scheduled consent retry so a newer one can replace it. It is null when no
     * retry is pending.
     */
    @Volatile private var consentRetryPending: Runnable? = null

    /**
     * Removes the pending retry from the handler and clears the slot, so a stale runnable cannot
     * fire later.
     */
    private fun cancelConsentRetry() {
        consentRetryPending?.let { mainHandler.removeCallbacks(it) }
        consentRetryPending = null
    }

    /**
     * A weak reference, so a finished activity is not kept alive. The delayed consent retry reads
     * it and gives up when it has been collected.
     */
    private var activityRef: WeakReference<Activity>? = null

    // ─── Application context ────────────────────────────────────────────────
    var appContext: Context? = null

    // ─── UMP Consent ----------------------------------------------------------
    private var consentInformation: ConsentInformation? = null

    // ─── AdMob ----------------------------------------------------
    private var rewardedAd: RewardedAd? = null
    /**
     * Set to true before the SDK init thread starts, which makes init happen only once. It also
     * serves as the "consent allowed ads" gate for AdMob preloads and for further consent retries.
     */
    @Volatile var isMobileAdsInitializeCalled = false
    @Volatile private var isSdkReady = false
    @Volatile private var isLoadingRewarded = false
    /**
     * True only when the most recent AdMob load failed with code 2, and reset by a successful
     * load. It decides whether showGateFallback runs the deep reachability probe.
     */
    @Volatile var lastAdLoadWasNetworkError = false

    // ─── Meta / Facebook Rewarded Video ---------------------------------------
    private var metaRewardedAd: RewardedVideoAd? = null
    @Volatile private var isLoadingMetaRewarded = false
    @Volatile private var isShowingMetaRewarded = false
    /**
     * Set when the Meta video completes and read when it closes, to choose between the completed
     * and aborted callbacks.
     */
    @Volatile private var metaRewardEarned = false
    /**
     * Meta's listener is attached at load time, before any caller exists, so the show caller's
     * callbacks are parked here for the close event to pick up.
     */
    private var metaOnCompleted: (() -> Unit)? = null
    private var metaOnAborted: (() -> Unit)? = null

    // ─── Unity Ads Rewarded ---------------------------------------
    @Volatile private var isUnityInitialized = false
    @Volatile private var isInitializingUnity = false
    /**
     * True only after a load callback for the configured placement. It is cleared as soon as a
     * show starts, so one load is shown at most once.
     */
    @Volatile private var isUnityRewardedReady = false
    @Volatile private var isLoadingUnityRewarded = false
    @Volatile private var isShowingUnityRewarded = false
    private var unityOnCompleted: (() -> Unit)? = null
    private var unityOnAborted: (() -> Unit)? = null

    /**
     * Readable from anywhere but only writable through setOnOpenProRequested. Choice dialogs
     * invoke it when the user closes instead of retrying.
     */
    @Volatile var onOpenProRequested: ProNavigationAction? = null
        private set

    /**
     * A single thread, so gate probes and fallback probes run one at a time in submission order.
     * The threads are daemons, so a pending probe does not keep the JVM alive.
     */
    private val gateExecutor: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable).apply { isDaemon = true }
    }

    // ─── Initialisation --------------------------------------------------------

    fun initialize(application: WelmeRelApplication) {
        // The application context is kept rather than an activity, so later preloads and retries
        // cannot leak a screen.
        appContext = application.applicationContext
        // The non-null assertion holds because appContext was assigned on the line above.
        consentInformation = UserMessagingPlatform.getConsentInformation(appContext!!)

        // Try to initialize immediately if consent was already granted
        initializeMobileAds()
    }

    // ─── UMP Consent ----------------------------------------------------------

    fun rememberActivityAndRequestConsent(activity: Activity) {
        // Stored so a delayed consent retry can find a still-live activity to show the form on.
        activityRef = WeakReference(activity)
        requestConsent(activity, attempt = 0)
    }

    private fun requestConsent(activity: Activity, attempt: Int) {
        // Returns without doing anything if initialize has not set consentInformation yet.
        val consentInfo = consentInformation ?: return
        // A fresh request from a caller drops any scheduled retry chain. Retries use attempt 1 or
        // more, and their runnable has already emptied the slot.
        if (attempt == 0) cancelConsentRetry()   // cancel only on first attempt

        // On success the form is shown only if required, and initializeMobileAds runs after it
        // closes. That method checks canRequestAds itself, so a refused consent still starts
        // nothing.
        val params = ConsentRequestParameters.Builder().build()
        consentInfo.requestConsentInfoUpdate(
            activity,
            params,
            { UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { initializeMobileAds() } },
            { onConsentUpdated(consentInfo, attempt, it) }
        )
    }

    // Each callback captures its own `attempt` value.
    private fun onConsentUpdated(
        consentInfo: ConsentInformation,
        attempt: Int,
        error: FormError
    ) {
        // Logs the failed update with its error code, then continues, because stored consent may
        // still allow ads.
        CrashReporter.logMessage(TAG, "UMP update (code ${error.errorCode}): ${error.message}", "Global System")
        // Consent stored from an earlier session can already allow ads, so init is attempted even
        // after a failed update.
        initializeMobileAds()
        // Retries only while ads are still blocked. Attempts 0, 1 and 2 index delays of 15, 45 and
        // 90 s. On attempt 3 the index check fails, so the chain stops after three retries.
        if (!isMobileAdsInitializeCalled && !consentInfo.canRequestAds() &&
            attempt < CONSENT_RETRY_DELAYS_SECONDS.size
        ) {
            // Drops any older retry so only this attempt's runnable is pending.
            cancelConsentRetry()
            val retry = Runnable {
                // Empties the slot first, so the nested requestConsent (attempt > 0) does not
                // cancel anything.
                consentRetryPending = null
                val activity = activityRef?.get()
                // Conditions are checked again when the retry fires, because the activity may have
                // closed or consent may have been granted in the meantime.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed &&
                    !isMobileAdsInitializeCalled && !consentInfo.canRequestAds()
                ) {
                    requestConsent(activity, attempt + 1)
                }
            }
            consentRetryPending = retry
            // For example, attempt 1 waits 45 × 1000 = 45,000 ms.
            mainHandler.postDelayed(retry, CONSENT_RETRY_DELAYS_SECONDS[attempt] * 1000L)
        }
    }

    // ─── MobileAds SDK initialisation ----------------------------------------

    fun initializeMobileAds() {
        // A null consentInformation counts as not allowed, because null == true is false.
        val consentOk = consentInformation?.canRequestAds() == true
        if (!consentOk || isMobileAdsInitializeCalled) return
        val context = appContext ?: return
        // The flag is set before the thread starts, so a second call arriving during startup
        // returns at the guard above.
        isMobileAdsInitializeCalled = true

        // A test configuration is applied only when at least one test device id is configured.
        if (AdsConfig.getTestDeviceIds().isNotEmpty()) {
            val requestConfig = RequestConfiguration.Builder()
                .setTestDeviceIds(AdsConfig.getTestDeviceIds())
                .build()
            MobileAds.setRequestConfiguration(requestConfig)
        }

        // MobileAds.initialize is started off the calling thread. Its completion callback starts
        // the first AdMob preload.
        Thread {
            MobileAds.initialize(context) { status -> onMobileAdsInitialized(context, status) }
        }.start()
    }

    private fun onMobileAdsInitialized(context: Context, status: InitializationStatus) {
        isSdkReady = true
        // Every successful init immediately begins caching an AdMob rewarded ad.
        preloadRewardedAd(context)
    }

    // ─── AdMob preloading -------------------------------------------

    fun preloadRewardedAd(context: Context) {
        // Keeps at most one cached ad and one load in flight, which makes repeated calls from
        // polling and retries harmless.
        if (rewardedAd != null || isLoadingRewarded) return
        // Nothing loads until consent has let init start.
        if (!isMobileAdsInitializeCalled) return
        isLoadingRewarded = true
        // Uses the application context, because the load can outlive the activity that asked for
        // it.
        val appCtx = context.applicationContext

        RewardedAd.load(
            appCtx,
            AdsConfig.getRewardedAdUnitId(),
            AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // The loading flag is cleared first so later preload calls can start a new
                    // load.
                    isLoadingRewarded = false
                    rewardedAd = null
                    val errorType = loadAdError.code
                    // Only code 2 marks a network failure. Any other code, such as 3, clears the
                    // flag.
                    lastAdLoadWasNetworkError = (errorType == 2)  // NETWORK_ERROR code

                    // This label is used only in the logged message.
                    val codeName = when (errorType) {
                        0 -> "INTERNAL_ERROR (0)"
                        1 -> "INVALID_REQUEST (1)"
                        2 -> "NETWORK_ERROR (2)"
                        3 -> "NO_FILL (3 - لا مخزون: تطبيق غير مربوط بالمتجر أو قيد المراجعة أو مقيد)"
                        else -> "CODE_$errorType"
                    }

                    val errorMsg = loadAdError.message

                    val errorDetails = "Rewarded load failed [$codeName]: $errorMsg"
                    CrashReporter.logMessage(TAG, errorDetails, "Global System")

                    // ─── Unity Rewarded Fallback if AdMob fails ---------------------------
                    if (isNetworkAvailable(appCtx)) {
                        // Starts the Unity fallback only when the device reports a network with
                        // internet capability.
                        preloadUnityRewardedAd(appCtx)
                    }
                    // Retry the AdMob load in 60 seconds
                    mainHandler.postDelayed({
                        // Reads appContext when the retry fires, 60 s later. If a load has started
                        // or an ad is cached by then, the guard makes this call do nothing.
                        appContext?.let { preloadRewardedAd(it) }
                    }, 60_000L)
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    // Stores the ad for showRewardedBlocking to consume and clears the
                    // network-error flag.
                    isLoadingRewarded = false
                    rewardedAd = ad
                    lastAdLoadWasNetworkError = false

                    // Fetches the response info (adapter responses) of the loaded ad.
                    ad.responseInfo
                }
            })
    }

    // ─── Meta Rewarded preloading -------------

    fun preloadMetaRewardedAd(context: Context) {
        // A blank placement id turns Meta off entirely.
        if (AdsConfig.getMetaRewardedPlacementId().isBlank()) return
        if (!isNetworkAvailable(context)) return
        // Skips the load if an ad is already loaded or a load is running.
        if (isMetaRewardedLoaded() || isLoadingMetaRewarded) return
        isLoadingMetaRewarded = true

        val appCtx = context.applicationContext
        // Each load creates a new ad object, replacing any earlier reference.
        metaRewardedAd = RewardedVideoAd(appCtx, AdsConfig.getMetaRewardedPlacementId())
        metaRewardedAd?.loadAd(
            metaRewardedAd!!.buildLoadAdConfig()
                .withAdListener(object : RewardedVideoAdListener {
                    override fun onError(ad: Ad, adError: AdError) {
                        // Dropping the ad lets the next preload call start a new attempt.
                        isLoadingMetaRewarded = false
                        metaRewardedAd = null

                        val message = adError.errorMessage
                        CrashReporter.logMessage(
                            TAG,
                            "Meta Direct rewarded load failed (${adError.errorCode}): $message",
                            "Global System"
                        )
                    }

                    override fun onAdLoaded(ad: Ad) {
                        // Readiness is not stored in a flag here; it is read later through
                        // isAdLoaded.
                        isLoadingMetaRewarded = false
                    }

                    override fun onAdClicked(ad: Ad) {}

                    override fun onLoggingImpression(ad: Ad) {}

                    override fun onRewardedVideoCompleted() {
                        // Only a completed video counts as earned. Closing earlier leaves the
                        // value false.
                        metaRewardEarned = true
                    }

                    override fun onRewardedVideoClosed() {
                        // The outcome and callbacks are copied before the shared state is reset,
                        // so a callback that starts another show finds clean fields.
                        val earned = metaRewardEarned
                        val completedCb = metaOnCompleted
                        val abortedCb   = metaOnAborted

                        metaRewardedAd  = null
                        isShowingMetaRewarded = false
                        metaRewardEarned = false
                        metaOnCompleted = null
                        metaOnAborted   = null

                        // Exactly one of the two callbacks runs for each close.
                        if (earned) {
                            completedCb?.invoke()
                        } else {
                            abortedCb?.invoke()
                        }
                    }
                })
                .build()
        )
    }

    // ─── Unity Rewarded preloading -----------------

    fun preloadUnityRewardedAd(context: Context) {
        // Unity is off unless both the game id and the placement id are set.
        if (AdsConfig.getUnityGameId().isBlank() || AdsConfig.getUnityRewardedAdUnitId().isBlank()) return
        if (!isNetworkAvailable(context)) return
        // Does nothing while an ad is ready or a load is running.
        if (isUnityRewardedReady || isLoadingUnityRewarded) return
        val appCtx = context.applicationContext

        // 1. Initialize if not done yet
        if (!isUnityInitialized) {
            // Only one init runs at a time. A call made during init returns at the end of this
            // block without loading.
            if (!isInitializingUnity) {
                isInitializingUnity = true
                try {
                    UnityAds.initialize(
                        appCtx,
                        AdsConfig.getUnityGameId(),
                        AdsConfig.isUnityAdsTestMode(),
                        object : IUnityAdsInitializationListener {
                            override fun onInitializationComplete() {
                                // After the flag flips, the recursive call skips this block and
                                // goes on to load.
                                isInitializingUnity = false
                                isUnityInitialized = true
                                preloadUnityRewardedAd(appCtx) // trigger load
                            }

                            override fun onInitializationFailed(
                                error: UnityAds.UnityAdsInitializationError,
                                message: String
                            ) {
                                isInitializingUnity = false
                                val errorDetails = "Unity Direct initialization failed ($error): $message"
                                CrashReporter.logMessage(TAG, errorDetails, "Global System")
                                // A failed init passes the fallback on to Meta.
                                preloadMetaRewardedAd(appCtx) // fallback to Meta
                            }
                        }
                    )
                } catch (e: Exception) {
                    // A synchronous throw is handled the same way as a failed init: the flag is
                    // cleared, the error is logged and Meta is tried.
                    isInitializingUnity = false
                    CrashReporter.logException(appCtx, e, "Global System", "AdsHelper: initializeUnityRewarded")
                    preloadMetaRewardedAd(appCtx)
                }
            }
            // Loading is left to the init callback, so this call never loads in the same pass.
            return
        }

        // 2. Load ad
        isLoadingUnityRewarded = true
        // The loading flag is set before the call, so repeated callers return at the readiness
        // guard.
        UnityAds.load(
            AdsConfig.getUnityRewardedAdUnitId(),
            UnityAdsLoadOptions(),
            object : IUnityAdsLoadListener {
                override fun onUnityAdsAdLoaded(placementId: String) {
                    isLoadingUnityRewarded = false
                    // Ready only when the loaded placement matches the configured id.
                    isUnityRewardedReady = (placementId == AdsConfig.getUnityRewardedAdUnitId())
                }

                override fun onUnityAdsFailedToLoad(
                    placementId: String,
                    error: UnityAds.UnityAdsLoadError,
                    message: String
                ) {
                    isLoadingUnityRewarded = false
                    isUnityRewardedReady = false
                    val errorDetails = "Unity Direct rewarded load failed ($error): $message"
                    CrashReporter.logMessage(TAG, errorDetails, "Global System")
                    // A failed load passes the fallback on to Meta.
                    preloadMetaRewardedAd(appCtx) // fallback to Meta
                }
            }
        )
    }

    // ─── Network helpers ------------------------------------------------------

    fun isNetworkAvailable(context: Context): Boolean {
        // A missing service, no active network or no capabilities each count as offline.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val network = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(network) ?: return false
        // Checks only that the network claims internet capability. It does not confirm that any
        // server answers.
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Probes public connectivity-check endpoints; returns true as soon as one
     * answers with a 2xx/3xx status.
     *
     * Runs on the calling thread, so it must not be called on the main thread.
     */
    @Suppress("TooGenericExceptionCaught")
    private fun isInternetReachable(): Boolean {
        // Several endpoints, in case one of them is blocked on the network
        val urls = arrayOf(
            "https://www.gstatic.com/generate_204",
            "https://cp.cloudflare.com/generate_204",
            "https://www.google.com/generate_204"
        )

        // Endpoints are tried in order and the first success returns. Each one waits about 2 s to
        // connect and 2 s to read, so three failures take several seconds.
        for (urlStr in urls) {
            var conn: java.net.HttpURLConnection? = null
            try {
                val url = java.net.URL(urlStr)
                conn = url.openConnection() as java.net.HttpURLConnection
                conn.connectTimeout = 2_000
                conn.readTimeout    = 2_000
                // Redirects are not followed, so a 3xx reply counts as a success by itself.
                conn.instanceFollowRedirects = false
                conn.setRequestProperty("User-Agent", "Lexora-connectivity")
                val code = conn.responseCode
                // Any status from 200 to 399 passes. Exceptions and other codes move on to the
                // next endpoint.
                if (code in 200..399) return true
            } catch (_: Exception) {
            } finally {
                // Disconnects every connection, whatever the outcome, and ignores errors from the
                // disconnect itself.
                runCatching { conn?.disconnect() }
            }
        }
        // Reached only when every endpoint failed.
        return false
    }

    // ─── State helpers --------------------------------------------------------

    fun isMetaRewardedLoaded(): Boolean = metaRewardedAd?.isAdLoaded == true

    /** The action set by the Application so gate callbacks can trigger Pro navigation. */
    fun setOnOpenProRequested(nav: ProNavigationAction?) {
        // Passing null turns off the Pro navigation offered by the choice dialogs.
        onOpenProRequested = nav
    }

    /**
     * Builds the non-cancelable loading dialog.
     *
     * Returns a Pair{Dialog, statusLabel TextView}.
     *   statusLabel   — TextView whose text updates after the first few polls.
     */
    internal fun createLoadingDialog(activity: Activity, title: String): kotlin.Pair<Dialog, TextView> {
        // Dialogs are built in code with no title bar, so only the custom view shows.
        val dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        // density turns dp values into pixels; for example 24 dp at density 2.0 becomes 48 px.
        val density = activity.resources.displayMetrics.density

        val root = android.widget.LinearLayout(activity).apply {
            orientation = android.widget.LinearLayout.VERTICAL
            gravity = android.view.Gravity.CENTER
            setPadding((24 * density).toInt(), (24 * density).toInt(),
                       (24 * density).toInt(), (24 * density).toInt())
            background = android.graphics.drawable.GradientDrawable().apply {
                setColor(android.graphics.Color.parseColor("#161E33"))
                cornerRadius = 24 * density
            }
        }

        val spinner = android.widget.ProgressBar(activity).apply {
            val size = (40 * density).toInt()
            layoutParams = android.widget.LinearLayout.LayoutParams(size, size)
        }

        val titleTv = TextView(activity).apply {
            text = title
            setTextColor(android.graphics.Color.WHITE)
            textSize = 16f
            setPadding(0, (24).toInt(), 0, (8).toInt())
            gravity = android.view.Gravity.CENTER
        }

        val statusTv = TextView(activity).apply {
            text = "عادةً لا يستغرق هذا سوى ثوانٍ..."
            setTextColor(android.graphics.Color.parseColor("#9E9E9E"))
            textSize = 12f
            gravity = android.view.Gravity.CENTER
        }

        root.addView(spinner)
        root.addView(titleTv)
        root.addView(statusTv)
        dialog.setContentView(root)
        dialog.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
        // The dialog takes 80% of the screen width and wraps its height.
        dialog.window?.setLayout((activity.resources.displayMetrics.widthPixels * 0.8).toInt(), android.view.WindowManager.LayoutParams.WRAP_CONTENT)
        // Back and outside taps cannot close it. Only code dismisses it, once polling or the gate
        // resolves.
        dialog.setCancelable(false)

        // The caller gets the status label so it can change the text while polling.
        return kotlin.Pair(dialog, statusTv)
    }

    /**
     * Ad pass gate.
     *
     * Gate flow:
     *   1. AdPassServer.tryConsume() → OPENED → unlock immediately.
     *   2. NO_CREDITS            → show a rewarded ad → unlock on completion.
     *   3. UNREACHABLE           → re-probe once after a short pause. If it is
     *      still unreachable, offer a retry; the message depends on whether the
     *      device itself can reach the internet.
     *
     * A loading dialog appears if the server takes longer than 250 ms.
     */
    fun runAdPassGate(
        activity: Activity,
        adUnitId: String,
        onUnlocked: () -> Unit,
        onContinueAsFree: (() -> Unit)?
    ) {
        // Ref holders let the timeout runnable and the resolution share mutable state. Both run on
        // the main thread.
        val gateResolved = Ref.BooleanRef()
        val dialogRef    = Ref.ObjectRef<Dialog?>()

        // The dialog appears only if the gate is still unresolved after 250 ms and the activity is
        // alive. The adUnitId string is used as its title.
        val timeout = Runnable {
            if (!gateResolved.element && !activity.isFinishing && !activity.isDestroyed) {
                val dialog = createLoadingDialog(activity, adUnitId).first
                runCatching { dialog.show() }
                dialogRef.element = dialog
            }
        }
        // If resolution cancels this runnable before 250 ms, fast server replies never show a
        // dialog.
        mainHandler.postDelayed(timeout, 250L)

        gateExecutor.execute {
            // The server call blocks, so it runs on the gate executor.
            var result = AdPassServer.tryConsume()
            if (result == AdPassServer.GateResult.UNREACHABLE) {
                try {
                    // One retry after a 1.2 s pause. An interrupt just skips the wait.
                    Thread.sleep(1200L)
                } catch (_: InterruptedException) {
                }
                result = AdPassServer.tryConsume()
            }
            // The slow probe runs only when the server stayed unreachable, to tell an offline
            // device from a server that is down.
            val unreachableOffline =
                result == AdPassServer.GateResult.UNREACHABLE && !isInternetReachable()
            // The result goes back to the main thread, because resolution touches dialogs and
            // callbacks.
            mainHandler.post {
                onGateResolved(gateResolved, timeout, dialogRef, activity, onUnlocked, result, onContinueAsFree, adUnitId, unreachableOffline)
            }
        }
    }

    private fun onGateResolved(
        gateResolved: Ref.BooleanRef,
        timeout: Runnable,
        dialogRef: Ref.ObjectRef<Dialog?>,
        activity: Activity,
        onUnlocked: () -> Unit,
        result: AdPassServer.GateResult?,
        onContinueAsFree: (() -> Unit)?,
        adUnitId: String,
        unreachableOffline: Boolean
    ) {
        // Marks the gate as resolved so a timeout that is already running shows no dialog. The
        // timeout is also removed.
        gateResolved.element = true
        mainHandler.removeCallbacks(timeout)
        runCatching { dialogRef.element?.dismiss() }
        // The reference is cleared so a retry starts with no dialog.
        dialogRef.element = null

        // With the activity gone, the user continues as free without any dialog.
        if (activity.isFinishing || activity.isDestroyed) {
            onContinueAsFree?.invoke()
            return
        }
        when {
            result === AdPassServer.GateResult.OPENED -> {
                onUnlocked()
            }
            // With no credits left, a rewarded ad must be watched to unlock.
            result === AdPassServer.GateResult.NO_CREDITS -> {
                showRewardedWhenReady(activity, adUnitId, onUnlocked, onContinueAsFree)
            }
            else -> {
                // Closing continues as free and offers Pro.
                if (unreachableOffline) {
                    // Retry reruns the whole gate, including the server call. Close continues as
                    // free and then asks for Pro. Back or an outside tap only continues as free.
                    showChoiceDialog(
                        activity,
                        title = "لا يوجد اتصال بالإنترنت",
                        message = "يرجى تشغيل الواي فاي أو بيانات الجوال لكي يعمل الدرس.",
                        onPrimary = { runAdPassGate(activity, adUnitId, onUnlocked, onContinueAsFree) },
                        secondaryLabel = "إغلاق",
                        onSecondary = {
                            onContinueAsFree?.invoke()
                            onOpenProRequested?.invoke()
                        },
                        onCancelled = onContinueAsFree
                    )
                } else {
                    // The same choices as the offline case, with a message saying the internet
                    // works but the server does not.
                    showChoiceDialog(
                        activity,
                        title = "تعذّر الاتصال بالخادم",
                        message = "اتصالك بالإنترنت يعمل، لكن خادم التطبيق لا يستجيب حالياً.\n\n" +
                            "أعد المحاولة بعد قليل — وإن استمرت المشكلة فقد يكون الخادم متوقفاً مؤقتاً.",
                        onPrimary = { runAdPassGate(activity, adUnitId, onUnlocked, onContinueAsFree) },
                        secondaryLabel = "إغلاق",
                        onSecondary = {
                            onContinueAsFree?.invoke()
                            onOpenProRequested?.invoke()
                        },
                        onCancelled = onContinueAsFree
                    )
                }
            }
        }
    }

    /** Shows the cached AdMob rewarded ad, or falls back when none is cached. */
    private fun showRewardedBlocking(
        activity:          Activity,
        adUnitId:          String?,
        onRewardEarned:    () -> Unit,
        onAdUnavailable:   (() -> Unit)?
    ) {
        // The cached ad is captured once. A null cache goes straight to the fallback.
        val ad = rewardedAd
        if (ad == null) {
            showGateFallback(activity, adUnitId, onRewardEarned, onAdUnavailable)
            return
        }
        // Set by the reward listener passed to show, and read only when the ad is dismissed.
        var earned = false
        // Guards against invoking onRewardEarned more than once.
        var earnedFired = false

        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // A shown ad cannot be reused, so the cache is cleared and a replacement preload
                // starts.
                rewardedAd = null
                appContext?.let { preloadRewardedAd(it) }
                // Unlocking waits for dismissal. The earnedFired flag stops a second dismissal
                // from unlocking twice.
                if (earned && !earnedFired) {
                    earnedFired = true
                    onRewardEarned()
                } else if (!earned) {
                    // Closing before the reward shows a short toast, then reports the ad as
                    // unavailable.
                    Toast.makeText(activity, "لن يُفتح المحتوى إلا بعد مشاهدة الإعلان كاملاً", Toast.LENGTH_SHORT).show()
                    onAdUnavailable?.invoke()
                }
            }

            override fun onAdFailedToShowFullScreenContent(err: com.google.android.gms.ads.AdError) {
                // A failed show also uses up the ad. It is logged and then handled by the
                // connectivity fallback.
                rewardedAd = null
                appContext?.let { preloadRewardedAd(it) }
                CrashReporter.logMessage(TAG, "Rewarded show failed (code ${err.code}): ${err.message}", "Global System")
                showGateFallback(activity, adUnitId, onRewardEarned, onAdUnavailable)
            }
        }
        try {
            // Runs only for a signed-in user with a non-blank id, before the ad is shown.
            // runCatching swallows any failure, and a RemoteException is logged as a warning.
            if (PocketBaseClient.isAuthenticated) {
                com.welmerel.shared.data.pocketbase.PocketBaseClient.getUserId()?.takeIf { it.isNotBlank() }?.let { uid ->
                    runCatching {
                        try {
                            (ad as qv).a?.u1(tv_2("", uid))
                        } catch (e: RemoteException) {
                            android.util.Log.w("Ads", "#007 Could not call remote method.", e)
                        }
                    }
                }
            }
            // The reward listener only sets earned. The dismiss callback decides whether to
            // unlock.
            ad.show(activity) { earned = true }
        } catch (e: Exception) {
            // If show throws, the ad is treated as used: a new one is preloaded, the error is
            // logged and the fallback runs.
            rewardedAd = null
            appContext?.let { preloadRewardedAd(it) }   // replace the used ad as soon as possible
            CrashReporter.logException(activity, e, "Global System", "AdsHelper: showRewardedAd")
            showGateFallback(activity, adUnitId, onRewardEarned, onAdUnavailable)
        }
    }

    /**
     * Shows a rewarded ad if one is already cached (AdMob, then Unity, then Meta);
     * otherwise starts loading and shows a loading dialog while polling for up
     * to 15 seconds.
     */
    fun showRewardedWhenReady(
        activity: Activity,
        loadingMsg: String?,
        onRewardEarned: () -> Unit,
        onAdUnavailable: (() -> Unit)?
    ) {
        // 1. Check if ad is already in cache
        if (rewardedAd != null) {
            // A cached AdMob ad is shown at once, with no loading dialog.
            showRewardedBlocking(activity, loadingMsg, onRewardEarned, onAdUnavailable)
            return
        }

        // 2. Check if Unity Rewarded is already ready
        if (isUnityRewardedReady && isNetworkAvailable(activity)) {
            // Unity is used only when it is ready and the device reports internet.
            showUnityRewardedNow(activity, onRewardEarned, onAdUnavailable)
            return
        }

        // 3. Check if Meta Rewarded is already ready
        if (isMetaRewardedLoaded() && isNetworkAvailable(activity)) {
            // Meta is third and has the same network check.
            showMetaRewardedNow(activity, onRewardEarned, onAdUnavailable)
            return
        }

        // If the Mobile Ads SDK is not initialized yet, request consent
        if (!isMobileAdsInitializeCalled) {
            // The SDK may not have started yet, so consent is requested with this activity. When
            // consent allows ads, that starts SDK init.
            rememberActivityAndRequestConsent(activity)
        }

        // 4. Trigger asynchronous ad load
        appContext?.let { preloadRewardedAd(it) }
        // rewardedAd is almost always null here, because the load above is asynchronous, so Unity
        // is usually preloaded in parallel.
        if (lastAdLoadWasNetworkError || rewardedAd == null) {
            appContext?.let { preloadUnityRewardedAd(it) }
        }

        // 5. Show the ad-loading dialog
        val loadingText = loadingMsg ?: "جاري تحضير المحتوى..."
        // A null loadingMsg falls back to a default loading title.
        val (loadingDialog, statusLabel) = createLoadingDialog(activity, loadingText)

        try {
            loadingDialog.show()
        } catch (_: Exception) {
            // If the dialog cannot be shown, the ad is reported as unavailable right away and no
            // polling starts.
            onAdUnavailable?.invoke()
            return
        }

        // Counts the polls that found no ad. It drives the status text, the reload stagger and the
        // timeout.
        var checkCount = 0
        val pollingHandler = object : Runnable {
            override fun run() {
                // If the activity closes mid-wait, polling stops and reports unavailable.
                if (activity.isFinishing || activity.isDestroyed) {
                    runCatching { loadingDialog.dismiss() }
                    onAdUnavailable?.invoke()
                    return
                }
                // A dialog dismissed by other code stops polling silently, without any callback.
                if (!loadingDialog.isShowing) return

                // Has the admob ad loaded?
                val ad = rewardedAd
                // Providers are checked in the same AdMob, Unity, Meta order as the upfront
                // checks.
                if (ad != null) {
                    try {
                        loadingDialog.dismiss()
                    } catch (_: Exception) {
                    }
                    showRewardedBlocking(activity, loadingText, onRewardEarned, onAdUnavailable)
                    return
                }

                // Has Unity ad loaded?
                if (isUnityRewardedReady && isNetworkAvailable(activity)) {
                    try {
                        loadingDialog.dismiss()
                    } catch (_: Exception) {
                    }
                    showUnityRewardedNow(activity, onRewardEarned, onAdUnavailable)
                    return
                }

                // Has Meta ad loaded?
                if (isMetaRewardedLoaded() && isNetworkAvailable(activity)) {
                    try {
                        loadingDialog.dismiss()
                    } catch (_: Exception) {
                    }
                    showMetaRewardedNow(activity, onRewardEarned, onAdUnavailable)
                    return
                }

                // Only polls that found no ad are counted.
                checkCount++

                // Retry staggered background fetches
                if (checkCount % 5 == 0) {
                    // Requests AdMob again on polls 5, 10 and 15. The guard inside
                    // preloadRewardedAd ignores the request if a load is running.
                    appContext?.let { preloadRewardedAd(it) }
                }

                // Update status text if loading takes too long
                if (checkCount == LOADING_MESSAGE_UPDATE_AT) {
                    // Changes the status text once, on poll 8.
                    statusLabel.text = "الشبكة بطيئة قليلاً — محاولة أخيرة ثم نخبرك بالخيارات..."
                }

                // Stop polling after 15 seconds, show fallback
                if (checkCount >= LOAD_WAIT_TIMEOUT_SECONDS) {
                    // On poll 15, about 15 s in, the dialog closes and the fallback decides what
                    // to show.
                    try {
                        loadingDialog.dismiss()
                    } catch (_: Exception) {
                    }
                    showGateFallback(activity, loadingText, onRewardEarned, onAdUnavailable)
                    return
                }

                // Schedule next poll second
                mainHandler.postDelayed(this, 1000)
            }
        }

        // Start polling
        mainHandler.postDelayed(pollingHandler, 1000)
    }

    /** Shows a dialog with a title, a message, a retry button and a secondary button. */
    private fun showChoiceDialog(
        activity: Activity,
        title: String,
        message: String,
        onPrimary: () -> Unit,
        secondaryLabel: String,
        onSecondary: () -> Unit,
        onCancelled: (() -> Unit)?,
        primaryLabel: String = "إعادة المحاولة"
    ) {
        // With the activity gone, no dialog is built and onCancelled runs instead.
        if (activity.isFinishing || activity.isDestroyed) {
            onCancelled?.invoke()
            return
        }
        // This dialog has no title bar, so only the custom view shows.
        val dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        val density = activity.resources.displayMetrics.density

        val root = android.widget.LinearLayout(activity).apply {
            orientation = android.widget.LinearLayout.VERTICAL
            setPadding((24 * density).toInt(), (24 * density).toInt(),
                       (24 * density).toInt(), (24 * density).toInt())
            background = android.graphics.drawable.GradientDrawable().apply {
                setColor(android.graphics.Color.parseColor("#161E33"))
                cornerRadius = (24 * density).toInt().toFloat()
            }
        }

        val titleTv = TextView(activity).apply {
            text = title
            setTextColor(android.graphics.Color.WHITE)
            textSize = 18f
            typeface = android.graphics.Typeface.DEFAULT_BOLD
            gravity = android.view.Gravity.CENTER
        }

        val messageTv = TextView(activity).apply {
            text = message
            setTextColor(android.graphics.Color.parseColor("#C6CFDE"))
            textSize = 14f
            setLineSpacing((3 * density).toInt().toFloat(), 1.0f)
            setPadding(0, (14 * density).toInt(), 0, (6 * density).toInt())
            gravity = android.view.Gravity.START
        }

        val buttonsRow = android.widget.LinearLayout(activity).apply {
            orientation = android.widget.LinearLayout.HORIZONTAL
            setPadding(0, (14 * density).toInt(), 0, 0)
        }

        // Makes sure exactly one of onPrimary, onSecondary or onCancelled fires. Buttons set it
        // before dismissing, so the dismiss listener does not also run onCancelled.
        var handled = false

        // Creates a rounded button that fills an equal share of the row
        fun makeBtn(label: String, bgColor: String?, borderColor: String?, textColor: String, cb: () -> Unit): TextView {
            // A width of 0 with weight 1 gives each button an equal share of the row.
            return TextView(activity).apply {
                text = label
                setTextColor(android.graphics.Color.parseColor(textColor))
                textSize = 14f
                typeface = android.graphics.Typeface.DEFAULT_BOLD
                gravity = android.view.Gravity.CENTER
                setPadding((12 * density).toInt(), (12 * density).toInt(),
                           (12 * density).toInt(), (12 * density).toInt())
                background = android.graphics.drawable.GradientDrawable().apply {
                    cornerRadius = (14 * density).toInt().toFloat()
                    bgColor?.let { setColor(android.graphics.Color.parseColor(it)) }
                    if (borderColor != null) {
                        setStroke((1 * density).toInt(), android.graphics.Color.parseColor(borderColor))
                    }
                }
                layoutParams = android.widget.LinearLayout.LayoutParams(
                    0,
                    android.widget.LinearLayout.LayoutParams.WRAP_CONTENT,
                    1.0f
                ).apply {
                    marginEnd = (6 * density).toInt()
                }
                setOnClickListener { cb() }
            }
        }

        // The primary button, labelled "retry" by default, sets the flag, closes the dialog and
        // runs onPrimary.
        buttonsRow.addView(makeBtn(primaryLabel, bgColor = "#2E6DF6", borderColor = null, textColor = "#FFFFFF", cb = {
            if (!handled) {
                handled = true
                runCatching { dialog.dismiss() }
                onPrimary()
            }
        }))
        // The secondary button has an outline instead of a fill and runs onSecondary.
        buttonsRow.addView(makeBtn(secondaryLabel, bgColor = null, borderColor = "#3D4A63", textColor = "#B9C4D8", cb = {
            if (!handled) {
                handled = true
                runCatching { dialog.dismiss() }
                onSecondary()
            }
        }))

        root.addView(titleTv)
        root.addView(messageTv)
        root.addView(buttonsRow)
        dialog.setContentView(root)
        dialog.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.window?.setLayout((activity.resources.displayMetrics.widthPixels * 0.86).toInt(), android.view.WindowManager.LayoutParams.WRAP_CONTENT)
        // Unlike the loading dialog, this one can be closed with back or an outside tap, which
        // leads to onCancelled through the dismiss listener.
        dialog.setCancelable(true)
        // Any dismissal not caused by a button counts as a cancel.
        dialog.setOnDismissListener {
            if (!handled) {
                handled = true
                onCancelled?.invoke()
            }
        }
        // Shown without a try block, so an exception from show reaches the caller.
        dialog.show()
    }

    /** Why an ad could not be shown: [onPro] under [proLabel], a close button, [onCancelled] on back or an outside tap. */
    fun showAdFailureDialog(activity: Activity, title: String, message: String, onPro: () -> Unit, proLabel: String, onClose: () -> Unit, onCancelled: (() -> Unit)?) =
        showChoiceDialog(activity, title, message, onPro, "إغلاق", onClose, onCancelled, proLabel)

    /**
     * Probes connectivity off the main thread, then shows the rewarded ad if one
     * arrived meanwhile, or a dialog otherwise (retry without a network; why the ad failed, with PRO, with one).
     */
    internal fun showGateFallback(
        activity:        Activity,
        loadingMsg:      String?,
        onRewardEarned:  () -> Unit,
        onAdUnavailable: (() -> Unit)?
    ) {
        // The probe may block, so it runs on the gate executor, queued behind any gate work.
        gateExecutor.execute {
            // The deep probe is only needed after a network-type load failure
            val needsDeepCheck = lastAdLoadWasNetworkError
            // The probe runs only after an AdMob network failure. Otherwise reachable stays false
            // and the check below relies on the device's network capability alone.
            val reachable = if (!needsDeepCheck) false
            else isInternetReachable()
            mainHandler.post {
                // With the activity gone, the ad is reported unavailable and no dialog appears.
                if (activity.isFinishing || activity.isDestroyed) {
                    onAdUnavailable?.invoke()
                    return@post
                }
                // If ad managed to load while we were waiting, show it now
                if (rewardedAd != null) {
                    // An ad that loaded during the probe is shown instead of an error.
                    showRewardedBlocking(activity, loadingMsg, onRewardEarned, onAdUnavailable)
                    return@post
                }
                // No ad could be shown — pick the message by connectivity
                val hasNetwork = reachable || isNetworkAvailable(activity)
                // Offline only when both the probe and the capability check fail.
                if (!hasNetwork) {
                    // Retry runs this fallback again, including the probe and the cached-ad check.
                    // Close and cancel both report the ad as unavailable.
                    showChoiceDialog(
                        activity,
                        title = "لا يوجد اتصال بالإنترنت",
                        message = "يرجى تشغيل الواي فاي أو بيانات الجوال لكي يعمل الدرس.",
                        onPrimary = { showGateFallback(activity, loadingMsg, onRewardEarned, onAdUnavailable) },
                        secondaryLabel = "إغلاق",
                        onSecondary = { onAdUnavailable?.invoke() },
                        onCancelled = onAdUnavailable
                    )
                } else {
                    // We have internet but the ad just didn't load: say why (an ad blocker when the
                    // network failed the ad yet the internet answers) and offer PRO.
                    AdDialogRunner(activity, onAdUnavailable, reachable, loadingMsg, null).run()
                }
            }
        }
    }

    private fun showMetaRewardedNow(
        activity: Activity,
        onCompleted: () -> Unit,
        onAborted: (() -> Unit)?
    ) {
        // Uses the cached Meta ad, or aborts at once if there is none.
        val ad = metaRewardedAd
        if (ad == null) {
            onAborted?.invoke()
            return
        }

        try {
            // The outcome and callbacks are set before show, because the close listener attached
            // at load time reads them.
            metaRewardEarned = false
            metaOnCompleted = onCompleted
            metaOnAborted = onAborted
            isShowingMetaRewarded = true
            ad.show()
            // Clearing the reference makes isMetaRewardedLoaded false, so the next preload can
            // load a new ad.
            metaRewardedAd = null
        } catch (e: Exception) {
            // If show throws, all state is reset so a later close event finds no stale callbacks.
            // Then the abort callback runs.
            metaRewardedAd = null
            isShowingMetaRewarded = false
            metaOnCompleted = null
            metaOnAborted = null
            CrashReporter.logException(activity, e, "Global System", "AdsHelper: showMetaRewardedNow")
            onAborted?.invoke()
        }
    }

    private fun showUnityRewardedNow(
        activity: Activity,
        onCompleted: () -> Unit,
        onAborted: (() -> Unit)?
    ) {
        // Aborts at once if no Unity ad is ready.
        if (!isUnityRewardedReady) {
            onAborted?.invoke()
            return
        }

        try {
            // Readiness is cleared before show, so a second caller cannot show the same load.
            isUnityRewardedReady = false
            isShowingUnityRewarded = true
            unityOnCompleted = onCompleted
            unityOnAborted = onAborted

            // The callbacks are stored in fields and passed to the listener, which resets them
            // after a show outcome.
            UnityAds.show(
                activity,
                AdsConfig.getUnityRewardedAdUnitId(),
                UnityAdsShowOptions(),
                object : IUnityAdsShowListener {
                    override fun onUnityAdsShowFailure(
                        placementId: String,
                        error: UnityAds.UnityAdsShowError,
                        message: String
                    ) {
                        // A failed show clears the callbacks, starts a Meta preload as the next
                        // fallback, and then aborts.
                        isShowingUnityRewarded = false
                        val abortedCb = unityOnAborted
                        unityOnCompleted = null
                        unityOnAborted   = null

                        // Preload Meta as the next fallback since Unity failed to show
                        appContext?.let { preloadMetaRewardedAd(it) }
                        abortedCb?.invoke()
                    }

                    override fun onUnityAdsShowStart(placementId: String) {}
                    override fun onUnityAdsShowClick(placementId: String) {}

                    override fun onUnityAdsShowComplete(
                        placementId: String,
                        state: UnityAds.UnityAdsShowCompletionState
                    ) {
                        // The callbacks are copied before the fields are cleared, so each show
                        // runs at most one of them.
                        isShowingUnityRewarded = false
                        val completedCb = unityOnCompleted
                        val abortedCb   = unityOnAborted
                        unityOnCompleted = null
                        unityOnAborted   = null

                        // Only a COMPLETED state unlocks. Any other completion state counts as
                        // aborted.
                        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                            completedCb?.invoke()
                        } else {
                            abortedCb?.invoke()
                        }
                    }
                }
            )
        } catch (e: Exception) {
            // If show throws, the fields are reset, the error is logged and the abort callback
            // runs.
            isShowingUnityRewarded = false
            unityOnCompleted = null
            unityOnAborted = null
            CrashReporter.logException(activity, e, "Global System", "AdsHelper: showUnityRewardedNow")
            onAborted?.invoke()
        }
    }

}
