/*
 * Declares seventeen composable lambdas as static fields of one object: eleven take only the
 * Composer and change flags and wrap ScreenComposableContent blocks, six also take a leading
 * argument and wrap ScreenButtonContent blocks. Kotlin builds them in declaration order on first
 * access to the object, so callers that read these fields reuse the same instances rather than
 * allocating new lambdas.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambdas of the login screen, each created once under its composition key.
internal object `ComposableSingletons$LoginScreenKt` {

    /**
     * The ScreenComposableContent numbers run 3 to 11 in declaration order, except that the second
     * and third fields below take 12 and 13.
     */
    @JvmStatic
    val loginContent15: (Composer, Int) -> Any? = composableLambdaInstance(447009102, false, ScreenComposableContent(3))

    @JvmStatic
    val loginContent11: (Composer, Int) -> Any? = composableLambdaInstance(1500045869, false, ScreenComposableContent(12))

    @JvmStatic
    val loginContent3: (Composer, Int) -> Any? = composableLambdaInstance(-1741884660, false, ScreenComposableContent(13))

    @JvmStatic
    val loginContent7: (Composer, Int) -> Any? = composableLambdaInstance(-507384827, false, ScreenComposableContent(4))

    @JvmStatic
    val loginContent16: (Composer, Int) -> Any? = composableLambdaInstance(473365955, false, ScreenComposableContent(5))

    @JvmStatic
    val loginContent8: (Composer, Int) -> Any? = composableLambdaInstance(1054996220, false, ScreenComposableContent(6))

    @JvmStatic
    val loginContent2: (Composer, Int) -> Any? = composableLambdaInstance(-1336307398, false, ScreenComposableContent(7))

    /**
     * The ScreenButtonContent blocks take 4 through 9 in declaration order, interleaved with the
     * no-argument fields.
     */
    @JvmStatic
    val loginContent6: (Any?, Composer, Int) -> Any? = composableLambdaInstance(-405342318, false, ScreenButtonContent(4))

    @JvmStatic
    val loginContent12: (Any?, Composer, Int) -> Any? = composableLambdaInstance(1516253411, false, ScreenButtonContent(5))

    @JvmStatic
    val loginContent5: (Composer, Int) -> Any? = composableLambdaInstance(-211985922, false, ScreenComposableContent(8))

    @JvmStatic
    val loginContent14: (Any?, Composer, Int) -> Any? = composableLambdaInstance(2069858825, false, ScreenButtonContent(6))

    @JvmStatic
    val loginContent13: (Any?, Composer, Int) -> Any? = composableLambdaInstance(1887417114, false, ScreenButtonContent(7))

    /**
     * Field suffix numbers do not match the block numbers; loginContent1 wraps block 9, so look up
     * a lambda by its field name, not by its position.
     */
    @JvmStatic
    val loginContent1: (Composer, Int) -> Any? = composableLambdaInstance(-1093205643, false, ScreenComposableContent(9))

    @JvmStatic
    val loginContent17: (Composer, Int) -> Any? = composableLambdaInstance(760419908, false, ScreenComposableContent(10))

    @JvmStatic
    val loginContent10: (Any?, Composer, Int) -> Any? = composableLambdaInstance(1246177354, false, ScreenButtonContent(8))

    @JvmStatic
    val loginContent9: (Any?, Composer, Int) -> Any? = composableLambdaInstance(1063735643, false, ScreenButtonContent(9))

    @JvmStatic
    val loginContent4: (Composer, Int) -> Any? = composableLambdaInstance(-1916887114, false, ScreenComposableContent(11))

}
