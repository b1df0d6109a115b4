/*
 * Keeps three no-argument composable lambda instances, each created once when the object is first
 * used, with its own group key, tracking off and a ScreenSectionContent3 block numbered 18, 19 or
 * 20.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsSentenceFavoritesScreenKt {
    internal var sentenceFavoritesLambda1: Function2<Composer, Int, Any?> = composableLambdaInstance(-1589384686, false, ScreenSectionContent3(18))

    internal var sentenceFavoritesLambda2: Function2<Composer, Int, Any?> = composableLambdaInstance(440270194, false, ScreenSectionContent3(19))

    internal var sentenceFavoritesLambda3: Function2<Composer, Int, Any?> = composableLambdaInstance(-676567540, false, ScreenSectionContent3(20))

}
