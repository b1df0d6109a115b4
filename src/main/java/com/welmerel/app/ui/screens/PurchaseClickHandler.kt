/*
 * Reacts to a chosen plan id. It records a "purchase_clicked" event with that id, looks for an
 * Activity behind the stored context, and only if one is found asks the billing gateway to launch
 * the purchase for the plan. The three variant branches are identical, so the variant number has
 * no effect on behavior.
 */
package com.welmerel.app.ui.screens

import android.app.Activity
import android.content.Context
import com.welmerel.app.utils.PageTracker
import com.welmerel.app.utils.ScreenCaptureHelper.findActivity
import com.welmerel.shared.billing.BillingGateway

class PurchaseClickHandler(
    @JvmField val context: Context,
    @JvmField val billingGateway: BillingGateway,
    @JvmField val variant: Int
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        // A non-String argument throws ClassCastException before anything is tracked.
        val planId = o as String
        when (variant) {
            0 -> {
                // The event is tracked before the Activity lookup, so a click is recorded even
                // when no purchase flow starts.
                PageTracker.trackEvent("purchase_clicked", planId)
                val activity: Activity? = findActivity(this.context)
                // With no Activity, nothing is launched and nothing signals the failure to the
                // caller; the method still returns normally.
                if (activity != null) {
                    this.billingGateway.launchPurchase(activity, planId)
                }
                return zp.f0_2.a
            }
            1 -> {
                PageTracker.trackEvent("purchase_clicked", planId)
                val activity: Activity? = findActivity(this.context)
                if (activity != null) {
                    this.billingGateway.launchPurchase(activity, planId)
                }
                return zp.f0_2.a
            }
            else -> {
                PageTracker.trackEvent("purchase_clicked", planId)
                val activity: Activity? = findActivity(this.context)
                if (activity != null) {
                    this.billingGateway.launchPurchase(activity, planId)
                }
                return zp.f0_2.a
            }
        }
    }
}
