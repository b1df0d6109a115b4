package com.welmerel.app.billing

import android.app.Activity
import android.content.Context
import com.welmerel.app.utils.AdsHelper
import com.welmerel.app.utils.ProUserSession
import com.welmerel.shared.ads.AdGateway

/**
 * Android implementation of [AdGateway] backed by [AdsHelper].
 * Pro users skip the ad and are passed straight through.
 *
 * @param appContext [Context] handed to [AdsHelper] to preload the rewarded ad.
 */
class AdsHelperGateway(
    private val appContext: Context,
) : AdGateway {
    override fun preload() {
        // Uses the application context, not an Activity, so preloading needs no screen.
        AdsHelper.preloadRewardedAd(appContext)
    }

    override fun show(
        activity: Activity,
        adUnitId: String?,
        onRewarded: (() -> Unit)?,
        onPassDay: () -> Unit,
    ) {
        // Pro users never see an ad; onPassDay runs at once and onRewarded never fires.
        if (ProUserSession.isProUser()) {
            onPassDay()
            return
        }
        AdsHelper.runAdPassGate(
            activity = activity,
            // a caller that names no page (the student library) gets the gate's usual loading text
            adUnitId = adUnitId ?: "جاري تحضير المحتوى...",
            onUnlocked = onPassDay,
            onContinueAsFree = onRewarded,
        )
    }
}
