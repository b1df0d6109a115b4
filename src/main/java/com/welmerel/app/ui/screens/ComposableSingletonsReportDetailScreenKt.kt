/*
 * Holds thirteen no-argument composable lambda instances, each created once when the object is
 * first accessed and kept in a reassignable field. Each pairs a fixed group key, which Compose
 * uses to identify the lambda's group, with a ComposeSlotLambda block. Tracking is off, so the
 * instance records no reading scopes to invalidate.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsReportDetailScreenKt {
    /**
     * The ComposeSlotLambda numbers here cover 10 through 22 once each, but not in field order:
     * fields 2 to 7 take 17 to 22, and field 8 onward takes 11 to 16.
     */
    internal var reportDetailLambda1: Function2<Composer, Int, Any?> = composableLambdaInstance(132743494, false, ComposeSlotLambda(10))

    internal var reportDetailLambda2: Function2<Composer, Int, Any?> = composableLambdaInstance(-497459382, false, ComposeSlotLambda(17))

    internal var reportDetailLambda3: Function2<Composer, Int, Any?> = composableLambdaInstance(500759037, false, ComposeSlotLambda(18))

    internal var reportDetailLambda4: Function2<Composer, Int, Any?> = composableLambdaInstance(466183937, false, ComposeSlotLambda(19))

    internal var reportDetailLambda5: Function2<Composer, Int, Any?> = composableLambdaInstance(558741310, false, ComposeSlotLambda(20))

    internal var reportDetailLambda6: Function2<Composer, Int, Any?> = composableLambdaInstance(524166210, false, ComposeSlotLambda(21))

    internal var reportDetailLambda7: Function2<Composer, Int, Any?> = composableLambdaInstance(-2018814710, false, ComposeSlotLambda(22))

    internal var reportDetailLambda8: Function2<Composer, Int, Any?> = composableLambdaInstance(621391083, false, ComposeSlotLambda(11))

    internal var reportDetailLambda9: Function2<Composer, Int, Any?> = composableLambdaInstance(1822420816, false, ComposeSlotLambda(12))

    internal var reportDetailLambda10: Function2<Composer, Int, Any?> = composableLambdaInstance(-30141852, false, ComposeSlotLambda(13))

    /**
     * These last three fields drop the reportDetail prefix but are built the same way as the ones
     * above.
     */
    internal var lambda11: Function2<Composer, Int, Any?> = composableLambdaInstance(-1956941943, false, ComposeSlotLambda(14))

    internal var lambda12: Function2<Composer, Int, Any?> = composableLambdaInstance(1233343725, false, ComposeSlotLambda(15))

    internal var lambda13: Function2<Composer, Int, Any?> = composableLambdaInstance(1509739774, false, ComposeSlotLambda(16))

}
