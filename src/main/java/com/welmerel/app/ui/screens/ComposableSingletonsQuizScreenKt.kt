/*
 * Holds shared composable lambda instances, each built once on first access to the object by
 * passing a constructed block to composableLambdaInstance with a fixed group key and tracking off,
 * so callers reuse one instance rather than a new lambda on every composition.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsQuizScreenKt {
    internal var quizLambda1: Function2<Composer, Int, Any?> = composableLambdaInstance(-1233555210, false, ComposeSlotLambda(5))

    /**
     * This field and the six after it take one extra untyped argument ahead of the Composer and
     * the Int, and differ only in group key and in the number passed to ScreenActionButtons, 23
     * through 29.
     */
    internal var quizLambda2: Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(382517965, false, ScreenActionButtons(23))

    internal var quizLambda3: Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(-2109276247, false, ScreenActionButtons(24))

    internal var quizLambda4: Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(-1068326195, false, ScreenActionButtons(25))

    internal var quizLambda5: Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(1094066615, false, ScreenActionButtons(26))

    internal var quizLambda6: Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(-1023994102, false, ScreenActionButtons(27))

    internal var quizLambda7: Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(-492049627, false, ScreenActionButtons(28))

    internal var quizLambda8: Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(754099155, false, ScreenActionButtons(29))

}
