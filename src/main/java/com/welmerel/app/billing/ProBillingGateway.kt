package com.welmerel.app.billing

import android.app.Activity
import com.welmerel.shared.billing.ProBillingState
import kotlinx.coroutines.flow.StateFlow

/** One store's PRO purchase flow, as [ProBillingManager] drives it. */
interface ProBillingGateway {
    val state: StateFlow<ProBillingState>

    /** Starts buying [planId]; without an activity nothing can be shown and nothing starts. */
    fun launchPurchase(activity: Activity?, planId: String)

    /** Reads the entitlement and the catalog again. */
    fun refresh()

    /** True when a purchase could be started now. */
    fun isPurchaseAvailable(activity: Activity?): Boolean
}
