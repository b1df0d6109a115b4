/*
 * Adapts a two-argument call into a call of ListeningLessonScreenKt.QuizResultScreen, using values
 * captured at construction. invoke() expects a k1.f0_2 as its first argument and an Integer as its
 * second, and it returns zp.f0_2.a after either branch.
 */
package com.welmerel.app.ui.screens;

import kotlin.jvm.functions.Function1;

/**
 * Every variant forwards to ListeningLessonScreenKt.QuizResultScreen (variant 0 is the A2 screen's, which
 * shows ListeningLessonScreen's), with the same seven captured values in the same order.
 */
public final class ListeningLessonContent4 implements pq.d_2 {
    public final int variant;
    public final int $lessonId;
    public final int $unitIndex;
    public final int $itemIndex;
    public final String $title;
    public final pq.a_2 $onPlay;
    public final pq.a_2 $onNext;
    public final Function1 $onAnswer;

    /**
     * Variant comes last. Any value other than 0 takes the default branch, which makes the same
     * call with the same arguments.
     */
    public ListeningLessonContent4(int i, int i2, int i3, String str, pq.a_2 function0, pq.a_2 function02,
            Function1 function1, int changed, int variant) {
        this.variant = variant;
        this.$lessonId = i;
        this.$unitIndex = i2;
        this.$itemIndex = i3;
        this.$title = str;
        this.$onPlay = function0;
        this.$onNext = function02;
        this.$onAnswer = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    // The second argument is only checked by its cast and is not passed on. A
                    // non-Integer throws ClassCastException and null throws NullPointerException,
                    // both before the screen is called.
                    k1.f0_2 composer = (k1.f0_2) obj;
                    ((Integer) obj2).getClass();
                    // The flags come from k1.f_2.J applied to a fixed constant, not from the
                    // incoming Integer.
                    int flags = k1.f_2.J(196609);
                    ListeningLessonScreenKt.QuizResultScreen(this.$lessonId, this.$unitIndex, this.$itemIndex, this.$title,
                            (kotlin.jvm.functions.Function0) stubrt.B.fn(this.$onPlay), (kotlin.jvm.functions.Function0) stubrt.B.fn(this.$onNext), this.$onAnswer, composer, flags);
                    break;
                }
            default:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    ((Integer) obj2).getClass();
                    int flags = k1.f_2.J(196609);
                    ListeningLessonScreenKt.QuizResultScreen(this.$lessonId, this.$unitIndex, this.$itemIndex, this.$title,
                            (kotlin.jvm.functions.Function0) stubrt.B.fn(this.$onPlay), (kotlin.jvm.functions.Function0) stubrt.B.fn(this.$onNext), this.$onAnswer, composer, flags);
                    break;
                }
        }
        return zp.f0_2.a;
    }
}
