/*
 * Keeps ten no-argument composable lambda instances, each built once on first access with its own
 * group key and tracking off. Seven wrap ComposeSlotLambda blocks and three wrap
 * ScreenSectionContent3 blocks.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsReportIssueScreenKt {
    internal var reportIssueLambda1: Function2<Composer, Int, Any?> = composableLambdaInstance(-1877975225, false, ComposeSlotLambda(23))

    internal var reportIssueLambda2: Function2<Composer, Int, Any?> = composableLambdaInstance(-1112628285, false, ComposeSlotLambda(29))

    /**
     * These three fields pass 0, 1 and 2 to ScreenSectionContent3, the lowest numbers that
     * constructor gets across these files, and the reports history object continues with 3.
     */
    internal var reportIssueLambda3: Function2<Composer, Int, Any?> = composableLambdaInstance(-715996944, false, ScreenSectionContent3(0))

    internal var reportIssueLambda4: Function2<Composer, Int, Any?> = composableLambdaInstance(343004780, false, ScreenSectionContent3(1))

    internal var reportIssueLambda5: Function2<Composer, Int, Any?> = composableLambdaInstance(-852024241, false, ScreenSectionContent3(2))

    /**
     * Back to ComposeSlotLambda, here with 24 through 27 in field order.
     */
    internal var reportIssueLambda6: Function2<Composer, Int, Any?> = composableLambdaInstance(206977483, false, ComposeSlotLambda(24))

    internal var reportIssueLambda7: Function2<Composer, Int, Any?> = composableLambdaInstance(-31459486, false, ComposeSlotLambda(25))

    internal var reportIssueLambda8: Function2<Composer, Int, Any?> = composableLambdaInstance(551727810, false, ComposeSlotLambda(26))

    internal var reportIssueLambda9: Function2<Composer, Int, Any?> = composableLambdaInstance(-2116311051, false, ComposeSlotLambda(27))

    /**
     * ComposeSlotLambda 23–29 are all used in this object, though not in property order (29 comes
     * second, 28 last).
     */
    internal var reportIssueLambda12: Function2<Composer, Int, Any?> = composableLambdaInstance(282719405, false, ComposeSlotLambda(28))

}
