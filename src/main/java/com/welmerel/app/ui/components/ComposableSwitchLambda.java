/*
 * Replays one of two composable calls against a given composer, chosen by the constructor that
 * built the object. The navController constructor sets kind 0 for EmailBounceBanner, and the
 * ConvLevelInfo constructor sets kind 1 for LevelCard. item and $modifier are stored as Object, so
 * invoke casts them back for each kind.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.ui.screens.ConvLevelInfo;
import com.welmerel.app.ui.screens.InteractiveConversationScreenKt;

public final class ComposableSwitchLambda implements pq.d_2 {
    public final boolean $active;
    public final long $color;
    public final Object item;
    public final Object $modifier;
    public final int $$changed;
    public final int $$changed1;
    public final int kind;


    public ComposableSwitchLambda(ConvLevelInfo level, boolean z, int i, long j, pq.a_2 content, int i2) {
        kind = 1;
        this.item = level;
        this.$active = z;
        this.$$changed = i;
        this.$color = j;
        this.$modifier = content;
        this.$$changed1 = i2;
    }

    public ComposableSwitchLambda(o8.l navController, a2.r_2 modifier2, long j, boolean z, int i, int i2) {
        kind = 0;
        this.item = navController;
        this.$modifier = modifier2;
        this.$color = j;
        this.$active = z;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // The two ints swap roles by kind. Kind 0 sets the low bit of $$changed for k1.f_2.J and
        // passes $$changed1 last. Kind 1 passes $$changed as LevelCard's third argument and builds
        // the flags from $$changed1. For example, i=2 and i2=4 given to the ConvLevelInfo
        // constructor give a third argument of 2 and a J input of 5.
        switch (kind) {
            case 0 -> {
                k1.f0_2 composer2 = (k1.f0_2) composer;
                ((Integer) num).intValue();
                int iUpdateChangedFlags = k1.f_2.J(this.$$changed | 1);
                EmailBounceBannerKt.EmailBounceBanner((o8.l) this.item, (a2.r_2) this.$modifier, this.$color, this.$active, composer2, iUpdateChangedFlags, this.$$changed1);
                return zp.f0_2.a;
            }
            default -> {
                k1.f0_2 composer2 = (k1.f0_2) composer;
                ((Integer) num).intValue();
                int iUpdateChangedFlags = k1.f_2.J(this.$$changed1 | 1);
                InteractiveConversationScreenKt.LevelCard((ConvLevelInfo) this.item, this.$active, this.$$changed, this.$color, (kotlin.jvm.functions.Function0) stubrt.B.fn(this.$modifier), composer2, iUpdateChangedFlags);
                return zp.f0_2.a;
            }
        }
    }
}
