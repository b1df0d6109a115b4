/*
 * Stores the arguments of one DrawProgressBar call and replays them against a given composer when
 * invoked.
 */
package com.welmerel.app.ui.components;

public final class ProgressBarLambda implements pq.d_2 {
    public final long $color;
    public final a2.r_2 $modifier;
    public final int $steps;
    public final int $$changed;
    public final int $$default;

    public ProgressBarLambda(int i, long j, a2.r_2 modifier2, int i2, int i3) {
        this.$steps = i;
        this.$color = j;
        this.$modifier = modifier2;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        k1.f0_2 composer2 = (k1.f0_2) composer;
        ((Integer) num).intValue();
        // Only $$changed gets its low bit set before k1.f_2.J; $steps, $color, $modifier and
        // $$default go through as stored.
        int iUpdateChangedFlags = k1.f_2.J(this.$$changed | 1);
        ProgressBarKt.DrawProgressBar(this.$steps, this.$color, this.$modifier, composer2, iUpdateChangedFlags, this.$$default);
        return zp.f0_2.a;
    }
}
