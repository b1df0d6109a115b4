/*
 * Keeps three no-argument composable lambda instances, each created once with its own group key
 * and tracking off.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsSentenceUnitsScreenKt {
    internal var sentenceUnitsLambda1: Function2<Composer, Int, Any?> = composableLambdaInstance(648237967, false, ScreenSectionContent3(29))

    /**
     * The last two fields switch to ScreenContentLambda18 blocks, numbered 0 and 1.
     */
    internal var sentenceUnitsLambda2: Function2<Composer, Int, Any?> = composableLambdaInstance(159556412, false, ScreenContentLambda18(0))

    internal var sentenceUnitsLambda3: Function2<Composer, Int, Any?> = composableLambdaInstance(-640577755, false, ScreenContentLambda18(1))

}
