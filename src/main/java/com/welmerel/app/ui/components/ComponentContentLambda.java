/*
 * Implements pq.d_2 as a two-argument callback: invoke casts obj to k1.f0_2 and obj2 to an
 * Integer, picks a branch by variant and returns zp.f0_2.a from each branch. Variants 0 and 2 pass
 * strings built here straight to da_2.b. Variant 0 makes its two calls between composer.f0() and
 * composer.p(true). Variant 1 and the default branch each wrap captured in a new
 * DialogContentRenderer. They pass it through u1.e_2.e with a fixed key and hand the result to
 * f0.d_2.b with a full-width modifier.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.viewmodel.ShadowingState;
import com.welmerel.shared.notifications.CelebrationEvent;
import com.welmerel.shared.notifications.SmartNotificationEngine;

import app.ui.compose2.da_2;
import app.ui.compose2.ob_2;
import app.ui.compose2.pb_2;

import java.util.ArrayList;

/**
 * Draws one of four layouts chosen by variant. captured must match the variant: CelebrationEvent
 * for 0, ArrayList for 1, PagerState for 2, and ShadowingState for any other value. A mismatch throws
 * ClassCastException on invoke.
 */
public final class ComponentContentLambda implements pq.d_2 {
    /**
     * Set once by the constructor and read once per invoke call to choose the case; nothing
     * changes it afterwards.
     */
    public final int variant;
    public final Object captured;

    /**
     * Takes captured before variant, the reverse of the field order, and validates neither
     * argument here.
     */
    public ComponentContentLambda(Object captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    /**
     * obj2 is unboxed in every branch, so a null obj2 throws NullPointerException; obj must be a
     * k1.f0_2 in all four branches.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        zp.f0_2 unit = zp.f0_2.a;
        a2.o_2 companion = a2.o_2.a;
        // falseFlag serves only as the false arm of the ternaries below, so each second argument
        // to S is simply whether (intValue & 3) != 2.
        boolean falseFlag = false;
        Object captured = this.captured;
        switch (variant) {
            case 0:
                CelebrationEvent celebrationEvent = (CelebrationEvent) captured;
                k1.f0_2 composer = (k1.f0_2) obj;
                int intValue = (Integer) obj2;
                // S gets the low bit of intValue and that comparison: intValue 2 gives (0, false),
                // 3 gives (1, true) and 0 gives (0, true). The layout is built only when S returns
                // true; otherwise composer.V() is the whole branch.
                if (composer.S(intValue & 1, (intValue & 3) != 2 ? true : falseFlag)) {
                    a2.r_2 paddedModifier = f0.d_2.C(companion, 16);
                    a2.g_2 alignment = a2.b_2.I;
                    f0.a0_2 measurePolicy = f0.y_2.a(f0.j_2.c, alignment, composer, 48);
                    // Long.hashCode folds the long composer.T into an int by XORing its high and
                    // low 32 bits, so it can be boxed for the a3.h_2.g slot below.
                    int hashCode = Long.hashCode(composer.T);
                    k1.m1_2 localMap = composer.l();
                    a2.r_2 modifier = a2.a_2.c(paddedModifier, composer);
                    a3.i_2.g.getClass();
                    a3.g_2 constructor = a3.h_2.b;
                    // Here composer.S is a boolean field, distinct from the S(int, boolean) method
                    // above. When it is true the constructor from a3.h_2.b goes to k, otherwise p0
                    // runs; both paths come after f0().
                    composer.f0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.p0();
                    }
                    // The five H/D calls run in a fixed order: measure policy, local map, hash,
                    // the h slot, then the modifier. The two da_2.b calls come after them and
                    // before composer.p(true).
                    k1.f_2.H(measurePolicy, composer, a3.h_2.f);
                    k1.f_2.H(localMap, composer, a3.h_2.e);
                    k1.f_2.H(Integer.valueOf(hashCode), composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(modifier, composer, a3.h_2.d);
                    SmartNotificationEngine engine = SmartNotificationEngine.INSTANCE;
                    int lessonsTotal = celebrationEvent.getLessonsTotal();
                    engine.getClass();
                    // The form shown depends on lessonsTotal.
                    String pluralize = engine.pluralize(lessonsTotal, "درس مكتمل", "دروس مكتملة");
                    k1.r2_2 typographyLocal = pb_2.a;
                    l3.n0_2 textStyle = ((ob_2) composer.j(typographyLocal)).j;
                    // The count label uses style j from the ob_2 read via pb_2.a, TextLight colour
                    // and weight p3.s_2.D; the fixed subtitle below uses style l and TextGray with
                    // no weight.
                    da_2.b(pluralize, null, ColorKt.getTextLight(), 0L, null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572864, 0, 131002);
                    l3.n0_2 subtitleStyle = ((ob_2) composer.j(typographyLocal)).l;
                    da_2.b("في رصيدك حتى الآن", null, ColorKt.getTextGray(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 6, 0, 131066);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            case 1:
                ArrayList arrayList = (ArrayList) captured;
                k1.f0_2 composer2 = (k1.f0_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.S(1 & intValue2, (intValue2 & 3) != 2 ? true : falseFlag)) {
                    a2.r_2 fillModifier = f0.j2_2.f(companion, 1.0F);
                    f0.v_2 arrangement = f0.j_2.a;
                    float spacing = 8;
                    // The spacing of 8 goes to both f0.j_2.k and f0.j_2.j. The list is not read
                    // here; it is handed to DialogContentRenderer kind 2.
                    f0.d_2.b(fillModifier, f0.j_2.k(spacing), f0.j_2.j(spacing), null, 0, 0, u1.e_2.e(990825959, new DialogContentRenderer(arrayList, 2), composer2), composer2, 1573302, 56);
                } else {
                    composer2.V();
                }
                return unit;
            case 2:
                androidx.compose.foundation.pager.PagerState pagerState = (androidx.compose.foundation.pager.PagerState) captured;
                k1.f0_2 composer3 = (k1.f0_2) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.S(intValue3 & 1, (intValue3 & 3) != 2 ? true : falseFlag)) {
                    // The current page is increased by one, so index 0 is shown as 1. The total
                    // of 5 is fixed in the literal and not taken from pagerState.
                    String pageLabel = f0.c_2.f(pagerState.getCurrentPage() + 1, " / 5");
                    long primary = ColorKt.getPrimary();
                    long fontSize = td.b_2.q(11);
                    p3.s_2 fontWeight = p3.s_2.F;
                    // The label is drawn in Primary at size 11 with weight F and modifier
                    // f0.d_2.D(companion, 8, 3); unlike case 0, no style object is passed.
                    da_2.b(pageLabel, f0.d_2.D(companion, 8, 3), primary, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 1597488, 0, 262056);
                } else {
                    composer3.V();
                }
                return unit;
            default:
                ShadowingState shadowingState = (ShadowingState) captured;
                k1.f0_2 composer4 = (k1.f0_2) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.S(1 & intValue4, (intValue4 & 3) != 2 ? true : falseFlag)) {
                    // Same layout as case 1, but with f0.j_2.e and only the second spacing
                    // argument set to 8. shadowingState goes to DialogContentRenderer kind 3.
                    f0.d_2.b(f0.j2_2.f(companion, 1.0F), f0.j_2.e, f0.j_2.j(8), null, 0, 0, u1.e_2.e(302689573, new DialogContentRenderer(shadowingState, 3), composer4), composer4, 1573302, 56);
                } else {
                    composer4.V();
                }
                return unit;
        }
    }
}
