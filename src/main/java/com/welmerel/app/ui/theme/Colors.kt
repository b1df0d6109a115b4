/*
 * Turns ColorKt's packed colour longs into Compose colours. Each name is a getter with no backing
 * field, so every read calls ColorKt again and builds a fresh Color. The role names further down
 * resolve only through the eleven base getters, so changing one base value recolours every alias
 * that points to it.
 */
package com.welmerel.app.ui.theme

import androidx.compose.ui.graphics.Color

// The palette of ColorKt (packed colour values) as Compose colours, under the names Kotlin screens use.
internal fun packed(value: Long) = Color(value.toULong())

/**
 * toULong only reinterprets the Long's bits, so each ColorKt value must already be in Compose's
 * packed Color layout for the colour to come out as intended.
 */
val Primary get() = packed(ColorKt.getPrimary())
val PrimaryDark get() = packed(ColorKt.getPrimaryDark())
val PrimaryLight get() = packed(ColorKt.getPrimaryLight())
val BackgroundDark get() = packed(ColorKt.getBackgroundDark())
val BackgroundCard get() = packed(ColorKt.getBackgroundCard())
val BorderColor get() = packed(ColorKt.getBorderColor())
val TextLight get() = packed(ColorKt.getTextLight())
val TextGray get() = packed(ColorKt.getTextGray())
val Success get() = packed(ColorKt.getSuccess())
val Danger get() = packed(ColorKt.getDanger())
val LockedColor get() = packed(ColorKt.getLockedColor())

// Names by role, as in ColorKt
val Accent get() = Primary
val AccentColor get() = Primary
val PrimaryColor get() = Primary
val PrimaryGold get() = Primary
val Gold get() = Primary
val BrandPrimary get() = Primary
val PrimaryButtonColor get() = Primary
val ProgressColor get() = Primary
val LevelColor get() = Primary
/**
 * Warning has no separate colour and draws in Primary, like the gold and accent names.
 */
val Warning get() = Primary
val BrandSecondary get() = PrimaryDark
val BackgroundColor get() = BackgroundDark
val ScreenBackground get() = BackgroundDark
val CardBackground get() = BackgroundCard
val SurfaceColor get() = BackgroundCard
val SurfaceDark get() = BackgroundCard
val ColorBgSoft get() = BackgroundCard
/**
 * DividerColor is the one role name here built on BorderColor.
 */
val DividerColor get() = BorderColor
val TextPrimary get() = TextLight
val TextColor get() = TextLight
val TextWhite get() = TextLight
val HeadingColor get() = TextLight
val BodyTextColor get() = TextLight
val TextSecondary get() = TextGray
val SecondaryTextColor get() = TextGray
val TextMuted get() = TextGray
val MutedTextColor get() = TextGray
val SuccessColor get() = Success
val SuccessGreen get() = Success
val CorrectColor get() = Success
val ColorSuccess get() = Success
val ErrorColor get() = Danger
val ColorError get() = Danger
