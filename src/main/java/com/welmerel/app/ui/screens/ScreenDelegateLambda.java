/*
 * Stores two strings, a long, a modifier and the caller's change flags, so a later invoke given
 * only a composer can repeat the same call.
 */
package com.welmerel.app.ui.screens;

/**
 * Re-enters StatsScreen's StatValueText with the stored arguments.
 */
public final class ScreenDelegateLambda implements pq.d_2 {
    public final int variant;
    public final String $title$delegate;
    public final String $wrappedProvider;
    public final long $title$delegate$1;
    public final a2.r_2 $modifier;
    public final int $$changed;

    public ScreenDelegateLambda(String str, String str2, long j, a2.r_2 modifier, int changed, int variant) {
        this.variant = variant;
        this.$title$delegate = str;
        this.$wrappedProvider = str2;
        this.$title$delegate$1 = j;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every variant value lands in the default arm, so the stored variant has no effect on
        // behaviour.
        switch (this.variant) {
            default:
                {
                    k1.f0_2 cc = (k1.f0_2) obj;
                    ((Integer) obj2).intValue();
                    // Bit 0 of the stored flags is forced on before k1.f_2.J: stored flags of 6
                    // become 7, and 7 stays 7.
                    int i2 = k1.f_2.J(this.$$changed | 1);
                    StatsScreenKt.StatValueText(this.$title$delegate, this.$wrappedProvider, this.$title$delegate$1,
                            this.$modifier, cc, i2);
                    break;
                }
        }
        return zp.f0_2.a;
    }
}
