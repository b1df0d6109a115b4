/*
 * Restart block for one answer review row. invoke ignores its second argument. It wraps the
 * AnswerReviewItem call with stubrt.B.c on the Composer before it and stubrt.B.sync on the same
 * Composer after it.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.data.models.UserAnswer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposeHelpers;
import app.coroutines2.Composer;

/**
 * Composable lambda over one UserAnswer: it re-invokes AnswerReviewItem for the same answer.
 */
public final class UserAnswerContent implements Function2 {

    public final int mode;
    public final UserAnswer userAnswer;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        QuizScreenKt.AnswerReviewItem(this.userAnswer, stubrt.B.c(composer), ComposeHelpers.updateChangedFlags(1));
        stubrt.B.sync(composer);
        return Unit.INSTANCE;
    }

    /**
     * The int argument is discarded and mode is always 0; invoke never reads mode.
     */
    public UserAnswerContent(UserAnswer userAnswer, int i) {
        this.mode = 0;
        this.userAnswer = userAnswer;
    }
}
