/*
 * Values given to the constructor are kept in fields and read on each invocation, where the first
 * argument is cast to Composer and passed on with them.
 */
package com.welmerel.app.ui.screens;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QuizOrStatsContent implements Function2 {
    public final int kind;
    /**
     * Holds the constructor's selectedAnswer and goes first to QuizResultContent; secondaryState
     * holds saving and goes second.
     */
    public final int primaryState;
    public final int secondaryState;
    public final Function0 receiver;

    /**
     * Kind 0 shows QuizResultContent with the two ints and onFinish; any other kind shows nothing.
     */
    public QuizOrStatsContent(int selectedAnswer, int saving, Function0 onFinish, int index, int kind) {
        this.kind = kind;
        this.primaryState = selectedAnswer;
        this.secondaryState = saving;
        this.receiver = onFinish;
    }

    @Override
    public final Object invoke(Object $composer, Object n) {
        int changed;
        // A first argument that is not a Composer, or a second that is not a Number, throws
        // ClassCastException for every kind.
        Composer $composer2 = (Composer)$composer;
        int p1 = ((Number)n).intValue();
        switch (this.kind) {
            case 0: {
                // The mask is fixed: 1, whatever the incoming n.
                changed = k1.f_2.J(1);
                SavedWordsQuizScreenKt.QuizResultContent(this.primaryState, this.secondaryState, this.receiver, $composer2, changed);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
