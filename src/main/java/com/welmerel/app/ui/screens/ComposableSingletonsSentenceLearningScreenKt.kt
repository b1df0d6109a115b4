/*
 * Keeps two no-argument composable lambda instances, built once with tracking off, wrapping
 * ScreenSectionContent3 blocks numbered 21 and 22 under separate group keys.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsSentenceLearningScreenKt {
    internal var sentenceLearningLambda1: Function2<Composer, Int, Any?> = composableLambdaInstance(621082504, false, ScreenSectionContent3(21))

    internal var sentenceLearningLambda3: Function2<Composer, Int, Any?> = composableLambdaInstance(-800868339, false, ScreenSectionContent3(22))

}
