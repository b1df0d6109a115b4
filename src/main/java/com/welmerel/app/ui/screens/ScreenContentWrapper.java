package com.welmerel.app.ui.screens;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * One holder serves two renderers. The runtime types of primary, secondary, extra and action
 * depend on the variant, and each branch casts them, so a mismatched field throws
 * ClassCastException.
 */
public final class ScreenContentWrapper implements pq.d_2 {
    public final int variant;
    public final Object secondary;
    public final Object primary;
    public final Object extra;
    public final boolean selected;
    public final Object action;

    /**
     * Stores the String in primary. Whatever goes into secondary and extra must match the casts
     * made by the chosen variant's branch.
     */
    public ScreenContentWrapper(String str, Object obj, Object obj2, boolean z, pq.a_2 function0, int i, int i2) {
        this.variant = i2;
        this.primary = str;
        this.secondary = obj;
        this.extra = obj2;
        this.selected = z;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        zp.f0_2 unit = zp.f0_2.a;
        switch (i) {
            case 1: {
                k1.f0_2 composer2 = (k1.f0_2) obj;
                ((Integer) obj2).intValue();
                // Each variant passes its own fixed flag constant: 49 or 24625. Neither is derived
                // from stored state.
                int changedFlags = k1.f_2.J(49);
                pq.a_2 function02 = (pq.a_2) this.action;
                NewsLearningScreenKt.NewsCategorySection((String) this.primary, (List) this.secondary, (Function1) this.extra, this.selected, (kotlin.jvm.functions.Function0) stubrt.B.fn(function02), composer2, changedFlags);
                return unit;
            }
            default: {
                k1.f0_2 composer3 = (k1.f0_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags = k1.f_2.J(24625);
                pq.a_2 function03 = (pq.a_2) this.action;
                // Variant 2 passes secondary before primary, which is the reverse of the order
                // used by variant 1.
                SmartNotificationsScreenKt.NotificationOptionRow(stubrt.B.m(this.secondary), (String) this.primary, (androidx.compose.ui.graphics.vector.ImageVector) stubrt.B.u(this.extra), this.selected, (kotlin.jvm.functions.Function0) stubrt.B.fn(function03), composer3, changedFlags);
                return unit;
            }
        }
    }

    /**
     * Fixes the variant at 2. The modifier goes into secondary to match the cast made in that
     * branch.
     */
    public ScreenContentWrapper(a2.r_2 modifier, String str, n2.f_2 icon, boolean z, pq.a_2 function0, int i) {
        this.variant = 2;
        this.secondary = modifier;
        this.primary = str;
        this.extra = icon;
        this.selected = z;
        this.action = function0;
    }
}
