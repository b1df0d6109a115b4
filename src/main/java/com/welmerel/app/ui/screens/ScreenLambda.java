package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;

/**
 * Composable lambdas that the screens' ComposableSingletons hold, kind picking one: 25 is the developer-mode title of the
 * dictionary diagnostics' top bar, 4 and 26 the back arrow of the awareness lessons' and the diagnostics' back buttons.
 * A kind without a case (those of the ComposableSingletons copies that kotlinc's own classes replace) draws nothing.
 */
public final class ScreenLambda implements pq.d_2 {
    public final int kind;

    public ScreenLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.f0_2 composer = (k1.f0_2) obj;
        int changed = (Integer) obj2;
        if (!composer.S(changed & 1, (changed & 3) != 2)) {
            composer.V();
            return zp.f0_2.a;
        }
        switch (this.kind) {
            case 25:
                h1.da_2.b("وضع المطور", null, ColorKt.getTextLight(), 0L, null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262074);
                break;
            case 4:
            case 26:
                h1.g3_2.b(lf.g_2.k(), null, null, ColorKt.getTextLight(), composer, 48, 4);
                break;
            default:
                break;
        }
        return zp.f0_2.a;
    }
}
