/*
 * Renders the subscription screen. MySubscriptionScreen loads the user's entitlement from
 * ProEntitlementRepository and keeps loading, failure and status in Compose state. From these it
 * picks one of four views: a spinner, an error with retry, the active subscription details, or the
 * purchase offer. A reload happens only when refreshKey is bumped, which occurs on resume after a
 * pause, when the billing gateway reports Active while no status is shown, and on retry. The
 * active view stacks a countdown hero card, plan details, AI usage and manage buttons, with
 * remaining days recomputed each minute; the purchase view draws plan buttons from the gateway's
 * billing state, and the formatters at the end turn epoch milliseconds, ISO instants and counts
 * into display text.
 */
package com.welmerel.app.ui.screens

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Autorenew
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.DataUsage
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Payments
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import com.welmerel.app.R
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.app.ui.theme.BackgroundDark
import com.welmerel.app.ui.theme.LockedColor
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.ui.theme.TextGray
import com.welmerel.app.ui.theme.TextLight
import com.welmerel.shared.billing.BillingGateway
import com.welmerel.shared.billing.ProBillingState
import com.welmerel.shared.billing.ProEntitlementStatus
import com.welmerel.shared.billing.ProPlan
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import kotlinx.coroutines.delay
import org.koin.compose.koinInject

/**
 * Background gradient shared by the plain cards (billing state, plan details, AI usage and manage
 * buttons); each draws it inside a padded Box because the Card container itself is transparent.
 */
private val ObsidianCardGradient = listOf(
    Color(0xFF0D1424),
    Color(0xFF16233B),
    Color(0xFF0D1424)
)

/**
 * Background for the two hero surfaces, StatusHeroCard and NoSubscriptionCrown, drawn after
 * clipping so it follows their rounded shape.
 */
private val HeroMemberGradient = listOf(
    Color(0xFF0A0F1C),
    Color(0xFF18243F),
    Color(0xFF0A0F1C)
)

/**
 * Border brush for both hero cards and the crown's circular ring; its stops mirror around the
 * middle (first equals last, second equals fourth), so the gradient is symmetric along its axis.
 */
private val MemberBezelBrush = Brush.linearGradient(
    listOf(
        Color(0xFFFFE8B0), Color(0xFF9A6A10), Color(0xFFF5A70B),
        Color(0xFF9A6A10), Color(0xFFFFE8B0)
    )
)

/** Read by the screen's Java lambdas so the file class is initialised first. */
const val MY_SUBSCRIPTION_VERSION = 0

/**
 * Base of the store subscriptions address; ActiveSubscriptionContent appends "&sku=" and the base
 * plan id, so this value must already contain a query string for that suffix to parse as a
 * parameter.
 */
internal const val PLAY_SUBSCRIPTIONS_URL =
    "https://play.google.com/store/account/subscriptions?package=com.example.app"

/**
 * Milliseconds in 24 hours (24 × 60 × 60 × 1000), used both for the under-a-day checks and for
 * whole-day division; ActiveSubscriptionContent uses the same value as a double literal.
 */
private const val DAY_MILLIS = 86_400_000L

/**
 * Builds a localized "how long subscribed" phrase from the start time. A non-positive start
 * returns "", which PlanDetailsCard treats as "no age" and falls back to a plain date; under 24
 * hours gives the "today" string. Otherwise months are counted from calendar fields, subtracting
 * one when today's day-of-month is before the start day, so a month counts only once it is
 * complete.
 */
@Composable
private fun formatSubscriptionAge(startedAtMillis: Long): String {
    if (startedAtMillis <= 0L) return ""
    val now = System.currentTimeMillis()
    val diff = now - startedAtMillis
    if (diff < DAY_MILLIS) {
        return stringResource(R.string.my_subscription_duration_today)
    }
    val startCal = Calendar.getInstance().apply { timeInMillis = startedAtMillis }
    val nowCal = Calendar.getInstance().apply { timeInMillis = now }
    val years = nowCal.get(Calendar.YEAR) - startCal.get(Calendar.YEAR)
    // Example: a year later, current month index 2 against start index 0, current day 5 against
    // start day 20: 12 + 2 − 1 = 13 months, shown as 1 year plus 1 month. Calendar.MONTH is
    // zero-based, but only the difference is used, so that does not matter.
    val months = years * 12 + (nowCal.get(Calendar.MONTH) - startCal.get(Calendar.MONTH)) -
        if (nowCal.get(Calendar.DAY_OF_MONTH) < startCal.get(Calendar.DAY_OF_MONTH)) 1 else 0
    // Under one completed month, for example day 25 against a start on day 10 of the same month,
    // the count switches to whole days from the millisecond difference, never below 1.
    if (months <= 0) {
        val days = ((diff) / DAY_MILLIS).toInt().coerceAtLeast(1)
        return pluralStringResource(R.plurals.my_subscription_duration_days, days, days)
    }
    if (months < 12) {
        return pluralStringResource(R.plurals.my_subscription_duration_months, months, months)
    }
    // From 12 months on, the count splits into years and leftover months; an exact multiple such
    // as 24 months shows only the years phrase, otherwise both phrases are joined by the combining
    // resource.
    val y = months / 12
    val m = months % 12
    val yearsText = pluralStringResource(R.plurals.my_subscription_duration_years, y, y)
    return if (m == 0) {
        yearsText
    } else {
        stringResource(
            R.string.my_subscription_duration_years_months,
            yearsText,
            pluralStringResource(R.plurals.my_subscription_duration_months, m, m)
        )
    }
}

/**
 * Owns the load state for the screen. forceSync starts true, so the first load calls
 * refreshMyStatus; after every attempt it drops to false, so a later retry calls getMyStatus
 * unless a resume or billing event set it again first. refreshKey is the only trigger: the
 * LaunchedEffect keyed on it restarts on each increment, which cancels a load still in flight.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MySubscriptionScreen(navController: NavController) {
    // Runs once each time the screen enters composition, not on recomposition or on resume.
    LaunchedEffect(Unit) { trackMySubscriptionPage() }
    // Remembered so recompositions reuse the same repository instance instead of calling
    // getInstance again.
    val repository = remember { ProEntitlementRepository.getInstance() }
    var refreshKey by remember { mutableStateOf(0) }
    var forceSync by remember { mutableStateOf(true) }
    var isLoading by remember { mutableStateOf(true) }
    var loadFailed by remember { mutableStateOf(false) }
    var status by remember { mutableStateOf<ProEntitlementStatus?>(null) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Only a resume that follows a pause reloads; the first ON_RESUME after the screen appears
    // finds this false, so it does not stack a second load on the initial one.
    var wasPaused by remember { mutableStateOf(false) }

    // Reload the entitlement when the screen comes back after being paused (e.g. from Play Store).
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> wasPaused = true
                Lifecycle.Event.ON_RESUME -> if (wasPaused) {
                    wasPaused = false
                    forceSync = true
                    refreshKey++
                }
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose, or when the lifecycle owner changes, stops it writing
        // into this composition's state after it has left.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    val context = LocalContext.current
    val gateway: BillingGateway = koinInject()

    // Listens to the billing gateway for as long as the screen is composed. An Active billing
    // state while no entitled status is shown, for instance right after a purchase, forces a
    // server sync; once a status is set, later Active emissions are ignored.
    LaunchedEffect(Unit) {
        gateway.state.collect { billingState ->
            if (billingState is ProBillingState.Active && status == null) {
                forceSync = true
                refreshKey++
            }
        }
    }

    LaunchedEffect(refreshKey) {
        isLoading = true
        loadFailed = false
        // Any exception from the repository only sets loadFailed; the previous status is not
        // cleared, so a failed background reload over existing data still shows the active
        // content.
        runCatching { if (forceSync) repository.refreshMyStatus() else repository.getMyStatus() }
            // A status that does not entitle (never paid, lapsed) counts as none: the purchase view shows.
            .onSuccess { status = it.takeIf(repository::isEntitledNow) }
            .onFailure { loadFailed = true }
        // Cleared after every attempt, success or failure, so only events that explicitly ask for
        // a sync bypass getMyStatus.
        forceSync = false
        isLoading = false
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(R.string.pro_subscription_title),
                        color = TextLight,
                        fontWeight = FontWeight.Bold
                    )
                },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(
                            Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                            tint = TextLight
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = BackgroundDark)
            )
        },
        containerColor = BackgroundDark
    ) { innerPadding ->
        val current = status
        // The order of branches matters: the spinner and the error view apply only while nothing
        // is cached, so reloads after a resume do not blank an active screen. With no status, not
        // loading and no failure, the purchase view is shown.
        when {
            isLoading && current == null -> Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = Primary)
            }
            // Retry only bumps refreshKey; forceSync is already false here, so this path reads
            // through getMyStatus.
            loadFailed && current == null -> SubscriptionErrorState(
                onRetry = { refreshKey++ },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
            )
            current != null -> ActiveSubscriptionContent(
                status = current,
                navController = navController,
                modifier = Modifier.padding(innerPadding)
            )
            else -> NoSubscriptionContent(
                navController = navController,
                modifier = Modifier.padding(innerPadding)
            )
        }
    }
}

/**
 * Hero card for an entitled user. status.state picks the label and accent: "GRACE" and "CANCELED"
 * have their own, and any other value is shown as active; those two states also add the generic
 * auto-renew-off line. remainingDays comes from the caller's minute tick, while the card keeps its
 * own per-second remaining milliseconds for an hh:mm:ss countdown during the last day.
 */
@Composable
internal fun StatusHeroCard(
    status: ProEntitlementStatus,
    remainingDays: Int
) {
    val isGrace = status.state == "GRACE"
    val isCanceled = status.state == "CANCELED"
    val (labelRes, accent) = when (status.state) {
        "GRACE" -> Triple(R.string.my_subscription_status_grace, Color(0xFFFDE68A), Icons.Filled.Warning)
        "CANCELED" -> Triple(R.string.my_subscription_status_canceled, Color(0xFFFECACA), Icons.Filled.Cancel)
        else -> Triple(R.string.my_subscription_status_active, Color(0xFFF7D488), Icons.Filled.CheckCircle)
    }

    // One infinite transition drives up to three animations: a linear 3.5 s clock from 0 to 1 that
    // turns the schedule icon one full rotation, a 1.3 s reversing pulse on the crown icon, and,
    // only when urgent, a 1.1 s pulse on the large number.
    val transition = rememberInfiniteTransition(label = "my_sub_hero")
    val clock = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(3500, easing = LinearEasing), RepeatMode.Restart),
        label = "clock"
    )
    val scale = transition.animateFloat(
        initialValue = 1f,
        targetValue = 1.08f,
        animationSpec = infiniteRepeatable(tween(1300, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        label = "scale"
    )
    // Urgent means 0 to 3 days left inclusive; it switches the large number to red and enables its
    // pulse, while a non-urgent card keeps the scale at exactly 1.
    val isUrgent = remainingDays in 0..3
    val urgencyScale = if (isUrgent) {
        transition.animateFloat(
            initialValue = 1f,
            targetValue = 1.06f,
            animationSpec = infiniteRepeatable(tween(1100, easing = FastOutSlowInEasing), RepeatMode.Reverse),
            label = "urgency_scale"
        ).value
    } else {
        1f
    }

    // Recreated whenever the expiry changes and clamped at 0, so an expired subscription reads 0
    // rather than a negative time.
    val remainingMillis = remember(status.expiresAtMillis) {
        mutableStateOf((status.expiresAtMillis - System.currentTimeMillis()).coerceAtLeast(0L))
    }
    // Ticks the countdown every second until the subscription expires.
    LaunchedEffect(status.expiresAtMillis) {
        // The loop ends only when the effect is cancelled, either because the card leaves
        // composition or because the expiry changes; past expiry it keeps writing 0 each second.
        while (true) {
            remainingMillis.value = (status.expiresAtMillis - System.currentTimeMillis()).coerceAtLeast(0L)
            delay(1_000L)
        }
    }
    // Countdown mode applies only strictly between 0 and one full day; at exactly 0 the card falls
    // back to the day count, which is then 0.
    val isLastDay = remainingMillis.value in 1L until DAY_MILLIS

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(
                elevation = 18.dp,
                shape = RoundedCornerShape(26.dp),
                ambientColor = Color(0x33000000),
                spotColor = Color(0x59F5A70B)
            )
            .clip(RoundedCornerShape(26.dp))
            .background(Brush.linearGradient(HeroMemberGradient))
            .border(1.3.dp, MemberBezelBrush, RoundedCornerShape(26.dp))
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(22.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                LiveDot(accent)
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(labelRes),
                    modifier = Modifier.weight(1f),
                    color = accent,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                Icon(
                    Icons.Filled.WorkspacePremium,
                    contentDescription = null,
                    modifier = Modifier
                        .size(28.dp)
                        .graphicsLayer(scaleX = scale.value, scaleY = scale.value),
                    tint = Color(0xFFFFE8B0)
                )
            }
            Text(
                text = if (isLastDay) {
                    // Example: 5,025,000 ms → 5025 s → 1 hour, 1425 s remaining → 23 minutes, 45
                    // seconds → "01:23:45". Locale.US keeps ASCII digits whatever the device
                    // locale.
                    val totalSeconds = remainingMillis.value / 1000L
                    String.format(
                        Locale.US,
                        "%02d:%02d:%02d",
                        totalSeconds / 3600L,
                        totalSeconds % 3600L / 60L,
                        totalSeconds % 60L
                    )
                } else {
                    pluralStringResource(R.plurals.my_subscription_duration_days, remainingDays, remainingDays)
                },
                modifier = Modifier.graphicsLayer(scaleX = urgencyScale, scaleY = urgencyScale),
                color = if (isUrgent) Color(0xFFF87171) else Color(0xFFFFF5D9),
                fontSize = 28.sp,
                fontWeight = FontWeight.ExtraBold
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    Icons.Filled.Schedule,
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .graphicsLayer(rotationZ = clock.value * 360f),
                    tint = TextGray
                )
                Spacer(modifier = Modifier.width(6.dp))
                // The expiry label, a colon and formatDate's result are concatenated directly, so
                // the separator does not come from the string resource.
                Text(
                    text = stringResource(R.string.my_subscription_expiry_label) + ": " +
                        formatDate(status.expiresAtMillis),
                    color = TextGray,
                    fontSize = 12.sp
                )
            }
            if (isGrace || isCanceled) {
                Text(
                    text = stringResource(R.string.my_subscription_autorenew_off_generic),
                    color = accent,
                    fontSize = 12.sp
                )
            }
        }
    }
}

/**
 * One labelled value row: an icon tile, a label that takes the remaining width, and the value
 * end-aligned with an optional smaller second line. Under the right-to-left direction set by the
 * parent content, start and end swap sides, so the tile sits on the right.
 */
@Composable
@JvmName("DetailRow")
internal fun DetailRow(
    icon: ImageVector,
    label: String,
    value: String,
    valueColor: Color,
    subValue: String? = null
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(38.dp)
                .background(Primary.copy(alpha = 0.12f), RoundedCornerShape(11.dp))
                .border(0.8.dp, Color(0x26F7D488), RoundedCornerShape(11.dp)),
            contentAlignment = Alignment.Center
        ) {
            Icon(icon, contentDescription = null, tint = Primary, modifier = Modifier.size(19.dp))
        }
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = TextGray,
            fontSize = 14.sp
        )
        Column(horizontalAlignment = Alignment.End) {
            Text(
                text = value,
                color = valueColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
            // The second line is drawn only when subValue is passed; PlanDetailsCard uses it to
            // put the exact start date under the "since" phrase.
            if (subValue != null) {
                Text(
                    text = subValue,
                    color = TextGray.copy(alpha = 0.85f),
                    fontSize = 11.sp
                )
            }
        }
    }
}

/** The plan's features, one a row with a check; a tap hands the feature on. */
@Composable
fun FeatureList(items: List<String>, onItemClick: (String) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items.forEach { feature ->
            Row(Modifier.fillMaxWidth().clickable { onItemClick(feature) }, verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.Check, contentDescription = null, tint = Primary, modifier = Modifier.size(18.dp))
                Spacer(modifier = Modifier.width(8.dp))
                Text(feature, color = TextLight, fontSize = 14.sp)
            }
        }
    }
}

/**
 * Hero card for a user with no entitlement: a pulsing crown inside a bezel ring, a fixed title and
 * an empty-state pill. The pulse scales the ring and icon together through graphicsLayer, which
 * affects drawing only and not layout size, so the text below does not move.
 */
@Composable
fun NoSubscriptionCrown(modifier: Modifier = Modifier) {
    val pulse = rememberInfiniteTransition(label = "no_sub_crown_pulse").animateFloat(
        initialValue = 1f,
        targetValue = 1.08f,
        animationSpec = infiniteRepeatable(tween(1300, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        label = "scale"
    )
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = 16.dp,
                shape = RoundedCornerShape(26.dp),
                ambientColor = Color(0x33000000),
                spotColor = Color(0x40F5A70B)
            )
            .clip(RoundedCornerShape(26.dp))
            .background(Brush.linearGradient(HeroMemberGradient))
            .border(1.3.dp, MemberBezelBrush, RoundedCornerShape(26.dp))
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 28.dp, end = 20.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .size(86.dp)
                    .graphicsLayer(scaleX = pulse.value, scaleY = pulse.value)
                    .background(
                        Brush.radialGradient(listOf(Color(0x33F7D488), Color.Transparent)),
                        CircleShape
                    )
                    .border(1.5.dp, MemberBezelBrush, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    Icons.Filled.WorkspacePremium,
                    contentDescription = null,
                    tint = Color(0xFFFFE8B0),
                    modifier = Modifier.size(46.dp)
                )
            }
            // Fixed title text, not a string resource, so it stays the same in every locale.
            Text(
                text = "Vocaly PRO",
                color = Color(0xFFFFF5D9),
                fontSize = 26.sp,
                fontWeight = FontWeight.ExtraBold
            )
            Surface(
                shape = RoundedCornerShape(20.dp),
                color = Color.White.copy(alpha = 0.07f),
                border = BorderStroke(0.8.dp, Color(0x4DF7D488))
            ) {
                Text(
                    text = stringResource(R.string.pro_subscription_empty),
                    modifier = Modifier.padding(horizontal = 14.dp, vertical = 6.dp),
                    color = Color(0xFFF7D488),
                    fontSize = 13.sp
                )
            }
        }
    }
}

/**
 * Purchase view. It collects the gateway state as Compose state here, separately from the screen's
 * own collector, so the billing card recomposes on each billing change. The layout direction is
 * forced to right-to-left for this subtree regardless of the device locale.
 */
@Composable
private fun NoSubscriptionContent(
    navController: NavController,
    modifier: Modifier
) {
    val context = LocalContext.current
    val gateway: BillingGateway = koinInject()
    val billingState by gateway.state.collectAsState()
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            NoSubscriptionCrown()
            ProBillingStateCard(
                state = billingState,
                onPlanSelected = { plan ->
                    (context as? Activity)?.let { activity -> gateway.launchPurchase(activity, plan.id) }
                },
                onRefresh = { gateway.refresh(true, false) }
            )
        }
    }
}

/**
 * Shown only when the first load failed and nothing is cached; the button simply runs the caller's
 * retry.
 */
@Composable
private fun SubscriptionErrorState(
    onRetry: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier.padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            Icons.Filled.ErrorOutline,
            contentDescription = null,
            tint = Primary,
            modifier = Modifier.size(44.dp)
        )
        Text(
            text = stringResource(R.string.my_subscription_error),
            color = TextGray,
            fontSize = 15.sp,
            textAlign = TextAlign.Center
        )
        Button(
            onClick = onRetry,
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Primary)
        ) {
            Text(stringResource(R.string.pro_subscription_refresh))
        }
    }
}

/**
 * One full-width button per plan in list order, labelled title · price; an empty list renders
 * nothing, which leaves only the refresh button in that state.
 */
@Composable
private fun PlanPurchaseButtons(
    plans: List<ProPlan>,
    onPlanSelected: (ProPlan) -> Unit
) {
    for (plan in plans) {
        Button(
            onClick = { onPlanSelected(plan) },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Primary)
        ) {
            Text("${plan.title} · ${plan.price}", fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * The body switches on the billing state. Loading and Active both show the "checking" spinner:
 * when Active arrives, MySubscriptionScreen's collector starts a forced reload, and once an
 * entitled status comes back this view is replaced by the active content. Available,
 * PendingPayment and Error all show plan buttons and a refresh button, the last two with their
 * message above in a warning or error color. The security note is drawn in every state.
 */
@Composable
private fun ProBillingStateCard(
    state: ProBillingState,
    onPlanSelected: (ProPlan) -> Unit,
    onRefresh: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(
                elevation = 12.dp,
                shape = RoundedCornerShape(24.dp),
                ambientColor = Color(0x33000000),
                spotColor = Color(0x40F5A70B)
            ),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
        border = BorderStroke(1.2.dp, Color(0x40F7D488))
    ) {
        Box(
            modifier = Modifier
                .background(Brush.linearGradient(ObsidianCardGradient))
                .padding(20.dp)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                when (state) {
                    ProBillingState.Loading, is ProBillingState.Active -> {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(22.dp),
                                color = Primary,
                                strokeWidth = 2.dp
                            )
                            Spacer(modifier = Modifier.width(12.dp))
                            Text(
                                text = stringResource(R.string.pro_checking_subscription),
                                color = TextGray
                            )
                        }
                    }
                    is ProBillingState.Available -> {
                        PlanPurchaseButtons(state.plans, onPlanSelected)
                        TextButton(
                            onClick = onRefresh,
                            modifier = Modifier.align(Alignment.CenterHorizontally)
                        ) {
                            Text(stringResource(R.string.pro_subscription_refresh), color = Primary)
                        }
                    }
                    is ProBillingState.PendingPayment -> {
                        Text(
                            text = state.message,
                            color = Color(0xFFFCD34D),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                        PlanPurchaseButtons(state.plans, onPlanSelected)
                        TextButton(
                            onClick = onRefresh,
                            modifier = Modifier.align(Alignment.CenterHorizontally)
                        ) {
                            Text(stringResource(R.string.pro_subscription_refresh), color = Primary)
                        }
                    }
                    is ProBillingState.Error -> {
                        Text(
                            text = state.message,
                            color = Color(0xFFFCA5A5),
                            fontSize = 14.sp
                        )
                        PlanPurchaseButtons(state.plans, onPlanSelected)
                        TextButton(
                            onClick = onRefresh,
                            modifier = Modifier.align(Alignment.CenterHorizontally)
                        ) {
                            Text(stringResource(R.string.pro_subscription_refresh), color = Primary)
                        }
                    }
                }
                Text(
                    text = stringResource(R.string.pro_subscription_security_note),
                    modifier = Modifier.fillMaxWidth(),
                    color = TextGray.copy(alpha = 0.8f),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Active view. It stacks the hero, plan details, AI usage and manage cards in a right-to-left
 * scrolling column, and owns the manage dialog flag and the store fallbacks for plan title and
 * price. remainingDays is produced here and passed down, so the hero card's day count has a single
 * source.
 */
@Composable
private fun ActiveSubscriptionContent(
    status: ProEntitlementStatus,
    navController: NavController,
    modifier: Modifier
) {
    val context = LocalContext.current
    val gateway: BillingGateway = koinInject()
    val display = status.display
    var showManageDialog by remember { mutableStateOf(false) }
    var planTitle by remember { mutableStateOf<String?>(null) }
    var planPrice by remember { mutableStateOf<String?>(null) }

    // Store plan name and price serve as fallbacks when the entitlement carries none.
    LaunchedEffect(display.basePlanId) {
        // This reads the gateway's current value once per basePlanId change and does not subscribe
        // to it. Fallbacks are found only if the state is Available at that moment and a plan's
        // basePlanId matches; otherwise both are set to null.
        val plan = (gateway.state.value as? ProBillingState.Available)
            ?.plans
            ?.firstOrNull { it.basePlanId == display.basePlanId }
        planTitle = plan?.title
        planPrice = plan?.price
    }

    // Days round up: 36 hours left → 1.5 → 2 days, so any partial day counts as a whole one, and
    // past expiry the negative result clamps to 0. Computing this before produceState means the
    // first frame already shows the right count.
    val initialDays = ceil((status.expiresAtMillis - System.currentTimeMillis()) / 86_400_000.0)
        .toInt()
        .coerceAtLeast(0)
    // Recomputed each minute while composed and restarted when the expiry changes; minute steps
    // are enough for a day count, and the hero card ticks seconds on its own.
    val remainingDays by produceState(initialValue = initialDays, status.expiresAtMillis) {
        while (true) {
            value = ceil((status.expiresAtMillis - System.currentTimeMillis()) / 86_400_000.0)
                .toInt()
                .coerceAtLeast(0)
            delay(60_000L)
        }
    }

    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            StatusHeroCard(status = status, remainingDays = remainingDays)
            PlanDetailsCard(
                status = status,
                fallbackPlanName = planTitle,
                fallbackPrice = planPrice
            )
            AiUsageCard()
            ManageButtonsCard(
                onManageClick = {
                    if (status.source == "GOOGLE_PLAY") {
                        runCatching {
                            context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("$PLAY_SUBSCRIPTIONS_URL&sku=${display.basePlanId}")
                                )
                            )
                        }
                    } else {
                        showManageDialog = true
                    }
                },
                onHistoryClick = {
                    navController.navigate(com.welmerel.app.ui.navigation.Screen.BillingHistory.route)
                }
            )
        }
    }

    // The dialog has only an icon, a title and an OK button; both dismissing and confirming just
    // clear the flag.
    if (showManageDialog) {
        AlertDialog(
            onDismissRequest = { showManageDialog = false },
            confirmButton = {
                TextButton(onClick = { showManageDialog = false }) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            icon = { Icon(Icons.Filled.Info, contentDescription = null) },
            title = { Text(stringResource(R.string.my_subscription_manage)) }
        )
    }
}

/**
 * The plan name falls back in order: the entitlement's non-blank planTitle, a fixed label for
 * known base plan ids, the store title from the caller, then the unknown-plan resource. The price
 * follows the same pattern: formatted micros when the display reports a price, then the non-blank
 * priceLabel, the store price, and finally the not-available resource.
 */
@Composable
internal fun PlanDetailsCard(
    status: ProEntitlementStatus,
    fallbackPlanName: String?,
    fallbackPrice: String?
) {
    val display = status.display
    // Each pair of ids maps to one fixed label; an unlisted id yields null and moves on to the
    // next fallback.
    val productName = when (display.basePlanId) {
        "welmerel_pro_year", "pro_annual" ->
            "\u0627\u0634\u062a\u0631\u0627\u0643 \u0633\u0646\u0648\u064a"
        "pro_quarterly", "welmerel_pro_quarter" ->
            "\u0627\u0634\u062a\u0631\u0627\u0643 \u0631\u0628\u0639 \u0633\u0646\u0648\u064a"
        "welmerel_pro_month", "pro_monthly" ->
            "\u0627\u0634\u062a\u0631\u0627\u0643 \u0634\u0647\u0631\u064a"
        "welmerel_pro_semi_annual", "pro_semiannual" ->
            "\u0627\u0634\u062a\u0631\u0627\u0643 \u0646\u0635\u0641 \u0633\u0646\u0648\u064a"
        else -> null
    }
    val planName = display.planTitle.takeUnless { it.isBlank() }
        ?: productName
        ?: fallbackPlanName
        ?: stringResource(R.string.my_subscription_plan_unknown)

    // Prices in micros are shown with the Arabic currency symbol when the store supplied them.
    val priceText = display.takeIf { it.hasPrice }?.let { priced ->
        val micros = priced.priceAmountMicros
        val currencyCode = priced.priceCurrencyCode
        if (micros > 0L && currencyCode.isNotEmpty()) {
            // Currency.getInstance throws for an unrecognised code; runCatching turns that into
            // null, and the raw currency code is shown in place of a symbol.
            val symbol = runCatching { Currency.getInstance(currencyCode).getSymbol(Locale("ar")) }
                .getOrNull() ?: currencyCode
            // Whole amounts drop their decimals: 12,000,000,000 micros → "12,000", while 4,990,000
            // micros → "4.99". Grouping commas and the decimal point follow Locale.US.
            val pattern = if (micros % 1_000_000L == 0L) "%,.0f" else "%,.2f"
            String.format(Locale.US, pattern, micros / 1E6) + " " + symbol
        } else {
            ""
        }
    } ?: display.priceLabel.takeUnless { it.isBlank() }
        ?: fallbackPrice
        ?: stringResource(R.string.my_subscription_not_available)

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(
                elevation = 12.dp,
                shape = RoundedCornerShape(24.dp),
                ambientColor = Color(0x33000000),
                spotColor = Color(0x40F5A70B)
            ),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
        border = BorderStroke(1.2.dp, Color(0x40F7D488))
    ) {
        Box(
            modifier = Modifier
                .background(Brush.linearGradient(ObsidianCardGradient))
                .padding(20.dp)
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(
                        modifier = Modifier
                            .size(52.dp)
                            .background(Primary.copy(alpha = 0.15f), RoundedCornerShape(16.dp))
                            .border(1.dp, Color(0x33F7D488), RoundedCornerShape(16.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            Icons.Filled.Star,
                            contentDescription = null,
                            tint = Primary,
                            modifier = Modifier.size(26.dp)
                        )
                    }
                    Spacer(modifier = Modifier.width(14.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = stringResource(R.string.my_subscription_plan_label),
                            color = TextGray,
                            fontSize = 12.sp
                        )
                        Text(
                            text = planName,
                            color = Color(0xFFFFF5D9),
                            fontSize = 19.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    Surface(
                        shape = RoundedCornerShape(8.dp),
                        color = Primary
                    ) {
                        Text(
                            text = "PRO",
                            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                            color = Color.Black,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
                HorizontalDivider(thickness = 0.5.dp, color = Color.White.copy(alpha = 0.08f))
                DetailRow(
                    icon = Icons.Filled.Payments,
                    label = stringResource(R.string.my_subscription_price_label),
                    value = priceText,
                    valueColor = Color(0xFFF7D488)
                )
                // The age is empty only for a non-positive start time. In that case the value is
                // formatDate's dash placeholder and no second line is drawn; otherwise the value
                // is the "since" phrase and the exact date goes underneath.
                val age = formatSubscriptionAge(display.startedAtMillis)
                DetailRow(
                    icon = Icons.Filled.CalendarMonth,
                    label = stringResource(R.string.my_subscription_start_label),
                    value = if (age.isEmpty()) {
                        formatDate(display.startedAtMillis)
                    } else {
                        stringResource(R.string.my_subscription_since, age)
                    },
                    valueColor = Color(0xFFF7D488),
                    subValue = age.takeIf { it.isNotEmpty() }?.let { formatDate(display.startedAtMillis) }
                )
                DetailRow(
                    icon = Icons.Filled.Event,
                    label = stringResource(R.string.my_subscription_expiry_label),
                    value = formatDate(status.expiresAtMillis),
                    valueColor = TextLight
                )
                HorizontalDivider(thickness = 0.5.dp, color = Color.White.copy(alpha = 0.08f))
                // Known source values get fixed labels; any other source shows the not-available
                // resource.
                DetailRow(
                    icon = Icons.Filled.CreditCard,
                    label = stringResource(R.string.my_subscription_payment_method_label),
                    value = when (status.source) {
                        "MANUAL_GRANT", "ADMIN_GRANT" -> "\u0645\u0646 Vocaly"
                        "HUAWEI_IAP" -> "\u0647\u0648\u0627\u0648\u064a (AppGallery)"
                        "ZAIN_CASH" -> "\u0632\u064a\u0646 \u0643\u0627\u0634"
                        "GOOGLE_PLAY" -> "Google Play"
                        else -> stringResource(R.string.my_subscription_not_available)
                    },
                    valueColor = Color(0xFFF7D488)
                )
                AutoRenewRow(status)
            }
        }
    }
}

/**
 * When autoRenewing is set, the row is green with a spinning renew icon and the renewal date.
 * Otherwise it takes the locked color, a still icon and a source-specific explanation, with
 * unknown sources getting the generic text. The trailing badge repeats the state as a check or a
 * cross.
 */
@Composable
internal fun AutoRenewRow(status: ProEntitlementStatus) {
    val autoRenewing = status.autoRenewing
    val accent = if (autoRenewing) Color(0xFF4ADE80) else LockedColor
    // One full turn every 2.4 s; the transition runs in both states, but the angle is applied only
    // while renewing.
    val rotation = rememberInfiniteTransition(label = "renew_spin").animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(tween(2400, easing = LinearEasing)),
        label = "angle"
    )
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(38.dp)
                .background(accent.copy(alpha = 0.12f), RoundedCornerShape(11.dp))
                .border(0.8.dp, accent.copy(alpha = 0.25f), RoundedCornerShape(11.dp)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                Icons.Filled.Autorenew,
                contentDescription = null,
                modifier = Modifier
                    .size(19.dp)
                    .graphicsLayer(rotationZ = if (autoRenewing) rotation.value else 0f),
                tint = accent
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(R.string.my_subscription_autorenew_label),
                color = TextGray,
                fontSize = 14.sp
            )
            val subtitle = if (autoRenewing) {
                // The renewal date shown is the subscription's expiry date.
                stringResource(R.string.my_subscription_renews_on, formatDate(status.expiresAtMillis))
            } else {
                when (status.source) {
                    "GOOGLE_PLAY" -> stringResource(R.string.my_subscription_autorenew_off_google)
                    "ZAIN_CASH" -> stringResource(R.string.my_subscription_autorenew_off_zaincash)
                    "HUAWEI_IAP" -> stringResource(R.string.my_subscription_autorenew_off_huawei)
                    else -> stringResource(R.string.my_subscription_autorenew_off_generic)
                }
            }
            Text(
                text = subtitle,
                color = accent,
                fontSize = 12.sp
            )
        }
        Surface(
            shape = RoundedCornerShape(8.dp),
            color = (if (autoRenewing) Color(0xFF22C55E) else LockedColor).copy(alpha = 0.15f),
            border = BorderStroke(0.8.dp, accent.copy(alpha = 0.35f))
        ) {
            Icon(
                if (autoRenewing) Icons.Filled.Check else Icons.Filled.Close,
                contentDescription = null,
                modifier = Modifier
                    .padding(4.dp)
                    .size(14.dp),
                tint = accent
            )
        }
    }
}

/**
 * Draws nothing until a summary exists: the state holder goes once to loadAiUsage, and the early
 * return skips the card while it is null. Progress is the usage percentage clamped to 0–100 and
 * scaled to 0–1. At 0.9 or more the bar is red, at 0.7 or more gold, and below that green; for
 * example, 75 → 0.75 → gold.
 */
@Composable
internal fun AiUsageCard() {
    val summary = remember { mutableStateOf<AiUsageSummary?>(null) }
    LaunchedEffect(Unit) {
        loadAiUsage(summary)
    }
    val usage = summary.value ?: return
    val progress = (usage.usagePercentage.coerceIn(0.0, 100.0) / 100.0).toFloat()
    val barColor = if (progress >= 0.9f) {
        Color(0xFFF87171)
    } else if (progress >= 0.7f) {
        Color(0xFFF7D488)
    } else {
        Color(0xFF4ADE80)
    }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(
                elevation = 12.dp,
                shape = RoundedCornerShape(24.dp),
                ambientColor = Color(0x33000000),
                spotColor = Color(0x40F5A70B)
            ),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
        border = BorderStroke(1.2.dp, Color(0x40F7D488))
    ) {
        // The Card's ColumnScope is passed along with the precomputed color and progress.
        AiUsageDetails(usage, barColor, progress, this)
    }
}

/** The body of the AI usage card (scope: the card's column): header, percentage, bar, quotas and what remains. */
@Composable
@JvmName("AiUsageDetails")
internal fun AiUsageDetails(usage: AiUsageSummary, barColor: Color, progress: Float, scope: ColumnScope) {
    Box(
        modifier = Modifier
            .background(Brush.linearGradient(ObsidianCardGradient))
            .padding(20.dp)
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier
                        .size(52.dp)
                        .background(Primary.copy(alpha = 0.15f), RoundedCornerShape(16.dp))
                        .border(1.dp, Color(0x33F7D488), RoundedCornerShape(16.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        Icons.Filled.AutoAwesome,
                        contentDescription = null,
                        tint = Primary,
                        modifier = Modifier.size(26.dp)
                    )
                }
                Spacer(modifier = Modifier.width(14.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = "\u0627\u0633\u062a\u0647\u0644\u0627\u0643 \u0627\u0644\u0630\u0643\u0627\u0621 \u0627\u0644\u0627\u0635\u0637\u0646\u0627\u0639\u064a",
                        color = Color(0xFFFFF5D9),
                        fontSize = 19.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // The period line joins the two formatted instants with a fixed arrow glyph;
                    // an instant that fails to parse prints as empty.
                    Text(
                        text = "\u062f\u0648\u0631\u0629: " + formatIsoSubscriptionDate(usage.periodStartIso) +
                            " \u2190 " + formatIsoSubscriptionDate(usage.periodEndIso),
                        color = TextGray,
                        fontSize = 12.sp
                    )
                }
            }

            Row(verticalAlignment = Alignment.Bottom) {
                // The percentage is truncated, not clamped: 99.9 shows "99%", and a value above
                // 100 prints as it is while the bar stays full.
                Text(
                    text = "${usage.usagePercentage.toInt()}%",
                    color = barColor,
                    fontSize = 30.sp,
                    fontWeight = FontWeight.ExtraBold
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = "${formatCount(usage.totalUsed)} / ${formatCount(usage.totalLimit)} token",
                    modifier = Modifier.padding(bottom = 5.dp),
                    color = TextGray,
                    fontSize = 13.sp
                )
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .background(Color.White.copy(alpha = 0.08f), RoundedCornerShape(99.dp))
            ) {
                // The inner bar's width is the clamped fraction of the track, so at 0 it draws
                // nothing and at 1 it fills the track.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(progress)
                        .height(8.dp)
                        .background(barColor, RoundedCornerShape(99.dp))
                )
            }

            HorizontalDivider(thickness = 0.5.dp, color = Color.White.copy(alpha = 0.08f))
            // These labels also steer UsageQuotaRowItem, which shows the down arrow only for the
            // exact text "Input".
            UsageQuotaRowItem(label = "Input", used = usage.inputUsed, limit = usage.inputLimit)
            UsageQuotaRowItem(label = "Output", used = usage.outputUsed, limit = usage.outputLimit)
            HorizontalDivider(thickness = 0.5.dp, color = Color.White.copy(alpha = 0.08f))

            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    Icons.Filled.DataUsage,
                    contentDescription = null,
                    tint = Color(0xFF4ADE80),
                    modifier = Modifier.size(18.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "\u0627\u0644\u0645\u062a\u0628\u0642\u064a: " + formatCount(usage.totalRemaining) + " token",
                    modifier = Modifier.weight(1f),
                    color = Color(0xFF4ADE80),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * A radar-like pulse: in each 1.8 s cycle a ring grows from 0 to the full radius while its alpha
 * falls from 0.5 to 0, drawn over a fixed core dot at 45% of the radius. The animated value is
 * read inside the Canvas draw block, so each frame redraws without recomposing.
 */
@Composable
@JvmName("LiveDot")
internal fun LiveDot(color: Color) {
    val wave = rememberInfiniteTransition(label = "sub_live_dot").animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(1800, easing = LinearEasing), RepeatMode.Restart),
        label = "radar_wave"
    )
    Canvas(modifier = Modifier.size(14.dp)) {
        val radius = size.minDimension / 2f
        drawCircle(color = color.copy(alpha = 0.5f * (1f - wave.value)), radius = radius * wave.value)
        drawCircle(color = color, radius = radius * 0.45f)
    }
}

/**
 * Same tile, label and value layout as DetailRow, but the tile holds an arrow glyph, down for
 * exactly "Input" and up for any other label; the value is used / limit with grouping commas.
 */
@Composable
private fun UsageQuotaRowItem(label: String, used: Long, limit: Long) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(38.dp)
                .background(Primary.copy(alpha = 0.12f), RoundedCornerShape(11.dp))
                .border(0.8.dp, Color(0x26F7D488), RoundedCornerShape(11.dp)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = if (label == "Input") "\u2193" else "\u2191",
                color = Primary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = TextGray,
            fontSize = 14.sp
        )
        Text(
            "${formatCount(used)} / ${formatCount(limit)}",
            color = Color(0xFFF7D488),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Two stacked 50 dp buttons, a filled manage button and an outlined history button; all of their
 * behavior comes from the caller's lambdas.
 */
@Composable
internal fun ManageButtonsCard(
    onManageClick: () -> Unit,
    onHistoryClick: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(
                elevation = 12.dp,
                shape = RoundedCornerShape(24.dp),
                ambientColor = Color(0x33000000),
                spotColor = Color(0x40F5A70B)
            ),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
        border = BorderStroke(1.2.dp, Color(0x40F7D488))
    ) {
        Box(
            modifier = Modifier
                .background(Brush.linearGradient(ObsidianCardGradient))
                .padding(20.dp)
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Button(
                    onClick = onManageClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    shape = RoundedCornerShape(14.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Primary)
                ) { Text(stringResource(R.string.my_subscription_manage)) }

                OutlinedButton(
                    onClick = onHistoryClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    shape = RoundedCornerShape(14.dp),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = Color(0xFFF7D488)),
                    border = BorderStroke(1.dp, Color(0x66F7D488))
                ) { Text(stringResource(R.string.my_subscription_history)) }
            }
        }
    }
}

/**
 * Parses an ISO-8601 instant and prints year/month/day in the device's time zone with ASCII
 * digits; any parse failure returns "". Each field converts the same instant with the same zone,
 * so the three parts always agree.
 */
private fun formatIsoSubscriptionDate(iso: String): String {
    return runCatching {
        val instant = Instant.parse(iso)
        String.format(
            Locale.US,
            "%04d/%02d/%02d",
            instant.atZone(ZoneId.systemDefault()).year,
            instant.atZone(ZoneId.systemDefault()).monthValue,
            instant.atZone(ZoneId.systemDefault()).dayOfMonth
        )
    }.getOrDefault("")
}

/**
 * Non-positive millis give a dash placeholder, so callers can pass an unset time without a check.
 * Otherwise the date is yyyy/MM/dd in the formatter's default time zone with an Arabic locale, and
 * a new formatter is built on every call.
 */
internal fun formatDate(millis: Long): String {
    if (millis <= 0L) return "\u2014"
    return SimpleDateFormat("yyyy/MM/dd", Locale("ar")).format(Date(millis))
}

/**
 * US-style thousands grouping, so 1234567 → "1,234,567"; negative values keep their minus sign.
 */
private fun formatCount(value: Long): String {
    return String.format(Locale.US, "%,d", value)
}
