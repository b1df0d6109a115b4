// The body of another version of the Pro sheet (its selectors, purchase bar and IAP screens are not the built
// sheet's); ProSubscriptionSheet.kt builds the sheet, so this stays out of the build beside it.
package com.welmerel.app.ui.screens

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.R
import com.welmerel.app.ui.theme.BackgroundDark
import com.welmerel.app.ui.theme.TextSecondary
import com.welmerel.shared.billing.BillingGateway
import com.welmerel.shared.billing.ProBillingState
import com.welmerel.shared.billing.ProPlan

/** Scrollable body of the Pro subscription sheet. */
class ProSubscriptionSheetContent(
    val scrollState: ScrollState,
    val showPromo: Boolean,
    val onAutoRenewChanged: () -> Unit,
    val plans: List<ProPlan>,
    val isSubscribed: Boolean,
    val onManageSubscription: () -> Unit,
    val billingState: ProBillingState,
    val isEligible: MutableState<Boolean>,
    val context: Context,
    val onPurchase: () -> Unit,
    val onRetry: () -> Unit,
    val paymentMethods: List<PaymentMethodOption>,
    val billingGateway: BillingGateway,
    val isRestoring: Boolean,
    val onDismiss: (String) -> Unit,
    val paymentMethod: MutableState<String>,
    val selectedPlanId: MutableState<String>,
) : @Composable () -> Unit {
    /**
     * As a composable function type, an instance can be passed wherever a composable () -> Unit is
     * expected. When the selectors below write to the MutableState fields, the body recomposes and
     * reads them again.
     */
    @Composable
    override fun invoke() {
        // Modifier order matters here. clip comes before background so the dark fill follows the
        // 28 dp rounded top corners. verticalScroll comes before the paddings so the side and
        // bottom space lies inside the scrolled content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp))
                .background(BackgroundDark)
                .verticalScroll(scrollState)
                .padding(horizontal = 20.dp)
                .padding(bottom = 28.dp),
        ) {
            SheetDragHandle(Modifier.align(Alignment.CenterHorizontally))
            ProSheetHeader(showPromo, onAutoRenewChanged)
            // There are three outcomes. A non-subscriber shown the promo gets only the benefits.
            // Otherwise a non-subscriber with an Active billing state also gets only the benefits.
            // Every other combination reaches the full purchase flow.
            if (showPromo && !isSubscribed) {
                SubscriptionBenefitsContent(onManageSubscription)
            } else {
                // maxOfOrNull gives null for an empty plan list, so no plans means 0 and no
                // banner. Plans discounted 10 and 25 percent give 25.
                val maxDiscountPercent = plans.maxOfOrNull { it.discountPercent } ?: 0
                // The banner appears only when at least one plan has a positive discount percent.
                // It is centered, with 8 dp above it and 2 dp below.
                if (maxDiscountPercent > 0 && !(showPromo && !isSubscribed)) {
                    PromoCountdownBanner(
                        discountPercent = maxDiscountPercent,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 8.dp, bottom = 2.dp),
                    )
                }
                // An Active state for a non-subscriber shows the benefits instead of the
                // selectors. A subscriber with an Active state still reaches the purchase flow.
                if (billingState is ProBillingState.Active && !isSubscribed) {
                    SubscriptionBenefitsContent(onManageSubscription)
                } else {
                    // The safe cast yields null for every non-Error state, which makes errorCode
                    // null and rules out the IAP screen.
                    val errorState = billingState as? ProBillingState.Error
                    val errorCode = errorState?.code
                    // Huawei IAP environment error that came back without any plans
                    if (paymentMethod.value == "huawei_iap" &&
                        isEligible.value &&
                        errorState?.plans?.isEmpty() == true &&
                        errorCode != null && errorCode.contains("env")
                    ) {
                        // All four tests must hold: the method id is huawei_iap, the account is
                        // eligible, the Error carries an empty plans list (a null list fails the
                        // == true test), and the code contains env. Retry opens the Huawei account
                        // settings, and contact goes to support.
                        IapUnavailableContent(
                            errorCode = errorCode,
                            onRetryEligibility = {
                                openHuaweiAccountSettings(context)
                            },
                            onContactSupport = {
                                contactSupport(context)
                            },
                            onDismiss = onPurchase,
                        )
                    } else {
                        // Every state that misses the IAP case lands here unchanged, together with
                        // the retry callback.
                        ErrorStateContent(
                            billingState = billingState,
                            onRetry = onRetry,
                        )
                    }
                    // The channel selector reads and writes selectedPlanId, so a pick changes
                    // which plan the purchase bar below treats as selected.
                    PaymentChannelSelector(
                        selectedChannel = selectedPlanId.value,
                        plans = plans,
                        onChannelSelected = { planId ->
                            selectedPlanId.value = planId
                        },
                    )
                    // A pick stores the method id and at once calls queryProduct on the gateway
                    // with it. On the next recomposition the stored id drives the IAP test above,
                    // the login hint and the redirect row.
                    PaymentMethodSelector(
                        selectedMethodId = paymentMethod.value,
                        paymentMethods = paymentMethods,
                        onMethodSelected = { methodId ->
                            paymentMethod.value = methodId
                            billingGateway.queryProduct(methodId)
                        },
                    )
                    // The hint covers the case the IAP screen excludes: Huawei is chosen but the
                    // account is not eligible. It expands and fades over 260 ms each way.
                    AnimatedVisibility(
                        visible = paymentMethod.value == "huawei_iap" && !isEligible.value,
                        enter = expandVertically(tween(260)) + fadeIn(tween(260)),
                        exit = shrinkVertically(tween(260)) + fadeOut(tween(260)),
                    ) {
                        HuaweiIapLoginHint(context)
                    }
                    // A subscriber with the promo flag on reaches this branch, because the first
                    // test only diverts non-subscribers. Only that pairing shows the notice.
                    if (isSubscribed && showPromo) {
                        SubscribedNotice(null)
                    }
                    // showMonthly is true exactly when at least one plan exists.
                    PurchaseActionBar(
                        plans = plans,
                        selectedPlanId = selectedPlanId.value,
                        showMonthly = plans.isNotEmpty(),
                        isRestoring = isRestoring,
                        onDismiss = onDismiss,
                    )
                    // The redirect row names the method whose id equals the stored value. If the
                    // list holds no such id, the row is omitted.
                    val currentMethod = paymentMethods.find { it.id == paymentMethod.value }
                    if (currentMethod != null) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(
                                imageVector = Icons.Filled.Lock,
                                contentDescription = null,
                                modifier = Modifier.size(12.dp),
                                tint = TextSecondary,
                            )
                            Spacer(modifier = Modifier.width(5.dp))
                            // The method's display name fills the placeholder in the redirect
                            // string resource.
                            Text(
                                text = stringResource(R.string.pro_sheet_payment_redirect, currentMethod.displayName),
                                color = TextSecondary,
                                fontSize = 11.sp,
                            )
                        }
                    }
                    // The security note and the trust badge close every purchase-flow layout,
                    // after the optional redirect row.
                    PaymentSecurityNote()
                    TrustBadge(onRetry)
                }
            }
        }
    }
}
