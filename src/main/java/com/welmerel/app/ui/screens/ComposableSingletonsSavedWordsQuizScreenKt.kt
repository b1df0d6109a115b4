package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Two Function2 entries plus one Function3, whose extra leading argument comes before the
 * Composer.
 */
internal object ComposableSingletonsSavedWordsQuizScreenKt {
    internal var savedWordsQuizLambda1: Function2<Composer, Int, Any?> = composableLambdaInstance(-134318566, false, ScreenSectionContent3(6))

    internal var savedWordsQuizLambda2: Function2<Composer, Int, Any?> = composableLambdaInstance(-312307334, false, ScreenSectionContent3(7))

    /**
     * ScopedSlotLambda numbering resumes at 5 after the 0–4 used in the report-issue object.
     */
    internal var savedWordsQuizLambda3: Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(1558462893, false, ScopedSlotLambda(5))

}
