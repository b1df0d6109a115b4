package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState

/**
 * Receives BillingGateway.describePlan's answer (the plan's title, then its price) into the two
 * states the subscription card shows; an unknown plan clears both.
 */
class PlanInfoCallback(
    private val planLabel: MutableState<String?>,
    private val planPrice: MutableState<String?>
) : (String?, String?) -> Unit {
    override fun invoke(label: String?, price: String?) {
        planLabel.value = label
        planPrice.value = price
    }
}
