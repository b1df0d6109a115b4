/*
 * Composable content for a size picker, dispatched on kind. Kind 0 draws one label such as "1.5x"
 * and colours it primary when the k1.w0_2 state's h() equals that size. Kind 1 lays out a row with
 * a caption, a decrease button, the size as an integer and an increase button. Each button runs a
 * ValueStepper that wraps the Function1 callback and the current size. Both kinds call composer.V
 * instead of drawing when composer.S returns false for the changed flags.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;

import kotlin.jvm.functions.Function1;

public final class FontSizeSheet implements pq.d_2 {
    public final int kind;
    public final float fontSize;
    /**
     * Holds the selected-size k1.w0_2 for kind 0 or the Function1 callback for kind 1. invoke
     * casts it according to kind, so the constructor used must match the kind it sets.
     */
    public final Object fontSizeState;

    public FontSizeSheet(float fontSize, k1.w0_2 selectedState) {
        kind = 0;
        this.fontSize = fontSize;
        fontSizeState = selectedState;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int kind = this.kind;
        zp.f0_2 unit = zp.f0_2.a;
        float fontSize = this.fontSize;
        Object target = fontSizeState;
        switch (kind) {
            case 0:
                {
                    k1.w0_2 selectedState = (k1.w0_2) target;
                    k1.f0_2 composer = (k1.f0_2) arg0;
                    int changed = (Integer) arg1;
                    // The comparison with h() is exact float equality. For example, fontSize 1.5F
                    // gives the text "1.5x" and turns primary only when h() is exactly 1.5F; 1.0F
                    // shows as "1.0x".
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The currently selected value is highlighted with the primary color.
                        h1.da_2.b(fontSize + "x", null,
                                ((k1.e1) selectedState).h() == fontSize ? ColorKt.getPrimary() : ColorKt.getTextDark(),
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                262138);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    Function1 onSizeChange = (Function1) target;
                    k1.f0_2 composer = (k1.f0_2) arg0;
                    int changed = (Integer) arg1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        a2.h_2 verticalAlignment = a2.b_2.F;
                        // The caption, both buttons and the size text drawn below lie between
                        // composer.f0() and the composer.p(true) that closes this branch, inside
                        // the row set up from rowPolicy.
                        f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        k1.m1_2 localMap = composer.l();
                        a2.o_2 modifierCompanion = a2.o_2.a;
                        a2.r_2 materialized = a2.a_2.c(modifierCompanion, composer);
                        a3.i_2.g.getClass();
                        a3.g_2 nodeFactory = a3.h_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(rowPolicy, composer, a3.h_2.f);
                        k1.f_2.H(localMap, composer, a3.h_2.e);
                        k1.f_2.H(keyHash, composer, a3.h_2.g);
                        k1.f_2.D(composer, a3.h_2.h);
                        k1.f_2.H(materialized, composer, a3.h_2.d);
                        long labelColor = h2.v_2.c(0.5F, h2.v_2.f);
                        long labelSize = td.b_2.q(12);
                        p3.i_2 fontFamily = GuideMeScreenKt.getArabicFontFamily();
                        h1.da_2.b("\u062d\u062c\u0645 \u0627\u0644\u062e\u0637", f0.d_2.E(modifierCompanion, 8, 0.0F, 2),
                                labelColor, labelSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 12607926, 0, 261992);
                        // The object from composer.P() is reused unless onSizeChange or fontSize
                        // report a change or the slot equals k1.k.a. Only then is a new
                        // ValueStepper built and handed to composer.m0.
                        boolean decreaseChanged = composer.f(onSizeChange) | composer.c(fontSize);
                        Object decreaseAction = composer.P();
                        k1.c_2 empty = k1.k.a;
                        if (decreaseChanged || decreaseAction == empty) {
                            // The decrease button's ValueStepper gets 0 and the increase button's
                            // gets 1. Both capture the same callback and current size.
                            decreaseAction = new ValueStepper(onSizeChange, fontSize, 0);
                            composer.m0(decreaseAction);
                        }
                        pq.a_2 onDecrease = (pq.a_2) decreaseAction;
                        h1.u_2.h(onDecrease, null, false, null, null,
                                FontSizeSheetIconsKt.getFontSizeDecreaseIcon(), composer, 1572864, 62);
                        // The (int) cast truncates toward zero, so a size of 14.7F shows here as
                        // "14", while the kind 0 label for the same value reads "14.7x".
                        h1.da_2.b(String.valueOf((int) fontSize), null, h2.c0_2.d(4278252287L), td.b_2.q(18), null,
                                p3.s_2.F, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0,
                                262058);
                        // The same rebuild rule as for the decrease action, checked again with a
                        // second composer.P() read for the increase button.
                        boolean increaseChanged = composer.f(onSizeChange) | composer.c(fontSize);
                        Object increaseAction = composer.P();
                        if (increaseChanged || increaseAction == empty) {
                            increaseAction = new ValueStepper(onSizeChange, fontSize, 1);
                            composer.m0(increaseAction);
                        }
                        h1.u_2.h((pq.a_2) increaseAction, null, false, null, null,
                                FontSizeSheetIconsKt.getFontSizeIncreaseIcon(), composer, 1572864, 62);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }

    /**
     * Sets kind 1. The callback is stored in fontSizeState, and the field assignments come in a
     * different order from the parameters.
     */
    public FontSizeSheet(Function1 onSizeChange, float fontSize) {
        kind = 1;
        fontSizeState = onSizeChange;
        this.fontSize = fontSize;
    }
}
