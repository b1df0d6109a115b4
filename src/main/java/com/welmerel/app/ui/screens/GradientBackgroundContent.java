/*
 * Composable body that gathers theme colors, passes them in a fixed positional order to h1.u_2.v,
 * and hands that result with the stored state to h1.ya_2.j. All three classId branches run the
 * same steps with the same inputs, so the id does not change what is drawn. Every color is read
 * again from ColorKt on each invocation, so the only data carried between calls is the state given
 * at construction.
 */
package com.welmerel.app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GradientBackgroundContent implements Function2 {
    // Selects which lambda body this instance runs.
    public final int classId;
    /**
     * Passed unchanged as the first argument to h1.ya_2.j in every branch; this class never reads
     * or writes it itself.
     */
    public final h1.ab_2 state;

    public GradientBackgroundContent(h1.ab_2 state, int classId) {
        this.classId = classId;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                k1.f0_2 composer = (k1.f0_2) obj;
                int intValue = (Integer) obj2;
                // Both arguments come from the low bits of the second parameter: 3 gives 1 and
                // true, 2 gives 0 and false, 0 gives 0 and true. When the call returns false,
                // nothing below is built and only composer.V() runs.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    long primary = com.welmerel.app.ui.theme.ColorKt.getPrimary();
                    long primary20 = h2.v_2.c(0.2f, com.welmerel.app.ui.theme.ColorKt.getPrimary());
                    long primary2 = com.welmerel.app.ui.theme.ColorKt.getPrimary();
                    long white = h2.v_2.f;
                    // Despite its name, primary30 comes from the white field with 0.05f, not from
                    // the primary color; primary05 below is computed the same way, so the two hold
                    // equal values.
                    long primary30 = h2.v_2.c(0.05f, white);
                    long textGray = com.welmerel.app.ui.theme.ColorKt.getTextGray();
                    long textGray30 = h2.v_2.c(0.3f, com.welmerel.app.ui.theme.ColorKt.getTextGray());
                    long primary204 = h2.v_2.c(0.2f, com.welmerel.app.ui.theme.ColorKt.getPrimary());
                    long primary4 = com.welmerel.app.ui.theme.ColorKt.getPrimary();
                    long primary05 = h2.v_2.c(0.05f, white);
                    long textLight = com.welmerel.app.ui.theme.ColorKt.getTextLight();
                    // Arguments are matched by position, and this order differs from the
                    // declaration order above: a separate 0.05f white value, the background color
                    // and the light text color lead, and textGray30 comes before primary20.
                    // Renaming or reordering these locals without keeping the slot order changes
                    // which color feeds which slot.
                    h1.ha_2 v = h1.u_2.v(h2.v_2.c(0.05f, white), com.welmerel.app.ui.theme.ColorKt.getBackgroundDark(), com.welmerel.app.ui.theme.ColorKt.getTextLight(), primary, textGray30, primary20, primary30, primary2, textGray, primary204, primary05, primary4, textLight, composer);
                    // The result of v is passed as the third argument, between null and zero
                    // values, and the composer is threaded through as the fifth.
                    h1.ya_2.j(this.state, null, v, 0, composer, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            // Same body as case 0; only the local names differ.
            case 1: {
                k1.f0_2 composer2 = (k1.f0_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    long primary5 = com.welmerel.app.ui.theme.ColorKt.getPrimary();
                    long primary206 = h2.v_2.c(0.2f, com.welmerel.app.ui.theme.ColorKt.getPrimary());
                    long primary7 = com.welmerel.app.ui.theme.ColorKt.getPrimary();
                    long white2 = h2.v_2.f;
                    long primary050 = h2.v_2.c(0.05f, white2);
                    long textGray2 = com.welmerel.app.ui.theme.ColorKt.getTextGray();
                    long textGray306 = h2.v_2.c(0.3f, com.welmerel.app.ui.theme.ColorKt.getTextGray());
                    long primary2046 = h2.v_2.c(0.2f, com.welmerel.app.ui.theme.ColorKt.getPrimary());
                    long primary8 = com.welmerel.app.ui.theme.ColorKt.getPrimary();
                    long primary0506 = h2.v_2.c(0.05f, white2);
                    long textLight2 = com.welmerel.app.ui.theme.ColorKt.getTextLight();
                    h1.ha_2 v2 = h1.u_2.v(h2.v_2.c(0.05f, white2), com.welmerel.app.ui.theme.ColorKt.getBackgroundDark(), com.welmerel.app.ui.theme.ColorKt.getTextLight(), primary5, textGray306, primary206, primary050, primary7, textGray2, primary2046, primary0506, primary8, textLight2, composer2);
                    h1.ya_2.j(this.state, null, v2, 0, composer2, 0);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            }
            // Covers every classId other than 0 and 1 and ends in the same two calls as the other
            // branches.
            default: {
                k1.f0_2 composer3 = (k1.f0_2) obj;
                int intValue3 = (Integer) obj2;
                int i = com.welmerel.app.ui.screens.StatsScreenKt.DEFAULT_INDEX;
                if (composer3.S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    long primary9 = com.welmerel.app.ui.theme.ColorKt.getPrimary();
                    long primary208 = h2.v_2.c(0.2f, com.welmerel.app.ui.theme.ColorKt.getPrimary());
                    long primary10 = com.welmerel.app.ui.theme.ColorKt.getPrimary();
                    long white3 = h2.v_2.f;
                    long primary0509 = h2.v_2.c(0.05f, white3);
                    long textGray3 = com.welmerel.app.ui.theme.ColorKt.getTextGray();
                    long textGray3010 = h2.v_2.c(0.3f, com.welmerel.app.ui.theme.ColorKt.getTextGray());
                    long primary20410 = h2.v_2.c(0.2f, com.welmerel.app.ui.theme.ColorKt.getPrimary());
                    long primary11 = com.welmerel.app.ui.theme.ColorKt.getPrimary();
                    long primary05012 = h2.v_2.c(0.05f, white3);
                    long textLight3 = com.welmerel.app.ui.theme.ColorKt.getTextLight();
                    h1.ha_2 v3 = h1.u_2.v(h2.v_2.c(0.05f, white3), com.welmerel.app.ui.theme.ColorKt.getBackgroundDark(), com.welmerel.app.ui.theme.ColorKt.getTextLight(), primary9, textGray3010, primary208, primary0509, primary10, textGray3, primary20410, primary05012, primary11, textLight3, composer3);
                    h1.ya_2.j(this.state, null, v3, 0, composer3, 0);
                } else {
                    composer3.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
