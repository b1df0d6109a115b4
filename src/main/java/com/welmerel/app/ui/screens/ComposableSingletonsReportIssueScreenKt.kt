package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * This holds both Function2 entries and Function3 entries. Callers must pick the one whose arity
 * matches the slot they fill, or the cast fails at runtime.
 */
internal object ComposableSingletonsReportIssueScreenKt {
    internal var reportIssueLambda1: Function2<Composer, Int, Any?> = composableLambdaInstance(-1877975225, false, ComposeSlotLambda(23))

    internal var reportIssueLambda2: Function2<Composer, Int, Any?> = composableLambdaInstance(-1112628285, false, ComposeSlotLambda(29))

    /**
     * ScreenSectionContent3 numbering starts at 0 here and continues in the objects below. Each
     * number appears once across them.
     */
    internal var reportIssueLambda3: Function2<Composer, Int, Any?> = composableLambdaInstance(-715996944, false, ScreenSectionContent3(0))

    internal var reportIssueLambda4: Function2<Composer, Int, Any?> = composableLambdaInstance(343004780, false, ScreenSectionContent3(1))

    internal var reportIssueLambda5: Function2<Composer, Int, Any?> = composableLambdaInstance(-852024241, false, ScreenSectionContent3(2))

    internal var reportIssueLambda6: Function2<Composer, Int, Any?> = composableLambdaInstance(206977483, false, ComposeSlotLambda(24))

    internal var reportIssueLambda7: Function2<Composer, Int, Any?> = composableLambdaInstance(-31459486, false, ComposeSlotLambda(25))

    internal var reportIssueLambda8: Function2<Composer, Int, Any?> = composableLambdaInstance(551727810, false, ComposeSlotLambda(26))

    internal var reportIssueLambda9: Function2<Composer, Int, Any?> = composableLambdaInstance(-2116311051, false, ComposeSlotLambda(27))

    /**
     * ScopedSlotLambda entries are all Function3: the first argument arrives before the Composer
     * and changed flags.
     */
    internal var reportIssueLambda10: Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(-1798225550, false, ScopedSlotLambda(0))

    internal var reportIssueLambda11: Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(-354194431, false, ScopedSlotLambda(1))

    /**
     * ComposeSlotLambda 23–29 are all used in this object, though not in property order (29 comes
     * second, 28 twelfth).
     */
    internal var reportIssueLambda12: Function2<Composer, Int, Any?> = composableLambdaInstance(282719405, false, ComposeSlotLambda(28))

    internal var reportIssueLambda13: Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(1587337223, false, ScopedSlotLambda(2))

    internal var reportIssueLambda14: Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(-750393092, false, ScopedSlotLambda(3))

    internal var reportIssueLambda15: Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(-1320945282, false, ScopedSlotLambda(4))

}
