/*
 * Keeps two no-argument composable lambda instances, each created once with its own group key and
 * tracking off, wrapping ComposeSlotLambda blocks built with 6 and 7.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsReadingCourseLevelsScreenKt {
    internal var readingCourseLevelsLambda1: Function2<Composer, Int, Any?> = composableLambdaInstance(168267538, false, ComposeSlotLambda(6))

    internal var readingCourseLevelsLambda2: Function2<Composer, Int, Any?> = composableLambdaInstance(-2029456782, false, ComposeSlotLambda(7))

}
