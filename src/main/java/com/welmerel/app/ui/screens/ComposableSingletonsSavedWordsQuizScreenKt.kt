/*
 * Keeps two no-argument composable lambda instances, built once with tracking off and differing
 * only in group key and in the ScreenSectionContent3 number, 6 or 7.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsSavedWordsQuizScreenKt {
    internal var savedWordsQuizLambda1: Function2<Composer, Int, Any?> = composableLambdaInstance(-134318566, false, ScreenSectionContent3(6))

    internal var savedWordsQuizLambda2: Function2<Composer, Int, Any?> = composableLambdaInstance(-312307334, false, ScreenSectionContent3(7))

}
