/*
 * Keeps four no-argument composable lambda instances, each created once on first access to the
 * object, with its own group key, tracking off, and a ScreenSectionContent3 block numbered 24
 * through 27 in field order. Because the fields are vars, reassigning one replaces that instance
 * for every caller.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsSentenceLevelsScreenKt {
    internal var sentenceLevelsLambda1: Function2<Composer, Int, Any?> = composableLambdaInstance(-251795740, false, ScreenSectionContent3(24))

    internal var sentenceLevelsLambda2: Function2<Composer, Int, Any?> = composableLambdaInstance(-429784508, false, ScreenSectionContent3(25))

    internal var sentenceLevelsLambda3: Function2<Composer, Int, Any?> = composableLambdaInstance(-1911498121, false, ScreenSectionContent3(26))

    internal var sentenceLevelsLambda4: Function2<Composer, Int, Any?> = composableLambdaInstance(-178888466, false, ScreenSectionContent3(27))

}
