/*
 * Forwards a captured click callback and index, together with the incoming composer, to one lesson
 * composable chosen by the variant, then returns Unit. The four-argument constructor takes the
 * variant from its last argument, while the three-argument constructor always uses variant 2 and
 * so always reaches the sentence lesson item.
 */
package com.welmerel.app.ui.screens;

import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import kotlin.Unit;
import functions.Function0;
import functions.Function2;

public final class LessonScreenRouter implements Function2 {
    public final int variant;
    public final int index;
    public final Function0 onClick;

    /**
     * The middle int is accepted but not stored; for example, new LessonScreenRouter(4, 0, cb)
     * still sets variant 2, not 0.
     */
    public LessonScreenRouter(int index, int i, Function0 onClick) {
        this.variant = 2;
        this.index = index;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Function0 function0 = this.onClick;
        // Cases 0 and 1 make identical calls. The argument order differs between the two targets:
        // callback then index for the quiz page, index then callback for the sentence item.
        switch (i) {
            case 0:
                int i2 = ComposerKt.updateChangedFlags(1);
                ListeningLessonScreenKt.QuizStartPage(function0, this.index, composer, i2);
                break;
            case 1:
                int i3 = ComposerKt.updateChangedFlags(1);
                ListeningLessonScreenKt.QuizStartPage(function0, this.index, composer, i3);
                break;
            default:
                int i4 = ComposerKt.updateChangedFlags(1);
                SentenceLessonsScreenKt.SentenceLessonItem(this.index, function0, composer, i4);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Here i3 is the variant. Values 0 and 1 route to the quiz start page (the A2 screen shows the standard one), and any
     * other value routes to SentenceLessonItem.
     */
    public LessonScreenRouter(Function0 function0, int i, int i2, int i3) {
        this.variant = i3;
        this.onClick = function0;
        this.index = i;
    }
}
