/*
 * Asks the billing gateway to describe the displayed subscription's base plan, passing a
 * PlanInfoCallback that holds the label and price states; an empty plan id skips the request.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import com.welmerel.shared.billing.BillingGateway
import com.welmerel.shared.billing.ProSubscriptionDisplay

fun queryPlanInfo(
    display: ProSubscriptionDisplay,
    billingManager: BillingGateway,
    playPlanLabel: MutableState<String?>,
    playPlanPrice: MutableState<String?>
) {
    val planId = display.basePlanId
    if (planId.isNotEmpty()) {
        billingManager.describePlan(planId, PlanInfoCallback(playPlanLabel, playPlanPrice))
    }
}
