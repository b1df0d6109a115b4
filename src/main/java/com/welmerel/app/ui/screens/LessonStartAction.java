/*
 * Runs when a lesson is chosen, and does nothing unless useFlagA or useFlagB is set. A submitted
 * or local lesson is first prepared through the view model, and then its key from
 * LessonsScreenKt.lessonKey is stored in resultState. Any other lesson is opened by
 * LessonsScreenKt.openLesson with the captured context, textState and navigator. All fields are
 * set once in the constructor and read only inside invoke, which returns zp.f0_2.a on every path.
 */
package com.welmerel.app.ui.screens;

import android.content.Context;
import com.welmerel.app.data.models.Lesson;
import com.welmerel.app.viewmodel.MainViewModel;

public final class LessonStartAction implements kotlin.jvm.functions.Function0<Object> {
    public final Context context;
    public final boolean isLocal;
    public final boolean isSubmitted;
    public final Lesson lesson;
    public final String lessonKey;
    public final androidx.navigation.NavController navigator;
    public final androidx.compose.runtime.MutableState resultState;
    public final MainViewModel viewModel;
    public final boolean useFlagA;
    public final boolean useFlagB;
    public final androidx.compose.runtime.MutableState textState;

    public LessonStartAction(boolean useFlagA, boolean useFlagB, boolean isSubmitted, boolean isLocal, MainViewModel viewModel, String lessonKey, Lesson lesson, androidx.compose.runtime.MutableState resultState, Context context, androidx.compose.runtime.MutableState textState, androidx.navigation.NavController navigator) {
        this.useFlagA = useFlagA;
        this.useFlagB = useFlagB;
        this.isSubmitted = isSubmitted;
        this.isLocal = isLocal;
        this.viewModel = viewModel;
        this.lessonKey = lessonKey;
        this.lesson = lesson;
        this.resultState = resultState;
        this.context = context;
        this.textState = textState;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        if (this.useFlagA || this.useFlagB) {
            boolean z = this.isSubmitted;
            String str = this.lessonKey;
            Lesson lesson = this.lesson;
            // Either flag picks this branch, so isSubmitted false with isLocal true is still
            // prepared rather than opened. ensureLessonReady runs before resultState is written,
            // so anything watching resultState sees the key only after the view model has been
            // asked to prepare that lesson.
            if (z || this.isLocal) {
                this.viewModel.ensureLessonReady(str, lesson);
                String str2 = LessonsScreenKt.lessonKey(str, lesson);
                this.resultState.setValue(str2);
            } else {
                LessonsScreenKt.openLesson(this.context, lesson, str, this.textState, this.navigator);
            }
        }
        return zp.f0_2.a;
    }
}
