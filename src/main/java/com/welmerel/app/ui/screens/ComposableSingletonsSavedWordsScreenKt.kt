/*
 * Keeps ten no-argument composable lambda instances, each created once on first access with a
 * distinct group key and tracking off, all wrapping ScreenSectionContent3 blocks numbered 8
 * through 17.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsSavedWordsScreenKt {
    internal var savedWordsLambda1: Function2<Composer, Int, Any?> = composableLambdaInstance(-244932604, false, ScreenSectionContent3(8))

    /**
     * This field and the next three take 14 to 17, and the five after them take 9 to 13, so field
     * order and constructor numbers do not match.
     */
    internal var savedWordsLambda2: Function2<Composer, Int, Any?> = composableLambdaInstance(-1597236380, false, ScreenSectionContent3(14))

    internal var savedWordsLambda3: Function2<Composer, Int, Any?> = composableLambdaInstance(-1463560553, false, ScreenSectionContent3(15))

    internal var savedWordsLambda5: Function2<Composer, Int, Any?> = composableLambdaInstance(-329390626, false, ScreenSectionContent3(16))

    internal var savedWordsLambda6: Function2<Composer, Int, Any?> = composableLambdaInstance(807610684, false, ScreenSectionContent3(17))

    /**
     * Numbering resumes at 9 here, right after the 8 used by savedWordsLambda1.
     */
    internal var savedWordsLambda8: Function2<Composer, Int, Any?> = composableLambdaInstance(2064473515, false, ScreenSectionContent3(9))

    internal var savedWordsLambda9: Function2<Composer, Int, Any?> = composableLambdaInstance(-739743276, false, ScreenSectionContent3(10))

    internal var savedWordsLambda12: Function2<Composer, Int, Any?> = composableLambdaInstance(1306540106, false, ScreenSectionContent3(11))

    internal var savedWordsLambda13: Function2<Composer, Int, Any?> = composableLambdaInstance(727397377, false, ScreenSectionContent3(12))

    internal var savedWordsLambda14: Function2<Composer, Int, Any?> = composableLambdaInstance(1986028446, false, ScreenSectionContent3(13))

}
