package com.welmerel.app.ui.screens

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import com.welmerel.shared.billing.BillingGateway
import com.welmerel.shared.billing.ProBillingState

/**
 * Triggers Huawei environment resolution once when Huawei IAP is selected and
 * the billing error reports an "env" problem with no plans; otherwise re-arms it.
 */
fun resolveHuaweiEnvironment(
    state: ProBillingState,
    huaweiStoreReady: MutableState<Boolean>,
    isSubscribed: Boolean,
    context: Context,
    selectedMethodId: MutableState<String>,
    autoHuaweiEnvResolutionDone: MutableState<Boolean>,
    paymentMethodManager: BillingGateway,
) {
    val error = state as? ProBillingState.Error
    val errorPlans = error?.plans
    val errorCode = error?.code
    // Every condition must hold, and errorCode only has to contain "env" somewhere.
    val shouldResolveHuawei = selectedMethodId.value == "huawei_iap" &&
        huaweiStoreReady.value &&
        !isSubscribed &&
        error != null &&
        errorPlans != null &&
        errorPlans.isEmpty() &&
        errorCode != null &&
        errorCode.contains("env")
    if (shouldResolveHuawei) {
        if (!autoHuaweiEnvResolutionDone.value) {
            // This is set before the call, so isPurchaseAvailable is not retried while the condition
            // persists, even when context is not an Activity.
            autoHuaweiEnvResolutionDone.value = true
            (context as? Activity)?.let { activity -> paymentMethodManager.isPurchaseAvailable(activity) }
        }
    } else {
        // Re-arms the check so the next matching error triggers resolution again.
        autoHuaweiEnvResolutionDone.value = false
    }
}
