package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import com.welmerel.shared.billing.ProBillingState

/**
 * Clears the purchasing flag when the billing state is no longer [ProBillingState.Loading].
 */
fun clearPurchasingWhenNotLoading(
    state: ProBillingState,
    isPurchasing: MutableState<Boolean>,
) {
    // Any state other than Loading clears the flag, including Error.
    if (state !is ProBillingState.Loading) {
        isPurchasing.value = false
    }
}
