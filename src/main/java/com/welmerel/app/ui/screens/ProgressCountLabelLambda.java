/*
 * Builds one horizontal row: a status icon, a spacer, then a text label showing completed against
 * total. The isDue flag picks the icon, the icon tint, the label wording and the label colour.
 * invoke draws only when composer.S accepts the low bits of changed; otherwise it calls composer.V
 * instead.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.components.MixedScriptTextKt;

/**
 * Row with a status icon and a "completed / total" label, styled by whether the item is due.
 */
public final class ProgressCountLabelLambda implements pq.d_2 {
    public final boolean isDue;
    public final int completed;
    public final int total;

    /**
     * Arguments arrive as completed, total, isDue, which is not the field order, so callers must
     * pass the flag last.
     */
    public ProgressCountLabelLambda(int completed, int total, boolean isDue) {
        this.isDue = isDue;
        this.completed = completed;
        this.total = total;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        k1.f0_2 composer = (k1.f0_2) o1;
        int changed = (Integer) o2;
        // With changed = 2 the second argument is false and changed & 1 is 0; with changed = 3 it
        // is true and the low bit is 1.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // The same 5 goes to the row's padding call and sets the spacer width, so changing it
            // moves both.
            float spacing = 5;
            a2.o_2 modifier = a2.o_2.a;
            a2.r_2 padded = f0.d_2.D(modifier, 10, spacing);
            a2.h_2 verticalAlignment = a2.b_2.F;
            f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            k1.m1_2 localMap = composer.l();
            a2.r_2 materialized = a2.a_2.c(padded, composer);
            a3.g_2 nodeFactory = a3.h_2.b;
            // f0 here and p(true) at the end of this branch bracket the row. The S field decides
            // between k(nodeFactory) and p0, and the H calls then store the row policy, local map,
            // key and modifier under the a3.h_2 slots.
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            k1.f_2.H(rowPolicy, composer, a3.h_2.f);
            k1.f_2.H(localMap, composer, a3.h_2.e);
            k1.f_2.H(compositeKey, composer, a3.h_2.g);
            k1.f_2.D(composer, a3.h_2.h);
            k1.f_2.H(materialized, composer, a3.h_2.d);
            boolean isDue = this.isDue;
            n2.f_2 icon = isDue ? lf.g_2.t() : dt.a_2.u();
            long iconTint = h2.c0_2.d(isDue ? 4283096704L : 4294234175L);
            h1.g3_2.b(icon, null, f0.j2_2.n(modifier, 13), iconTint, composer, 432, 0);
            f0.d_2.h(f0.j2_2.r(modifier, spacing), composer);
            l3.d_2 label = new l3.d_2();
            int completed = this.completed;
            int total = this.total;
            // For a non-due item with completed = 3 and total = 10, the text starts "3 / 10 " and
            // ends with the fixed suffix. A due item's text comes from a0.m_2.d, which gets the
            // two counts, the fixed prefix and "/".
            MixedScriptTextKt.appendMixedScript(label,
                    isDue ? a0.m_2.d(completed, "\u0645\u064f\u0633\u062a\u062d\u0642\u0651\u0629 \u2022 ", total, "/")
                    : completed + " / " + total + " \u0645\u0633\u062a\u0648\u0649");
            h1.da_2.c(label.h(), null, h2.c0_2.d(isDue ? 4290508752L : 4293060848L), td.b_2.q(11), p3.s_2.D, null, 0L, null,
                    0L, 0, false, 1, 0, null, null, null, composer, 1597440, 24576, 507818);
            composer.p(true);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }
}
