/*
 * Keeps a single no-argument composable lambda instance, built once with tracking off around
 * ScreenSectionContent3 numbered 23.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsSentenceLessonsScreenKt {
    internal var sentenceLessonsLambda1: Function2<Composer, Int, Any?> = composableLambdaInstance(-1461015662, false, ScreenSectionContent3(23))

}
