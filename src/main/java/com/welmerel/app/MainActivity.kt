/*
 * Hosts the app's Compose screen and feeds it intents, notification taps, update prompts and
 * lifecycle events. onCreate seeds intentFlow, pulls notification and rule ids from the intent,
 * tries to load the on-device tokenizer and grammar parser, then builds the content lambda that
 * setContent reaches through renderContent. That content obtains the ViewModels, applies any rule
 * id stored before mainViewModel existed, and layers dialogs driven by ViewModel and
 * update-manager state flows. onNewIntent repeats the intent handling for later taps. The
 * companion callbacks mostly act on mainViewModel, so they need the content to have composed
 * first.
 */
package com.welmerel.app

import android.content.Intent
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.welmerel.app.data.content.openInputStream
import com.welmerel.app.data.grammar.NLPManager
import com.welmerel.app.data.grammar.NeuralParser
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.app.platform.platformServices
import com.welmerel.app.ui.components.AppUpdateOverlay
import com.welmerel.app.ui.components.showCelebrationOverlay
import com.welmerel.app.updates.ApkUpdateManager
import com.welmerel.app.updates.UpdaterEdition
import com.welmerel.app.utils.AdsHelper
import com.welmerel.app.utils.AppUpdateInfo
import com.welmerel.app.utils.PageTracker
import com.welmerel.app.utils.ProUserSession
import com.welmerel.app.utils.SecureLog
import com.welmerel.app.utils.SecureNotificationTracker
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.billing.BillingGateway
import com.welmerel.shared.content.ContentStore
import com.welmerel.shared.content.LessonSyncManager
import com.welmerel.shared.data.grammar.GrammarEngine
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.welmerel.app.viewmodel.AuthViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import opennlp.tools.tokenize.TokenizerModel

class MainActivity : AppCompatActivity(), KoinComponent {

    /**
     * Assigned only inside the content lambda, so reading it before the first composition throws
     * UninitializedPropertyAccessException; handleNotificationIntent checks isInitialized for this
     * reason.
     */
    internal lateinit var mainViewModel: MainViewModel
    /**
     * Set in onCreate before setContent, because renderContent casts and invokes it with a
     * composer and changed flags.
     */
    private lateinit var content: @Composable () -> Unit
    /**
     * Holds a rule id that arrived before mainViewModel was assigned; the content's LaunchedEffect
     * applies it once and clears it.
     */
    private var pendingNotificationRuleId: String? = null
    /**
     * Carries the latest intent to EduLinguaMain; onCreate, onNewIntent and tryStartUpdate write
     * it, and the callback passed to EduLinguaMain resets it to null.
     */
    private val _intentFlow = MutableStateFlow<Intent?>(null)
    val intentFlow: StateFlow<Intent?> = _intentFlow.asStateFlow()
    private val billingGateway: BillingGateway by inject()

    fun trackNotificationOpen(notificationId: String) {
        val userId = PocketBaseClient.getUserId()
        // Tracking runs only for a PocketBase user id that is not a guest; null ids and guests
        // only get a debug log.
        if (userId != null && !PocketBaseClient.isGuest()) {
            SecureLog.debug("Step 1: Tracking Open for ID: $notificationId | User: $userId")
            SecureNotificationTracker.track(notificationId, "opened")
        } else {
            SecureLog.debug("Step 1: PB open tracking skipped (not signed in): $notificationId")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results so the billing gateway sees activity results from flows it started.
        billingGateway.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // تفعيل العرض من الحافة إلى الحافة
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                android.graphics.Color.TRANSPARENT,
                android.graphics.Color.TRANSPARENT
            ) { resources ->
                (resources.configuration.uiMode and
                    android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
                    android.content.res.Configuration.UI_MODE_NIGHT_YES
            }
        )
        
        // Published before composition starts, so EduLinguaMain finds the launch intent on its
        // first collection.
        _intentFlow.value = intent
        logIntentSafely(intent)
        handleNotificationIntent(intent)

        // Initialize cross-platform services
        platformServices().initNotificationCenter()
        // Both services are set up before setContent, so composables can use them from the first
        // frame.
        platformServices().initQrGenerator()

        // Initialize NLPManager and wire GrammarEngine to its on-device neural
        // parser, only when the "nlp" content scope is available. Missing
        // tokenizer/parser assets are caught below.
        val lessonSync = LessonSyncManager.getInstanceOrNull()
        // Loading is attempted when no LessonSyncManager instance exists yet, or when the "nlp"
        // scope is installed; only an existing manager without that scope skips it.
        if (lessonSync == null || lessonSync.isScopeInstalled("nlp")) {
        NLPManager.INSTANCE
        // The parser hook is registered before any model loads, so it stays set even when the load
        // below fails.
        GrammarEngine.setNeuralParser { sentence, words -> NeuralParser.parse(sentence, words) }
        try {
            // A missing source throws into the catch below; because the two loads sit in separate
            // try blocks, a missing tokenizer does not stop the parser load.
            val tokenizerSource = ContentStore.openSource("nlp/en-token.bin")
                ?: throw java.io.IOException("nlp/en-token.bin غير متوفر بعد")
            val tokenizerStream = openInputStream(tokenizerSource)
            // use closes the stream after TokenizerModel reads it, whether init succeeds or
            // throws.
            tokenizerStream.use { NLPManager.INSTANCE.init(TokenizerModel(it)) }
        } catch (e: Exception) {
        }
            try {
                val modelPath = ContentStore.resolvePath("nlp/grammar_parser.onnx")
                    ?: throw java.io.IOException("nlp/grammar_parser.onnx غير متوفر بعد")
                // The vocabulary and lemma lists keep blank lines, so every line keeps its
                // position, while the UPOS, relation and XPOS lists drop blank lines.
                val vocab = ContentStore.readText("nlp/grammar_vocab.txt")?.lineSequence()?.toList() ?: emptyList()
                val upos = ContentStore.readText("nlp/grammar_upos.txt")?.lineSequence()?.filter { it.isNotBlank() }?.toList() ?: emptyList()
                val rels = ContentStore.readText("nlp/grammar_rels.txt")?.lineSequence()?.filter { it.isNotBlank() }?.toList() ?: emptyList()
                val xposList = ContentStore.readText("nlp/grammar_xpos.txt")?.lineSequence()?.filter { it.isNotBlank() }?.toList() ?: emptyList()
                val lemmaList = ContentStore.readText("nlp/grammar_lemma.txt")?.lineSequence()?.toList() ?: emptyList()
                NeuralParser.load(modelPath, vocab, upos, rels, xposList, lemmaList)
            } catch (e: Throwable) {
            }
        }
        
        // Start Ads loading process
        AdsHelper.initialize(application as WelmeRelApplication)

        // The activity's own content, which renderContent runs inside the app theme and the toaster
        // (MainActivityContentLambda 0 -> 3 -> 4).
        content = {
            RequestNotificationPermission()
            mainViewModel = koinViewModel()
            val authViewModel: AuthViewModel = koinViewModel()
            LaunchedEffect(Unit) {
                // Apply a rule_id that arrived before the ViewModel was ready
                pendingNotificationRuleId?.let { ruleId ->
                    mainViewModel.onNotificationRuleOpened(ruleId)
                    // Cleared so a later relaunch of this effect cannot apply the same rule twice.
                    pendingNotificationRuleId = null
                }
                // Guests only sync local data; signed-in users load their data through the
                // AuthViewModel.
                if (mainViewModel.isCurrentUserGuest()) {
                    mainViewModel.syncGuestData()
                } else {
                    // A kept session starts past the login screen, whose success loads the learner's data.
                    mainViewModel.loadUserData(authViewModel)
                }
            }
            val levelUpLevel by mainViewModel.levelUpLevel.collectAsState()
            val userProgress by mainViewModel.userProgress.collectAsState()
            val lifecycleOwner = LocalLifecycleOwner.current
            val scope = rememberCoroutineScope()
            DisposableEffect(lifecycleOwner) {
                // Registered on the composition's lifecycle owner, so resume and pause handling
                // starts only after the content composes.
                val observer = LifecycleEventObserver { _, event ->
                    when (event) {
                        Lifecycle.Event.ON_RESUME -> {
                            // On every resume, progress is refreshed and stale updating and
                            // loading flags are reset before update checks run.
                            mainViewModel.refreshProgress()
                            mainViewModel.setAppInForeground(true)
                            mainViewModel.setUpdateDownloading(false)
                            mainViewModel.setLoading(false)
                            // Failures in either update call are swallowed, so presence and
                            // entitlement steps still run; the pending install is resumed after
                            // the update check.
                            runCatching {
                                ApkUpdateManager.checkForUpdates(this@MainActivity)
                                ApkUpdateManager.resumePendingInstall(this@MainActivity)
                            }
                            mainViewModel.updatePresence(null, null, true, false)
                            scope.launch {
                                val repository = ProEntitlementRepository.getOrCreateInstance()
                                // A failed status fetch is ignored, and hasActiveEntitlement then
                                // reports whatever state the repository already holds.
                                runCatching { repository.getMyStatus() }
                                ProUserSession.setProUser(repository.hasActiveEntitlement())
                            }
                        }
                        Lifecycle.Event.ON_PAUSE -> {
                            mainViewModel.setAppInForeground(false)
                            mainViewModel.updatePresence(null, null, false, false)
                        }
                        else -> Unit
                    }
                }
                lifecycleOwner.lifecycle.addObserver(observer)
                // Keyed on lifecycleOwner, so a new owner gets a fresh observer and the old one is
                // removed rather than kept.
                onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.background
            ) {
                Box(modifier = Modifier.fillMaxSize()) {
                    // The callback clears intentFlow, so the same intent is not handled again on
                    // recomposition.
                    EduLinguaMain(mainViewModel, intentFlow) { _intentFlow.value = null }

                    // The dialog stays while levelUpLevel is non-null; dismissLevelUp is expected
                    // to clear it.
                    levelUpLevel?.let { level ->
                        LevelUpDialog(level, userProgress.totalXp, mainViewModel.levelUpRewards()) {
                            mainViewModel.dismissLevelUp()
                        }
                    }

                    val celebration = mainViewModel.celebrationEvent.collectAsState().value
                    if (celebration != null) {
                        showCelebrationOverlay(celebration) { mainViewModel.dismissCelebration() }
                    }

                    val streakCelebration = mainViewModel.showStreakCelebration.collectAsState().value
                    if (streakCelebration != null) {
                        // Only the second element of each weekly activity pair is passed, copied
                        // into an ArrayList.
                        StreakCelebrationOverlay(streakCelebration, userProgress.usageStats.longestStreak, ArrayList(mainViewModel.getWeeklyActivity().map { it.second })) { mainViewModel.dismissCelebration() }
                    }

                    val viewModelUpdate by mainViewModel.appUpdateInfo.collectAsState()
                    val managerUpdate by ApkUpdateManager.availableUpdate.collectAsState()
                    // An update found by the ViewModel takes precedence over one found by
                    // ApkUpdateManager; the overlay shows when either is non-null.
                    val updateInfo = viewModelUpdate ?: managerUpdate
                    if (updateInfo != null) {
                        AppUpdateOverlay(
                            updateInfo,
                            { handleUpdateInfo(updateInfo) },
                            { tryStartUpdate(updateInfo) }
                        )
                    }

                    val scopeRequest = mainViewModel.scopeRequest.collectAsState().value
                    if (scopeRequest != null) {
                        // Round the download size up to whole megabytes
                        val bytesPerMb = 1048576L
                        // Ceiling division: 1,500,000 bytes gives (1,500,000 + 1,048,575) /
                        // 1,048,576 = 2 MB, exactly 1,048,576 gives 1, and 0 gives 0.
                        val sizeMb = (scopeRequest.bytesTotal + bytesPerMb - 1L) / bytesPerMb
                        AlertDialog(
                            onDismissRequest = { mainViewModel.declineScopeDownload() },
                            confirmButton = {
                                TextButton(onClick = { mainViewModel.acceptScopeDownload() }) {
                                    Text("تنزيل")
                                }
                            },
                            dismissButton = {
                                TextButton(onClick = { mainViewModel.declineScopeDownload() }) {
                                    Text("لاحقاً")
                                }
                            },
                            title = { Text("تنزيل محتوى إضافي") },
                            text = { Text("الحجم: $sizeMb MB") }
                        )
                    }
                }
            }
        }
        setContent { u1.d_2(MainActivityContentLambda(this, 0), true, "MainActivity".hashCode()).real.invoke(currentComposer, 0) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the newest intent instead of the launch one.
        setIntent(intent)
        _intentFlow.value = intent
        logIntentSafely(intent)
        handleNotificationIntent(intent)
    }

    private fun logIntentSafely(intent: Intent?) {
        SecureLog.logIntent(intent)
    }

    private fun handleNotificationIntent(intent: Intent?) {
        val extras = intent?.extras
        
        // Log all extras for debugging (find where ID is)
        extras?.keySet()?.forEach { key ->
            // Mask potentially sensitive values before logging
            val value = extras.get(key)
            // Each value is masked according to its key before it reaches the log.
            SecureLog.debug("Extra found -> $key: ${SecureLog.maskSensitive(value, key)}")
        }

        // Support common keys for notification ID
        var notificationId = extras?.getString("notificationId") 
            ?: extras?.getString("id")
            ?: extras?.getString("notif_id")
            ?: extras?.getString("notification_id")
            ?: extras?.getString("message_id")
            ?: extras?.getString("google.message_id")
        
        // Fallback: scan for any value that looks like an ID
        if (notificationId.isNullOrEmpty() && extras != null) {
            // Used only when no known key held an id: the first value longer than 15 characters
            // whose key does not start with "google" is taken, in whatever order keySet yields.
            for (key in extras.keySet()) {
                val value = extras.get(key)?.toString()
                if (!value.isNullOrEmpty() && value.length > 15 && !key.startsWith("google")) {
                    notificationId = value
                    break
                }
            }
        }
        
        if (!notificationId.isNullOrEmpty()) {
            SecureLog.debug(
                "FOUND NOTIFICATION ID: " + SecureLog.maskSensitive(notificationId, "notificationId") +
                    ". Starting Firestore update..."
            )
            // The id is passed on only when non-empty; trackNotificationOpen then decides by
            // sign-in state.
            trackNotificationOpen(notificationId)
        }

        // Handle rule_id from notification deep link
        val ruleId = extras?.getString("rule_id")
        // The rule id is handled independently of whether a notification id was found.
        if (!ruleId.isNullOrEmpty()) {
            // أخبر نظام التتبّع أن إشعار الرسالة فُتح.
            try {
                // Errors from tracking are swallowed so the rule still reaches the ViewModel.
                PageTracker.trackEvent(
                    "notif_open_$ruleId")
            } catch (e: Throwable) { }
            // إذا كان ViewModel جاهزاً، نفذ فوراً؛ وإلا خزّن للاحقاً
            if (this::mainViewModel.isInitialized) {
                mainViewModel.onNotificationRuleOpened(ruleId)
            } else {
                pendingNotificationRuleId = ruleId
            }
        }
    }

    fun handleUpdateInfo(info: AppUpdateInfo) {
        // Optional updates dismiss the prompt and reset the manager, so both flows feeding the
        // overlay can clear; mandatory ones change nothing and the overlay stays.
        if (!info.mandatory) {
            mainViewModel.dismissUpdatePrompt()
            ApkUpdateManager.reset()
        }
        // For mandatory updates the prompt is not dismissed.
    }

    fun tryStartUpdate(info: AppUpdateInfo): Boolean {
        val started = runCatching {
            // An exception counts as not started, the same as a false result.
            UpdaterEdition.startTrustedDownload(this, info.updateUrl)
        }.getOrDefault(false)
        if (started) {
            mainViewModel.dismissAppUpdatePrompt()
            ApkUpdateManager.reset()
            // Pushing this intent through intentFlow lets EduLinguaMain treat it like a new launch
            // intent carrying open_updates.
            val intent = Intent(this, MainActivity::class.java)
                .putExtra("open_updates", true)
            _intentFlow.value = intent
        }
        return started
    }

    companion object {
        /** Runs the activity's content on the composer the decompiled content lambda holds. */
        @Suppress("UNCHECKED_CAST")
        fun renderContent(activity: MainActivity, composer: app.coroutines2.f0_2, changed: Int) {
            (activity.content as (Composer, Int) -> Unit)(stubrt.B.c(composer), changed)
            stubrt.B.sync(composer)
        }

        // The six callbacks MainActivityCallback selects, each on the activity's own state.
        @JvmStatic fun resumeMainState(activity: MainActivity) = activity.mainViewModel.setAppInForeground(true)
        @JvmStatic fun refreshMainState(activity: MainActivity) = activity.mainViewModel.refreshProgress()
        @JvmStatic fun dismissMainDialog(activity: MainActivity) = activity.mainViewModel.dismissLevelUp()
        /**
         * Forces the update dialog even when a check would otherwise stay silent.
         */
        @JvmStatic fun retryMainAction(activity: MainActivity) = activity.mainViewModel.checkForAppUpdate(forceShowDialog = true)
        /**
         * Opens the system app-details screen for this package through a package-scheme URI.
         */
        @JvmStatic fun openMainSettings(activity: MainActivity) = activity.startActivity(
            Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.fromParts("package", activity.packageName, null))
        )
        @JvmStatic fun closeMainScreen(activity: MainActivity) = activity.finish()
    }
}
