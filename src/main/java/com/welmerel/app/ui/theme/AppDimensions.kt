package com.welmerel.app.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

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
)
