/*
 * Renders parts of a listening passage, with caseIndex picking the title at 17 sp, the title at 20
 * sp, a wrapper that forces left-to-right layout, or the body text. The wrapper builds a new
 * instance with index 3, which lands in the default branch, so it always draws the body text
 * inside.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;
import com.welmerel.app.viewmodel.ListenPassage;

public final class ListenPassageContent implements pq.d_2 {
    public final int caseIndex;
    public final ListenPassage passage;

    public ListenPassageContent(ListenPassage listenPassage, int caseIndex) {
        this.caseIndex = caseIndex;
        this.passage = listenPassage;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        switch (this.caseIndex) {
            case 0: {
                k1.f0_2 composer2 = (k1.f0_2) $composer;
                int changed = (Integer) $changed;
                // Drawing runs only when S accepts changed & 1 and the check that the low two bits
                // of changed are not 2; otherwise V runs.
                if (composer2.S(changed & 1, (changed & 3) != 2)) {
                    // Title in color h2.v_2.f, weight p3.s_2.F and the getHonorSansFontFamily
                    // family at 17 sp.
                    h1.da_2.b(this.passage.getTitle(), null, h2.v_2.f, td.b_2.q(17), null, p3.s_2.F, Typography_androidKt.getHonorSansFontFamily(), 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            l3.n0_2.a((l3.n0_2) composer2.j(h1.da_2.a), 0L, 0L, null, null, 0L, null, 0, 1, 0L, null,
                            null, 16711679), composer2, 1597824, 0, 130858);
                } else {
                    composer2.V();
                }
                return zp.f0_2.a;
            }
            case 1: {
                k1.f0_2 composer2 = (k1.f0_2) $composer;
                int changed = (Integer) $changed;
                if (composer2.S(changed & 1, (changed & 3) != 2)) {
                    // Same title styling as case 0, but at 20 sp and with w3.k(3) in the tenth
                    // argument.
                    h1.da_2.b(this.passage.getTitle(), null, h2.v_2.f, td.b_2.q(20), null, p3.s_2.F, Typography_androidKt.getHonorSansFontFamily(), 0L,
                            null, new w3.k(3), 0L, 0, false, 0, 0, null,
                            l3.n0_2.a((l3.n0_2) composer2.j(h1.da_2.a), 0L, 0L, null, null, 0L, null, 0, 1, 0L, null,
                            null, 16711679), composer2, 1597824, 0, 129834);
                } else {
                    composer2.V();
                }
                return zp.f0_2.a;
            }
            // Index 3 has no case of its own, so the nested instance takes the default branch and
            // draws passage.getText() under the left-to-right direction.
            case 2: {
                k1.f0_2 composer2 = (k1.f0_2) $composer;
                int changed = (Integer) $changed;
                if (composer2.S(changed & 1, (changed & 3) != 2)) {
                    // passage text is always laid out left to right
                    k1.f_2.a(b3.s1_2.n.a(x3.m_2.Ltr), u1.e_2.e(-1848156725, new ListenPassageContent(this.passage, 3), composer2), composer2, 56);
                } else {
                    composer2.V();
                }
                return zp.f0_2.a;
            }
            // Reached for index 3 and any other index outside 0 to 2.
            default: {
                k1.f0_2 composer2 = (k1.f0_2) $composer;
                int changed = (Integer) $changed;
                if (composer2.S(changed & 1, (changed & 3) != 2)) {
                    String text = this.passage.getText();
                    long textColor = ColorKt.getTextLight();
                    long fontSize = td.b_2.q(14);
                    long lineHeight = td.b_2.q(22);
                    p3.i_2 fontFamily = Typography_androidKt.getHonorSansFontFamily();
                    // Body text gets 16 padding through f0.d_2.C, the light text color, 14 sp size
                    // and 22 sp line height.
                    h1.da_2.b(text, f0.d_2.C(a2.o_2.a, 16), textColor, fontSize, null, null, fontFamily, 0L, null, null, lineHeight, 0, false, 0, 0,
                            null,
                            l3.n0_2.a((l3.n0_2) composer2.j(h1.da_2.a), 0L, 0L, null, null, 0L, null, 0, 1, 0L, null,
                            null, 16711679), composer2, 24624, 48, 128872);
                } else {
                    composer2.V();
                }
                return zp.f0_2.a;
            }
        }
    }
}
