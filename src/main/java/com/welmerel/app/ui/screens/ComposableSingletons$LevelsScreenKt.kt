package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambdas of the levels screen, each created once under its composition key.
internal object `ComposableSingletons$LevelsScreenKt` {

    /**
     * The Int key names this lambda's group, so keep it unique and unchanged for remembered state
     * to carry over.
     */
    @JvmStatic
    val levelsContent1: (Any?, Composer, Int) -> Any? = composableLambdaInstance(-254916262, false, ScreenComposableLambda3(18))

    private val levelsContent2: (Composer, Int) -> Any? = composableLambdaInstance(1716739557, false, ScreenContentLambda(26))

}
