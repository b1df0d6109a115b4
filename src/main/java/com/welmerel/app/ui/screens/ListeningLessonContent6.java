/*
 * Wrapper that forwards its stored navigation controller, view model, lesson id and title to one
 * of three lesson screens chosen by classId. Ids 0 to 2 call ListeningLessonA2Screen, 3 to 5 call
 * ListeningLessonScreen, and every other id, negative ones included, calls SentenceLessonsScreen.
 * The second argument is unboxed and then ignored; the last value forwarded to each screen is
 * derived only from the stored changed field.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListeningLessonContent6 implements Function2 {
    // Selects which lambda body this instance runs.
    public final int classId;
    public final MainViewModel viewModel;
    public final o8.l navController;
    public final String lessonId;
    public final String lessonTitle;
    /**
     * Set once at construction, so every invocation forwards a value derived from the same number.
     */
    public final int changed;

    public ListeningLessonContent6(o8.l navController, MainViewModel mainViewModel, String lessonId, String lessonTitle, int changed, int classId) {
        this.classId = classId;
        this.navController = navController;
        this.viewModel = mainViewModel;
        this.lessonId = lessonId;
        this.lessonTitle = lessonTitle;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                k1.f0_2 composer = (k1.f0_2) obj;
                ((Integer) obj2).intValue();
                // OR-ing with 1 sets the lowest bit before the value is passed on: changed 6
                // becomes 7, and 7 stays 7.
                int i = k1.f_2.J(this.changed | 1);
                com.welmerel.app.ui.screens.ListeningLessonA2ScreenKt.ListeningLessonA2Screen(this.navController, this.viewModel, this.lessonId, this.lessonTitle, composer, i);
                break;
            }
            case 1: {
                k1.f0_2 composer2 = (k1.f0_2) obj;
                ((Integer) obj2).intValue();
                int i2 = k1.f_2.J(this.changed | 1);
                com.welmerel.app.ui.screens.ListeningLessonA2ScreenKt.ListeningLessonA2Screen(this.navController, this.viewModel, this.lessonId, this.lessonTitle, composer2, i2);
                break;
            }
            case 2: {
                k1.f0_2 composer3 = (k1.f0_2) obj;
                ((Integer) obj2).intValue();
                int i3 = k1.f_2.J(this.changed | 1);
                com.welmerel.app.ui.screens.ListeningLessonA2ScreenKt.ListeningLessonA2Screen(this.navController, this.viewModel, this.lessonId, this.lessonTitle, composer3, i3);
                break;
            }
            case 3: {
                k1.f0_2 composer4 = (k1.f0_2) obj;
                ((Integer) obj2).intValue();
                int i4 = k1.f_2.J(this.changed | 1);
                // Same arguments as the A2 branches; only the target screen differs.
                com.welmerel.app.ui.screens.ListeningLessonScreenKt.ListeningLessonScreen(this.navController, this.viewModel, this.lessonId, this.lessonTitle, composer4, i4);
                break;
            }
            case 4: {
                k1.f0_2 composer5 = (k1.f0_2) obj;
                ((Integer) obj2).intValue();
                int i5 = k1.f_2.J(this.changed | 1);
                com.welmerel.app.ui.screens.ListeningLessonScreenKt.ListeningLessonScreen(this.navController, this.viewModel, this.lessonId, this.lessonTitle, composer5, i5);
                break;
            }
            case 5: {
                k1.f0_2 composer6 = (k1.f0_2) obj;
                ((Integer) obj2).intValue();
                int i6 = k1.f_2.J(this.changed | 1);
                com.welmerel.app.ui.screens.ListeningLessonScreenKt.ListeningLessonScreen(this.navController, this.viewModel, this.lessonId, this.lessonTitle, composer6, i6);
                break;
            }
            // Reached for classId 6 and above and for negative ids.
            default: {
                k1.f0_2 composer7 = (k1.f0_2) obj;
                ((Integer) obj2).intValue();
                int i7 = k1.f_2.J(this.changed | 1);
                com.welmerel.app.ui.screens.SentenceLessonsScreenKt.SentenceLessonsScreen(this.navController, this.viewModel, this.lessonId, this.lessonTitle, composer7, i7);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
