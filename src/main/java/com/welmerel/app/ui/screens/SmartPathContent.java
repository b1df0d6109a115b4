/*
 * Forwards a captured AI quiz question, the current answer text and an answer callback to one
 * SmartPathScreenKt quiz composable chosen by the variant, then returns Unit. Each call uses the
 * given composer and a changed mask derived from 1.
 */
package com.welmerel.app.ui.screens;

import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import com.welmerel.app.data.repository.QuizQuestionAi;
import kotlin.Unit;
import functions.Function2;

import kotlin.jvm.functions.Function1;

public final class SmartPathContent implements Function2 {
    public final int variant;
    public final QuizQuestionAi question;
    public final String answer;
    public final Function1 onAnswer;

    /**
     * The fourth int is not stored; only the last argument selects the variant.
     */
    public SmartPathContent(QuizQuestionAi quizQuestionAi, String str, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.question = quizQuestionAi;
        this.answer = str;
        this.onAnswer = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        QuizQuestionAi quizQuestionAi = this.question;
        Function1 function1 = this.onAnswer;
        // Variant 0 shows ReadingPassageQuiz and 1 shows SentenceCorrectionQuiz. Any other value,
        // including a negative one, shows OpenEndedQuiz. All three get the same three arguments in
        // the same order.
        switch (i) {
            case 0:
                int i2 = ComposerKt.updateChangedFlags(1);
                SmartPathScreenKt.ReadingPassageQuiz(quizQuestionAi, this.answer, function1, composer, i2);
                break;
            case 1:
                int i3 = ComposerKt.updateChangedFlags(1);
                SmartPathScreenKt.SentenceCorrectionQuiz(quizQuestionAi, this.answer, function1, composer, i3);
                break;
            default:
                int i4 = ComposerKt.updateChangedFlags(1);
                SmartPathScreenKt.OpenEndedQuiz(quizQuestionAi, this.answer, function1, composer, i4);
                break;
        }
        return Unit.INSTANCE;
    }
}
