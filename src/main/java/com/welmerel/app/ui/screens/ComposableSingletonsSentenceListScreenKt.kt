/*
 * Keeps one no-argument composable lambda instance, created once with tracking off around
 * ScreenSectionContent3 numbered 28.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsSentenceListScreenKt {
    internal var sentenceListLambda1: Function2<Composer, Int, Any?> = composableLambdaInstance(-1640026101, false, ScreenSectionContent3(28))

}
