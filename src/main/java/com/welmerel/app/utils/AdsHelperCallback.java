/*
 * Wraps one pq.a_2 and, on invoke, runs it in the way $kind selects. Some kinds then ask AdsHelper
 * to open the pro screen, some clamp a numeric result, and some return Boolean.TRUE. Any kind
 * without its own case returns a List and falls back to x_2.a on SSLPeerUnverifiedException. The
 * wrapped function runs once per invoke, except that kinds 2, 3 and 5 skip it when it is null.
 */
package com.welmerel.app.utils;

import aq.x_2;

import com.welmerel.app.ProNavigationAction;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.Handshake;

import zp.f0_2;

public final class AdsHelperCallback implements pq.a_2 {
    public final int $kind;
    public final pq.a_2 adGateIntegrityToken;

    public AdsHelperCallback(final int kind, final pq.a_2 adGateIntegrityToken) {
        this.$kind = kind;
        this.adGateIntegrityToken = adGateIntegrityToken;
    }

    @Override
    public final java.lang.Object invoke() {
        final int $kind = this.$kind;
        final pq.a_2 adGateIntegrityToken = this.adGateIntegrityToken;
        switch ($kind) {
            // Kinds 0 and 1 do the same thing: the wrapped function runs first, then AdsHelper's
            // open-pro callback runs, unless getOnOpenProRequested returns null.
            case 0: {
                adGateIntegrityToken.invoke();
                ProNavigationAction openPro = AdsHelper.INSTANCE.getOnOpenProRequested();
                if (openPro != null) openPro.invoke();
                return f0_2.a;
            }
            case 1: {
                adGateIntegrityToken.invoke();
                ProNavigationAction openPro = AdsHelper.INSTANCE.getOnOpenProRequested();
                if (openPro != null) openPro.invoke();
                return f0_2.a;
            }
            // Kinds 8 and 9 clamp the result to [0, 1]: 1.4 gives 1.0, -0.3 gives 0.0 and 0.6
            // stays 0.6. NaN fails both comparisons and comes back as NaN. A result that is not a
            // Number throws ClassCastException.
            case 8: {
                float n2;
                final float n = n2 = ((Number)adGateIntegrityToken.invoke()).floatValue();
                if (n < 0.0f) {
                    n2 = 0.0f;
                }
                float n3;
                if (n2 > 1.0f) {
                    n3 = 1.0f;
                } else {
                    n3 = n2;
                }
                return n3;
            }
            case 9: {
                float n2;
                final float n = n2 = ((Number)adGateIntegrityToken.invoke()).floatValue();
                if (n < 0.0f) {
                    n2 = 0.0f;
                }
                float n3;
                if (n2 > 1.0f) {
                    n3 = 1.0f;
                } else {
                    n3 = n2;
                }
                return n3;
            }
            // Only kinds outside 0 to 9 reach this branch. A result that is not a List throws
            // ClassCastException; only SSLPeerUnverifiedException is caught.
            default: {
                final Handshake.Companion companion = Handshake.Companion;
                List list;
                try {
                    // makes the checked exception catchable; invoke() may throw it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) adGateIntegrityToken.invoke();
                }
                catch (SSLPeerUnverifiedException ex) {
                    list = x_2.a;
                }
                return list;
            }
            // Kinds 0, 1, 4, 6, 7, 8, 9 and the default call the function without a null check, so
            // they need a non-null one.
            case 4: {
                adGateIntegrityToken.invoke();
                return f0_2.a;
            }
            case 5: {
                if (adGateIntegrityToken != null) {
                    adGateIntegrityToken.invoke();
                }
                return f0_2.a;
            }
            // Kinds 6 and 7 discard the function's result and return Boolean.TRUE.
            case 7: {
                adGateIntegrityToken.invoke();
                return Boolean.TRUE;
            }
            case 6: {
                adGateIntegrityToken.invoke();
                return Boolean.TRUE;
            }
            case 3: {
                final AdsHelper helper = AdsHelper.INSTANCE;
                if (adGateIntegrityToken != null) {
                    adGateIntegrityToken.invoke();
                }
                return f0_2.a;
            }
            case 2: {
                final AdsHelper helper = AdsHelper.INSTANCE;
                if (adGateIntegrityToken != null) {
                    adGateIntegrityToken.invoke();
                }
                return f0_2.a;
            }
        }
    }
}
