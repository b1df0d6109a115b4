/*
 * Draws one text field of a captured VocabularyWord, chosen by kind. Kind 0 draws the level in the
 * accent colour, and any other value draws the part of speech in the secondary accent colour with
 * the app font. Each branch draws only when composer.S accepts the changed-flag bits, and calls V
 * otherwise.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.data.repository.VocabularyWord;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VocabularyWordText implements Function2 {
    public final int kind;
    /**
     * Must not be null when invoke draws, since getLevel or getPartOfSpeech is called on it
     * directly.
     */
    public final VocabularyWord word;

    public VocabularyWordText(VocabularyWord vocabularyWord, int i) {
        this.kind = i;
        this.word = vocabularyWord;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                k1.f0_2 composer = (k1.f0_2) obj;
                int intValue = (Integer) obj2;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    String level = this.word.getLevel();
                    a2.r_2 m = f0.d_2.D(a2.o_2.a, 12, 4);
                    long e2 = ColorKt.getAccent();
                    p3.s_2 bold = p3.s_2.D;
                    h1.da_2.b(level, m, e2, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572912, 0, 262072);
                    break;
                } else {
                    composer.V();
                    break;
                }
            default:
                k1.f0_2 composer2 = (k1.f0_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // This branch also passes 13 through td.b_2.q and the app font family, neither
                    // of which the level branch passes.
                    h1.da_2.b(this.word.getPartOfSpeech(), f0.d_2.D(a2.o_2.a, 10, 4), ColorKt.getSecondaryAccent(), td.b_2.q(13), null, p3.s_2.D, Typography_androidKt.getAppFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597488, 0, 261928);
                    break;
                } else {
                    composer2.V();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
