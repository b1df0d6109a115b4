package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambdas of the listening course levels screen, each created once under its composition key.
internal object `ComposableSingletons$ListeningCourseLevelsScreenKt` {

    @JvmStatic
    val listeningCourseLevelsContent1: (Composer, Int) -> Any? = composableLambdaInstance(-1000685198, false, ScreenComposableContent(21))

    @JvmStatic
    val listeningCourseLevelsContent2: (Composer, Int) -> Any? = composableLambdaInstance(1362851026, false, ScreenComposableContent(0))

}
