/*
 * Re-invokes the AwarenessLessonItem composable with the arguments captured at construction, so
 * the composer can restart that one item by calling invoke with a Composer. It stores the lesson's
 * display state and the caller's change flags.
 */
package com.welmerel.app.ui.screens;

import kotlin.Unit;
import com.welmerel.app.data.models.Lesson;
import com.welmerel.app.data.models.QuizResult;
import com.welmerel.shared.content.LessonProgress;
import functions.Function0;
import functions.Function2;
import runtime.ChangedFlags;
import app.coroutines2.Composer;

public final class AwarenessLessonsLambda implements Function2 {
    public final Lesson lesson;
    public final boolean locked;
    public final boolean completed;
    public final QuizResult quizResult;
    public final long color;
    public final LessonProgress progress;
    public final Function0 onClick;
    /**
     * Change-flag bitmask from the original call; invoke sets bit 0 on it before passing it to
     * ChangedFlags.update.
     */
    public final int changed;

    public AwarenessLessonsLambda(Lesson lesson, boolean locked, boolean completed, QuizResult quizResult, long color, LessonProgress progress, Function0 onClick, int changed) {
        this.lesson = lesson;
        this.locked = locked;
        this.completed = completed;
        this.quizResult = quizResult;
        this.color = color;
        this.progress = progress;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is only checked for null through getClass, and its value is ignored,
        // because the flags come from the captured changed field.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Restart the composable with the caller's change flags
        int flags = ChangedFlags.update(changed | 1);
        // Every other argument is the value captured at construction, so a restart redraws the
        // item with the same lesson, lock, completion, quiz and colour state it had before.
        AwarenessLessonsScreenKt.AwarenessLessonItem(lesson, locked, this.completed, quizResult, color, progress, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
