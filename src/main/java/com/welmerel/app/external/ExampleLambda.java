/*
 * Two-argument callback that reads its first argument as the f0_2 composer and its second as an
 * Integer, then runs one of two bodies chosen by kind. Kind 0 opens one composer group that holds
 * a bullet string followed by the Example's English text. Any other kind passes the Example's
 * Arabic text alone to da_2.b. If the composer's S check fails, both bodies call V instead, and
 * both return zp.f0_2.a.
 */
package com.welmerel.app.external;

import a2.h_2;
import a2.o_2;
import a2.r_2;

import a3.g_2;
import a3.i_2;

import com.welmerel.shared.data.dictionary.model.Example;

import callbacks.e2_2;
import callbacks.f2_2;
import callbacks.j2_2;
import callbacks.j_2;
import callbacks.l1_2;

import app.ui.compose2.da_2;
import app.ui.compose2.ob_2;
import app.ui.compose2.pb_2;
import app.ui.compose2.s1_2;
import app.ui.compose2.t1_2;

import app.coroutines2.f0_2;
import app.coroutines2.m1_2;
import app.coroutines2.r2_2;

import app.parse.n0_2;

import p3.s_2;

import w3.k;

public final class ExampleLambda implements pq.d_2 {

    public final Example example;

    /**
     * Chooses the body in invoke. A value of 0 gives the bullet-and-English layout, and every
     * other value, such as 1 or 7, goes to the Arabic branch.
     */
    public final int kind;

    public ExampleLambda(Example example, int kind) {
        this.kind = kind;
        this.example = example;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0:
                f0_2 composer = (f0_2) arg0;
                // arg1 is unboxed from Integer, so a null second argument throws
                // NullPointerException and a non-Integer one throws ClassCastException before any
                // layout work.
                int resolve = (Integer) arg1;
                // S receives the low bit and whether the two low bits equal 2. For 3 it gets 1 and
                // true; for 2 it gets 0 and false. When S returns false, only V runs.
                if (composer.S(resolve & 1, (resolve & 3) != 2)) {
                    o_2 modifier = o_2.a;
                    r_2 fillMaxWidth =
                            f0.d_2.G(
                                            j2_2.f(modifier, 1.0F),
                                    8, 12,
                                            0.0F,
                                    0.0F,
                                            12);
                            h_2 alignStart = a2.b_2.E;
                            f2_2 rowLayout = e2_2.a(
                            j_2.a,
                            alignStart,
                            composer,
                                    48);
                    // Long.hashCode folds the 64-bit T field into an int by XORing its high and
                    // low halves. The result is passed under the h_2.g key below.
                    int runtimeMeasurePolicy = Long.hashCode(composer.T);
                            m1_2 localMap = composer.l();
                    r_2 rowModifier = a2.a_2.c(fillMaxWidth, composer);
                    i_2.g.getClass();
                            g_2 nodeFactory = a3.h_2.b;
                    // f0 and the p(true) at the end of this branch bracket the group. Both text
                    // calls must stay between them to land inside it.
                    composer.f0();
                            // The S field, not the S method, decides whether k gets the node
                            // factory or p0 is called. The calls after it then pass rowLayout,
                            // localMap, the hashed T, the h_2.h key through D, and rowModifier.
                            if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(rowLayout, composer, a3.h_2.f);
                    k1.f_2.H(localMap, composer, a3.h_2.e);
                    k1.f_2.H(runtimeMeasurePolicy, composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(rowModifier, composer, a3.h_2.d);
                    // The English text reads the same j style field, so the bullet and the English
                    // share one style. Only the bullet passes the theme's a color; the English
                    // passes 0L.
                    r2_2 typographyKey = pb_2.a;
                    n0_2 style = ((ob_2) composer.j(typographyKey))
                            .j;
                    long m1 = ((s1_2) composer.j(t1_2.a))
                            .a;
                    s_2 weight = s_2.D;
                    String text = "•";
                    da_2.b(text, j2_2.r(modifier, 16), m1, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 1572918, 0, 131000);
                    String english = this.example.getEnglish();
                    n0_2 normalStyle = ((ob_2) composer.j(typographyKey)).j;
                    // Weight argument check; 1.0F always passes.
                    if (!(1.0F > 0.0)) {
                        g0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // k(1) is the same value MeaningLabelLambda passes with its part-of-speech
                    // text. The Arabic branches pass k(2) instead.
                    da_2.b(english, new l1_2(1.0F, true), 0L, 0L, null, null, null, 0L, null, new k(1), 0L, 0, false, 0, 0, null, normalStyle, composer, 0, 0, 130044);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;

            default:
                f0_2 composer2 = (f0_2) arg0;
                int resolve2 = (Integer) arg1;
                if (composer2.S(resolve2 & 1, (resolve2 & 3) != 2)) {
                    // The Arabic text uses style field k and color field A. Its f0.d_2.G call
                    // passes 24 and 2 where kind 0 passes 8 and 12.
                    String arabic = this.example.getArabic();
                    n0_2 arabicStyle = ((ob_2) composer2.j(pb_2.a)).k;
                    long arabicColor = ((s1_2) composer2.j(t1_2.a)).A;
                    da_2.b(
                                    arabic,
                                    f0.d_2.G(
                                            j2_2.f(
                                                    o_2.a, 1.0F),
                                            24,
                                            2,
                                            0.0F,
                                            0.0F,
                                            12),
                                    arabicColor,
                                    0L,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    new k(2),
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    arabicStyle,
                                    composer2,
                                    48,
                                    0,
                                    130040);
                } else {
                    composer2.V();
                }
                return zp.f0_2.a;
        }
    }


}
