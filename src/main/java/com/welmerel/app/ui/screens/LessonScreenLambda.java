/*
 * Replays one of two composable calls, chosen by which constructor built the instance: the first
 * constructor sets the selector to 0 and renders a LessonCard, the second sets it to 1 and renders
 * a ControlButton. The Object-typed fields are shared between the two shapes, so their run-time
 * types depend on the selector, and invoke casts them to match. Both paths check that the second
 * argument is an Integer and set the lowest change bit before the call.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.data.models.Lesson;
import com.welmerel.shared.content.LessonProgress;

import kotlin.Unit;
import functions.Callback0;
import functions.Callback2;
import runtime.ComposeHelpers;
import runtime.UiComposer;
import vector.ContentDescriptor;

public final class LessonScreenLambda implements Callback2 {
    public final int $switching_field;
    /**
     * Holds a Lesson when the selector is 0 and a ContentDescriptor icon otherwise; $progress
     * likewise holds a LessonProgress or a String label.
     */
    public final Object $lesson;
    public final int $index;
    public final boolean $isLocked;
    public final boolean $isCompleted;
    public final Object $progress;
    public final Callback0 $onGenerateDialogue;
    public final int $changed;

    public LessonScreenLambda(Lesson lesson, int index, boolean isLocked, boolean isCompleted, LessonProgress progress,
            Callback0 onGenerateDialogue, int changed) {
        $switching_field = 0;
        $lesson = lesson;
        this.$index = index;
        this.$isLocked = isLocked;
        this.$isCompleted = isCompleted;
        $progress = progress;
        this.$onGenerateDialogue = onGenerateDialogue;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch ($switching_field) {
            case 0:
                {
                    Lesson lesson = (Lesson) $lesson;
                    LessonProgress progress = (LessonProgress) $progress;
                    UiComposer composer = (UiComposer) o;
                    ((Integer) o1).getClass();
                    // ORs in bit 0, so stored flags of 4 reach updateChangedFlags as 5.
                    int i = ComposeHelpers.updateChangedFlags($changed | 1);
                    LessonsScreenKt.LessonCard(lesson, $index, $isLocked, this.$isCompleted, progress, (kotlin.jvm.functions.Function0) stubrt.B.fn($onGenerateDialogue),
                            composer, i);
                    break;
                }
            default:
                {
                    ContentDescriptor icon = (ContentDescriptor) $lesson;
                    String label = (String) $progress;
                    UiComposer composer = (UiComposer) o;
                    ((Integer) o1).getClass();
                    // here $index carries the change flags and $changed the default mask
                    int i = ComposeHelpers.updateChangedFlags($index | 1);
                    ListeningLessonA2ScreenKt.ControlButton(icon, label, $isLocked, this.$isCompleted, (kotlin.jvm.functions.Function0) stubrt.B.fn($onGenerateDialogue),
                            composer, i, $changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Selector 1 sends invoke to the default branch, which expects $lesson to be a
     * ContentDescriptor and $progress a String, as stored here.
     */
    public LessonScreenLambda(ContentDescriptor icon, String label, boolean isLocked, boolean isCompleted,
            Callback0 onGenerateDialogue, int changed, int defaults) {
        $switching_field = 1;
        $lesson = icon;
        $progress = label;
        this.$isLocked = isLocked;
        this.$isCompleted = isCompleted;
        this.$onGenerateDialogue = onGenerateDialogue;
        this.$index = changed;
        this.$changed = defaults;
    }
}
