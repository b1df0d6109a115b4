/*
 * Builds the subscription screen: a hero card that switches between a join pitch and a member
 * card, a one-time activation celebration, reusable feature and quick-tile cards, plan headlines
 * with trial lengths, and the subscribe or renewal sheet. ProScreen picks what to display from the
 * cached entitlement status. It separately watches the live billing gateway state to detect a move
 * from an unpaid state to Active, which shows ProActivationCelebration for
 * ACTIVATION_CELEBRATION_VISIBLE_MS and then asks for a review. That detection compares flags
 * during composition, while previousBillingState is only written in a SideEffect after each
 * committed composition. parseTrialPeriod turns a trial period string into the plural resource and
 * count that ProPlanSummary shows.
 */
package com.welmerel.app.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welmerel.app.R
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.app.ui.components.MixedScriptText
import com.welmerel.app.ui.theme.ArabicFontFamily
import com.welmerel.app.ui.theme.BackgroundDark
import com.welmerel.app.ui.theme.CardBackground
import com.welmerel.app.ui.theme.Gold
import com.welmerel.app.utils.PageTracker
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.billing.BillingGateway
import com.welmerel.shared.billing.ProBillingState
import com.welmerel.shared.billing.ProPlan
import com.welmerel.shared.billing.defaultProPlans
import com.welmerel.shared.review.ReviewPrompter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import java.util.Locale
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

/** How long the celebration plays after activation before we quietly ask for a review. */
const val ACTIVATION_CELEBRATION_VISIBLE_MS = 5200L

/**
 * Background of the hero card when the state is not Active.
 */
private val HeroGoldGradient = listOf(Gold, Color(0xFFFB923C), Color(0xFFC2410C))

/**
 * Background of the hero card once the state is Active.
 */
private val HeroMemberGradient = listOf(Color(0xFF0A0F1C), Color(0xFF18243F), Color(0xFF0A0F1C))

/**
 * The stops are symmetric, so both ends of the gradient match. The brush is shared by the member
 * hero border and the celebration card border.
 */
private val MemberBezelBrush: Brush =
    Brush.linearGradient(
        listOf(
            Color(0xFFFFE9B0),
            Color(0xFF9A6A10),
            Color(0xFFF5A70B),
            Color(0xFF9A6A10),
            Color(0xFFFFE9B0),
        ),
    )

/**
 * Each confetti piece picks one of these at random and stores its packed colour value as a Long.
 */
private val CelebrationConfettiPalette =
    listOf(Color(0xFFF7D488), Gold, Color(0xFFFFE9B0), Color(0xFFFB923C), Color(0xFFD97706))

/** Label followed by a left arrow that nudges back and forth. */
@Composable
@JvmName("ProCtaButton")
internal fun ProCtaButton(
    labelRes: Int,
    color: Color = Color.White,
) {
    // With RepeatMode.Reverse, nudge runs 0 to 1 and back over 1200 ms each way, so the arrow
    // eases back instead of snapping home.
    val transition = rememberInfiniteTransition(label = "cta_nudge")
    val nudge by transition.animateFloat(
        0f,
        1f,
        infiniteRepeatable(tween(1200, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        label = "nudge",
    )

    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            stringResource(labelRes),
            color = color,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.width(4.dp))
        // translationX is -nudge × 4dp, so the arrow drifts up to 4dp to the left, the way it
        // points, and returns.
        Icon(
            Icons.Filled.KeyboardArrowLeft,
            contentDescription = null,
            modifier = Modifier.size(20.dp).graphicsLayer { translationX = -nudge * 4.dp.toPx() },
            tint = color,
        )
    }
}

/** Small pulsing "live" dot with an expanding radar ring. */
@Composable
private fun MemberLiveDot(color: Color) {
    // wave restarts at 0 every 1800 ms with linear easing, so the ring expands at a steady speed
    // and then jumps back to the centre.
    val transition = rememberInfiniteTransition(label = "member_live_dot")
    val wave by transition.animateFloat(
        0f,
        1f,
        infiniteRepeatable(tween(1800, easing = LinearEasing), RepeatMode.Restart),
        label = "radar_wave",
    )
    // The ring grows from 0.35r to r while its alpha falls from 0.6 to 0. At wave = 0.5 it is
    // 0.675r wide at alpha 0.3. The solid core is drawn second so it sits on top of the ring.
    Canvas(Modifier.size(14.dp)) {
        val r = size.minDimension / 2f
        drawCircle(color.copy(alpha = (1f - wave) * 0.6f), radius = r * (0.35f + 0.65f * wave))
        drawCircle(color, radius = r * 0.35f)
    }
}

/** Crown pop, flash, confetti burst and the shimmering welcome text shown right after activation. */
@Composable
internal fun ProActivationCelebration(modifier: Modifier = Modifier) {
    // These one-shot animations start from their initial values and are driven once by the
    // LaunchedEffect below. The crown starts small and tilted -16°.
    val crownScale = remember { Animatable(0.2f) }
    val crownTilt = remember { Animatable(-16f) }
    val flash = remember { Animatable(0f) }
    val burst = remember { Animatable(0f) }
    val textReveal = remember { Animatable(0f) }
    val subReveal = remember { Animatable(0f) }

    // crownPulse keeps breathing after the pop and is multiplied into the crown's scale, so the
    // pop and the pulse combine.
    val transition = rememberInfiniteTransition(label = "pro_celebration_live")
    val crownPulse by transition.animateFloat(
        1f,
        1.06f,
        infiniteRepeatable(tween(1300, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        label = "crownPulse",
    )
    val goldShimmer by transition.animateFloat(
        0f,
        1f,
        infiniteRepeatable(tween(2400, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        label = "goldShimmer",
    )

    // remember keeps the 20 random pieces stable across recompositions, so confetti does not
    // reshuffle on every frame. The random values fall in these ranges: 0.35 to 1.05, 0.45 to 1.0,
    // 3.5 to 6.5, a spin of ±240° to ±600° alternating by index, and a delay fraction up to 0.22.
    // Every third piece (i % 3 == 2) gets false for the shape flag.
    val confetti = remember {
        List(20) { i ->
            // Fan the pieces upward between -155° and -25°.
            val angleDeg = Random.nextFloat() * 130f - 155f
            // The colour's packed ULong bits are stored as a Long and turned back with toULong()
            // at draw time. This round trip keeps the same bits.
            CelebrationConfetti(
                (angleDeg * PI / 180.0).toFloat(),
                Random.nextFloat() * 0.7f + 0.35f,
                Random.nextFloat() * 0.55f + 0.45f,
                Random.nextFloat() * 3f + 3.5f,
                if (i % 2 == 0) Random.nextFloat() * 360f + 240f else -(Random.nextFloat() * 360f + 240f),
                Random.nextFloat() * 0.22f,
                i % 3 != 2,
                CelebrationConfettiPalette[Random.nextInt(CelebrationConfettiPalette.size)].value.toLong(),
            )
        }
    }

    // Keyed on Unit, so the sequence runs once each time the celebration enters composition. Each
    // animation gets its own child coroutine, so they run at the same time rather than one after
    // another.
    LaunchedEffect(Unit) {
        // A damping ratio of 0.5 overshoots past 1 before settling, which gives the crown its pop.
        launch { crownScale.animateTo(1f, spring(dampingRatio = 0.5f, stiffness = 1500f)) }
        launch {
            // Wobble of 12°, -8° and 5° that settles to 0 at 1040 ms and holds until the 1200 ms
            // end.
            crownTilt.animateTo(
                0f,
                keyframes {
                    durationMillis = 1200
                    12f at 260
                    -8f at 520
                    5f at 780
                    0f at 1040
                },
            )
        }
        // The second tween argument is the start delay. The flash begins at 80 ms, the heading at
        // 350 ms (done by 1050 ms) and the subline at 700 ms (done by 1300 ms). The confetti burst
        // runs linearly for 2600 ms from the start.
        launch { flash.animateTo(1f, tween(950, 80, FastOutSlowInEasing)) }
        launch { burst.animateTo(1f, tween(2600, easing = LinearEasing)) }
        launch { textReveal.animateTo(1f, tween(700, 350, FastOutSlowInEasing)) }
        launch { subReveal.animateTo(1f, tween(600, 700, FastOutSlowInEasing)) }
    }

    // The shadow is applied before clip so that it is not clipped away. The same 22dp shape is
    // reused for shadow, clip and border so they line up.
    Column(
        modifier
            .fillMaxWidth()
            .shadow(
                20.dp,
                RoundedCornerShape(22.dp),
                ambientColor = Color(0x33000000),
                spotColor = Color(0x66F5A70B),
            ).clip(RoundedCornerShape(22.dp))
            .background(
                Brush.verticalGradient(
                    listOf(Color(0xFF0C1322), Color(0xFF18243F), Color(0xFF0B1120)),
                ),
            ).border(1.3.dp, MemberBezelBrush, RoundedCornerShape(22.dp))
            .padding(start = 12.dp, top = 10.dp, end = 12.dp, bottom = 18.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            Modifier.fillMaxWidth().height(112.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Both the scale and the rotation are read inside graphicsLayer, so the animation
            // updates the layer without recomposing the icon.
            Icon(
                hu.g_2.K().real,
                contentDescription = null,
                modifier =
                    Modifier.size(56.dp).graphicsLayer {
                        scaleX = crownScale.value * crownPulse
                        scaleY = crownScale.value * crownPulse
                        rotationZ = crownTilt.value
                    },
                tint = Color(0xFFFCD34D),
            )
            // This Canvas is declared after the icon, so the flash and confetti draw over the
            // crown. flash and burst are read in the draw phase, so each frame only redraws.
            Canvas(Modifier.matchParentSize()) {
                val center = Offset(size.width / 2f, size.height / 2f)
                // The flash ring grows to 0.6 × the box's smaller side while its alpha drops from
                // 0.45 to 0. At flash = 1 it is fully transparent.
                drawCircle(
                    Gold.copy(alpha = (1f - flash.value) * 0.45f),
                    radius = size.minDimension * 0.6f * flash.value,
                    center = center,
                )
                // Each piece gets its own local time t, which starts after its delay and still
                // reaches 1 when burst does. For example, a delay of 0.2 with burst at 0.6 gives t
                // = 0.4 / 0.8 = 0.5. Before its delay t clamps to 0 and the piece is skipped.
                confetti.forEach { piece ->
                    val t = ((burst.value - piece.delayFraction) / (1f - piece.delayFraction)).coerceIn(0f, 1f)
                    if (t <= 0f) return@forEach
                    // The piece travels in a straight line along its angle. Adding t² × 0.3 ×
                    // height × gravity pulls it down more and more late in its flight, so it arcs.
                    // A negative angle makes sin negative, which moves the piece up the screen.
                    val reach = size.minDimension * piece.speed * t
                    val pos =
                        Offset(
                            center.x + cos(piece.angleRad) * reach,
                            center.y + sin(piece.angleRad) * reach + t * t * size.height * 0.3f * piece.gravity,
                        )
                    // Rectangles are s wide and s/2 tall, centred on pos. Each shape spins about
                    // its own position by spinDeg × t and fades out as alpha 1 − t.
                    val s = piece.sizeDp.dp.toPx()
                    rotate(piece.spinDeg * t, pos) {
                        if (piece.isRect) {
                            drawRect(
                                Color(piece.color.toULong()).copy(alpha = 1f - t),
                                topLeft = Offset(pos.x - s / 2f, pos.y - s / 4f),
                                size = Size(s, s / 2f),
                            )
                        } else {
                            drawCircle(Color(piece.color.toULong()).copy(alpha = 1f - t), radius = s / 2f, center = pos)
                        }
                    }
                }
            }
        }

        // A bright band sweeps across the gold heading.
        val shimmer = goldShimmer * 0.72f + 0.14f
        // shimmer runs from 0.14 to 0.86. The bright stop sits at shimmer with gold stops 0.14
        // either side. The clamps keep those inner stops strictly inside the 0 and 1 end stops.
        // For example, at shimmer 0.14 the left stop would be 0, and it becomes 0.01.
        MixedScriptText(
            stringResource(R.string.pro_activation_welcome),
            Modifier.graphicsLayer {
                // The heading fades in while sliding up from 12dp below its final place.
                alpha = textReveal.value
                translationY = (1f - textReveal.value) * 12.dp.toPx()
            },
            TextStyle(
                brush =
                    Brush.horizontalGradient(
                        0f to Color(0xFFB45309),
                        (shimmer - 0.14f).coerceIn(0.01f, 0.85f) to Gold,
                        shimmer to Color(0xFFFFF6D9),
                        (shimmer + 0.14f).coerceIn(0.15f, 0.99f) to Gold,
                        1f to Color(0xFFB45309),
                    ),
                fontSize = 19.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = ArabicFontFamily,
            ),
        )
        // The subline only fades in, and starts later than the heading because of its longer
        // delay.
        Text(
            stringResource(R.string.pro_activation_welcome_sub),
            modifier = Modifier.graphicsLayer { alpha = subReveal.value },
            color = Color.White.copy(alpha = 0.75f),
            fontSize = 13.sp,
        )
    }
}

/**
 * A card with a rounded icon tile, a title and description that take the remaining width, and a
 * live dot at the end only when highlighted. The whole card is clickable through onClick.
 */
@Composable
@JvmName("ProFeatureCard")
internal fun ProFeatureCard(
    icon: ImageVector,
    title: String,
    description: String,
    highlighted: Boolean = false,
    accent: Color,
    iconBackground: Color,
    onClick: () -> Unit,
) {
    // The border uses the same 20dp radius as the card shape so the outline follows the corners.
    Card(
        onClick = onClick,
        modifier =
            Modifier
                .fillMaxWidth()
                .border(0.5.dp, Color.White.copy(alpha = 0.05f), RoundedCornerShape(20.dp)),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = CardBackground),
    ) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(
                Modifier.size(44.dp).clip(RoundedCornerShape(14.dp)).background(iconBackground),
                contentAlignment = Alignment.Center,
            ) {
                Icon(icon, contentDescription = null, tint = accent, modifier = Modifier.size(22.dp))
            }
            Spacer(Modifier.width(14.dp))
            // weight(1f) lets the text take all free width and pushes the optional dot to the
            // row's end.
            Column(Modifier.weight(1f)) {
                Text(title, color = Color.White, fontWeight = FontWeight.Bold, fontSize = 15.sp)
                Spacer(Modifier.height(2.dp))
                Text(description, color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp)
            }
            if (highlighted) {
                Spacer(Modifier.width(8.dp))
                MemberLiveDot(color = accent)
            }
        }
    }
}

/**
 * A fixed 105dp-tall clickable tile with an icon above a label. Its width comes entirely from the
 * modifier the caller passes in.
 */
@Composable
internal fun ProQuickTile(
    modifier: Modifier,
    icon: ImageVector,
    label: String,
    tint: Color,
    onClick: () -> Unit,
) {
    Surface(
        onClick = onClick,
        modifier = modifier.height(105.dp),
        shape = RoundedCornerShape(18.dp),
        color = Color(0xFFF5A70B).copy(alpha = 0.08f),
        border = BorderStroke(1.dp, Color(0xFFF5A70B).copy(alpha = 0.15f)),
    ) {
        Column(
            Modifier.fillMaxSize().padding(12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(icon, contentDescription = null, tint = tint, modifier = Modifier.size(26.dp))
            Spacer(Modifier.height(8.dp))
            Text(label, color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}

/** Renders a plan's headline. When a free trial is offered it leads with the trial
 *  length; otherwise it falls back to the plain "title — price" line. */
@Composable
internal fun ProPlanSummary(plan: ProPlan) {
    // trial is null when there is no freeTrialPeriod or parseTrialPeriod rejects it. Either case
    // falls back to the one-line title and price.
    val trial = plan.freeTrialPeriod?.let { parseTrialPeriod(it) }
    if (trial == null) {
        Text(
            plan.title + " — " + plan.price,
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
        )
        return
    }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The count is passed twice: first to choose the plural form, then as the format argument.
        // For example, P1W becomes (days, 7), which picks the plural form for 7 and formats it
        // with 7.
        Text(
            stringResource(
                R.string.pro_plan_trial_cta,
                pluralStringResource(trial.first, trial.second, trial.second),
            ),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
        // The second line gives the price and plan title that apply after the trial.
        Text(
            stringResource(R.string.pro_plan_trial_then_price, plan.price, plan.title),
            color = Color.White.copy(alpha = 0.85f),
            fontSize = 13.sp,
        )
    }
}

@Composable
fun ProScreen(
    navController: NavController,
    mainViewModel: MainViewModel,
) {
    // Keyed on Unit, so the page is tracked once per entry into composition.
    LaunchedEffect(Unit) { PageTracker.trackPage("pro") }

    val context = LocalContext.current
    val gateway: BillingGateway = koinInject()
    val reviewPrompter: ReviewPrompter = koinInject()
    // billingState is the gateway's live state. It drives only the celebration logic and the
    // sheet, while the hero card uses the cached entitlement status.
    val billingState by gateway.state.collectAsState()
    val entitlementRepository = remember { ProEntitlementRepository.getInstance() }
    val cachedStatus by entitlementRepository.statusFlow.collectAsState()
    val scope = rememberCoroutineScope()
    var busy by remember { mutableStateOf(false) }

    val cached = cachedStatus
    // With no cached status yet the state is Loading. An entitled status gives Active. Anything
    // else offers defaultProPlans().
    val state: ProBillingState =
        when {
            cached == null -> ProBillingState.Loading
            entitlementRepository.isEntitledNow(cached.status) -> ProBillingState.Active(cached.status)
            else -> ProBillingState.Available(defaultProPlans())
        }

    // The refresh runs once, and runCatching swallows any failure so the screen keeps showing
    // whatever status is cached.
    LaunchedEffect(Unit) {
        runCatching { entitlementRepository.refreshMyStatus() }
    }

    var showSubscribeSheet by remember { mutableStateOf(false) }
    var showRenewalSheet by remember { mutableStateOf(false) }
    var showFeatures by remember { mutableStateOf(false) }
    // Celebration tracking: previousBillingState is the live state from the last committed
    // composition. sawUnpaid records that an unpaid state was seen. lapsedStampMs is the expiry
    // that was current when unpaid was first seen.
    var previousBillingState by remember { mutableStateOf<ProBillingState?>(null) }
    var sawUnpaid by remember { mutableStateOf(false) }
    var lapsedStampMs by remember { mutableStateOf<Long?>(null) }
    var celebrateActivation by remember { mutableStateOf(false) }

    // Celebrate once the live billing state turns active after having been unpaid.
    val live = billingState
    // A renewal is Active with an expiry later than the recorded stamp. For example, a stamp of
    // 1000 and a new expiresAtMillis of 2000 counts as renewed. A fresh purchase needs no stamp, a
    // previous non-Active live state, and an earlier unpaid observation.
    if (live is ProBillingState.Active) {
        val stamp = lapsedStampMs
        val renewed = stamp != null && live.status.expiresAtMillis > stamp
        val freshPurchase =
            stamp == null &&
                previousBillingState != null &&
                previousBillingState !is ProBillingState.Active &&
                sawUnpaid
        if (renewed || freshPurchase) {
            // Writing state during composition triggers another pass. Clearing sawUnpaid and the
            // stamp makes both conditions false on that pass, so one transition celebrates only
            // once.
            celebrateActivation = true
            showSubscribeSheet = false
            showRenewalSheet = false
            sawUnpaid = false
            lapsedStampMs = null
        }
    } else if (live is ProBillingState.Available || live is ProBillingState.PendingPayment) {
        // The stamp is taken only on the first unpaid observation. Later unpaid compositions keep
        // it. It is set only if the cached status is still entitled at that moment, otherwise it
        // is null.
        if (!sawUnpaid) {
            val status = cachedStatus?.status
            lapsedStampMs =
                if (status != null && entitlementRepository.isEntitledNow(status)) status.expiresAtMillis else null
        }
        sawUnpaid = true
    }

    // SideEffect runs after the composition commits. So while the next composition runs,
    // previousBillingState still holds the prior live state.
    SideEffect { previousBillingState = billingState }

    LaunchedEffect(Unit) {
        // The pending flag is cleared before the renewal sheet is opened.
        if (ProRenewalRequest.getPending()) {
            ProRenewalRequest.setPending(false)
            showRenewalSheet = true
        }
    }

    // Keyed on the flag: setting it true starts the countdown, then hides the celebration. The
    // review is requested only when an activity is found for the context.
    LaunchedEffect(celebrateActivation) {
        if (!celebrateActivation) return@LaunchedEffect
        delay(ACTIVATION_CELEBRATION_VISIBLE_MS)
        celebrateActivation = false
        com.welmerel.app.utils.ScreenCaptureHelper.findActivity(context)?.let {
            reviewPrompter.requestReview()
        }
    }

    Scaffold(
        topBar = {},
        containerColor = BackgroundDark,
    ) { padding ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The celebration sits above the hero card inside the scrolling column.
            if (celebrateActivation) {
                ProActivationCelebration()
            }
            // The spinning badge appears only while no cached status has arrived.
            HeroCard(
                state = state,
                showLoadingBadge = state is ProBillingState.Loading,
                onJoin = { showSubscribeSheet = true },
                onOpenDetails = { showRenewalSheet = true },
            )
        }
    }

    // && binds tighter than ||. No sheet shows when neither flag is set, or when the user is
    // entitled and the renewal flag is off. An entitled user can still open the renewal sheet.
    if (!showSubscribeSheet && !showRenewalSheet ||
        state is ProBillingState.Active && !showRenewalSheet
    ) {
        // No sheet to show.
    } else {
        // The live billingState is passed here, not the derived state. The purchase lambda
        // launches only when an activity is found for the context.
        ProSubscriptionSheet(
            billingState,
            { gateway.refresh(true, false) },
            { plan -> com.welmerel.app.utils.ScreenCaptureHelper.findActivity(context)?.let { gateway.launchPurchase(it, plan.id) } },
            {
                // Closes both sheets before opening my subscription, so the flags are not left set if this screen
                // is composed again.
                showSubscribeSheet = false
                showRenewalSheet = false
                navController.navigate(com.welmerel.app.ui.navigation.Screen.MySubscription.route)
            },
            {
                // Dismissing clears the unpaid tracking along with both sheet flags, so a later
                // Active live state is not treated as a purchase or renewal unless unpaid is seen
                // again.
                sawUnpaid = false
                showSubscribeSheet = false
                showRenewalSheet = false
                lapsedStampMs = null
            },
            showRenewalSheet,
        )
    }
}

/** The hero card: the join pitch for free users, the member card once the subscription is live or in grace. */
@Composable
internal fun HeroCard(
    state: ProBillingState,
    modifier: Modifier = Modifier,
    showLoadingBadge: Boolean = false,
    onJoin: () -> Unit,
    onOpenDetails: () -> Unit,
) {
    // clock turns the loading badge one full revolution every 3500 ms, restarting without
    // reversing.
    val clock by rememberInfiniteTransition(label = "hero_clock").animateFloat(
        0f,
        1f,
        infiniteRepeatable(tween(3500, easing = LinearEasing), RepeatMode.Restart),
        label = "t",
    )
    val crownScale by rememberInfiniteTransition(label = "hero_crown").animateFloat(
        1f,
        1.08f,
        infiniteRepeatable(tween(1300, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        label = "scale",
    )
    // Only an Active state counts as a member. Grace is detected by comparing status.state with
    // "GRACE", so a null status is never in grace.
    val active = state as? ProBillingState.Active
    val status = active?.status
    val isGrace = status?.state == "GRACE"

    // The shadow colour, background and click target all switch on membership. Members open
    // details, everyone else triggers onJoin.
    Box(
        modifier
            .fillMaxWidth()
            .shadow(
                18.dp,
                RoundedCornerShape(26.dp),
                ambientColor = Color(0x33000000),
                spotColor = Color(if (active != null) 0x59F5A70B else 0x66000000),
            ).clip(RoundedCornerShape(26.dp))
            .background(Brush.linearGradient(if (active != null) HeroMemberGradient else HeroGoldGradient))
            .then(
                if (active != null) {
                    // Only members get the bezel. The plain Modifier leaves the chain unchanged
                    // for everyone else.
                    Modifier.border(1.3.dp, MemberBezelBrush, RoundedCornerShape(26.dp))
                } else {
                    Modifier
                },
            ).clickable(onClick = if (active != null) onOpenDetails else onJoin),
    ) {
        Column(
            Modifier.fillMaxWidth().padding(18.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                "👑",
                fontSize = 42.sp,
                modifier =
                    Modifier.graphicsLayer {
                        scaleX = crownScale
                        scaleY = crownScale
                    },
            )
            Spacer(Modifier.height(14.dp))
            Text(
                stringResource(
                    if (active != null) R.string.pro_member else R.string.pro_go_pro,
                ),
                fontWeight = FontWeight.ExtraBold,
                fontSize = 30.sp,
                letterSpacing = (-0.5).sp,
                color = Color.White,
            )

            Spacer(Modifier.height(8.dp))
            Text(
                stringResource(
                    if (active != null) R.string.pro_hub_hero_sub else R.string.pro_hub_hero_free_sub,
                ),
                color = Color.White.copy(0.85f),
                fontSize = 14.sp,
                lineHeight = 21.sp,
            )

            // Members get the status chip. Everyone else gets the call-to-action button in the
            // same position.
            if (active != null) {
                // Member chip with the live radar dot.
                Surface(
                    modifier = Modifier.padding(top = 10.dp),
                    shape = CircleShape,
                    color = Color.White.copy(alpha = 0.22f),
                    border = BorderStroke(1.dp, Color.White.copy(alpha = 0.45f)),
                ) {
                    Row(
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Grace uses a different dot tint and label from an ordinary active
                        // membership.
                        MemberLiveDot(color = if (isGrace) Color(0xFFFCA5A5) else Color.White)
                        Spacer(Modifier.width(7.dp))
                        Text(
                            if (isGrace) {
                                stringResource(R.string.pro_state_grace)
                            } else {
                                stringResource(R.string.pro_hub_member_chip)
                            },
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            fontSize = 11.sp,
                            letterSpacing = 0.8.sp,
                        )
                    }
                }
            } else {
                Spacer(Modifier.height(14.dp))
                ProCtaButton(R.string.pro_go_pro)
            }
        }

        // The badge is aligned to the top-end corner of the Box and spun by clock in its graphics
        // layer.
        if (showLoadingBadge) {
            Surface(
                modifier =
                    Modifier
                        .align(Alignment.TopEnd)
                        .size(26.dp)
                        .graphicsLayer { rotationZ = clock * 360f },
                shape = CircleShape,
                color = Color.Black.copy(alpha = 0.6f),
                border = BorderStroke(1.dp, Color.White.copy(alpha = 0.25f)),
            ) {
                Box(contentAlignment = Alignment.Center) {
                    Text("👑", fontSize = 11.sp)
                }
            }
        }
    }
}

/** Parses an ISO-8601 trial period such as `P7D`, `P1W`, `P1M` or `P1Y` into a
 *  (pluralResId, quantity) pair; weeks are counted as days. Null when [raw] is
 *  blank or has no positive amount. */
internal fun parseTrialPeriod(raw: String): Pair<Int, Int>? {
    // The string is trimmed and uppercased with Locale.US so device locale rules do not change the
    // letters. Only the final letter picks the unit, and the number is read between P and that
    // letter. For example, "p7d" gives 7 days and "P2W" gives 14 days. "P1Y2M" ends in M, but
    // "1Y2" is not an integer, so it returns null. So does "P0D".
    if (!raw.isBlank()) {
        val s = raw.trim().uppercase(Locale.US)
        if (s.endsWith("D")) {
            val n = s.substringAfter("P").substringBefore("D").toIntOrNull() ?: 0
            if (n > 0) return R.plurals.pro_trial_days to n
        } else if (s.endsWith("W")) {
            val w = s.substringAfter("P").substringBefore("W").toIntOrNull() ?: 0
            if (w > 0) return R.plurals.pro_trial_days to (w * 7)
        } else if (s.endsWith("M")) {
            val n = s.substringAfter("P").substringBefore("M").toIntOrNull() ?: 0
            if (n > 0) return R.plurals.pro_trial_months to n
        } else if (s.endsWith("Y")) {
            val n = s.substringAfter("P").substringBefore("Y").toIntOrNull() ?: 0
            if (n > 0) return R.plurals.pro_trial_years to n
        }
    }
    // Reached for blank input, an unknown suffix, or an amount that is zero, negative or not a
    // number.
    return null
}
