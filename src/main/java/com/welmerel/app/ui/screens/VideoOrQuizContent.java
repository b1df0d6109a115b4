/*
 * A two-argument callback that re-renders one of two screens with values captured at construction.
 * Kinds 0, 1 and 2 call QuizScreenKt.QuizScreen, while 3, 4 and any other value call
 * LessonVideoPlayerScreenKt.LessonVideoPlayerScreen; both receive the same six stored values, the
 * Composer passed to invoke, and the stored flags with bit 0 set, passed through k1.f_2.J.
 */
package com.welmerel.app.ui.screens;

import androidx.compose.runtime.Composer;
import com.welmerel.app.ui.screens.lessonvideo.LessonVideoPlayerScreenKt;
import com.welmerel.app.viewmodel.MainViewModel;
import com.welmerel.app.viewmodel.QuizViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoOrQuizContent implements Function2 {
    public final int kind;
    public final o8.l navController;
    public final MainViewModel $mainViewModel;
    public final QuizViewModel $quizViewModel;
    public final String $lessonId;
    public final String $lessonTitle;
    public final boolean $isReview;
    /**
     * The int handed to the constructor as changed; invoke never alters it, only ORs 1 into a
     * local copy.
     */
    public final int $$changed;

    /**
     * Each parameter is stored unchanged; kind is taken last although it is declared first.
     */
    public VideoOrQuizContent(o8.l navController, MainViewModel mainViewModel, QuizViewModel quizViewModel, String lessonId, String lessonTitle, boolean isReview, int changed, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.$mainViewModel = mainViewModel;
        this.$quizViewModel = quizViewModel;
        this.$lessonId = lessonId;
        this.$lessonTitle = lessonTitle;
        this.$isReview = isReview;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object $composer, Object n) {
        // The first argument must be a Composer and the second a Number for every kind, or the
        // casts throw ClassCastException.
        switch (this.kind) {
            case 0: {
                Composer $composer2 = (Composer)$composer;
                int changed = ((Number)n).intValue();
                // OR-ing 1 sets bit 0 and leaves the rest: a stored 6 gives 7, a stored 0 gives 1,
                // and a value whose bit 0 is already set, such as 7, is unchanged.
                int flags = this.$$changed | 1;
                QuizScreenKt.QuizScreen(this.navController, this.$mainViewModel, this.$quizViewModel, this.$lessonId, this.$lessonTitle, this.$isReview, $composer2, k1.f_2.J(flags));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer3 = (Composer)$composer;
                int changed = ((Number)n).intValue();
                int flags = this.$$changed | 1;
                QuizScreenKt.QuizScreen(this.navController, this.$mainViewModel, this.$quizViewModel, this.$lessonId, this.$lessonTitle, this.$isReview, $composer3, k1.f_2.J(flags));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer4 = (Composer)$composer;
                int changed = ((Number)n).intValue();
                int flags = this.$$changed | 1;
                QuizScreenKt.QuizScreen(this.navController, this.$mainViewModel, this.$quizViewModel, this.$lessonId, this.$lessonTitle, this.$isReview, $composer4, k1.f_2.J(flags));
                return Unit.INSTANCE;
            }
            // From this case on, the same arguments go to the video player screen instead of the
            // quiz screen.
            case 3: {
                Composer $composer5 = (Composer)$composer;
                int changed = ((Number)n).intValue();
                int flags = this.$$changed | 1;
                LessonVideoPlayerScreenKt.LessonVideoPlayerScreen(this.navController, this.$mainViewModel, this.$quizViewModel, this.$lessonId, this.$lessonTitle, this.$isReview, $composer5, k1.f_2.J(flags));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer $composer6 = (Composer)$composer;
                int changed = ((Number)n).intValue();
                int flags = this.$$changed | 1;
                LessonVideoPlayerScreenKt.LessonVideoPlayerScreen(this.navController, this.$mainViewModel, this.$quizViewModel, this.$lessonId, this.$lessonTitle, this.$isReview, $composer6, k1.f_2.J(flags));
                return Unit.INSTANCE;
            }
        }
        // Kinds without a case label fall out of the switch to here and get the video player
        // screen, the same as kinds 3 and 4.
        Composer $composer7 = (Composer)$composer;
        int changed = ((Number)n).intValue();
        int flags = this.$$changed | 1;
        LessonVideoPlayerScreenKt.LessonVideoPlayerScreen(this.navController, this.$mainViewModel, this.$quizViewModel, this.$lessonId, this.$lessonTitle, this.$isReview, $composer7, k1.f_2.J(flags));
        return Unit.INSTANCE;
    }
}
