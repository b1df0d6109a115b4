package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambdas of the listening course levels screen, each created once under its composition key.
internal object `ComposableSingletons$ListeningCourseLevelsScreenKt` {

    @JvmStatic
    val listeningCourseLevelsContent1: (Composer, Int) -> Any? = composableLambdaInstance(-1000685198, false, ScreenContentLambda(29))

    /**
     * This block comes from ScreenComposableContent rather than ScreenContentLambda, yet both give
     * parameterless (Composer, Int) content.
     */
    @JvmStatic
    val listeningCourseLevelsContent2: (Composer, Int) -> Any? = composableLambdaInstance(1362851026, false, ScreenComposableContent(0))

}
