/*
 * Casts its three arguments to a card scope, the composer and an Integer, and passes them with the
 * stored usage, color and progress to AiUsageDetails; a wrong type throws ClassCastException.
 */
package com.welmerel.app.ui.screens;

public final class MySubscriptionContent implements pq.e_2 {

    public final AiUsageSummary usage;

    public final long color;
    
    public final float progress;

    public MySubscriptionContent(AiUsageSummary usage, long color, float progress) {
        this.usage = usage;
        this.color = color;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object changed, Object composer, Object flags) {
        f0.b0_2 cardScope = (f0.b0_2) changed;
        k1.f0_2 composer2 = (k1.f0_2) composer;
        // Unlike the two-argument classes beside it, the flag value received here is passed
        // through as given, not rebuilt from a stored field.
        int changedFlags = (Integer) flags;

        MySubscriptionScreenKt.AiUsageDetails(this.usage, this.color, this.progress, cardScope, composer2, changedFlags);

        return zp.f0_2.a;
    }
}
