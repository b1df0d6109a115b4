/*
 * Two-argument callback that passes its text to da_2.b in one of two styles chosen by kind. Kind 0
 * takes text style g and color a from the composer's theme lookups, with weight s_2.D, over a
 * full-width modifier. Any other kind takes its color and font family from the ColorKt and
 * Typography_androidKt getters, with weight s_2.C and td.b_2.q(13), over f0.d_2.D padding. Both
 * call V instead when the composer's S check fails.
 */
package com.welmerel.app.external;

import a2.o_2;
import a2.r_2;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;

import callbacks.j2_2;

import app.ui.compose2.da_2;
import app.ui.compose2.ob_2;
import app.ui.compose2.pb_2;
import app.ui.compose2.s1_2;
import app.ui.compose2.t1_2;

import app.coroutines2.f0_2;

import app.parse.n0_2;

import p3.i_2;
import p3.s_2;

public final class ExternalTextLambda implements pq.d_2 {

    public final String text;

    /**
     * A value of 0 selects the theme-lookup branch. A value of 1, or any other value, takes the
     * default branch.
     */
    public final int kind;

    public ExternalTextLambda(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0:
                f0_2 composer = (f0_2) arg0;
                // Unboxing arg1 throws NullPointerException on null and ClassCastException on a
                // non-Integer, before S is reached.
                int resolve = (Integer) arg1;
                // S gets the low bit and whether the two low bits equal 2. For 3 that is 1 and
                // true; for 2 it is 0 and false, which leads to V.
                if (composer.S(resolve & 1, (resolve & 3) != 2)) {
                    n0_2 arabicTextStyle =
                            ((ob_2) composer.j(pb_2.a)).g;
                    s_2 weight =
                            s_2.D;
                    long meaningColor =
                            ((s1_2) composer.j(t1_2.a)).a;
                    // f0.d_2.G receives 0, 0, 0, 8 and 7 after the full-width j2_2.f, so the only
                    // non-zero values are 8 and 7.
                    r_2 modifier =
                                            f0.d_2.G(
                                                    j2_2.f(
                                                            o_2.a,
                                                            1.0F),
                                                    0.0F,
                                                    0.0F,
                                                    0.0F,
                                                    8,
                                                    7);
                    da_2.b(
                            text,
                            modifier,
                            meaningColor,
                            0L,
                            null,
                            weight,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            arabicTextStyle,
                            composer,
                            1572912,
                            0,
                            131000);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;

            default:
                f0_2 composer2 = (f0_2) arg0;
                int resolve2 = (Integer) arg1;
                if (composer2.S(resolve2 & 1, (resolve2 & 3) != 2)) {
                    // Color and font family come from static getters here, not through composer.j
                    // as in kind 0.
                    long color = ColorKt.getPrimary();
                    i_2 fontFamily =
                            Typography_androidKt.getHonorSansFontFamily();
                    s_2 weight2 = s_2.C;
                    long fontSize = td.b_2.q(13);
                    r_2 modifier3 =
                                            f0.d_2.D(
                                            o_2.a,
                                                    12,
                                                    3);
                    // The style argument is null here, so the explicit color, td.b_2.q(13), weight
                    // and font family are the only text settings passed.
                    da_2.b(
                            text,
                            modifier3,
                            color,
                            fontSize,
                            null,
                            weight2,
                            fontFamily,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer2,
                            1597488,
                            0,
                            261928);
                } else {
                    composer2.V();
                }
                return zp.f0_2.a;
        }
    }


}
