package com.welmerel.app.ui.theme

// The getter form of the palette, as decompiled Kotlin calls it.
fun getPrimary() = Primary
fun getPrimaryDark() = PrimaryDark
fun getPrimaryLight() = PrimaryLight
fun getBackgroundDark() = BackgroundDark
fun getDarkBackground() = BackgroundDark
fun getBackground() = BackgroundDark
fun getBackgroundCard() = BackgroundCard
fun getCardBackground() = BackgroundCard
fun getTextLight() = TextLight
fun getTextPrimary() = TextLight
fun getTextGray() = TextGray
fun getTextSecondary() = TextGray
fun getMuted() = TextGray
fun getSuccess() = Success
fun getDanger() = Danger
fun getError() = Danger
fun getAccent() = Primary
fun getTextHighlight() = Primary
fun getLockedColor() = LockedColor

// The function form of ColorKt's statics as decompiled Kotlin imports them: packed colour values.
fun accentColor() = ColorKt.accentColor()
fun onAccentColor() = ColorKt.getOnAccent()
fun textPrimaryColor() = ColorKt.textPrimaryColor()
fun disabledTextColor() = ColorKt.getLockedColor()
// The status line under the chat input reads it as a Color.
fun statusTextColor() = TextGray
