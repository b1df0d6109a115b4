/*
 * Repeats one of three word-row composables from stored arguments, chosen by kind: WordScoreChip,
 * ShadowingWordItem or SavedWordCard. word and payload hold different types per kind, so the
 * constructor used must match the branch taken. invoke reads only the composer, and the three
 * pq.a_2 callbacks go through stubrt.B.fn and a cast to Function0 before being passed on.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.data.models.SavedWord;
import com.welmerel.app.ui.screens.SavedWordsScreenKt;
import com.welmerel.app.ui.screens.ShadowingScreenKt;
import com.welmerel.app.viewmodel.ShadowingWord;

import kotlin.jvm.functions.Function1;

public final class WordActionLambda implements pq.d_2 {

    // 0 and 1 render a ShadowingWord row, any other value a SavedWord row
    public final int kind;
    /**
     * Holds a ShadowingWord for kinds 0 and 1 and a SavedWord otherwise, and invoke casts it to
     * match.
     */
    public final Object word;
    public final boolean flag;
    public final pq.a_2 onEvent;
    /**
     * Holds a ShadowingWord for kinds 0 and 1, and a Function1 for the SavedWord branch, where it
     * is passed on without wrapping.
     */
    public final Object payload;
    public final pq.a_2 onSelect;
    public final pq.a_2 onDismiss;
    public final boolean enabled;

    /**
     * kind must be 0 or 1 here; any other value sends a ShadowingWord into the SavedWord branch,
     * whose cast throws ClassCastException.
     */
    public WordActionLambda(ShadowingWord word, boolean flag, boolean enabled, pq.a_2 onEvent, pq.a_2 onSelect, pq.a_2 onDismiss, ShadowingWord payload, int $changed, int kind) {
        this.kind = kind;
        this.word = word;
        this.flag = flag;
        this.enabled = enabled;
        this.onEvent = onEvent;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.payload  = payload;
    }

    /**
     * Always sets kind 2, so invoke takes the SavedWordCard branch.
     */
    public WordActionLambda(SavedWord word, boolean flag, pq.a_2 onEvent, Function1 payload, pq.a_2 onSelect, pq.a_2 onDismiss, boolean enabled, int $dirty) {
        this.kind = 2;
        this.word = word;
        this.flag = flag;
        this.onEvent = onEvent;
        this.payload  = payload;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Object p0 = arg0;
        switch (kind) {
            case 0: {
                k1.f0_2  $composer  = (k1.f0_2)  p0;
                int token  = k1.f_2.J(0 | 0b1);
                ShadowingPracticeDialogKt.WordScoreChip((ShadowingWord) this.word, this.flag, this.enabled, (kotlin.jvm.functions.Function0) stubrt.B.fn(this.onEvent), (kotlin.jvm.functions.Function0) stubrt.B.fn(this.onSelect), (kotlin.jvm.functions.Function0) stubrt.B.fn(this.onDismiss), ((ShadowingWord) this.payload), $composer, token);
                break;
            }
            case 1: {
                k1.f0_2  $composer  = (k1.f0_2)  p0;
                int token  = k1.f_2.J(0 | 0b1);
                // Passes the same arguments in the same order as case 0; only the target differs.
                ShadowingScreenKt.ShadowingWordItem((ShadowingWord) this.word, this.flag, this.enabled, (kotlin.jvm.functions.Function0) stubrt.B.fn(this.onEvent), (kotlin.jvm.functions.Function0) stubrt.B.fn(this.onSelect), (kotlin.jvm.functions.Function0) stubrt.B.fn(this.onDismiss), ((ShadowingWord) this.payload), $composer, token);
                break;
            }
            default: {
                k1.f0_2  $composer  = (k1.f0_2)  p0;
                int token  = k1.f_2.J(0 | 0b1);
                SavedWordsScreenKt.SavedWordCard((SavedWord) this.word, this.flag, (kotlin.jvm.functions.Function0) stubrt.B.fn(this.onEvent), (Function1) this.payload, (kotlin.jvm.functions.Function0) stubrt.B.fn(this.onSelect), (kotlin.jvm.functions.Function0) stubrt.B.fn(this.onDismiss), this.enabled, $composer, token);
                break;
            }
        }
        return zp.f0_2.a;
    }

}
