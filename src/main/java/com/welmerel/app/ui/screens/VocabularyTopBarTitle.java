/*
 * Chooses and draws a single title string from three captured state objects, checked in a fixed
 * priority order. The switch has only a default branch, so kind is stored but never changes the
 * output. Drawing happens only when composer.S accepts the changed-flag bits; otherwise V is
 * called and no state is read.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.R;
import com.welmerel.app.data.repository.VocabularyWord;
import com.welmerel.app.ui.theme.ColorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Draws the title text from the three state holders.
 */
public final class VocabularyTopBarTitle implements Function2 {
    public final int kind;
    public final k1.z0_2 showHistory;
    public final k1.z0_2 showSettings;
    public final k1.z0_2 currentWord;

    public VocabularyTopBarTitle(k1.z0_2 mutableState, k1.z0_2 mutableState2, k1.z0_2 mutableState3, int i) {
        this.kind = i;
        this.showHistory = mutableState;
        this.showSettings = mutableState2;
        this.currentWord = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str;
        int i = this.kind;
        k1.c_2 composerEmptyType = k1.k.a;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        k1.z0_2 mutableState = this.currentWord;
        k1.z0_2 mutableState2 = this.showSettings;
        k1.z0_2 mutableState3 = this.showHistory;
        switch (i) {
            default: {
                k1.f0_2 composer3 = (k1.f0_2) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // History wins over settings: if both flags are true, the history string is
                    // shown and the settings flag is never read.
                    if ((Boolean) mutableState3.getValue()) {
                        composer3.b0(1006470162);
                        str = dt.a_2.J(R.string.my_vocab_history, composer3);
                        composer3.p(false);
                    } else if ((Boolean) mutableState2.getValue()) {
                        composer3.b0(1006473014);
                        str = dt.a_2.J(R.string.vocab_settings_title, composer3);
                        composer3.p(false);
                    } else {
                        // b0 and p(false) run back to back before the word is read, which keeps
                        // the same paired call shape as the two string-resource branches.
                        composer3.b0(1135967539);
                        composer3.p(false);
                        VocabularyWord vocabularyWord = (VocabularyWord) mutableState.getValue();
                        // A null word, or a word whose getWord returns null, falls back to the
                        // fixed string; an empty word string is shown as is.
                        if (vocabularyWord == null || (str = vocabularyWord.getWord()) == null) {
                            str = "تعلم كلمة جديدة";
                        }
                    }
                    h1.da_2.b(str, null, ColorKt.getTextPrimary(), 0L, null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer3, 1572864, 0, 262074);
                } else {
                    composer3.V();
                }
                return unit;
            }
        }
    }
}
