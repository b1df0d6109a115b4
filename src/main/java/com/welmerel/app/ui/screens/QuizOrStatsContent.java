package com.welmerel.app.ui.screens;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QuizOrStatsContent implements Function2 {
    public final int kind;
    public final int primaryState;
    public final int secondaryState;
    public final Function0 receiver;

    /**
     * Kind 0 shows QuizResultScreen; any other kind shows LevelButton. Both receive the two ints
     * and onFinish.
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
        Composer $composer2 = (Composer)$composer;
        int p1 = ((Number)n).intValue();
        switch (this.kind) {
            case 0: {
                // The masks are fixed per kind: 1 for QuizResultScreen and 0x181 (385) for
                // LevelButton. Neither depends on the incoming n.
                changed = k1.f_2.J(1);
                SavedWordsQuizScreenKt.QuizResultScreen(this.primaryState, this.secondaryState, changed, $composer2, this.receiver);
                return Unit.INSTANCE;
            }
        }
        changed = k1.f_2.J(0x181);
        StatsScreenKt.LevelButton(this.primaryState, this.secondaryState, changed, $composer2, this.receiver);
        return Unit.INSTANCE;
    }
}
