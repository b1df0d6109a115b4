/*
 * Two composable bodies selected by kind, each called with a Composer and an Integer of flags and
 * each returning Unit. Kind 0 draws the text Course Downloads, and other kinds delegate to
 * LessonDownloadExampleKt.
 */
package com.welmerel.app.data.downloads;

import app.ui.compose2.TextComposable;

import app.coroutines2.Composer;

import pq.Function2;

import kotlin.Unit;

public final class ComposableLambdaWrapper implements Function2 {
    public final int kind;

    public ComposableLambdaWrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // With flags 2, (2 & 3) != 2 is false and 2 & 1 is 0; with flags 3, both are set.
                // The result of shouldExecute then decides between drawing the text and calling
                // skipToGroupEnd.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextComposable.Text("Course Downloads", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // obj is the Composer and obj2 the Integer flags. A null Integer throws on unboxing.
                LessonDownloadExampleKt.LessonDownloadExample(stubrt.B.c(obj), (Integer) obj2);
                return Unit.INSTANCE;
        }
    }

}
