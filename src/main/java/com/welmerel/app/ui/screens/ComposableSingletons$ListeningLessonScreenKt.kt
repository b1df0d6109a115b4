/*
 * Provides six composable lambdas as static fields: one takes only the Composer and change flags,
 * and five take a leading argument as well.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambdas of the listening lesson screen, each created once under its composition key.
internal object `ComposableSingletons$ListeningLessonScreenKt` {

    @JvmStatic
    val listeningLessonContent5: (Composer, Int) -> Any? = composableLambdaInstance(575641906, false, ScreenComposableContent(2))

    @JvmStatic
    val listeningLessonContent1: (Any?, Composer, Int) -> Any? = composableLambdaInstance(-1533974448, false, ScreenComposableLambda3(29))

    /**
     * The four ScreenButtonContent blocks from here on take the numbers 0 to 3 in order, while the
     * field suffixes do not follow that order.
     */
    @JvmStatic
    val listeningLessonContent4: (Any?, Composer, Int) -> Any? = composableLambdaInstance(1684153100, false, ScreenButtonContent(0))

    @JvmStatic
    val listeningLessonContent3: (Any?, Composer, Int) -> Any? = composableLambdaInstance(-893299012, false, ScreenButtonContent(1))

    @JvmStatic
    val listeningLessonContent2: (Any?, Composer, Int) -> Any? = composableLambdaInstance(-346300447, false, ScreenButtonContent(2))

    @JvmStatic
    val listeningLessonContent6: (Any?, Composer, Int) -> Any? = composableLambdaInstance(921551872, false, ScreenButtonContent(3))

}
