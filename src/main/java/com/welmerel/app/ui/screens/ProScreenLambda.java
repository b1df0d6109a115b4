/*
 * Calls ProScreenKt.ProCtaButton again with the captured value, color and defaults, passing
 * changed with its low bit set through k1.f_2.J; the second argument is only cast-checked, so null
 * throws NullPointerException.
 */
package com.welmerel.app.ui.screens;

public final class ProScreenLambda implements pq.d_2 {
    public final int value;
    public final long color;
    public final int changed;
    public final int defaults;

    public ProScreenLambda(int value, int changed, int defaults, long color) {
        this.value = value;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        k1.f0_2 composer = (k1.f0_2) first;
        ((Integer) second).getClass();
        int changedFlags = k1.f_2.J(this.changed | 1);
        ProScreenKt.ProCtaButton(value, color, composer, changedFlags, defaults);
        return zp.f0_2.a;
    }
}
