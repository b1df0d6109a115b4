/*
 * Holds two two-argument callbacks that share one set of captured values and differ only in the
 * keys and trailing integers they pass on. Each branch casts its first argument to k1.f0_2 and its
 * second to an int. It then either builds the bordered element and the spaced row below it, or,
 * when composer.S returns false, calls composer.V() and builds nothing. firstState and secondState
 * go to both ReportCardContent and SuggestionChipsContent, in swapped argument order, so both
 * receive the same two state objects.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;

import kotlin.jvm.functions.Function1;

public final class BorderedCardLambdas implements pq.d_2 {
    // Selects which of the merged lambda bodies runs in invoke().
    public final int id;
    /**
     * When true, the border colour comes from h2.v_2.c(0.5F, accentColor); when false, from
     * h2.v_2.c(0.05F, h2.v_2.f). The same value is also passed into both content objects.
     */
    public final boolean selected;
    public final long accentColor;
    public final k1.z0_2 firstState;
    public final k1.z0_2 secondState;
    public final Function1 onSelect;

    public BorderedCardLambdas(boolean selected, long accentColor, k1.z0_2 firstState, k1.z0_2 secondState, Function1 onSelect, int id) {
        this.id = id;
        this.selected = selected;
        this.accentColor = accentColor;
        this.firstState = firstState;
        this.secondState = secondState;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int id = this.id;
        zp.f0_2 unit = zp.f0_2.a;
        a2.o_2 modifier = a2.o_2.a;
        switch (id) {
            case 0:
                {
                    k1.f0_2 composer = (k1.f0_2) first;
                    int changed = (Integer) second;
                    // The low bit of changed and the test (changed & 3) != 2 go to composer.S. For
                    // example, changed = 2 gives arguments 0 and false. When S returns false, the
                    // else branch runs.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        a2.r_2 cardModifier = f0.d_2.E(f0.j2_2.j(f0.j2_2.f(modifier, 1.0F), 110, 0.0F, 2), 0.0F, 16, 1);
                        h1.j0_2 cardColors = h1.u_2.r(ColorKt.getCardBackground(), 0L, composer, 0, 14);
                        // The same 20 is reused below as the last padding value of the row, so
                        // changing it moves both the shape and the row.
                        float corner = 20;
                        n0.d_2 shape = n0.e_2.b(corner);
                        float borderWidth = 1;
                        boolean selected = this.selected;
                        long accentColor = this.accentColor;
                        long borderColor;
                        if (selected) {
                            borderColor = h2.v_2.c(0.5F, accentColor);
                        } else {
                            borderColor = h2.v_2.c(0.05F, h2.v_2.f);
                        }
                        k1.z0_2 first1;
                        k1.z0_2 second1;
                        // first1 and second1 are assigned inside the argument list so that the row
                        // below reuses exactly these objects. This branch passes 0 as the last
                        // ReportCardContent argument and 1218538709 as the key, where the default
                        // branch passes 2 and 2088985574.
                        h1.u_2.c(cardModifier, shape, cardColors, null, z.n_2.a(borderWidth, borderColor),
                                u1.e_2.e(1218538709, new ReportCardContent(first1 = this.firstState, selected, accentColor, second1 = this.secondState, 0), composer),
                                composer, 196614, 8);
                        a2.r_2 rowModifier = f0.d_2.G(f0.j2_2.f(modifier, 1.0F), 0.0F, 0.0F, 0.0F, corner, 7);
                        f0.v_2 startArrangement = f0.j_2.a;
                        float spacing = 12;
                        // Both state objects are cast to MutableState here, so a k1.z0_2 that is
                        // not one throws ClassCastException. The key 139102018 and trailing 0
                        // differ from the default branch's 1977539673 and 1.
                        f0.d_2.b(rowModifier, f0.j_2.k(spacing), f0.j_2.j(spacing), null, 0, 0,
                                u1.e_2.e(139102018, new SuggestionChipsContent((androidx.compose.runtime.MutableState) second1, selected, this.onSelect, (androidx.compose.runtime.MutableState) first1, 0), composer),
                                composer, 1573302, 56);
                    } else {
                        // Reached only when composer.S returns false; nothing is built and the
                        // branch still returns Unit.
                        composer.V();
                    }
                    return unit;
                }
            // Any id other than 0 lands here, so an unexpected id draws this variant rather than
            // failing.
            default:
                {
                    k1.f0_2 composer = (k1.f0_2) first;
                    int changed = (Integer) second;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        a2.r_2 cardModifier = f0.d_2.E(f0.j2_2.j(f0.j2_2.f(modifier, 1.0F), 110, 0.0F, 2), 0.0F, 16, 1);
                        h1.j0_2 cardColors = h1.u_2.r(ColorKt.getCardBackground(), 0L, composer, 0, 14);
                        float corner = 20;
                        n0.d_2 shape = n0.e_2.b(corner);
                        boolean selected = this.selected;
                        long accentColor = this.accentColor;
                        k1.z0_2 first1;
                        k1.z0_2 second1;
                        boolean isSelected;
                        // The border colour rule matches case 0, written inline with width 1.
                        h1.u_2.c(cardModifier, shape, cardColors, null,
                                z.n_2.a(1, selected ? h2.v_2.c(0.5F, accentColor) : h2.v_2.c(0.05F, h2.v_2.f)),
                                u1.e_2.e(2088985574, new ReportCardContent(first1 = this.firstState, isSelected = selected, accentColor, second1 = this.secondState, 2), composer),
                                composer, 196614, 8);
                        a2.r_2 rowModifier = f0.d_2.G(f0.j2_2.f(modifier, 1.0F), 0.0F, 0.0F, 0.0F, corner, 7);
                        f0.v_2 startArrangement = f0.j_2.a;
                        float spacing = 12;
                        f0.d_2.b(rowModifier, f0.j_2.k(spacing), f0.j_2.j(spacing), null, 0, 0,
                                u1.e_2.e(1977539673, new SuggestionChipsContent((androidx.compose.runtime.MutableState) second1, isSelected, this.onSelect, (androidx.compose.runtime.MutableState) first1, 1), composer),
                                composer, 1573302, 56);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
