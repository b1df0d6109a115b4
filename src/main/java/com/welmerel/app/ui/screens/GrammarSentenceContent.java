/*
 * Two behaviours share one pair of state holders. Variant 0 draws a row holding an optional back
 * button and the text of the chosen sentence, read from the pair held in firstState. Any other
 * variant is a setter that writes its two string arguments into firstState and secondState. The
 * back button's action is a ListStateAction built over the same two states, so the row and the
 * setter act on shared state.
 */
package com.welmerel.app.ui.screens;

public final class GrammarSentenceContent implements pq.d_2 {
    public final int variant;
    public final k1.z0_2 firstState;
    public final k1.z0_2 secondState;

    public GrammarSentenceContent(k1.z0_2 firstState, k1.z0_2 secondState, int variant) {
        this.variant = variant;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        zp.f0_2 unit = zp.f0_2.a;
        k1.z0_2 secondState = this.secondState;
        k1.z0_2 firstState = this.firstState;
        switch (this.variant) {
            case 0: {
                k1.f0_2 composer = (k1.f0_2) first;
                int intValue = (Integer) second;
                int origin = GrammarAnalyzerScreenKt.Origin;
                // The row is drawn only when S accepts the low bit of second and whether its low
                // two bits differ from 2; otherwise the else branch calls V. For example, second =
                // 2 passes 0 and false.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    a2.h_2 alignment = a2.b_2.F;
                    f0.f2_2 measurePolicy = f0.e2_2.a(f0.j_2.a, alignment, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    k1.m1_2 localMap = composer.l();
                    a2.r_2 modifier = a2.a_2.c(a2.o_2.a, composer);
                    a3.g_2 nodeFactory = a3.h_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(measurePolicy, composer, a3.h_2.f);
                    k1.f_2.H(localMap, composer, a3.h_2.e);
                    k1.f_2.H(compositeKeyHash, composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(modifier, composer, a3.h_2.d);
                    // The back button appears only while firstState holds a pair. Each branch
                    // passes a different integer key to b0, and the single p(false) call after the
                    // if follows whichever branch ran.
                    if ((zp.n_2) firstState.getValue() != null) {
                        composer.b0(-1539737056);
                        Object remembered = composer.P();
                        // The ListStateAction is created only when P returns the k1.k.a sentinel,
                        // and it is then handed to m0. Otherwise the object P returned is cast to
                        // the click action and reused.
                        if (remembered == k1.k.a) {
                            remembered = new ListStateAction(firstState, secondState, 1);
                            composer.m0(remembered);
                        }
                        pq.a_2 onClick = (pq.a_2) remembered;
                        h1.u_2.h(onClick, null, false, null, null, GrammarAnalyzerScreenKt.getGrammarBackIcon(), composer, 1572870, 62);
                    } else {
                        composer.b0(-1560807322);
                    }
                    composer.p(false);
                    zp.n_2 selected = (zp.n_2) firstState.getValue();
                    // The pair's b component is read as the sentence text. When no pair is
                    // selected, or its text is null, the fixed Arabic placeholder string is shown
                    // in its place.
                    String sentenceText = selected == null ? null : (String) selected.b;
                    if (sentenceText == null) {
                        sentenceText = "اختر جملة من الدروس";
                    }
                    p3.s_2 fontWeight = p3.s_2.F;
                    h1.da_2.b(sentenceText, null, h2.v_2.f, td.b_2.q(18), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                // Both casts run before either state is written, so a non-String argument throws
                // ClassCastException and leaves both states unchanged.
                String str = (String) first;
                String str2 = (String) second;
                firstState.setValue(str);
                secondState.setValue(str2);
                return unit;
            }
        }
    }
}
