/*
 * Holds one listening question with its text, a boolean and an answer callback, and shows it
 * through QuizQuestion for kinds 0 and 2 or FillBlankQuestion for kind 1 and every other value.
 * Both calls receive the same four values and J(1); the changed argument is only cast and never
 * reaches them.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.data.models.ListeningQuestion;
import kotlin.jvm.functions.Function1;

public final class ListeningScreenContent implements pq.d_2 {
    public final ListeningQuestion question;

    public final String tween;
    
    public final boolean isCorrect;
    
    public final Function1 onAnswer;

    public final int kind;

    /**
     * The last parameter, not count, becomes kind.
     */
    public ListeningScreenContent(ListeningQuestion question, String tween, boolean isCorrect, Function1 onAnswer, int count, int kind) {
        this.kind = kind;
        this.question = question;
        this.tween = tween;
        this.isCorrect = isCorrect;
        this.onAnswer = onAnswer;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int id = this.kind;
        ListeningQuestion question = this.question;

        k1.f0_2 composer2 = (k1.f0_2) composer;
        ((Integer) changed).getClass();
        Function1 function1 = onAnswer;
        String text = this.tween;
        boolean mapped = isCorrect;

        // Kinds 0 and 2 behave the same, as do 1 and the default branch; kind 3 or -1, for
        // example, shows FillBlankQuestion.
        switch (id) {
            case 0:
                int triangleX = k1.f_2.J(1);
                ListeningLessonScreenKt.QuizQuestion(question, text, mapped, function1, composer2, triangleX);
                break;
            case 1:
                triangleX = k1.f_2.J(1);
                ListeningLessonScreenKt.FillBlankQuestion(question, text, mapped, function1, composer2, triangleX);
                break;
            case 2:
                triangleX = k1.f_2.J(1);
                ListeningLessonScreenKt.QuizQuestion(question, text, mapped, function1, composer2, triangleX);
                break;
            default:
                triangleX = k1.f_2.J(1);
                ListeningLessonScreenKt.FillBlankQuestion(question, text, mapped, function1, composer2, triangleX);
                break;
        }

        return zp.f0_2.a;
    }
}
