package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda of the interactive avatar, created once under its composition key.
internal object `ComposableSingletons$MiloInteractiveAvatarKt` {

    /**
     * Unlike the screen entries, this takes two Any? arguments before the composer and change
     * flags.
     */
    @JvmStatic
    val miloInteractiveAvatarContent1: (Any?, Any?, Composer, Int) -> Any? = composableLambdaInstance(-835069363, false, titleWithDescriptionContent)

}
