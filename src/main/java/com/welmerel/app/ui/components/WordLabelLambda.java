/*
 * Draws a ShadowingWord in one of three forms picked by kind: the tokenized word at size 18, a
 * ScoreBadge, or the tokenized word at size 14. The two text forms check the bits of arg1 before
 * emitting anything and otherwise call $composer.V(), while the badge form ignores arg1.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.viewmodel.ShadowingWord;

import app.ui.compose2.da_2;

public final class WordLabelLambda implements pq.d_2 {

    // 0: large label, 1: score badge, otherwise small label
    public final int kind;
    public final ShadowingWord word;

    /**
     * This overload always yields kind 1, the score badge.
     */
    public WordLabelLambda(ShadowingWord word, int changed) {
        this.kind = 1;
        this.word = word;
    }

    public WordLabelLambda(ShadowingWord word, int kind, byte marker) {
        this.kind = kind;
        this.word = word;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        k1.f0_2  $composer  = (k1.f0_2)  arg0;
        switch (kind) {
            case 0: {
                int $dirty = (Integer) arg1;
                // With $dirty 2 the second argument is false and the first is 0; with $dirty 3
                // they are true and 1.
                if ($composer.S($dirty & 1, ($dirty & 3) != 2)) {
                    da_2.b(ShadowingPracticeDialogKt.tokenizeWords(this.word.getWord()), null, h2.v_2.f, td.b_2.q(18), null, p3.s_2.D, null, 0L, null, new w3.k(5), 0L, 0, false, 0, 0, null, null, $composer, 1597824, 3072, 252842);
                } else {
                    $composer.V();
                }
                break;
            }
            case 1: {
                ShadowingPracticeDialogKt.ScoreBadge(this.word, $composer, k1.f_2.J(0 | 0b1));
                break;
            }
            default: {
                int $dirty$iv = (Integer) arg1;
                if ($composer.S($dirty$iv & 1, ($dirty$iv & 3) != 2)) {
                    // Differs from case 0 only in size 14, in passing null where case 0 passes
                    // w3.k(5), and in its trailing constants.
                    da_2.b(ShadowingPracticeDialogKt.tokenizeWords(this.word.getWord()), null, h2.v_2.f, td.b_2.q(14), null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597824, 3072, 253866);
                } else {
                    $composer.V();
                }
                break;
            }
        }
        return zp.f0_2.a;
    }

}
