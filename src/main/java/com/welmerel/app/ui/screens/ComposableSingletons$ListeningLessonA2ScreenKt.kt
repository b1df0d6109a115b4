/*
 * Builds eight composable lambdas as static fields, one with no argument besides the Composer and
 * change flags and seven that also take a leading argument; Kotlin creates them in declaration
 * order when the object is first accessed, and callers share those instances.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambdas of the A2 listening lesson screen, each created once under its composition key.
internal object `ComposableSingletons$ListeningLessonA2ScreenKt` {

    /**
     * Its block comes from ScreenComposableContent, while the seven below draw from
     * ScreenComposableLambda3 with the consecutive numbers 22 through 28.
     */
    @JvmStatic
    val listeningLessonA2Content4: (Composer, Int) -> Any? = composableLambdaInstance(-586673454, false, ScreenComposableContent(1))

    @JvmStatic
    val listeningLessonA2Content1: (Any?, Composer, Int) -> Any? = composableLambdaInstance(-1635644073, false, ScreenComposableLambda3(22))

    @JvmStatic
    val listeningLessonA2Content8: (Any?, Composer, Int) -> Any? = composableLambdaInstance(912305432, false, ScreenComposableLambda3(23))

    @JvmStatic
    val listeningLessonA2Content2: (Any?, Composer, Int) -> Any? = composableLambdaInstance(-1713570961, false, ScreenComposableLambda3(24))

    @JvmStatic
    val listeningLessonA2Content5: (Any?, Composer, Int) -> Any? = composableLambdaInstance(1003736243, false, ScreenComposableLambda3(25))

    @JvmStatic
    val listeningLessonA2Content7: (Any?, Composer, Int) -> Any? = composableLambdaInstance(354429657, false, ScreenComposableLambda3(26))

    @JvmStatic
    val listeningLessonA2Content3: (Any?, Composer, Int) -> Any? = composableLambdaInstance(-1799723564, false, ScreenComposableLambda3(27))

    @JvmStatic
    val listeningLessonA2Content6: (Any?, Composer, Int) -> Any? = composableLambdaInstance(1043754005, false, ScreenComposableLambda3(28))

}
