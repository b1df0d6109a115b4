/*
 * Renders one of five composable bodies, chosen by screenIndex, from the same two captured values:
 * a message string and an onRetry callback. Indices 0 and 3 delegate to
 * DictionaryScreenKt.ErrorMessage and NewsLearningScreenKt.ResultDialog. Index 1 builds a layout
 * node holding the message text and a button. Index 2 builds a clickable box that shows the
 * message through oa.t_2.b, with a button positioned inside it. Any other index hands both values
 * to h1.s_2.b as composable lambdas. Cases 1, 2 and the default run the skip check first, while
 * cases 0 and 3 never skip, and every path returns zp.f0_2.a.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;

public final class ScreenContentLambda14 implements pq.d_2 {
    /**
     * Cases 0, 1 and 3 treat it as text; case 2 passes it to oa.t_2.b instead, and the default
     * hands it to ScreenTextContent.
     */
    public final String errorMessage;
    public final pq.a_2 onRetry;
    // Selects which composable body this lambda renders.
    public final int screenIndex;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 to 3 have cases; every other value, including negatives, reaches the code after
        // the switch.
        switch (this.screenIndex) {
            case 0: {
                zp.f0_2 unit = zp.f0_2.a;
                k1.f0_2 composer = (k1.f0_2) composerArg;
                ((Integer) changedArg).getClass();
                // Flags are computed from the constant 1 here and from 49 in case 3; changedArg is
                // only type-checked by the cast and the getClass call.
                DictionaryScreenKt.ErrorMessage(this.errorMessage, this.onRetry, composer, k1.f_2.J(1));
                return unit;
            }
            case 1: {
                zp.f0_2 unit = zp.f0_2.a;
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                // The second argument is false only when the low two bits of changed are exactly
                // 2. For example, changed = 6 gives 6 & 3 = 2, so false, while changed = 1 gives
                // true with first argument 1. When S returns false, V() is called and nothing is
                // emitted.
                boolean shouldCompose = composer.S(changed & 1, (changed & 3) != 2);
                if (!shouldCompose) {
                    composer.V();
                    return unit;
                }
                a2.r_2 rowModifier = f0.d_2.D(a2.o_2.a, 10, 7);
                a2.h_2 alignment = a2.b_2.F;
                f0.f2_2 columnMeasurePolicy = f0.e2_2.a(f0.j_2.a, alignment, composer, 48);
                int compositeKeyHash = Long.hashCode(composer.T);
                k1.m1_2 compositionLocalMap = composer.l();
                a2.r_2 materializedModifier = a2.a_2.c(rowModifier, composer);
                a3.i_2.g.getClass();
                a3.g_2 composeUiNode = a3.h_2.b;
                // f0() opens a node that the composer.p(true) at the end of this case closes. The
                // boolean field S picks k with the node factory over p0(), and both paths then set
                // the same five properties before any child is emitted.
                composer.f0();
                if (composer.S) {
                    composer.k(composeUiNode);
                } else {
                    composer.p0();
                }
                k1.f_2.H(columnMeasurePolicy, composer, a3.h_2.f);
                k1.f_2.H(compositionLocalMap, composer, a3.h_2.e);
                k1.f_2.H(compositeKeyHash, composer, a3.h_2.g);
                k1.f_2.D(composer, a3.h_2.h);
                k1.f_2.H(materializedModifier, composer, a3.h_2.d);
                long textColor = h2.c0_2.d(0xFFFCA5A5L);
                p3.i_2 familyPlus = Typography_androidKt.getArabicFontFamily();
                long fontSize = td.b_2.p(11.5);
                float weight = 1.0f;
                if (!(weight > 0.0f)) {
                    g0.a_2.a("invalid weight; must be greater than zero");
                }
                // A weight of zero or less would reach g0.a_2.a before the element is built; 1.0
                // passes the check.
                f0.l1_2 weightElement = new f0.l1_2(weight, true);
                h1.da_2.b(this.errorMessage, weightElement, textColor, fontSize, null, null, familyPlus, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261992);
                a2.r_2 buttonModifier = f0.j2_2.n(a2.o_2.a, 22);
                ComposableSingletons$InteractiveCallScreenKt.INSTANCE.getClass();
                pq.d_2 buttonContent = ComposableSingletons$InteractiveCallScreenKt.getInteractiveCallLambda2();
                // onRetry is passed straight through as the button action, with none of the slot
                // caching used in case 2.
                h1.u_2.h(this.onRetry, buttonModifier, false, null, null, buttonContent, composer, 0x180030, 60);
                composer.p(true);
                return unit;
            }
            case 2: {
                zp.f0_2 unit = zp.f0_2.a;
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldCompose = composer.S(changed & 1, (changed & 3) != 2);
                if (!shouldCompose) {
                    composer.V();
                    return unit;
                }
                a2.r_2 fillModifier = f0.j2_2.d(a2.o_2.a, 1.0f);
                long baseColor = h2.v_2.b;
                a2.r_2 backgroundModifier = z.n_2.g(fillModifier, baseColor, h2.c0_2.b);
                // The click object is cached in the composer slot. It is rebuilt as
                // NavigationActionLambda code 0xD and stored by m0 only when onRetry changed or
                // the slot still holds the k1.k.a marker, so it is reused across passes with the
                // same onRetry.
                boolean retryChanged = composer.f(this.onRetry);
                Object onClick = composer.P();
                if (retryChanged || onClick == k1.k.a) {
                    onClick = new NavigationActionLambda(0xD, this.onRetry);
                    composer.m0(onClick);
                }
                a2.r_2 clickableModifier = z.n_2.n(backgroundModifier, false, null, (pq.a_2) onClick, 0xF);
                y2.o0_2 boxMeasurePolicy = f0.r_2.d(a2.b_2.e, false);
                int compositeKeyHash = Long.hashCode(composer.T);
                k1.m1_2 compositionLocalMap = composer.l();
                a2.r_2 materializedModifier = a2.a_2.c(clickableModifier, composer);
                a3.i_2.g.getClass();
                a3.g_2 composeUiNode = a3.h_2.b;
                composer.f0();
                if (composer.S) {
                    composer.k(composeUiNode);
                } else {
                    composer.p0();
                }
                k1.f_2.H(boxMeasurePolicy, composer, a3.h_2.f);
                k1.f_2.H(compositionLocalMap, composer, a3.h_2.e);
                k1.f_2.H(compositeKeyHash, composer, a3.h_2.g);
                k1.f_2.D(composer, a3.h_2.h);
                k1.f_2.H(materializedModifier, composer, a3.h_2.d);
                a2.r_2 imageModifier = f0.j2_2.d(a2.o_2.a, 1.0f);
                oa.t_2.b(this.errorMessage, imageModifier, y2.h_2.b, composer, 1573296, 4024);
                a2.i_2 alignment = a2.b_2.c;
                // The button is placed with a2.b_2.c inside the box, padded, and given a
                // background made from baseColor with factor 0.5 and shape n0.e_2.a.
                a2.r_2 closeModifier = z.n_2.g(f0.d_2.G(f0.v_2.b.e(a2.o_2.a, alignment), 0.0f, 40, 16, 0.0f, 9), h2.v_2.c(0.5f, baseColor), n0.e_2.a);
                ComposableSingletons$NewsLearningScreenKt.INSTANCE.getClass();
                pq.d_2 buttonContent = ComposableSingletons$NewsLearningScreenKt.getNewsLambda19();
                // The box click and this button both run onRetry.
                h1.u_2.h(this.onRetry, closeModifier, false, null, null, buttonContent, composer, 0x180000, 60);
                composer.p(true);
                return unit;
            }
            case 3: {
                zp.f0_2 unit = zp.f0_2.a;
                k1.f0_2 composer = (k1.f0_2) composerArg;
                ((Integer) changedArg).getClass();
                NewsLearningScreenKt.ResultDialog(this.errorMessage, this.onRetry, composer, k1.f_2.J(49));
                return unit;
            }
        }
        zp.f0_2 unit = zp.f0_2.a;
        k1.f0_2 composer = (k1.f0_2) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldCompose = composer.S(changed & 1, (changed & 3) != 2);
        if (!shouldCompose) {
            composer.V();
            return unit;
        }
        // The message and onRetry reach h1.s_2.b only through these two lambdas: ScreenTextContent
        // with code 3 and ScreenSectionsLambda with code 10.
        u1.d_2 textContent = u1.e_2.e(-1945381681, new ScreenTextContent(this.errorMessage, 3), composer);
        u1.d_2 composableLambda = u1.e_2.e(1074661969, new ScreenSectionsLambda(10, this.onRetry), composer);
        float scaffoldDefault = h1.lb_2.a;
        h1.s_2.b(textContent, null, composableLambda, null, 0.0f, null, h1.lb_2.b(ColorKt.getBackgroundDark(), composer), composer, 0x186, 0xBA);
        return unit;
    }

    /**
     * The two-argument form always selects case 2.
     */
    public ScreenContentLambda14(String errorMessage, pq.a_2 onRetry) {
        this.screenIndex = 2;
        this.onRetry = onRetry;
        this.errorMessage = errorMessage;
    }

    public ScreenContentLambda14(String errorMessage, pq.a_2 onRetry, int screenIndex) {
        this.screenIndex = screenIndex;
        this.errorMessage = errorMessage;
        this.onRetry = onRetry;
    }

    /**
     * screenIndex comes from the last parameter.
     */
    public ScreenContentLambda14(String errorMessage, pq.a_2 onRetry, int mask, int screenIndex) {
        this.screenIndex = screenIndex;
        this.errorMessage = errorMessage;
        this.onRetry = onRetry;
    }
}
