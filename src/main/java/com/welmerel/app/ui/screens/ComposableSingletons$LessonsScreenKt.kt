/*
 * Holds four composable lambdas as static fields, built once when the object first loads so
 * callers reuse the same instances.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambdas of the lessons screen, each created once under its composition key.
internal object `ComposableSingletons$LessonsScreenKt` {

    @JvmStatic
    val lessonsContent4: (Any?, Composer, Int) -> Any? = composableLambdaInstance(641867030, false, ScreenComposableLambda3(15))

    @JvmStatic
    val lessonsContent2: (Any?, Composer, Int) -> Any? = composableLambdaInstance(1268930610, false, ScreenComposableLambda3(16))

    @JvmStatic
    val lessonsContent1: (Any?, Composer, Int) -> Any? = composableLambdaInstance(-70842093, false, ScreenComposableLambda3(17))

    /**
     * Unlike the three fields above, this lambda takes no argument besides the Composer and the
     * change flags.
     */
    @JvmStatic
    val lessonsContent3: (Composer, Int) -> Any? = composableLambdaInstance(1654112812, false, ScreenContentLambda(25))

}
