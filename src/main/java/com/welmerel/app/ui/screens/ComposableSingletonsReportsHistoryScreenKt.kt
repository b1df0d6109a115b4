/*
 * Keeps three no-argument composable lambda instances, created once with tracking off, whose
 * blocks come from ScreenSectionContent3 built with 3, 4 and 5, following on from the report issue
 * object.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsReportsHistoryScreenKt {
    internal var reportsHistoryLambda1: Function2<Composer, Int, Any?> = composableLambdaInstance(-1517837538, false, ScreenSectionContent3(3))

    internal var reportsHistoryLambda2: Function2<Composer, Int, Any?> = composableLambdaInstance(-1695826306, false, ScreenSectionContent3(4))

    internal var reportsHistoryLambda3: Function2<Composer, Int, Any?> = composableLambdaInstance(1045447815, false, ScreenSectionContent3(5))

}
