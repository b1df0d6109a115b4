/*
 * Forwards its stored arguments to CommonComponentsKt.ProAvatarCard when invoked, reordered so
 * that label, enabled and the three callbacks come first and weight and modifier follow. The first
 * argument is cast to k1.f0_2, and the second is unboxed with its value discarded, so a null or
 * non-Integer second argument throws there.
 */
package com.welmerel.app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommonComponentLambda2 implements Function2 {

    public final float weight;
    public final a2.r_2 modifier;
    public final String label;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onSecondaryClick;
    public final boolean enabled;
    public final int changedFlags;

    public CommonComponentLambda2(float weight, int changedFlags, a2.r_2 modifier, String label, Function0 onClick, Function0 onLongClick, Function0 onSecondaryClick, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onSecondaryClick = onSecondaryClick;
        this.weight = weight;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        ((Integer)p2).intValue();

        // Bit 0x1 is set before k1.f_2.J, so stored flags 4 become 5, while 5 stays 5.
        int changed = k1.f_2.J(changedFlags | 0x1);

        CommonComponentsKt.ProAvatarCard(label, enabled, onClick, onLongClick, onSecondaryClick, weight, modifier, (k1.f0_2)p1, changed);

        return unit;
    }
}
