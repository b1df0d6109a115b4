/*
 * Gives the palette lower-case names; each getter reads the matching Colors.kt property on every
 * access, so these names hold no colour of their own.
 */
package com.welmerel.app.ui.theme

// Lower-case names of the palette.
val primary get() = Primary
val primaryDark get() = PrimaryDark
val primaryLight get() = PrimaryLight
val accentColor get() = Primary
val accentGold get() = Primary
val backgroundDark get() = BackgroundDark
/**
 * Text on the accent colour takes the dark background colour.
 */
val onAccentColor get() = BackgroundDark
val backgroundCard get() = BackgroundCard
val textLight get() = TextLight
val textPrimary get() = TextLight
val textPrimaryColor get() = TextLight
val textColor get() = TextLight
val textGray get() = TextGray
val statusTextColor get() = TextGray
val disabledTextColor get() = LockedColor
val success get() = Success
val danger get() = Danger
