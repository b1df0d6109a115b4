/*
 * Holds the arguments of one of two awareness screens and, when invoked with a composer, passes
 * them on unchanged to the lesson detail screen when kind is 0 or to the vocabulary screen for any
 * other kind. The integer passed to invoke is unboxed and then dropped, so only the stored flags
 * reach either screen.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.MainViewModel;
import com.welmerel.app.viewmodel.QuizViewModel;

public final class AwarenessScreenContent implements pq.d_2 {

    public final o8.l state;

    public final MainViewModel mainViewModel;

    public final QuizViewModel quizViewModel;

    public final String lessonId;

    public final int index;

    public final int flags;

    public final int kind;

    /**
     * The last parameter, named count, is what becomes kind and picks the screen in invoke; flags
     * comes from the parameter before it.
     */
    public AwarenessScreenContent(o8.l state, MainViewModel mainViewModel, QuizViewModel quizViewModel, String lessonId, int index, int flags, int count) {
        this.kind = count;
        this.state = state;
        this.mainViewModel = mainViewModel;
        this.quizViewModel = quizViewModel;
        this.lessonId = lessonId;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int id = this.kind;
        k1.f0_2 composer2 = (k1.f0_2) composer;
        ((Integer) changed).intValue();
        int flags = this.flags;

        // Both branches set bit 0 before calling J, so a stored flags of 4 reaches either screen
        // as J(5); any kind other than 0, negatives included, goes to the vocabulary screen.
        switch (id) {
            case 0:
                int changedFlag = k1.f_2.J(flags | 1);
                AwarenessLessonDetailScreenKt.showAwarenessLessonDetail(
                    this.state,
                    this.mainViewModel,
                    this.quizViewModel,
                    this.lessonId,
                    this.index,
                    composer2,
                    changedFlag
                );

                break;
            default:
                int flagChanged = k1.f_2.J(flags | 1);
                AwarenessVocabScreenKt.showAwarenessVocab(
                    this.state,
                    this.mainViewModel,
                    this.quizViewModel,
                    this.lessonId,
                    this.index,
                    composer2,
                    flagChanged
                );

                break;
        }
        return zp.f0_2.a;
    }
}
