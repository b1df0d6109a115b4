/*
 * Holds nine composable lambdas as static fields, created once in the static initializer when the
 * class is first loaded, and exposes each one through a static getter of the same name. Each
 * lambda is a u1.d_2 that wraps a LessonVideoLambdas or LessonVideoLambda built with a small kind
 * number, together with false and an int key. The getters only return their field, so every caller
 * shares the same instance for the life of the class.
 */
package com.welmerel.app.updates.ui;

import com.welmerel.app.ui.screens.lessonvideo.LessonVideoLambda;
import com.welmerel.app.ui.screens.lessonvideo.LessonVideoLambdas;

public final class ComposableSingletons$UpdatesScreenKt {
    public static final ComposableSingletons$UpdatesScreenKt INSTANCE = new ComposableSingletons$UpdatesScreenKt();
    /**
     * The fields are not final, but they are assigned only in the static block below. A leading
     * underscore with a second underscore before the number marks a negative key: for example,
     * _lambda$_1921552914 holds the key -1921552914.
     */
    private static pq.d_2 lambda$1909299476;
    private static pq.d_2 lambda$345676916;
    private static pq.e_2 lambda$519904876;
    private static pq.e_2 _lambda$_1921552914;
    private static pq.d_2 _lambda$_57048781;
    private static pq.e_2 lambda$356200745;
    private static pq.e_2 lambda$1416726832;
    private static pq.e_2 lambda$292881136;
    private static pq.e_2 lambda$1417205146;

    public static pq.e_2 getLambda$_1921552914() {
        return _lambda$_1921552914;
    }

    public static pq.d_2 getLambda$_57048781() {
        return _lambda$_57048781;
    }

    public static pq.e_2 getLambda$1416726832() {
        return lambda$1416726832;
    }

    public static pq.e_2 getLambda$1417205146() {
        return lambda$1417205146;
    }

    public static pq.d_2 getLambda$1909299476() {
        return lambda$1909299476;
    }

    public static pq.e_2 getLambda$292881136() {
        return lambda$292881136;
    }

    public static pq.d_2 getLambda$345676916() {
        return lambda$345676916;
    }

    public static pq.e_2 getLambda$356200745() {
        return lambda$356200745;
    }

    public static pq.e_2 getLambda$519904876() {
        return lambda$519904876;
    }

    static {
        // Each key passed to u1.d_2 equals the number in the name of the field it fills.
        // LessonVideoLambdas is built with kinds 3 to 5 and LessonVideoLambda with kinds 2 to 7,
        // one kind per field.
        LessonVideoLambdas oldScriptKeyboardMapping = new LessonVideoLambdas(3);
        lambda$1909299476 = new u1.d_2(oldScriptKeyboardMapping, false, 1909299476);
        LessonVideoLambdas defaultIndicatorGradient = new LessonVideoLambdas(4);
        lambda$345676916 = new u1.d_2(defaultIndicatorGradient, false, 345676916);
        LessonVideoLambda lambda = new LessonVideoLambda(2);
        lambda$519904876 = new u1.d_2(lambda, false, 519904876);
        LessonVideoLambda ld = new LessonVideoLambda(3);
        _lambda$_1921552914 = new u1.d_2(ld, false, -1921552914);
        LessonVideoLambdas lambda2 = new LessonVideoLambdas(5);
        _lambda$_57048781 = new u1.d_2(lambda2, false, -57048781);
        LessonVideoLambda lambda3 = new LessonVideoLambda(4);
        lambda$356200745 = new u1.d_2(lambda3, false, 356200745);
        LessonVideoLambda lambda4 = new LessonVideoLambda(5);
        lambda$1416726832 = new u1.d_2(lambda4, false, 1416726832);
        LessonVideoLambda lambda5 = new LessonVideoLambda(6);
        lambda$292881136 = new u1.d_2(lambda5, false, 292881136);
        LessonVideoLambda lambda6 = new LessonVideoLambda(7);
        lambda$1417205146 = new u1.d_2(lambda6, false, 1417205146);
    }

}
