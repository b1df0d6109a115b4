package com.welmerel.app.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.welmerel.shared.billing.ProEntitlementStatus
import com.welmerel.shared.billing.ProSubscriptionDisplay

/**
 * The manage button of the active subscription (kind 11, the one kind its caller builds), as the
 * subscription screen does it: a Google Play subscription opens its page in the Play store (a tap
 * that nothing can open does nothing); any other source shows the manage dialog through [pendingState].
 */
class ProEntitlementLambda(
    private val status: ProEntitlementStatus,
    private val context: Context,
    private val display: ProSubscriptionDisplay,
    private val navigator: o8.l,
    private val pendingState: k1.z0_2,
    private val kind: Int,
) : pq.a_2 {
    override fun invoke(): Any? {
        if (status.source == "GOOGLE_PLAY") {
            runCatching {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("$PLAY_SUBSCRIPTIONS_URL&sku=${display.basePlanId}")))
            }
        } else {
            pendingState.value = true
        }
        return zp.f0_2.a
    }
}
