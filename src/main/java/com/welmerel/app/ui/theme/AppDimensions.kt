package com.welmerel.app.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Padding, font sizes, button height and logo size have no defaults, so every instance must set
 * them; other sizes can be overridden or changed with copy().
 */
data class AppDimensions(
    val paddingSmall: Dp,
    val paddingMedium: Dp,
    val paddingLarge: Dp,
    val paddingExtraLarge: Dp,
    val fontSizeSmall: TextUnit,
    val fontSizeMedium: TextUnit,
    val fontSizeLarge: TextUnit,
    val fontSizeExtraLarge: TextUnit,
    val fontSizeTitle: TextUnit,
    val iconSmall: Dp = 18.dp,
    val iconMedium: Dp = 24.dp,
    val iconLarge: Dp = 32.dp,
    val buttonHeight: Dp,
    val cardElevation: Dp = 4.dp,
    val cornerRadius: Dp = 12.dp,
    val avatarSize: Dp = 45.dp,
    val statCardHeight: Dp = 80.dp,
    val levelIconBoxSize: Dp = 60.dp,
    val progressBarHeight: Dp = 8.dp,
    val logoSize: Dp
) {
    /** The names the decompiled screens read: dp sizes as numbers, the sp size as a packed value */
    val iconSize: Float get() = iconMedium.value
    val spacing: Float get() = paddingSmall.value
    val fontSize: Long get() = td.b_2.p(fontSizeMedium.value.toDouble())
    val titleTextSize: Long get() = td.b_2.p(fontSizeTitle.value.toDouble())

    companion object {
        /**
         * The compiled form AppDimensionsKt builds its sets with: dp sizes as numbers, sp sizes as packed
         * sp values, no argument for cardElevation (it keeps its default), and [defaults] with bit i set
         * where parameter i of this class takes its default.
         */
        @JvmStatic
        fun fromCompiled(
            paddingSmall: Float, paddingMedium: Float, paddingLarge: Float, paddingExtraLarge: Float,
            fontSizeSmall: Long, fontSizeMedium: Long, fontSizeLarge: Long, fontSizeExtraLarge: Long, fontSizeTitle: Long,
            iconSmall: Float, iconMedium: Float, iconLarge: Float, buttonHeight: Float, cornerRadius: Float,
            avatarSize: Float, statCardHeight: Float, levelIconBoxSize: Float, progressBarHeight: Float, logoSize: Float,
            defaults: Int,
        ): AppDimensions {
            fun sp(packed: Long) = Float.fromBits(packed.toInt()).sp
            fun pick(bit: Int, value: Float, default: Dp) = if ((defaults shr bit) and 1 != 0) default else value.dp
            val d = AppDimensions(
                paddingSmall.dp, paddingMedium.dp, paddingLarge.dp, paddingExtraLarge.dp,
                sp(fontSizeSmall), sp(fontSizeMedium), sp(fontSizeLarge), sp(fontSizeExtraLarge), sp(fontSizeTitle),
                buttonHeight = buttonHeight.dp, logoSize = logoSize.dp,
            )
            return d.copy(
                iconSmall = pick(9, iconSmall, d.iconSmall), iconMedium = pick(10, iconMedium, d.iconMedium),
                iconLarge = pick(11, iconLarge, d.iconLarge), cornerRadius = pick(14, cornerRadius, d.cornerRadius),
                avatarSize = pick(15, avatarSize, d.avatarSize), statCardHeight = pick(16, statCardHeight, d.statCardHeight),
                levelIconBoxSize = pick(17, levelIconBoxSize, d.levelIconBoxSize),
                progressBarHeight = pick(18, progressBarHeight, d.progressBarHeight),
            )
        }
    }

    /** More names decompiled screens read: paddings and radius as dp numbers, text sizes as packed sp values */
    fun labelFontSize(): Long = td.b_2.p(fontSizeSmall.value.toDouble())
    fun iconSize(): Float = iconSize
    val smallFontSize: Long get() = labelFontSize()
    val cardPadding: Float get() = paddingMedium.value
    val screenPadding: Float get() = paddingMedium.value
    fun getCornerRadius(): Float = cornerRadius.value
    val body: Long get() = fontSize
    val titleSize: Long get() = titleTextSize
}
