/*
 * Re-invokes LessonDetailScreen with the navigation controller, both view models, three strings, a
 * flag and a number captured at construction, passing along the composer it receives. Both switch
 * branches make the identical call, so the mode value does not change what is produced.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.MainViewModel;
import com.welmerel.app.viewmodel.QuizViewModel;

public final class LessonDetailComposable implements pq.d_2 {
    public final int mode;
    public final o8.l navController;
    public final MainViewModel mainViewModel;
    public final QuizViewModel quizViewModel;
    public final String firstString;
    public final String secondString;
    public final boolean flag;
    public final String thirdString;
    public final Integer number;
    /**
     * Is ORed with 1 and then passed through k1.f_2.J before each call. For example, 6 becomes 7
     * and 4 becomes 5 before that call.
     */
    public final int changed;
    /**
     * Goes unchanged as the last argument of LessonDetailScreen.
     */
    public final int defaultMask;

    public LessonDetailComposable(o8.l navController, MainViewModel mainViewModel, QuizViewModel quizViewModel, String str, String str2, boolean z, String str3, Integer num, int i, int i2, int i3) {
        this.mode = i3;
        this.navController = navController;
        this.mainViewModel = mainViewModel;
        this.quizViewModel = quizViewModel;
        this.firstString = str;
        this.secondString = str2;
        this.flag = z;
        this.thirdString = str3;
        this.number = num;
        this.changed = i;
        this.defaultMask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                k1.f0_2 composer = (k1.f0_2) obj;
                ((Integer) obj2).intValue();
                LessonDetailScreenKt.LessonDetailScreen(this.navController, this.mainViewModel, this.quizViewModel, this.firstString, this.secondString, this.flag, this.thirdString, this.number, composer, k1.f_2.J(this.changed | 1), this.defaultMask);
                return zp.f0_2.a;
            default:
                k1.f0_2 composer2 = (k1.f0_2) obj;
                ((Integer) obj2).intValue();
                LessonDetailScreenKt.LessonDetailScreen(this.navController, this.mainViewModel, this.quizViewModel, this.firstString, this.secondString, this.flag, this.thirdString, this.number, composer2, k1.f_2.J(this.changed | 1), this.defaultMask);
                return zp.f0_2.a;
        }
    }
}
