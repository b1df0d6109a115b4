/*
 * Exposes five composable lambdas as static fields; two take only the Composer and change flags,
 * three also take one leading argument, and each wraps a block object given its own number.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambdas of the listening test screen, each created once under its composition key.
internal object `ComposableSingletons$ListenTestScreenKt` {

    /**
     * Keys are fixed integers; changing one makes Compose see the lambda as a new group.
     */
    @JvmStatic
    val listenTestContent2: (Composer, Int) -> Any? = composableLambdaInstance(-556825609, false, ScreenContentLambda(27))

    @JvmStatic
    val listenTestContent5: (Composer, Int) -> Any? = composableLambdaInstance(554012503, false, ScreenContentLambda(28))

    @JvmStatic
    val listenTestContent3: (Any?, Composer, Int) -> Any? = composableLambdaInstance(-669774298, false, ScreenComposableLambda3(19))

    @JvmStatic
    val listenTestContent1: (Any?, Composer, Int) -> Any? = composableLambdaInstance(-1112852242, false, ScreenComposableLambda3(20))

    @JvmStatic
    val listenTestContent4: (Any?, Composer, Int) -> Any? = composableLambdaInstance(466685932, false, ScreenComposableLambda3(21))

}
