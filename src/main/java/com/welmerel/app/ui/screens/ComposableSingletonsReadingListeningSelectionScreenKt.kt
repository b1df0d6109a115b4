/*
 * Keeps two no-argument composable lambda instances, created once with tracking off, which differ
 * only in group key and in the number, 8 or 9, given to ComposeSlotLambda.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsReadingListeningSelectionScreenKt {
    internal var readingListeningLambda1: Function2<Composer, Int, Any?> = composableLambdaInstance(-1172265102, false, ComposeSlotLambda(8))

    internal var readingListeningLambda2: Function2<Composer, Int, Any?> = composableLambdaInstance(-632816942, false, ComposeSlotLambda(9))

}
