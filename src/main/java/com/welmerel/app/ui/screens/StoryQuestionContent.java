/*
 * Wrapper that renders StoryDetailScreenKt.QuizItem for the stored index and question; both
 * classId branches make the identical call.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.shared.data.models.StoryQuestion;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoryQuestionContent implements Function2 {
    // Selects which lambda body this instance runs.
    public final int classId;
    public final StoryQuestion question;
    public final int index;
    public final int changed;

    public StoryQuestionContent(int i, StoryQuestion storyQuestion, int changed, int classId) {
        this.classId = classId;
        this.index = i;
        this.question = storyQuestion;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        k1.f0_2 composer = (k1.f0_2) obj;
        ((Integer) obj2).intValue();
        switch (classId) {
            case 0: {
                // The stored changed value is passed with its lowest bit set, so 0 becomes 1 and 5
                // stays 5.
                int i = k1.f_2.J(this.changed | 1);
                com.welmerel.app.ui.screens.StoryDetailScreenKt.QuizItem(this.index, this.question, composer, i);
                break;
            }
            default: {
                int i2 = k1.f_2.J(this.changed | 1);
                com.welmerel.app.ui.screens.StoryDetailScreenKt.QuizItem(this.index, this.question, composer, i2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
