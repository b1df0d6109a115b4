package com.welmerel.app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.coroutines2.Composer

object AppTheme {
    /**
     * Returns the nearest provided set, which under ProvideAppTheme depends on screen width.
     */
    @JvmStatic
    fun getAppDimensions(composer: Composer): AppDimensions =
        composer.consume(AppDimensionsKt.getLocalAppDimensions()) as AppDimensions

    /** The same set, for a composer of any alias name. */
    @JvmStatic
    fun getDimens(composer: runtime.ComposeContext): AppDimensions =
        composer.consume(AppDimensionsKt.getLocalAppDimensions()) as AppDimensions

    /** The same set, read from Kotlin composables. */
    val dimens: AppDimensions
        @Composable @ReadOnlyComposable get() = AppDimensionsKt.getLocalAppDimensions().real.current as AppDimensions
    val appDimensions: AppDimensions
        @Composable @ReadOnlyComposable get() = dimens

    /** The same set under the names decompiled screens read its sizes by (dimensions, font sizes, type sizes). */
    @JvmStatic fun getDimensions(composer: Composer): AppDimensions = getAppDimensions(composer)
    @JvmStatic fun getFontSizes(composer: Composer): AppDimensions = getAppDimensions(composer)
    @JvmStatic fun getTypography(composer: Composer): AppDimensions = getAppDimensions(composer)
}
