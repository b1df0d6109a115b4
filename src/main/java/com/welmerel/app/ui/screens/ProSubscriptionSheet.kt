/*
 * Draws the Pro subscription bottom sheet and the entry card that opens it, using Jetpack Compose.
 * ProEntryCard merges the persisted entitlement from ProEntitlementRepository with the live
 * ProBillingState from the Koin-injected BillingGateway. It opens OpenProSubscriptionSheet, which
 * wires that gateway's state, refresh and purchase calls into ProSubscriptionSheet. The sheet
 * holds its own selection state: the plan, the payment method, whether a purchase is in flight,
 * and whether Huawei is ready. It passes that state down to stateless plan cards, payment cards,
 * status banners and the purchase button, which report taps back through callbacks. Payment-method
 * choices are pushed to the gateway through consumePurchase, and a PackageManager check for the
 * Huawei store packages, repeated on each resume, gates the purchase button.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import com.welmerel.app.R
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.app.ui.theme.getBackgroundCard
import com.welmerel.app.ui.theme.getBackgroundDark
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getSuccess
import com.welmerel.app.ui.theme.getTextGray
import com.welmerel.app.ui.theme.getTextLight
import com.welmerel.shared.billing.BillingGateway
import com.welmerel.shared.billing.ProBillingState
import com.welmerel.shared.billing.ProPlan
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

const val PRO_SHEET_VERSION = 0

/**
 * Gold accent used for the hero star, the selected plan's price, step numbers, action-chip labels,
 * the retry text and the celebration line.
 */
val GoldLight = Color(0xFFFCD34D)

/**
 * White at 7% alpha: a faint line colour for the comparison table border and SectionHeader's
 * divider on the dark sheet background.
 */
val SheetDivider = Color.White.copy(alpha = 0.07f)

/**
 * Each store id goes to openHuaweiAppGallery with its matching web page. The id fills the deep
 * link into the store app, and the URL is opened in a browser when that link cannot be started.
 */
private const val HUAWEI_APPGALLERY_ID = "C27162"
private const val HUAWEI_APPGALLERY_URL = "https://appgallery.huawei.com/app/C27162"
private const val HUAWEI_HMS_CORE_ID = "C10132067"
private const val HUAWEI_HMS_CORE_URL = "https://appgallery.huawei.com/app/C10132067"
/**
 * Id of the Huawei payment option. The sheet compares the selected method with it to decide on the
 * setup hint, the setup card and the disabled button. PaymentMethodCardContent uses it to add the
 * funding-source strip, and it is what the gateway receives when Huawei is chosen.
 */
private const val PAYMENT_METHOD_HUAWEI = "huawei_iap"
/**
 * areHuaweiStoresInstalled requires every package in this list to be installed and enabled, so
 * adding an entry makes the readiness check stricter.
 */
private val HUAWEI_STORE_PACKAGES = listOf(
    "com.huawei.hwid",        // Huawei HMS Core (ID Service)
    "com.huawei.appmarket"    // Huawei App Gallery
)

/**
 * Connects ProSubscriptionSheet to the BillingGateway from Koin. The gateway's state flow becomes
 * the sheet's state, and refresh(false, false) backs every retry and restore action. A purchase
 * passes the current Context as an Activity together with the chosen plan's id. isTrial is false,
 * so the sheet itself does not refresh on opening.
 */
@Composable
fun OpenProSubscriptionSheet(
    onDismiss: () -> Unit,
    onOpenMySubscription: () -> Unit
) {
    val context = LocalContext.current
    val billingGateway: BillingGateway = koinInject()
    // collectAsState recomposes the sheet on every emission of the gateway's state. Purchase
    // progress, errors and new plan lists therefore reach the sheet without further wiring.
    val billingState by billingGateway.state.collectAsState()

    ProSubscriptionSheet(
        state = billingState,
        onRefresh = { billingGateway.refresh(false, false) },
        onPurchase = { plan ->
            billingGateway.launchPurchase(context as android.app.Activity, plan.id)
        },
        onOpenMySubscription = onOpenMySubscription,
        onDismiss = onDismiss,
        isTrial = false
    )
}

/**
 * Pro sheet:
 * - Plan selector
 * - Localized payment methods (Zain Cash + Huawei IAP)
 * - Free vs Pro benefit comparison
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProSubscriptionSheet(
    state: ProBillingState,
    onRefresh: () -> Unit,
    onPurchase: (ProPlan) -> Unit,
    onOpenMySubscription: () -> Unit,
    onDismiss: () -> Unit,
    isTrial: Boolean
) {
    // Every remembered value below lives only as long as the sheet stays in composition. Closing
    // and reopening the sheet starts again with no selection, no purchase in flight and the Huawei
    // hint not yet shown.
    val context = LocalContext.current
    // skipPartiallyExpanded removes the half-open stop, so the sheet opens straight to full
    // height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Null until plans arrive; the LaunchedEffect keyed on allPlans fills it with the default plan
    // id.
    var selectedPlanId by remember { mutableStateOf<String?>(null) }
    // Set by purchase right before onPurchase runs, and cleared by the state LaunchedEffect once
    // the gateway reports anything other than Loading.
    var isPurchasing by remember { mutableStateOf(false) }

    // Only the four states that carry a plan list contribute plans; Loading and any other state
    // yield an empty list.
    val livePlans = when (state) {
        is ProBillingState.Available -> state.plans
        is ProBillingState.Active -> state.plans
        is ProBillingState.PendingPayment -> state.plans
        is ProBillingState.Error -> state.plans
        else -> emptyList()
    }
    // Keep showing the last known plans while the current state carries none.
    var lastKnownPlans by remember { mutableStateOf<List<ProPlan>>(emptyList()) }
    // Overwritten only with a non-empty list, so a Loading phase between two Available states
    // leaves the cached plans in place.
    if (livePlans.isNotEmpty()) {
        lastKnownPlans = livePlans
    }
    // Example: Available with three plans, then Loading with none. allPlans stays the three plans,
    // so the cards and the button keep their content while the loading row shows.
    val allPlans = livePlans.ifEmpty { lastKnownPlans }

    // Pre-select the longest plan by default; the user can still pick another one.
    val moneyProtectionDefaultPlanId = remember(allPlans) {
        // maxByOrNull keeps the first plan on a tie in periodMonths. Example: periods 1, 12 and 6
        // pick the 12-month plan. An empty list gives null, so the selection stays null.
        allPlans.maxByOrNull { it.periodMonths }?.id ?: allPlans.firstOrNull()?.id
    }

    // Keyed on allPlans, so this reruns whenever the list changes by equality. A user's choice
    // survives a refresh as long as a plan with that id is still offered; otherwise the selection
    // snaps back to the default plan.
    LaunchedEffect(allPlans) {
        if (selectedPlanId == null || allPlans.none { it.id == selectedPlanId }) {
            selectedPlanId = moneyProtectionDefaultPlanId
        }
    }

    // remember has no keys, so the method list is built once per sheet and does not follow a SIM
    // or network change while the sheet is open.
    val paymentMethods = remember {
        buildList {
            // The safe cast and the null-safe reads turn a missing telephony service into empty
            // country codes, which only drops the Iraq-only option.
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            // A match on either the network country or the SIM country is enough to add the
            // Iraq-only option.
            val cc1 = telephonyManager?.networkCountryIso?.lowercase() ?: ""
            val cc2 = telephonyManager?.simCountryIso?.lowercase() ?: ""
            if (cc1 == "iq" || cc2 == "iq") {
                // Added before the Huawei option, so when present it is first in the list and
                // becomes the default if the gateway holds no usable preference.
                add(
                    PaymentMethodOption(
                        "zaincash",
                        "زين كاش",
                        "محفظة إلكترونية عراقية — الدفع من محفظتك مباشرة",
                        R.drawable.zaincash_logo
                    )
                )
            }
            // The Huawei option is added unconditionally, so the list always holds one or two
            // entries.
            add(
                PaymentMethodOption(
                    PAYMENT_METHOD_HUAWEI,
                    "هواوي",
                    "خدمة الدفع الرسمية داخل التطبيق — بطاقة بنكية أو رصيد الهاتف حسب بلدك",
                    R.drawable.huawei_logo
                )
            )
        }
    }

    // The gateway from Koin is read once for the stored payment preference and is then told about
    // every method change.
    val billingGateway: BillingGateway = koinInject()
    // A preference the gateway already holds wins only if this device offers that method. Example:
    // a stored wallet id on a device outside Iraq falls back to the first method, which is then
    // Huawei.
    var selectedPaymentMethod by remember {
        val preferred = billingGateway.selectedPaymentMethod.value
        mutableStateOf(
            preferred?.takeIf { id -> paymentMethods.any { it.id == id } }
                ?: paymentMethods.firstOrNull()?.id
        )
    }
    // The gateway serves the method the sheet shows (outside Iraq only Huawei is offered).
    LaunchedEffect(Unit) { selectedPaymentMethod?.let { billingGateway.consumePurchase(it) } }
    // Checked synchronously on first composition, so the first frame already knows whether the
    // setup card is needed and the button is enabled.
    var huaweiReady by remember { mutableStateOf(areHuaweiStoresInstalled(context)) }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on lifecycleOwner: a new owner removes the old observer and registers a fresh one.
    // Leaving composition removes it too, so no callback writes huaweiReady after the sheet is
    // gone.
    DisposableEffect(lifecycleOwner) {
        // Re-check the Huawei packages when the user comes back to the app.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Installing or enabling the Huawei apps happens outside this app, so coming back
                // to it is where the change can be seen. A true result hides the setup card and
                // enables the button.
                huaweiReady = areHuaweiStoresInstalled(context)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Hoisted out of the Column so that refreshAndScrollTop can animate the same scroll position
    // the Column uses.
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // The scroll animation is launched without waiting for it, and onRefresh is called in the same
    // tap.
    val refreshAndScrollTop: () -> Unit = {
        scope.launch { scrollState.animateScrollTo(0) }
        onRefresh()
    }
    // Opens the store page, then the HMS Core page, then refreshes. Each open falls back to its
    // web page or to a toast on its own, so one failure does not stop the other.
    val openHuaweiSetup: () -> Unit = {
        openHuaweiAppGallery(context, HUAWEI_APPGALLERY_ID, HUAWEI_APPGALLERY_URL)
        openHuaweiAppGallery(context, HUAWEI_HMS_CORE_ID, HUAWEI_HMS_CORE_URL)
        refreshAndScrollTop()
    }

    // Runs on every state change. Any non-Loading state ends the in-flight purchase, whether it
    // became Active, Error or PendingPayment.
    LaunchedEffect(state) {
        if (state !is ProBillingState.Loading) {
            isPurchasing = false
        }
    }

    // getOrCreateInstance supplies the repository without injection, and remember keeps the call
    // out of every recomposition.
    val repository = remember { ProEntitlementRepository.getOrCreateInstance() }
    val cached = repository.statusFlow.collectAsState().value
    // Whenever a cached status exists, it alone decides entitlement. Example: the cache says not
    // entitled while the live state is Active, so isEntitled is false. Only with no cache at all
    // does an Active billing state count.
    val isEntitled = if (cached != null) {
        repository.isEntitledNow(cached.status)
    } else {
        state is ProBillingState.Active
    }
    // Example: isPurchasing is false but the gateway reports Loading after a refresh. isProcessing
    // is still true, so the button shows the spinner and cannot be tapped.
    val isProcessing = isPurchasing || state is ProBillingState.Loading

    // isPurchasing is set before onPurchase, so the button locks in the recomposition that follows
    // the tap, before the gateway has emitted Loading.
    val purchase: (ProPlan) -> Unit = { plan ->
        isPurchasing = true
        onPurchase(plan)
    }

    // Remembered for the sheet's lifetime, so the setup toast appears at most once per opening
    // even if its conditions become true again.
    var huaweiHintShown by remember { mutableStateOf(false) }
    // The keys rerun the check when the state, method, readiness or entitlement changes. Example:
    // the user switches from the wallet to Huawei on a device without the Huawei apps, and the
    // toast shows once.
    LaunchedEffect(state, selectedPaymentMethod, huaweiReady, isEntitled) {
        // Point the user at the Huawei setup once while Huawei payment cannot work yet.
        if (!isEntitled && selectedPaymentMethod == PAYMENT_METHOD_HUAWEI && !huaweiReady && !huaweiHintShown) {
            huaweiHintShown = true
            Toast.makeText(
                context,
                context.getString(R.string.pro_huawei_setup_message),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    // A trial-mode sheet asks the gateway for fresh data when it enters composition, and again if
    // isTrial later flips to true.
    LaunchedEffect(isTrial) {
        if (isTrial) {
            onRefresh()
        }
    }

    // The container is transparent and there is no drag handle: the visible shape comes from the
    // Column's rounded background and SheetHandle.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = Color.Transparent,
        dragHandle = null
    ) {
        // All sheet content is forced right-to-left regardless of the device locale.
        ProSheetRtl {
            // Order matters here. The rounded background is applied before verticalScroll, so it
            // covers the visible area. Padding comes after it, so it insets the scrolled content
            // rather than the background.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(getBackgroundDark(), RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp))
                    .verticalScroll(scrollState)
                    .padding(horizontal = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The handle is the first child of the scrolling column, so it scrolls away with
                // the content.
                SheetHandle(Modifier)
                ProHeroSection(
                    isActiveMember = isEntitled,
                    onDismiss = onDismiss
                )

                // Entitled users get only the success block and the manage and close actions. The
                // plans, payment methods and purchase button are not composed at all.
                if (isEntitled) {
                    SuccessContent(onContinue = onDismiss)
                    ActiveMemberActions(
                        onOpenMySubscription = onOpenMySubscription,
                        onDismiss = onDismiss
                    )
                } else {
                    Spacer(Modifier.height(12.dp))
                    GuaranteeCard()

                    // Free vs Pro comparison
                    BenefitComparisonTable()

                    // PlanList emits nothing for an empty list, so before any plans arrive this
                    // branch shows only the guarantee, the comparison table, the payment methods
                    // and the footer.
                    PlanList(
                        plans = allPlans,
                        selectedPlanId = selectedPlanId,
                        onSelectPlan = { selectedPlanId = it }
                    )

                    // Payment methods selection
                    PaymentMethodList(
                        methods = paymentMethods,
                        selectedMethodId = selectedPaymentMethod,
                        onSelectMethod = { selectedPaymentMethod = it; billingGateway.consumePurchase(it) }
                    )

                    // This uses the same condition that disables the button below: with Huawei
                    // chosen and its apps missing or disabled, the setup card appears and the
                    // purchase button is greyed out.
                    if (selectedPaymentMethod == PAYMENT_METHOD_HUAWEI && !huaweiReady) {
                        HuaweiSetupCard(
                            onInstall = openHuaweiSetup,
                            onRetry = refreshAndScrollTop,
                            onOpenMySubscription = onOpenMySubscription,
                            message = stringResource(R.string.pro_huawei_setup_message)
                        )
                    }

                    // Placed after the setup card, so any pending, error or loading message sits
                    // directly above the purchase button.
                    BillingStatusContent(state = state, onRetry = refreshAndScrollTop)

                    // CTA: Subscribe button
                    PlanCtaButton(
                        plans = allPlans,
                        selectedPlanId = selectedPlanId,
                        enabled = !(selectedPaymentMethod == PAYMENT_METHOD_HUAWEI && !huaweiReady),
                        isProcessing = isProcessing,
                        onSubscribe = purchase
                    )

                    // Footer
                    SheetFooter(onRestore = refreshAndScrollTop)
                }
                // Trailing space, so the last footer line does not end flush with the bottom edge
                // when the sheet is scrolled fully down.
                Spacer(Modifier.height(24.dp))
            }
        }
    }
}

/**
 * Overrides LocalLayoutDirection for its content, so Start and End alignments, Row order and
 * paddings are mirrored. In ProHeroSection, TopEnd therefore places the close button at the
 * top-left corner.
 */
@Composable
fun ProSheetRtl(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        content()
    }
}

/**
 * A decorative bar only: 44 by 5 dp, 10 dp below the top edge, with no drag behaviour of its own.
 */
@Composable
fun SheetHandle(modifier: Modifier) {
    Box(
        modifier = modifier
            .padding(top = 10.dp, bottom = 14.dp)
            .size(width = 44.dp, height = 5.dp)
            .clip(RoundedCornerShape(3.dp))
            .background(getPrimary().copy(alpha = 0.75f))
    )
}

/**
 * Header made of a pulsing star badge, a title and subtitle chosen by membership, and a close
 * button overlaid on the same Box.
 */
@Composable
fun ProHeroSection(isActiveMember: Boolean, onDismiss: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // One transition drives both the glow circle and the star, so they pulse together: scale 1
        // → 1.09 and back, 1300 ms each way.
        val crownTransition = rememberInfiniteTransition(label = "sheet_crown")
        val crownScale by crownTransition.animateFloat(
            initialValue = 1f,
            targetValue = 1.09f,
            animationSpec = infiniteRepeatable(
                animation = tween(1300, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "scale"
        )
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Floating crown with golden glow
            Box(contentAlignment = Alignment.Center) {
                // The glow sits behind the Surface in the same centered Box and fades radially
                // from 35% primary at the centre to transparent at the edge. Its scale is drawn
                // only and does not change the layout.
                Box(
                    modifier = Modifier
                        .size(78.dp)
                        .graphicsLayer(scaleX = crownScale, scaleY = crownScale)
                        .background(
                            Brush.radialGradient(
                                colors = listOf(
                                    getPrimary().copy(alpha = 0.35f),
                                    Color.Transparent
                                )
                            ),
                            CircleShape
                        )
                )
                Surface(
                    shape = CircleShape,
                    color = getPrimary().copy(alpha = 0.14f),
                    border = BorderStroke(1.dp, getPrimary().copy(alpha = 0.45f))
                ) {
                    Icon(
                        imageVector = Icons.Default.Star,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(14.dp)
                            .size(34.dp)
                            .graphicsLayer(scaleX = crownScale, scaleY = crownScale),
                        tint = GoldLight
                    )
                }
            }

            Spacer(Modifier.height(10.dp))

            // isActiveMember picks the welcome title and the active-member subtitle; otherwise the
            // join title and the general sheet subtitle are shown.
            Text(
                text = stringResource(if (isActiveMember) R.string.pro_hero_welcome else R.string.pro_join_family),
                color = getTextLight(),
                fontSize = 21.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(Modifier.height(4.dp))

            Text(
                text = if (isActiveMember) stringResource(R.string.pro_hero_active_member)
                else stringResource(R.string.pro_sheet_subtitle),
                color = getTextGray(),
                fontSize = 13.sp,
                textAlign = TextAlign.Center
            )
        }
        // Aligned to TopEnd over the centered column; under ProSheetRtl that corner is the top
        // left.
        IconButton(
            onClick = onDismiss,
            modifier = Modifier.align(Alignment.TopEnd)
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
                tint = getTextGray()
            )
        }
    }
}

/**
 * The Surface scales 1 → 1.05 and back, 1400 ms each way, through graphicsLayer. The scale is
 * drawn only, so neighbouring layout does not shift while it pulses.
 */
@Composable
fun PromoBanner(textRes: Int, modifier: Modifier) {
    val glowTransition = rememberInfiniteTransition(label = "promo_glow")
    val glowScale by glowTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.05f,
        animationSpec = infiniteRepeatable(
            animation = tween(1400, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "scale"
    )
    Surface(
        modifier = modifier.graphicsLayer(scaleX = glowScale, scaleY = glowScale),
        shape = RoundedCornerShape(20.dp),
        color = Color(0xFF22C55E).copy(alpha = 0.12f),
        border = BorderStroke(1.dp, Color(0xFF4ADE80).copy(alpha = 0.45f))
    ) {
        Text(
            text = stringResource(textRes),
            modifier = Modifier.padding(14.dp),
            color = getTextLight(),
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Green reassurance strip that shows the same cancel-anytime string as the last line of
 * SheetFooter.
 */
@Composable
fun GuaranteeCard(modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = Color(0xFF22C55E).copy(alpha = 0.1f),
        border = BorderStroke(1.dp, Color(0xFF4ADE80).copy(alpha = 0.35f))
    ) {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Default.CheckCircle,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = Color(0xFF4ADE80)
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.pro_sheet_cancel_anytime),
                color = getTextLight(),
                fontSize = 12.sp
            )
        }
    }
}

/**
 * Emits a divider and a title as siblings with no container of its own, so the caller's Column
 * decides their placement.
 */
@Composable
fun SectionHeader(titleRes: Int) {
    HorizontalDivider(
        modifier = Modifier.padding(vertical = 8.dp),
        thickness = 0.5.dp,
        color = SheetDivider
    )
    Text(
        text = stringResource(titleRes),
        modifier = Modifier.padding(bottom = 2.dp),
        color = getPrimary(),
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold
    )
}

/**
 * A numbered step: the number sits in an 18 dp ring, and the text is top-aligned and nudged down 2
 * dp so its first line meets the ring.
 */
@Composable
fun StepRow(number: Int, textRes: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .size(18.dp)
                .background(getPrimary().copy(alpha = 0.18f), CircleShape)
                .border(1.dp, getPrimary().copy(alpha = 0.5f), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = number.toString(),
                color = GoldLight,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(Modifier.width(8.dp))
        Text(
            text = stringResource(textRes),
            modifier = Modifier.padding(top = 2.dp),
            color = getTextLight().copy(alpha = 0.9f),
            fontSize = 12.sp,
            lineHeight = 17.sp
        )
    }
}

/** One feature of the offer: [icon] then [label]. */
@Composable
fun featureRowContent(label: String, icon: ImageVector) {
    // Same row layout as ProSubscriptionItem, but showing the caller's icon instead of a fixed
    // check.
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = getPrimary(), modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text(label, color = getTextLight(), fontSize = 13.sp)
    }
}

/** One thing Pro gives: a check and [text]. */
@Composable
fun ProSubscriptionItem(text: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.Check, contentDescription = null, tint = getPrimary(), modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text(text, color = getTextLight(), fontSize = 13.sp)
    }
}

/**
 * Two comparison rows under a header. The ads row pairs the ad-supported cell with the ad-free
 * cell. The features row pairs a lock with a plain check, because adFree is left false.
 */
@Composable
fun BenefitComparisonTable() {
    // This spacer is emitted before the Surface into the caller's Column, separating the table
    // from the guarantee card.
    Spacer(Modifier.height(8.dp))
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(18.dp),
        color = getBackgroundCard().copy(alpha = 0.55f),
        border = BorderStroke(1.dp, SheetDivider)
    ) {
        Column(modifier = Modifier.padding(14.dp)) {
            ComparisonHeaderRow()
            ComparisonRow(
                icon = Icons.Default.Notifications,
                labelRes = R.string.pro_cmp_row_ads,
                free = ComparisonFree.AD_SUPPORTED,
                adFree = true
            )
            ComparisonRow(
                icon = Icons.Default.Star,
                labelRes = R.string.pro_cmp_row_features,
                free = ComparisonFree.LOCKED
            )
        }
    }
}

/**
 * Lines up with ComparisonRow: the weighted spacer spans the icon and label columns, and the 64 dp
 * free heading matches the 64 dp free cell.
 */
@Composable
fun ComparisonHeaderRow() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.weight(1f))
        Text(
            text = stringResource(R.string.pro_cmp_col_free),
            modifier = Modifier.width(64.dp),
            color = getTextGray(),
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        // The Pro heading is an inline text in a primary-coloured chip, sized by its own text
        // rather than by a fixed width.
        Surface(shape = RoundedCornerShape(6.dp), color = getPrimary()) {
            Text(
                text = "مميز ⚡",
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 3.dp),
                color = Color.White,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Lays out an icon, a weighted label, then two fixed 64 dp cells. free chooses the content of the
 * first cell and adFree the content of the second.
 */
@Composable
fun ComparisonRow(
    icon: ImageVector,
    labelRes: Int,
    free: ComparisonFree,
    adFree: Boolean = false
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(17.dp),
            tint = getPrimary()
        )
        Spacer(Modifier.width(10.dp))
        Text(
            text = stringResource(labelRes),
            modifier = Modifier.weight(1f),
            color = getTextLight(),
            fontSize = 13.sp
        )
        Box(
            modifier = Modifier.width(64.dp),
            contentAlignment = Alignment.Center
        ) {
            // AD_SUPPORTED shows a bell with a small caption, and LOCKED shows a dimmed lock.
            when (free) {
                ComparisonFree.AD_SUPPORTED -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(
                        imageVector = Icons.Default.Notifications,
                        contentDescription = null,
                        modifier = Modifier.size(15.dp),
                        tint = getTextGray()
                    )
                    Text(
                        text = stringResource(R.string.pro_cmp_free_ad),
                        color = getTextGray().copy(alpha = 0.75f),
                        fontSize = 8.sp
                    )
                }

                ComparisonFree.LOCKED -> Icon(
                    imageVector = Icons.Default.Lock,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = getTextGray().copy(alpha = 0.55f)
                )
            }
        }
        Box(
            modifier = Modifier.width(64.dp),
            contentAlignment = Alignment.Center
        ) {
            // When adFree is set, a 15 dp check sits above the ad-free caption; otherwise a larger
            // 18 dp check stands alone.
            if (adFree) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(
                        imageVector = Icons.Default.CheckCircle,
                        contentDescription = null,
                        modifier = Modifier.size(15.dp),
                        tint = Color(0xFF4ADE80)
                    )
                    Text(
                        text = stringResource(R.string.pro_cmp_pro_adfree),
                        color = Color(0xFF4ADE80).copy(alpha = 0.8f),
                        fontSize = 8.sp
                    )
                }
            } else {
                Icon(
                    imageVector = Icons.Default.CheckCircle,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = Color(0xFF4ADE80)
                )
            }
        }
    }
}

/**
 * Shows a title, then one PlanSelectorCard per plan in the order given, each followed by 10 dp. A
 * tap reports the plan's id through onSelectPlan.
 */
@Composable
fun PlanList(
    plans: List<ProPlan>,
    selectedPlanId: String?,
    onSelectPlan: (String) -> Unit
) {
    // With no plans, nothing is emitted, not even the title.
    if (plans.isEmpty()) return

    Text(
        text = stringResource(R.string.pro_sheet_select_plan),
        modifier = Modifier.padding(top = 18.dp, bottom = 8.dp),
        color = getPrimary(),
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold
    )
    plans.forEach { plan ->
        PlanSelectorCard(
            plan = plan,
            isSelected = plan.id == selectedPlanId,
            onSelect = { onSelectPlan(plan.id) }
        )
        Spacer(Modifier.height(10.dp))
    }
}

/**
 * A clickable card for one plan. Its fill and border follow the selection, and the inner layout is
 * left to PlanDetails.
 */
@Composable
fun PlanSelectorCard(
    plan: ProPlan,
    isSelected: Boolean,
    onSelect: () -> Unit
) {
    // Both alphas animate over 220 ms toward their targets, so the border fades between 0.1 and 1
    // as the selection moves between cards.
    val borderAlpha by animateFloatAsState(
        targetValue = if (isSelected) 1f else 0.1f,
        animationSpec = tween(220),
        label = "border_alpha"
    )
    val backgroundAlpha by animateFloatAsState(
        targetValue = if (isSelected) 0.12f else 0f,
        animationSpec = tween(220),
        label = "bg_alpha"
    )
    // Any plan of twelve months or more gets the badge. Example: 12- and 24-month plans both show
    // it, while a 6-month plan does not.
    val isBestValue = plan.periodMonths >= 12

    // clip comes before clickable, so the ripple stays inside the rounded corners. When selected,
    // the fill is primary at the animated alpha (0 → 0.12); when not selected, it switches
    // straight to the card colour.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .clickable(onClick = onSelect),
        shape = RoundedCornerShape(18.dp),
        color = if (isSelected) getPrimary().copy(alpha = backgroundAlpha) else getBackgroundCard(),
        border = BorderStroke(
            if (isSelected) 1.6.dp else 1.dp,
            getPrimary().copy(alpha = borderAlpha)
        )
    ) {
        PlanDetails(isSelected, plan, isBestValue)
    }
}

/** The inside of a plan's card: its title chip and badges, its price (gold when selected) and per-month line, and the selection ring. */
@Composable
fun PlanDetails(isSelected: Boolean, plan: ProPlan, isBestValue: Boolean) {
    // The left column takes the remaining width through weight, and the selection ring keeps a
    // fixed size at the row's end.
    Row(
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 13.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Surface(shape = RoundedCornerShape(8.dp), color = getPrimary()) {
                    Text(
                        text = plan.title,
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
                        color = getBackgroundDark(),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                if (isBestValue) {
                    BestValueBadge()
                }
                // The trial badge appears only when the plan reports a trial period. TrialBadge
                // itself draws nothing if that period cannot be parsed.
                plan.freeTrialPeriod?.let { TrialBadge(it) }
            }

            Spacer(Modifier.height(7.dp))

            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                // The struck-through original price appears before the live price only when the
                // plan carries one.
                plan.originalPrice?.let { original ->
                    Text(
                        text = original,
                        modifier = Modifier.padding(bottom = 2.dp),
                        color = getTextGray().copy(alpha = 0.65f),
                        fontSize = 12.sp,
                        textDecoration = TextDecoration.LineThrough
                    )
                }
                Text(
                    text = plan.price,
                    color = if (isSelected) GoldLight else getTextLight(),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
                // The discount chip appears only for a positive percentage; example: 25 renders as
                // -25%. Its pulse (1 → 1.1, 1000 ms each way) is created inside the if, so it
                // starts and stops with the chip.
                if (plan.discountPercent > 0) {
                    val glowTransition = rememberInfiniteTransition(label = "discount_glow")
                    val glowScale by glowTransition.animateFloat(
                        initialValue = 1f,
                        targetValue = 1.1f,
                        animationSpec = infiniteRepeatable(
                            animation = tween(1000, easing = FastOutSlowInEasing),
                            repeatMode = RepeatMode.Reverse
                        ),
                        label = "scale"
                    )
                    Surface(
                        modifier = Modifier
                            .graphicsLayer(scaleX = glowScale, scaleY = glowScale)
                            .padding(bottom = 3.dp),
                        shape = RoundedCornerShape(6.dp),
                        color = Color(0xFFEF4444).copy(alpha = 0.16f),
                        border = BorderStroke(1.dp, Color(0xFFF87171).copy(alpha = 0.5f))
                    ) {
                        Text(
                            text = "-${plan.discountPercent}%",
                            modifier = Modifier.padding(horizontal = 7.dp, vertical = 2.dp),
                            color = Color(0xFFFFAB91),
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }

            // The per-month line and its 3 dp spacer are both skipped when the plan has no
            // per-month text.
            plan.perMonthText?.let { perMonth ->
                Spacer(Modifier.height(3.dp))
                Text(
                    text = perMonth,
                    color = getTextGray(),
                    fontSize = 11.sp
                )
            }
        }
        // In the ring below, a 6 dp border on a 22 dp circle leaves a 10 dp hole, so it reads as a
        // thick primary ring. Unselected, it is a thin 2 dp grey outline.
        Spacer(Modifier.width(10.dp))
        // Selection ring
        Box(
            modifier = Modifier
                .size(22.dp)
                .background(Color.Transparent, CircleShape)
                .border(
                    if (isSelected) 6.dp else 2.dp,
                    if (isSelected) getPrimary() else getTextGray().copy(alpha = 0.5f),
                    CircleShape
                )
        )
    }
}

/**
 * A star chip pulsing 1 → 1.12 and back, 1100 ms each way. The scale is drawn only, so the title
 * chip and trial badge beside it do not move.
 */
@Composable
fun BestValueBadge() {
    val glowTransition = rememberInfiniteTransition(label = "best_value_glow")
    val glowScale by glowTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.12f,
        animationSpec = infiniteRepeatable(
            animation = tween(1100, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "scale"
    )
    Surface(
        modifier = Modifier.graphicsLayer(scaleX = glowScale, scaleY = glowScale),
        shape = RoundedCornerShape(7.dp),
        color = getPrimary()
    ) {
        Icon(
            imageVector = Icons.Default.Star,
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 6.dp, vertical = 2.dp)
                .size(12.dp),
            tint = Color.White
        )
    }
}

/**
 * parseTrialPeriod yields a plurals resource with a count, or null. On null, the function returns
 * before emitting anything.
 */
@Composable
fun TrialBadge(freeTrialPeriod: String) {
    val trialPeriod = parseTrialPeriod(freeTrialPeriod) ?: return
    val (trialPluralsRes, trialCount) = trialPeriod
    Surface(
        shape = RoundedCornerShape(7.dp),
        color = Color(0xFF22C55E).copy(alpha = 0.14f),
        border = BorderStroke(1.dp, Color(0xFF22C55E).copy(alpha = 0.4f))
    ) {
        // The count is passed twice: once to choose the plural form for the current locale, and
        // once as the value inserted into that form.
        Text(
            text = pluralStringResource(trialPluralsRes, trialCount, trialCount),
            modifier = Modifier.padding(horizontal = 7.dp, vertical = 2.dp),
            color = Color(0xFF22C55E),
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/** The free trial as a small green chip: a gift mark and "[count] … مجاناً" ([pluralsRes] gives the period's plural). */
@Composable
fun FreeTrialChip(pluralsRes: Int, count: Int) {
    // The plural period text is resolved first and then passed as the argument of the chip's own
    // string.
    Row(modifier = Modifier.padding(horizontal = 7.dp, vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.CardGiftcard, contentDescription = null, modifier = Modifier.size(12.dp), tint = Color(0xFF4ADE80))
        Spacer(Modifier.width(4.dp))
        Text(
            text = stringResource(R.string.pro_sheet_free_trial_chip, pluralStringResource(pluralsRes, count, count)),
            color = Color(0xFF4ADE80),
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * The full-width purchase button. It picks a plan, chooses between trial, duration and generic
 * wording, and runs a moving sheen while idle.
 */
@Composable
fun PlanCtaButton(
    plans: List<ProPlan>,
    selectedPlanId: String?,
    enabled: Boolean,
    isProcessing: Boolean,
    onSubscribe: (ProPlan) -> Unit
) {
    // Falls back to the first plan when nothing is selected or the selected id is no longer
    // offered. An empty list leaves plan null, so taps do nothing and the generic label shows.
    val plan = plans.find { it.id == selectedPlanId } ?: plans.firstOrNull()
    // Null when the plan has no trial or its period cannot be parsed; in both cases the duration
    // wording is used.
    val trialPeriod = plan?.freeTrialPeriod?.let { parseTrialPeriod(it) }

    val sheenTransition = rememberInfiniteTransition(label = "cta_sheen")
    // Runs linearly 0 → 1 over 2400 ms and restarts from 0, so the sheen always sweeps in one
    // direction.
    val sheenPosition by sheenTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(2400, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "pos"
    )

    // clip comes before background and border, so both the three-stop gold gradient and the
    // outline follow the 17 dp corners.
    val baseModifier = Modifier
        .fillMaxWidth()
        .padding(top = 6.dp)
        .height(58.dp)
        .clip(RoundedCornerShape(17.dp))
        .background(
            Brush.horizontalGradient(
                listOf(
                    Color(0xFFFACC15),
                    getPrimary(),
                    Color(0xFFEAB308)
                )
            )
        )
        .border(1.dp, Color.White.copy(alpha = 0.16f), RoundedCornerShape(17.dp))
    // When disabled or processing, the button has no click handler at all, and the whole box, text
    // included, is drawn at 55% opacity.
    val ctaModifier = if (enabled && !isProcessing) {
        baseModifier.clickable { if (plan != null) onSubscribe(plan) }
    } else {
        baseModifier.alpha(0.55f)
    }

    Box(
        modifier = ctaModifier,
        contentAlignment = Alignment.Center
    ) {
        // While processing, the spinner and checking text replace the labels, and the sheen Canvas
        // is not drawn.
        if (isProcessing) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = Color.White,
                    strokeWidth = 2.dp
                )
                Spacer(Modifier.width(10.dp))
                Text(
                    text = stringResource(R.string.pro_checking_subscription),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        } else {
            // Moving sheen over the gradient
            Canvas(modifier = Modifier.matchParentSize()) {
                // Example: width 300 px, height 58 px, position 0.5 gives sheenX 150. The gradient
                // then runs from (92, 0) to (208, 58), and outside that diagonal band the clamped
                // gradient stays transparent.
                val sheenX = size.width * sheenPosition
                drawRect(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            Color.Transparent,
                            Color.White.copy(alpha = 0.25f),
                            Color.Transparent
                        ),
                        start = Offset(sheenX - size.height, 0f),
                        end = Offset(sheenX + size.height, size.height)
                    )
                )
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // A trial plan gets the start-trial title. The subline joins the price-then text
                // for that plan, a dot, and the plural trial length.
                if (plan != null && trialPeriod != null) {
                    val (trialPluralsRes, trialCount) = trialPeriod
                    Text(
                        text = stringResource(R.string.pro_sheet_start_trial),
                        color = Color.White,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                    val thenPrice = stringResource(R.string.pro_plan_trial_then_price, plan.price, plan.title)
                    Text(
                        text = "$thenPrice · ${pluralStringResource(trialPluralsRes, trialCount, trialCount)}",
                        color = Color.White.copy(alpha = 0.85f),
                        fontSize = 11.sp
                    )
                } else if (plan != null) {
                    // One month and twelve months have their own wording; any other count, such as
                    // 6, uses the numbered months string.
                    val dur = when (plan.periodMonths) {
                        1 -> stringResource(R.string.pro_sheet_duration_one_month)
                        12 -> stringResource(R.string.pro_sheet_duration_year)
                        else -> stringResource(R.string.pro_sheet_duration_months, plan.periodMonths)
                    }
                    Text(
                        text = stringResource(R.string.pro_sheet_cta_duration, dur),
                        color = Color.White,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = plan.price,
                        color = Color.White.copy(alpha = 0.85f),
                        fontSize = 11.sp
                    )
                } else {
                    // Reached only when plan is null, which happens only with an empty plan list.
                    Text(
                        text = stringResource(R.string.pro_sheet_subscribe),
                        color = Color.White,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}

/**
 * One card per method, in list order. A tap calls onSelectMethod with the method's id, even for
 * the method that is already selected.
 */
@Composable
fun PaymentMethodList(
    methods: List<PaymentMethodOption>,
    selectedMethodId: String?,
    onSelectMethod: (String) -> Unit
) {
    // With no methods, nothing is drawn, not even the title.
    if (methods.isEmpty()) return

    Text(
        text = stringResource(R.string.pro_sheet_payment_method),
        modifier = Modifier.padding(top = 14.dp, bottom = 8.dp),
        color = getPrimary(),
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold
    )
    methods.forEach { method ->
        val isSelected = method.id == selectedMethodId
        // Called inside forEach, so each animation is tied to its card's position in the list. The
        // sheet builds its list once, so those positions stay fixed.
        val borderAlpha by animateFloatAsState(
            targetValue = if (isSelected) 1f else 0.1f,
            animationSpec = tween(220),
            label = "method_border_alpha"
        )
        // Only the border alpha animates; the fill switches at once between primary at 12% and the
        // card colour.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .clickable { onSelectMethod(method.id) },
            shape = RoundedCornerShape(16.dp),
            color = if (isSelected) getPrimary().copy(alpha = 0.12f) else getBackgroundCard(),
            border = BorderStroke(
                if (isSelected) 1.6.dp else 1.dp,
                getPrimary().copy(alpha = borderAlpha)
            )
        ) {
            PaymentMethodCardContent(method = method, isSelected = isSelected)
        }
        Spacer(Modifier.height(10.dp))
    }
}

/**
 * Shows the logo, the label and the description, adds a funding-source strip for Huawei only, and
 * ends with a selected or unselected marker.
 */
@Composable
fun PaymentMethodCardContent(
    method: PaymentMethodOption,
    isSelected: Boolean
) {
    Row(
        modifier = Modifier.padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Tint Unspecified keeps the logo's own colours. A method without a logo still keeps the
        // 12 dp spacer that follows.
        method.logoRes?.let { iconRes ->
            Icon(
                painter = painterResource(iconRes),
                contentDescription = method.label,
                modifier = Modifier.size(44.dp),
                tint = Color.Unspecified
            )
        }
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = method.label,
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                fontSize = 15.sp
            )
            Text(
                text = method.description,
                color = getTextGray(),
                fontSize = 12.sp
            )

            if (method.id == PAYMENT_METHOD_HUAWEI) {
                Spacer(Modifier.height(4.dp))
                val parts = listOf(
                    "بطاقة ائتمان",
                    "حساب موبايل",
                    "حساب هواوي",
                    "رصيد موبايل"
                )
                // The horizontal scroll lets the four check-marked labels run past the card's
                // width instead of wrapping.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.horizontalScroll(rememberScrollState())
                ) {
                    parts.forEach { text ->
                        Icon(
                            painter = painterResource(R.drawable.ic_check),
                            contentDescription = null,
                            tint = getSuccess(),
                            modifier = Modifier.size(12.dp)
                        )
                        Spacer(Modifier.width(4.dp))
                        Text(
                            text = text,
                            color = getTextGray().copy(alpha = 0.75f),
                            fontSize = 10.sp
                        )
                        Spacer(Modifier.width(8.dp))
                    }
                }
            }
        }
        // Selected shows a check on a filled primary circle; unselected shows a faint plus in an
        // outlined circle. Both use 14 dp icons with 6 dp padding, so the marker keeps its size
        // when it toggles.
        if (isSelected) {
            Box(
                modifier = Modifier
                    .background(getPrimary(), CircleShape)
                    .padding(6.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_check),
                    contentDescription = "مختار",
                    tint = Color.Black,
                    modifier = Modifier.size(14.dp)
                )
            }
        } else {
            Box(
                modifier = Modifier
                    .border(1.5.dp, getPrimary().copy(alpha = 0.3f), CircleShape)
                    .padding(6.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_add),
                    contentDescription = "إضافة",
                    tint = Color.White.copy(alpha = 0.3f),
                    modifier = Modifier.size(14.dp)
                )
            }
        }
    }
}

/**
 * Full-width rounded banner whose fill, border and text colours are all set by the caller; used
 * for the pending and error states.
 */
@Composable
fun StatusBanner(
    message: String,
    containerColor: Color,
    borderColor: Color,
    contentColor: Color
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = containerColor,
        border = BorderStroke(1.dp, borderColor)
    ) {
        Text(
            text = message,
            modifier = Modifier.padding(12.dp),
            color = contentColor,
            fontSize = 12.sp
        )
    }
}

/**
 * Chooses the status block from the billing state: PendingPayment, Error and Loading each get a
 * block, and every other state emits nothing.
 */
@Composable
fun BillingStatusContent(state: ProBillingState, onRetry: () -> Unit) {
    when (state) {
        is ProBillingState.PendingPayment -> {
            // Pending payment shows the gateway's own message in yellow, with no action attached.
            StatusBanner(
                message = state.message,
                containerColor = Color(0xFFFCD34D).copy(alpha = 0.12f),
                borderColor = Color(0xFFFCD34D).copy(alpha = 0.4f),
                contentColor = Color(0xFFFCD34D)
            )
        }

        is ProBillingState.Error -> {
            Column {
                StatusBanner(
                    message = state.message,
                    containerColor = Color(0xFFFCA5A5).copy(alpha = 0.1f),
                    borderColor = Color(0xFCA5A5).copy(alpha = 0.35f),
                    contentColor = Color(0xFFFCA5A5)
                )
                // Retry is offered only when the error carries no plans. With plans, the plan
                // list, purchase button and restore link stay available.
                if (state.plans.isEmpty()) {
                    TextButton(
                        onClick = onRetry,
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    ) {
                        Text(
                            text = stringResource(R.string.pro_sheet_try_again),
                            color = GoldLight,
                            fontSize = 13.sp
                        )
                    }
                }
            }
        }

        is ProBillingState.Loading -> {
            // Loading shows a pulsing dot and the checking text together in one centered row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 6.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ShimmerBackground()
                Spacer(Modifier.width(10.dp))
                Text(
                    text = stringResource(R.string.pro_checking_subscription),
                    color = getTextGray(),
                    fontSize = 13.sp
                )
            }
        }

        else -> Unit
    }
}

// -------------------- Pulsing loading dot --------------------

@Composable
fun ShimmerBackground() {
    // Alpha swings 0.25 → 1 and back, 650 ms each way, on an 8 dp primary dot. alpha is applied
    // before background, so the dot itself fades.
    val shimmerTransition = rememberInfiniteTransition(label = "shimmer_dot")
    val shimmerAlpha by shimmerTransition.animateFloat(
        initialValue = 0.25f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(650, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "alpha"
    )
    Box(
        modifier = Modifier
            .size(8.dp)
            .alpha(shimmerAlpha)
            .background(getPrimary(), CircleShape)
    )
}

/**
 * The Surface's onClick makes the whole chip one click target. The callers in this document pass
 * Modifier.weight(1f), so two chips share a row equally.
 */
@Composable
fun ProActionChip(
    label: String,
    icon: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier
) {
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        color = getPrimary().copy(alpha = 0.14f),
        border = BorderStroke(1.dp, getPrimary().copy(alpha = 0.5f))
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = GoldLight
            )
            Spacer(Modifier.width(6.dp))
            Text(
                text = label,
                color = GoldLight,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

/** StepRow under the name the Huawei fix sheet's Java lambda (HuaweiEnvFixSheetLambda) calls. */
@Composable
fun StatBadge(number: Int, textRes: Int) = StepRow(number, textRes)

/** ProActionChip as the Huawei fix sheet's Java lambda calls it: icon, click and modifier in their decompiled forms. */
@Composable
fun ActionButton(label: String, icon: n2.f_2, onClick: pq.a_2, modifier: a2.r_2) =
    ProActionChip(label, icon.real, { onClick.invoke() }, modifier)

/** The Huawei environment fix card: the steps, diagnostics and buttons HuaweiEnvFixSheetLambda draws, on the setup card's surface. */
@Composable
@Suppress("UNCHECKED_CAST")
fun TappableCard(onRetryRestore: pq.a_2, onOpenAppGallery: pq.a_2, onUpdateHms: pq.a_2, diagnostics: String?) {
    // Uses the same surface styling as HuaweiSetupCard. The content argument is the result of the
    // call below, cast to a composable lambda, which is why the unchecked-cast warning is
    // suppressed.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 2.dp, bottom = 10.dp),
        shape = RoundedCornerShape(16.dp),
        color = getPrimary().copy(alpha = 0.08f),
        border = BorderStroke(1.dp, getPrimary().copy(alpha = 0.35f)),
        content = stubrt.B.fn(HuaweiEnvFixSheetLambda(diagnostics, onRetryRestore, onOpenAppGallery, onUpdateHms)) as @Composable () -> Unit
    )
}

/**
 * Shows the message, then install and retry chips side by side, then a manage-subscription link.
 * The sheet passes openHuaweiSetup, refreshAndScrollTop and its own subscription callback.
 */
@Composable
fun HuaweiSetupCard(
    onInstall: () -> Unit,
    onRetry: () -> Unit,
    onOpenMySubscription: () -> Unit,
    message: String
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 2.dp, bottom = 10.dp),
        shape = RoundedCornerShape(16.dp),
        color = getPrimary().copy(alpha = 0.08f),
        border = BorderStroke(1.dp, getPrimary().copy(alpha = 0.35f))
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(
                text = message,
                color = getTextLight(),
                fontSize = 12.sp
            )
            Spacer(Modifier.height(8.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                ProActionChip(
                    label = stringResource(R.string.pro_huawei_setup_install),
                    icon = Icons.Default.Add,
                    onClick = onInstall,
                    modifier = Modifier.weight(1f)
                )
                ProActionChip(
                    label = stringResource(R.string.pro_sheet_try_again),
                    icon = Icons.Default.Refresh,
                    onClick = onRetry,
                    modifier = Modifier.weight(1f)
                )
            }
            // Opens the subscription screen through the same callback that ActiveMemberActions
            // uses for its manage chip.
            TextButton(onClick = onOpenMySubscription) {
                Text(
                    text = "إدارة الاشتراك والإلغاء",
                    color = Color.White.copy(alpha = 0.6f),
                    fontSize = 12.sp
                )
            }
        }
    }
}

/**
 * Two equal chips: one opens subscription management, and the OK chip dismisses the sheet.
 */
@Composable
fun ActiveMemberActions(
    onOpenMySubscription: () -> Unit,
    onDismiss: () -> Unit
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 2.dp, bottom = 10.dp),
        shape = RoundedCornerShape(16.dp),
        color = getPrimary().copy(alpha = 0.08f),
        border = BorderStroke(1.dp, getPrimary().copy(alpha = 0.35f))
    ) {
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            ProActionChip(
                label = "إدارة الاشتراك والإلغاء",
                icon = Icons.Default.Settings,
                onClick = onOpenMySubscription,
                modifier = Modifier.weight(1f)
            )
            ProActionChip(
                label = stringResource(android.R.string.ok),
                icon = Icons.Default.Close,
                onClick = onDismiss,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * Restore calls the onRestore it is given; in the sheet that is refreshAndScrollTop, so restoring
 * means a gateway refresh plus a scroll to the top.
 */
@Composable
fun SheetFooter(onRestore: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 14.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TextButton(onClick = onRestore) {
            Text(
                text = stringResource(R.string.pro_sheet_restore_purchases),
                color = getTextGray(),
                fontSize = 12.sp
            )
        }
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Default.Info,
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = getTextGray().copy(alpha = 0.6f)
            )
            Spacer(Modifier.width(6.dp))
            Text(
                text = stringResource(R.string.pro_sheet_prices_from_play),
                color = getTextGray().copy(alpha = 0.75f),
                fontSize = 11.sp,
                textAlign = TextAlign.Center
            )
        }
        Spacer(Modifier.height(2.dp))
        Text(
            text = stringResource(R.string.pro_sheet_cancel_anytime),
            color = getTextGray().copy(alpha = 0.55f),
            fontSize = 11.sp,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * visible is fixed at true, so the block shows whenever it is composed. OK runs onContinue, which
 * the sheet passes as onDismiss.
 */
@Composable
fun SuccessContent(onContinue: () -> Unit) {
    AnimatedVisibility(
        visible = true,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 18.dp, bottom = 6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = Icons.Default.CheckCircle,
                contentDescription = null,
                modifier = Modifier.size(52.dp),
                tint = Color(0xFF4ADE80)
            )
            Spacer(Modifier.height(10.dp))
            Text(
                text = stringResource(R.string.pro_sheet_success_title),
                color = getTextLight(),
                fontSize = 19.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = stringResource(R.string.pro_sheet_success_sub),
                color = getTextGray(),
                fontSize = 13.sp,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(16.dp))
            Surface(
                onClick = onContinue,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(15.dp),
                color = getPrimary(),
                border = BorderStroke(1.dp, GoldLight.copy(alpha = 0.6f))
            ) {
                Text(
                    text = stringResource(android.R.string.ok),
                    modifier = Modifier.padding(vertical = 14.dp),
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

// -------------------- Helpers --------------------

/** Whether the user holds an active Pro entitlement (the cached status); rechecked on each resume. */
internal fun isProActive(context: Context): Boolean = ProEntitlementRepository.getOrCreateInstance().hasActiveEntitlement()

/**
 * Returns true when both Huawei packages (App Gallery + HMS Core) are
 * installed AND enabled on the device, read from
 * PackageManager.getApplicationInfo(pkg, 0).enabled.
 */
internal fun areHuaweiStoresInstalled(context: Context): Boolean {
    // Example: the store app is installed and enabled but the ID service package is absent.
    // getApplicationInfo throws for it, runCatching turns that into false, and all returns false.
    val pm = context.packageManager
    return HUAWEI_STORE_PACKAGES.all { pkg ->
        runCatching {
            // Flags 0 asks for no extra data. enabled is the application's enabled flag, so a
            // disabled package counts the same as a missing one.
            pm.getApplicationInfo(pkg, 0).enabled
        }.getOrDefault(false)
    }
}

/**
 * Opens a Huawei app detail page in App Gallery through the "appmarket://"
 * scheme and falls back to the web URL when that fails.
 */
internal fun openHuaweiAppGallery(context: Context, appId: String, fallbackUrl: String) {
    // setPackage pins the deep link to the store app. If that app cannot take it, startActivity
    // throws instead of offering other handlers.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://app/$appId"))
        .setPackage("com.huawei.appmarket")
    try {
        context.startActivity(intent)
    } catch (_: Throwable) {
        try {
            // The fallback sets no package, so any app that handles the web page may open it.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl)))
        } catch (_: Throwable) {
            // The failure toast appears only when neither intent could be started.
            Toast.makeText(
                context,
                context.getString(R.string.pro_huawei_setup_open_failed),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}

// -------------------- Pro Entry Card --------------------

@Composable
fun ProEntryCard(
    navController: NavController,
    modifier: Modifier = Modifier,
    isEntitled: Boolean
) {
    // Shows the PRO row, a short celebration when a purchase completes on screen, and the sheet
    // while it is requested and the user is not Active.
    val context = LocalContext.current
    val billingGateway: BillingGateway = koinInject()
    val billingState by billingGateway.state.collectAsState()
    var showSheet by remember { mutableStateOf(false) }
    // The persisted entitlement status wins over the live billing state when present.
    val repository = remember { ProEntitlementRepository.getOrCreateInstance() }
    val cached = repository.statusFlow.collectAsState().value
    // Example: a cached entitled status becomes Active built from that status. A cached
    // not-entitled status while the gateway says Active is shown as Loading. With no cache, the
    // live state is used as is.
    val state = when {
        cached == null -> billingState
        repository.isEntitledNow(cached.status) -> ProBillingState.Active(cached.status)
        billingState is ProBillingState.Active -> ProBillingState.Loading
        else -> billingState
    }

    // Written only by the SideEffect below, after each committed composition. During composition
    // it therefore holds the billing state from the previous frame.
    var previousState by remember { mutableStateOf<ProBillingState?>(null) }
    var awaitingPurchase by remember { mutableStateOf(false) }
    var showCelebration by remember { mutableStateOf(false) }

    // The celebration logic reads the raw gateway state, not the merged state above.
    val liveState = billingState
    // Trace: Available sets awaitingPurchase, and Loading leaves it set. The first Active after a
    // non-Active frame then shows the celebration and closes the sheet. Starting out already
    // Active never celebrates, because previousState is null or already Active.
    if (liveState is ProBillingState.Active) {
        // A purchase that completes while the card is on screen gets a short celebration.
        if (previousState != null && previousState !is ProBillingState.Active && awaitingPurchase) {
            showCelebration = true
            showSheet = false
        }
        // Cleared on every Active frame, so one purchase produces at most one celebration.
        awaitingPurchase = false
    } else if (liveState is ProBillingState.Available || liveState is ProBillingState.PendingPayment) {
        awaitingPurchase = true
    }
    // Records the state only once the composition has been applied, so the comparison above always
    // sees the prior frame's value.
    SideEffect { previousState = billingState }

    // Hides the celebration 2500 ms after it appears. The effect is keyed on the flag, so each new
    // celebration restarts the wait.
    LaunchedEffect(showCelebration) {
        if (showCelebration) {
            delay(2500)
            showCelebration = false
        }
    }

    // Asks the gateway to refresh, then shows the sheet, so the sheet starts from a refresh
    // request rather than from stale state alone.
    val openSheet: () -> Unit = {
        billingGateway.refresh(false, false)
        showSheet = true
    }
    // launchSingleTop keeps a second tap from stacking another copy of the pro destination when it
    // is already on top.
    val openMySubscription: () -> Unit = {
        navController.navigate("pro") { launchSingleTop = true }
    }

    ProStatusCard(state, modifier, isEntitled, openSheet, openMySubscription)

    // Fades and expands in over about 300 ms, and fades and shrinks out over 720 ms.
    AnimatedVisibility(
        visible = showCelebration,
        enter = fadeIn(tween(280)) + expandVertically(tween(320)),
        exit = fadeOut(tween(720)) + shrinkVertically(tween(720))
    ) {
        Text(
            text = stringResource(R.string.pro_sheet_success_title),
            modifier = Modifier.padding(vertical = 8.dp),
            color = GoldLight,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold
        )
    }

    // Composed only while requested and while the merged state is not Active. An Active state
    // removes the sheet even if showSheet is still true.
    if (showSheet && state !is ProBillingState.Active) {
        OpenProSubscriptionSheet(
            onDismiss = { showSheet = false },
            onOpenMySubscription = {
                showSheet = false
                navController.navigate("pro") { launchSingleTop = true }
            }
        )
    }
}

/** The PRO row: a member opens their subscription, anyone else opens the sheet. */
@Composable
private fun ProStatusCard(
    state: ProBillingState,
    modifier: Modifier,
    isEntitled: Boolean,
    onOpenSheet: () -> Unit,
    onOpenMySubscription: () -> Unit
) {
    // Either the caller's isEntitled flag or an Active state marks a member. That one flag picks
    // both the click target and the member title.
    val active = isEntitled || state is ProBillingState.Active
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = if (active) onOpenMySubscription else onOpenSheet),
        shape = RoundedCornerShape(16.dp),
        color = getBackgroundCard(),
        border = BorderStroke(1.dp, GoldLight.copy(alpha = 0.4f))
    ) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.Star, contentDescription = null, tint = GoldLight)
            Spacer(Modifier.width(12.dp))
            // Members see the member title. Otherwise Loading shows the checking text, and any
            // other state shows the go-pro text.
            Text(
                text = stringResource(
                    when {
                        active -> R.string.pro_member
                        state is ProBillingState.Loading -> R.string.pro_checking_subscription
                        else -> R.string.pro_go_pro
                    }
                ),
                modifier = Modifier.weight(1f),
                color = getTextLight(),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
            // The dot appears during Loading even when active has already picked the member title.
            if (state is ProBillingState.Loading) ShimmerBackground()
        }
    }
}
