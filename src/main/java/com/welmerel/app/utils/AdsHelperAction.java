/*
 * Defers one AdsHelper call over a captured Activity, String and two Function0 callbacks. invoke
 * calls showRewardedWhenReady when $action is 0 or 1, and runAdPassGate for any other value. It
 * passes the four values in the same order either way.
 */
package com.welmerel.app.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import zp.f0_2;

public final class AdsHelperAction implements pq.a_2 {
    public final int $action;
    public final android.app.Activity adGateIntegrityToken;
    public final String adGateBackendKey;
    public final Function0<Unit> paddingEnd;
    public final Function0<Unit> paddingStart;

    public AdsHelperAction(final android.app.Activity adGateIntegrityToken, final String adGateBackendKey, final Function0<Unit> paddingEnd, final Function0<Unit> paddingStart, final int action) {
        this.$action = action;
        this.adGateIntegrityToken = adGateIntegrityToken;
        this.adGateBackendKey = adGateBackendKey;
        this.paddingEnd = paddingEnd;
        this.paddingStart = paddingStart;
    }

    @Override
    public final java.lang.Object invoke() {
        // default is written first but is taken only for values other than 0 and 1, since Java
        // matches case labels before default wherever default is written.
        switch ($action) {
            default: {
                AdsHelper.INSTANCE.getClass();
                AdsHelper.INSTANCE.runAdPassGate(adGateIntegrityToken, adGateBackendKey, paddingEnd, paddingStart);
            }
            break;
            case 1: {
                AdsHelper.INSTANCE.getClass();
                AdsHelper.INSTANCE.showRewardedWhenReady(adGateIntegrityToken, adGateBackendKey, paddingEnd, paddingStart);
            }
            break;
            case 0: {
                AdsHelper.INSTANCE.getClass();
                AdsHelper.INSTANCE.showRewardedWhenReady(adGateIntegrityToken, adGateBackendKey, paddingEnd, paddingStart);
                break;
            }
        }
        return f0_2.a;
    }
}
