/*
 * Holds seven composable lambdas that the static initializer builds once, when the class is first
 * used, and that are reused across calls. Two wrap ComposableLambdaWrapper kinds 0 and 1, five
 * wrap ComposableContentWrapper kinds 0 to 4, and lambdas 3 to 7 are exposed through getters.
 * LessonDownloadExample passes the first lambda, which draws the Course Downloads text, to
 * Scaffold.
 */
package com.welmerel.app.data.downloads;

import app.ui.compose2.ScaffoldKt;

import app.coroutines2.Composer;

import pq.Function2;
import pq.Function3;
import u1.ComposableLambda;

public final class ComposableSingletons$LessonDownloadExampleKt {
    private static Function2 f0lambda1;
    private static Function2 f1lambda2;
    private static Function3 f2lambda3;
    private static Function3 f3lambda4;
    private static Function3 f4lambda5;
    private static Function3 f5lambda6;
    private static Function3 f6lambda7;
    public static final ComposableSingletons$LessonDownloadExampleKt INSTANCE = new ComposableSingletons$LessonDownloadExampleKt();

    static {
        // Each wrapper gets its own fixed integer key and false as its second argument.
        f0lambda1 = new ComposableLambda(new ComposableLambdaWrapper(0), false, 1395078402);
        f1lambda2 = new ComposableLambda(new ComposableLambdaWrapper(1), false, -283736514);
        f2lambda3 = new ComposableLambda(new ComposableContentWrapper(0), false, -668220040);
        f3lambda4 = new ComposableLambda(new ComposableContentWrapper(1), false, 1817297313);
        f4lambda5 = new ComposableLambda(new ComposableContentWrapper(2), false, -1882297022);
        f5lambda6 = new ComposableLambda(new ComposableContentWrapper(3), false, 836445537);
        f6lambda7 = new ComposableLambda(new ComposableContentWrapper(4), false, 1383590398);
    }

    public static final Function3 getLambda3() {
        return f2lambda3;
    }

    public static final Function3 getLambda4() {
        return f3lambda4;
    }

    public static final Function3 getLambda5() {
        return f4lambda5;
    }

    public static final Function3 getLambda6() {
        return f5lambda6;
    }

    public static final Function3 getLambda7() {
        return f6lambda7;
    }

    public static final void LessonDownloadExample(int i, Composer composer) {
        // This uses the same flag test as ComposableLambdaWrapper: when shouldExecute returns
        // false, skipToGroupEnd is called and Scaffold is not.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            ScaffoldKt.Scaffold(f0lambda1, null, null, null, 0.0f, null, null, composer, 6, 254);
        } else {
            composer.skipToGroupEnd();
        }
    }

}
