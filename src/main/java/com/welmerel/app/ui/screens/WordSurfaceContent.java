package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;

/**
 * The body of a word's chip: its text, small and bold in the primary colour, padded inside the
 * chip. WordAnalysisLambda builds variant 4 for the tense chip.
 */
public final class WordSurfaceContent implements pq.d_2 {
    public final String text;
    public final int variant;

    public WordSurfaceContent(String text, int variant) {
        this.text = text;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.f0_2 composer = (k1.f0_2) obj;
        int changed = (Integer) obj2;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            h1.da_2.b(text, f0.d_2.D(a2.o_2.a, 8, 4), ColorKt.getPrimary(), td.b_2.q(11), null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262056);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }
}
