/*
 * Lays out parts of one shadowing word: kind 0 draws its tokenized text passing 18 to td.b_2.q,
 * kind 1 shows ScoreBadge, and any other kind draws the text passing 14. The two-argument
 * constructor always yields kind 1, while the three-argument one takes kind from count. The two
 * text branches first check changed through composer.S and call V instead of drawing when that
 * check returns false; kind 1 skips the check and always calls ScoreBadge with J(1).
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.Typography_androidKt;
import com.welmerel.app.viewmodel.ShadowingWord;

public final class ShadowingContent implements pq.d_2 {

    public final ShadowingWord word;
    
    public final int kind;

    /**
     * Fixes kind at 1, so instances from this constructor always show ScoreBadge.
     */
    public ShadowingContent(ShadowingWord word, int count) {
        this.kind = 1;
        this.word = word;
    }

    @Override
    public final Object invoke(Object compositor, Object flags) {
        switch (this.kind) {
            case 0:
                k1.f0_2 composer = (k1.f0_2) compositor;
                int changedFlags = ((Integer) flags).intValue();

                // Passes bit 0 of changed and whether its low two bits differ from 2; a false
                // result leads to V below instead of drawing.
                if (composer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Kind 0 passes new w3.k(5) where the default branch passes null, and its last
                    // flag constant is 252714 against 253738.
                    h1.da_2.b(
                        ShadowingScreenKt.tokenizeText(this.word.getWord()),
                        null,
                        h2.v_2.f,
                        td.b_2.q(18),
                        null,
                        p3.s_2.D,
                        Typography_androidKt.getHonorSansFontFamily(),
                        0L,
                        null,
                        new w3.k(5),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1597824,
                        3072,
                        252714
                    );
                } else {
                    composer.V();
                }
                break;
            case 1:
                k1.f0_2 resultComposer = (k1.f0_2) compositor;
                ((Integer) flags).intValue();

                // The changed value is unboxed and dropped; ScoreBadge always gets J(1).
                int resultFlags = k1.f_2.J(1);
                ShadowingScreenKt.ScoreBadge(this.word, resultComposer, resultFlags);
                break;
            default:
                k1.f0_2 defaultComposer = (k1.f0_2) compositor;
                int df = ((Integer) flags).intValue();

                if (defaultComposer.S(df & 1, (df & 3) != 2)) {
                    h1.da_2.b(
                        ShadowingScreenKt.tokenizeText(this.word.getWord()),
                        null,
                        h2.v_2.f,
                        td.b_2.q(14),
                        null,
                        p3.s_2.D,
                        Typography_androidKt.getHonorSansFontFamily(),
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        defaultComposer,
                        1597824,
                        3072,
                        253738
                    );
                } else {
                    defaultComposer.V();
                }
                break;
        }
        return zp.f0_2.a;
    }

    /**
     * The byte parameter only tells this overload apart from the two-argument one; count becomes
     * kind, so 0 selects the text drawn with 18 and any value other than 0 or 1 the text drawn
     * with 14.
     */
    public ShadowingContent(ShadowingWord word, int count, byte flags) {
        this.kind = count;
        this.word = word;
    }
}
