package com.welmerel.app.ui.screens;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * One holder serves four renderers. The runtime types of primary, secondary, extra and action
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
            case 0: {
                k1.f0_2 composer = (k1.f0_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags = k1.f_2.J(1);
                pq.a_2 function0 = (pq.a_2) this.action;
                GuideMeScreenKt.GuideOptionCard((String) this.primary, (String) this.secondary, (n2.f_2) this.extra, this.selected, function0, composer, changedFlags);
                return unit;
            }
            case 1: {
                k1.f0_2 composer2 = (k1.f0_2) obj;
                ((Integer) obj2).intValue();
                // Each variant passes its own fixed flag constant: 1, 49, 24625 or 114822145. None
                // of them is derived from stored state.
                int changedFlags = k1.f_2.J(49);
                pq.a_2 function02 = (pq.a_2) this.action;
                NewsLearningScreenKt.NewsCategorySection((String) this.primary, (List) this.secondary, (Function1) this.extra, this.selected, function02, composer2, changedFlags);
                return unit;
            }
            case 2: {
                k1.f0_2 composer3 = (k1.f0_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags = k1.f_2.J(24625);
                pq.a_2 function03 = (pq.a_2) this.action;
                // Variant 2 passes secondary before primary, which is the reverse of the order
                // used by variants 0 and 1.
                SmartNotificationsScreenKt.NotificationOptionRow((a2.r_2) this.secondary, (String) this.primary, (n2.f_2) this.extra, this.selected, function03, composer3, changedFlags);
                return unit;
            }
            default: {
                h1.r9_2 receiver = (h1.r9_2) this.primary;
                d0.i_2 colors = (d0.i_2) this.secondary;
                h1.n9_2 style = (h1.n9_2) this.extra;
                h2.r0_2 shape = (h2.r0_2) this.action;
                h1.r9_2 shared = h1.r9_2.a;
                h1.r9_2 shared2 = h1.r9_2.a;
                k1.f0_2 composer4 = (k1.f0_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags = k1.f_2.J(114822145);
                receiver.a(this.selected, colors, style, shape, composer4, changedFlags);
                return unit;
            }
        }
    }

    /**
     * Fixes the variant at 3. Shape is stored in action, which the default branch casts back to
     * h2.r0_2.
     */
    public ScreenContentWrapper(h1.r9_2 receiver, boolean z, d0.i_2 colors, h1.n9_2 style, h2.r0_2 shape, int i) {
        this.variant = 3;
        h1.r9_2 shared = h1.r9_2.a;
        h1.r9_2 shared2 = h1.r9_2.a;
        this.primary = receiver;
        this.selected = z;
        this.secondary = colors;
        this.extra = style;
        this.action = shape;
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
