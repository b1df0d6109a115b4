/*
 * Builds the app's root Compose screen and a streak-celebration overlay. EduLinguaMain hosts
 * navigation inside a right-to-left box and reports user presence on a timer and on each route
 * change. It turns incoming intents into guarded navigation and keeps the pro flag and billing in
 * step with the signed-in user. While a learning route is open, it adds resumed, active time to
 * the view model. StreakCelebrationOverlay draws falling confetti behind a card, and
 * RequestNotificationPermission asks for notification access on newer Android versions.
 */
package com.welmerel.app

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.navigation.compose.currentBackStackEntryAsState
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.theme.getBackgroundCard
import com.welmerel.app.utils.AdsHelper
import com.welmerel.app.utils.ProUserSession
import com.welmerel.app.utils.SafeNavigationHelper
import com.welmerel.app.utils.SecureLog
import com.welmerel.app.viewmodel.AuthViewModel
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.QuizViewModel
import com.welmerel.shared.billing.BillingGateway
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import navigation.rememberNavController2
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
fun ConfettiLayer() {
    // The 50 particles are created once and kept across recompositions, so each keeps the same
    // position, colour, duration and delay on every frame.
    val particles = remember { List(50) { ConfettiParticle() } }
    val infiniteTransition = rememberInfiniteTransition()

    // Each particle gets its own animated value and its own full-size Canvas, so 50 canvases are
    // stacked on top of one another.
    particles.forEach { particle ->
        // Each particle falls from above the screen to below it, forever
        val offsetY by infiniteTransition.animateFloat(
            initialValue = -100f,
            targetValue = 2000f,
            animationSpec = infiniteRepeatable(
                tween(particle.duration, particle.delay, LinearEasing)
            ),
            label = ""
        )

        // The particle's x is multiplied by the canvas width, so x acts as a fraction of the
        // width. Vertical travel is fixed at -100 to 2000 px whatever the screen height.
        Canvas(modifier = Modifier.fillMaxSize()) {
            drawCircle(
                color = Color(particle.color.toULong()),
                radius = particle.size,
                center = Offset(particle.x * size.width, offsetY)
            )
        }
    }
}

@Composable
fun EduLinguaMain(
    mainViewModel: MainViewModel,
    incomingIntentFlow: StateFlow<Intent?>,
    onIntentHandled: () -> Unit
) {
    val navController = rememberNavController2()
    val billingGateway: BillingGateway = koinInject()

    // The keyed-on-Unit effect registers the callback once. It clears it on dispose, so AdsHelper
    // no longer holds this navController after the screen leaves composition.
    DisposableEffect(Unit) {
        AdsHelper.setOnOpenProRequested(ProNavigationAction(navController, 0))
        onDispose { AdsHelper.setOnOpenProRequested(null) }
    }

    val incomingIntent by incomingIntentFlow.collectAsState()

    val currentEntry by navController.currentBackStackEntryAsState()
    val currentRoute = currentEntry?.destination?.route
    val lifecycleOwner = LocalLifecycleOwner.current
    val presenceHeartbeatMillis = 30_000L
    // Lets the long-running heartbeat loop below read the latest route without being restarted on
    // every navigation.
    val heartbeatRoute by rememberUpdatedState(currentRoute)

    // Presence heartbeat, only while the screen is resumed
    LaunchedEffect(Unit) {
        // The loop keeps sleeping while the screen is paused and only skips the report. The first
        // report after a resume can therefore come up to 30 s later.
        while (true) {
            if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                mainViewModel.reportUserPresence(
                    screenName = null,
                    routeName = heartbeatRoute,
                    remoteLoggingEnabled = true,
                    verboseRemoteLoggingEnabled = false
                )
            }
            delay(presenceHeartbeatMillis)
        }
    }
    // Reports immediately whenever the route changes. On first composition this and the heartbeat
    // both fire for the same route.
    LaunchedEffect(currentRoute) {
        mainViewModel.reportUserPresence(
            screenName = null,
            routeName = currentRoute,
            remoteLoggingEnabled = true,
            verboseRemoteLoggingEnabled = false
        )
    }

    // Reruns whenever the flow emits a different intent. A null intent ends the effect at once.
    LaunchedEffect(incomingIntent) {
        val intent = incomingIntent ?: return@LaunchedEffect

        if (intent.getBooleanExtra("force_update_check", false)) {
            mainViewModel.checkForAppUpdate(forceShowDialog = true)
        }

        if (intent.getBooleanExtra("open_updates", false)) {
            // The flag is removed before navigating, so the same intent object does not trigger
            // the updates screen a second time.
            intent.removeExtra("open_updates")
            // Wait until the navigation graph is ready
            var waited = 0
            // Waits at most 10 × 300 ms = 3 s for the graph to have a back-stack entry, then tries
            // anyway. Any navigation failure is swallowed.
            while (navController.currentBackStackEntry == null && waited < 10) {
                delay(300)
                waited++
            }
            runCatching {
                navController.navigate(Screen.Updates.route) {
                    launchSingleTop = true
                }
            }
        }

        // The first key that is present wins, in this order. The open itself is tracked by
        // MainActivity.handleNotificationIntent, which is handed the same intent.
        var notificationId = intent.getStringExtra("notificationId") ?: intent.getStringExtra("id") ?: intent.getStringExtra("notif_id") ?: intent.getStringExtra("notification_id")

        val safeIdMasked = SecureLog.maskSensitive(notificationId, "notificationId")
        SecureLog.debug("EduLinguaMain", "Detected Notification ID: $safeIdMasked")

        // A rejected destination clears only the link extras and releases the intent without
        // navigating.
        val resolved = SafeNavigationHelper.resolveDestination(intent)
        if (resolved is SafeNavigationHelper.SafeDestination.Rejected) {
            intent.removeExtra("target_screen")
            intent.removeExtra("link")
            onIntentHandled()
            return@LaunchedEffect
        }

        var waitCount = 0
        // Same 3 s wait for the graph as above, plus a further 200 ms before navigating.
        while (navController.currentBackStackEntry == null && waitCount < 10) {
            delay(300)
            waitCount++
        }
        delay(200)
        try {
            when (resolved) {
                is SafeNavigationHelper.SafeDestination.Route ->
                    navController.navigate(resolved.route) { launchSingleTop = true }
                is SafeNavigationHelper.SafeDestination.SentenceLearning -> {
                    // The history record is added before the navigation, so it is kept even if
                    // navigating then throws.
                    mainViewModel.addToSentenceHistory(resolved.historyRecordId)
                    navController.navigate(resolved.route) { launchSingleTop = true }
                }
                is SafeNavigationHelper.SafeDestination.Rejected -> { /* Rejected — handled above */ }
            }
        } catch (e: Exception) {
            // Any failure in the destination navigation falls back to the levels screen.
            navController.navigate(Screen.Levels.route)
        } finally {
            // Always clear the deep-link extras and release the intent, even if navigation threw
            intent.removeExtra("target_screen")
            intent.removeExtra("link")
            intent.removeExtra("reportId")
            intent.removeExtra("word")
            // Reached on every path past the rejection check, whether navigation succeeded, fell
            // back or threw.
            onIntentHandled()
        }
    }

    val quizViewModel: QuizViewModel = koinViewModel()
    val authViewModel: AuthViewModel = koinViewModel()
    val currentUser by authViewModel.currentUser.collectAsState()
    // Taken from the repository's getInstance and remembered, so the same object is used across
    // recompositions.
    val proEntitlementRepository = remember { ProEntitlementRepository.getInstance() }
    val entitlementState by proEntitlementRepository.statusFlow.collectAsState()

    // Reruns on sign-in, sign-out, account switch and verification change.
    LaunchedEffect(currentUser?.uid, currentUser?.isEmailVerified) {
        var user = currentUser
        if (user == null) {
            // Give the auth state up to 5 seconds to restore a signed-in user
            withTimeoutOrNull(5000L) {
                authViewModel.currentUser.first { it != null }
            }
            user = authViewModel.currentUser.value
        }

        // Guests and unverified or missing users are never treated as pro. Their cached uid is
        // cleared and billing is still refreshed.
        if (user == null || user.isGuest || !user.isEmailVerified) {
            proEntitlementRepository.setCachedUid(null)
            ProUserSession.setProUser(false)
            billingGateway.refresh(false, false)
            return@LaunchedEffect
        }

        proEntitlementRepository.setCachedUid(user.uid)

        // A failed refresh is ignored. The entitlement check then uses whatever status the
        // repository already holds.
        runCatching {
            proEntitlementRepository.refreshMyStatus()
        }
        val verifiedEntitled = proEntitlementRepository.hasActiveEntitlement()
        ProUserSession.setProUser(verifiedEntitled)
        billingGateway.refresh(false, false)
    }

    // The bottom bar shows only when the current route equals one of these five routes exactly.
    // Routes with arguments do not match.
    val bottomBarRoutes = listOf(
        Screen.Levels.route,
        Screen.InteractiveConversation.route,
        Screen.SmartPath.route,
        Screen.Stats.route,
        Screen.Profile.route
    )

    // Forces right-to-left layout for the whole UI tree beneath this point.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // Every pointer event counts as user interaction
                    awaitPointerEventScope {
                        // The Main pass observes without consuming, so children still receive the
                        // events. Each press, move and release counts as interaction.
                        while (true) {
                            awaitPointerEvent(PointerEventPass.Main)
                            mainViewModel.recordInteractionTime()
                        }
                    }
                }
        ) {
            // Main navigation
            MainScaffold(
                navController = navController,
                mainViewModel = mainViewModel,
                quizViewModel = quizViewModel,
                authViewModel = authViewModel,
                entitlementState = entitlementState,
                showBottomBar = currentRoute in bottomBarRoutes
            )
        }
    }

    val isInternalActive by mainViewModel.isSessionActiveFlow().collectAsState()
    LaunchedEffect(currentRoute, isInternalActive) {
        // Lesson, video, quiz and saved-words-quiz routes match by prefix. Conversation and
        // smart-path count only while the internal session is active.
        val isProtected = currentRoute != null && (
            currentRoute.startsWith("lessonDetail/") ||
            currentRoute.startsWith("lesson_video/") ||
            currentRoute.startsWith("quiz/") ||
            currentRoute.startsWith(Screen.SavedWordsQuiz.route) ||
            ((currentRoute == Screen.InteractiveConversation.route || currentRoute == Screen.SmartPath.route) && isInternalActive)
        )
        if (!isProtected) return@LaunchedEffect

        val resumedAt = System.currentTimeMillis()
        var lastTickAt = resumedAt
        // Every 10 s tick adds the time since the last tick, but only while resumed and the
        // session is active. Other states just move lastTickAt forward. Example: paused for 5
        // minutes then resumed, the first resumed tick adds at most about 10 000 ms. The loop ends
        // 3 600 000 ms (one hour) after the effect started, and restarts only when the route or
        // the active flag changes.
        while (true) {
            delay(10_000L)
            val lifecycleState = lifecycleOwner.lifecycle.currentState
            if (lifecycleState != Lifecycle.State.RESUMED) {
                lastTickAt = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - resumedAt > 3_600_000L) {
                break
            } else if (!mainViewModel.isSessionActive()) {
                lastTickAt = System.currentTimeMillis()
            } else {
                val nowMs = System.currentTimeMillis()
                val elapsedMs = nowMs - lastTickAt
                mainViewModel.addLearningTime(elapsedMs)
                lastTickAt = nowMs
            }
        }
    }
}

@Composable
fun RequestNotificationPermission() {
    val context = LocalContext.current

    // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that nothing is
    // requested.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // The result is ignored, and a denial is not handled.
        val launcher = rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { }

        // Runs once when this enters composition, and asks only if the permission is not already
        // granted.
        LaunchedEffect(Unit) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }
}

@Composable
fun StreakCelebrationOverlay(
    streakDays: Int,
    bestStreak: Int,
    milestones: ArrayList<Int>,
    onDismiss: () -> Unit
) {
    // zIndex 100 draws the dim layer above its siblings. The empty tap handler consumes taps so
    // nothing underneath reacts.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.85f))
            .zIndex(100f)
            // Swallow taps so nothing underneath reacts
            .pointerInput(Unit) { detectTapGestures(onTap = { }) },
        contentAlignment = Alignment.Center
    ) {
        // Drawn first, so the confetti stays behind the card.
        ConfettiLayer()

        val accentColor = Color(0xFFFF9800)
        // An integer argument to RoundedCornerShape is a percentage, so the corners are 32 percent
        // of the card's shorter side.
        Card(
            modifier = Modifier
                .padding(24.dp)
                .fillMaxWidth()
                .scale(1f),
            shape = RoundedCornerShape(32),
            colors = CardDefaults.cardColors(containerColor = getBackgroundCard()),
            elevation = CardDefaults.cardElevation(defaultElevation = 24.dp),
            border = BorderStroke(2.dp, accentColor.copy(alpha = 0.3f))
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = streakDays.toString(), color = accentColor)
                Text(text = bestStreak.toString())
                // Each milestone is shown as its own line in list order. An empty list shows none.
                milestones.forEach { milestone ->
                    Text(text = milestone.toString())
                }
                // The button is the only way to dismiss the overlay, since taps elsewhere are
                // swallowed.
                TextButton(onClick = onDismiss) {
                    Text(text = "OK", color = accentColor)
                }
            }
        }
    }
}
