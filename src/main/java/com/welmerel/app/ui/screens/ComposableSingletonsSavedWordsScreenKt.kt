package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * This is the only object here with a LazyItemScope entry. It serves list items, while the others
 * fill plain or scoped slots.
 */
internal object ComposableSingletonsSavedWordsScreenKt {
    internal var savedWordsLambda1: Function2<Composer, Int, Any?> = composableLambdaInstance(-244932604, false, ScreenSectionContent3(8))

    internal var savedWordsLambda2: Function2<Composer, Int, Any?> = composableLambdaInstance(-1597236380, false, ScreenSectionContent3(14))

    internal var savedWordsLambda3: Function2<Composer, Int, Any?> = composableLambdaInstance(-1463560553, false, ScreenSectionContent3(15))

    /**
     * The lazy list calls it with the item scope and the item index, followed by the Composer and
     * changed flags. The index is an Int, for example 0 for the first row.
     */
    internal var savedWordsLambda4: Function4<LazyItemScope, Int, Composer, Int, Any?> = composableLambdaInstance(1954228922, false, AnimatedContentRenderer(1))

    internal var savedWordsLambda5: Function2<Composer, Int, Any?> = composableLambdaInstance(-329390626, false, ScreenSectionContent3(16))

    internal var savedWordsLambda6: Function2<Composer, Int, Any?> = composableLambdaInstance(807610684, false, ScreenSectionContent3(17))

    /**
     * Function3 entries here use ScopedSlotLambda 6–8. Numbers 7 and 8 sit further down, at the
     * tenth and eleventh properties.
     */
    internal var savedWordsLambda7: Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(-1798341940, false, ScopedSlotLambda(6))

    /**
     * The ScreenSectionContent3 arguments jump back to 9–13 after 14–17 above. Property order does
     * not follow the argument order.
     */
    internal var savedWordsLambda8: Function2<Composer, Int, Any?> = composableLambdaInstance(2064473515, false, ScreenSectionContent3(9))

    internal var savedWordsLambda9: Function2<Composer, Int, Any?> = composableLambdaInstance(-739743276, false, ScreenSectionContent3(10))

    internal var savedWordsLambda10: Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(1047516656, false, ScopedSlotLambda(7))

    internal var savedWordsLambda11: Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(1331642115, false, ScopedSlotLambda(8))

    internal var savedWordsLambda12: Function2<Composer, Int, Any?> = composableLambdaInstance(1306540106, false, ScreenSectionContent3(11))

    internal var savedWordsLambda13: Function2<Composer, Int, Any?> = composableLambdaInstance(727397377, false, ScreenSectionContent3(12))

    internal var savedWordsLambda14: Function2<Composer, Int, Any?> = composableLambdaInstance(1986028446, false, ScreenSectionContent3(13))

}
