/*
 * Declares fourteen composable lambdas as static fields: six take only the Composer and change
 * flags and wrap ScreenComposableContent blocks numbered 15 to 20, and eight take a leading
 * argument too and wrap ScreenButtonContent blocks numbered 12 to 19. They are built once, in
 * declaration order, when the object is first accessed.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambdas of the subscription screen, each created once under its composition key.
internal object `ComposableSingletons$MySubscriptionScreenKt` {

    /**
     * The Compose runtime runs the block under this integer group key; keep it unchanged so
     * existing composition groups still match.
     */
    @JvmStatic
    val mySubscriptionContent14: (Composer, Int) -> Any? = composableLambdaInstance(865179285, false, ScreenComposableContent(15))

    @JvmStatic
    val mySubscriptionContent8: (Composer, Int) -> Any? = composableLambdaInstance(-837871115, false, ScreenComposableContent(17))

    /**
     * Only this ScreenButtonContent field breaks the run: it takes 19, while the seven below it
     * take 12 through 18 in order.
     */
    @JvmStatic
    val mySubscriptionContent1: (Any?, Composer, Int) -> Any? = composableLambdaInstance(-1044951813, false, ScreenButtonContent(19))

    @JvmStatic
    val mySubscriptionContent13: (Composer, Int) -> Any? = composableLambdaInstance(732212290, false, ScreenComposableContent(18))

    @JvmStatic
    val mySubscriptionContent12: (Composer, Int) -> Any? = composableLambdaInstance(28349315, false, ScreenComposableContent(19))

    @JvmStatic
    val mySubscriptionContent4: (Composer, Int) -> Any? = composableLambdaInstance(-399949015, false, ScreenComposableContent(20))

    @JvmStatic
    val mySubscriptionContent5: (Any?, Composer, Int) -> Any? = composableLambdaInstance(-561506317, false, ScreenButtonContent(12))

    @JvmStatic
    val mySubscriptionContent7: (Any?, Composer, Int) -> Any? = composableLambdaInstance(-778745039, false, ScreenButtonContent(13))

    @JvmStatic
    val mySubscriptionContent6: (Any?, Composer, Int) -> Any? = composableLambdaInstance(-634955379, false, ScreenButtonContent(14))

    @JvmStatic
    val mySubscriptionContent3: (Any?, Composer, Int) -> Any? = composableLambdaInstance(-2064340517, false, ScreenButtonContent(15))

    @JvmStatic
    val mySubscriptionContent10: (Any?, Composer, Int) -> Any? = composableLambdaInstance(1191553772, false, ScreenButtonContent(16))

    @JvmStatic
    val mySubscriptionContent9: (Any?, Composer, Int) -> Any? = composableLambdaInstance(-847909715, false, ScreenButtonContent(17))

    @JvmStatic
    val mySubscriptionContent11: (Any?, Composer, Int) -> Any? = composableLambdaInstance(1407594094, false, ScreenButtonContent(18))

    /**
     * This last field takes 16, the number skipped between the first two ScreenComposableContent
     * fields (15 and 17).
     */
    @JvmStatic
    val mySubscriptionContent2: (Composer, Int) -> Any? = composableLambdaInstance(-1080594497, false, ScreenComposableContent(16))

}
