/*
 * Holds the arguments of one ProSubscriptionSheetKt.ComparisonRow call and replays them when
 * invoked with a composer, returning zp.f0_2.a. The stored modifier is unwrapped through its real
 * field, $$default passes through unchanged, and obj2 is not read.
 */
package com.welmerel.app.ui.screens;

public final class ComparisonFreeSheet implements pq.d_2 {
    public final boolean $expanded;
    public final int $style;
    public final n2.f_2 $modifier;
    public final ComparisonFree $comparison;
    public final int $$changed;
    public final int $$default;

    public ComparisonFreeSheet(n2.f_2 function1, int i, ComparisonFree huaweiPlatformInfo, boolean z, int i2, int i3) {
        this.$modifier = function1;
        this.$style = i;
        this.$comparison = huaweiPlatformInfo;
        this.$expanded = z;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.f0_2 composer = (k1.f0_2) obj;
        // Only the stored $$changed is adjusted: its low bit is set before J, so a stored 4 is
        // passed as 5.
        int changedFlags = k1.f_2.J(this.$$changed | 1);
        ProSubscriptionSheetKt.ComparisonRow(this.$modifier.real, this.$style, this.$comparison, this.$expanded, composer, changedFlags, this.$$default);
        return zp.f0_2.a;
    }
}
