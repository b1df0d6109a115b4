package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambdas of the multiple-choice test screen, each created once under its composition key.
internal object `ComposableSingletons$McqTestScreenKt` {

    /**
     * Parameterless content, while the two entries below each take one Any? argument ahead of the
     * composer and change flags.
     */
    @JvmStatic
    val mcqTestContent3: (Composer, Int) -> Any? = composableLambdaInstance(2061308397, false, ScreenComposableContent(14))

    @JvmStatic
    val mcqTestContent1: (Any?, Composer, Int) -> Any? = composableLambdaInstance(-1123390777, false, stubrt.Fn3(ScreenButtonContent(10)))

    @JvmStatic
    val mcqTestContent2: (Any?, Composer, Int) -> Any? = composableLambdaInstance(-1432070007, false, stubrt.Fn3(ScreenButtonContent(11)))

}
