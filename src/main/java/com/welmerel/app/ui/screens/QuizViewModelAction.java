/*
 * Wraps one QuizViewModel navigation step as a no-argument action: kind 0 calls previousQuestion,
 * any other kind calls nextQuestion, and both return the unit value.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.QuizViewModel;

public final class QuizViewModelAction implements pq.a_2 {
    public final int kind;
    public final QuizViewModel viewModel;

    public QuizViewModelAction(QuizViewModel quizViewModel, int i) {
        this.kind = i;
        this.viewModel = quizViewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.viewModel.previousQuestion();
                return zp.f0_2.a;
            default:
                this.viewModel.nextQuestion();
                return zp.f0_2.a;
        }
    }
}
