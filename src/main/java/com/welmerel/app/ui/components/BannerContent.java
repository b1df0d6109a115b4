/*
 * Holds a color and an enabled flag. When invoked with a composer and an int flag word, it
 * resolves my_subscription_autorenew_enabled or my_subscription_autorenew_disabled according to
 * that flag, then passes the text, the color and size argument 12 to da_2.b.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.R;
import com.welmerel.app.ui.screens.MySubscriptionScreenKt;

import app.ui.compose2.da_2;

/**
 * Draws the auto-renew label from the captured color and enabled flag, whatever the variant.
 */
public final class BannerContent implements pq.d_2 {
    public final int variant;
    public final long color;
    public final boolean enabled;

    // The first argument is not used.
    public BannerContent(int changed, int variant, long color, boolean enabled) {
        this.variant = variant;
        this.color = color;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            default:
                k1.f0_2 composer3 = (k1.f0_2) p0;
                int flags = ((Integer) p1).intValue();
                // Drawing happens only when S returns true. S is given the low flag bit and
                // whether the low two bits differ from 2, so flags 2 passes 0 and false. A false
                // result runs V instead.
                if (composer3.S(flags & 1, (flags & 3) != 2)) {
                    da_2.b(dt.a_2.J(this.enabled ? R.string.my_subscription_autorenew_enabled : R.string.my_subscription_autorenew_disabled, composer3), f0.d_2.D(a2.o_2.a, 10, 4), this.color, td.b_2.q(12), null, p3.s_2.F, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 1597488, 0, 262056);
                } else {
                    composer3.V();
                }
                return zp.f0_2.a;
        }
    }

    public BannerContent(boolean enabled, long color) {
        this.variant = 2;
        this.enabled = enabled;
        this.color = color;
    }
}
