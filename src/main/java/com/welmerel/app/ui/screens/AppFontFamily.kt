package com.welmerel.app.ui.screens

import androidx.compose.ui.text.font.FontFamily
import com.welmerel.app.ui.theme.ArabicFontFamily

// The names the screens give the app's Arabic font family (the theme's ArabicFontFamily).
internal val AppFontFamily: FontFamily get() = ArabicFontFamily
internal fun appFontFamily(): FontFamily = ArabicFontFamily
internal fun getArabicFontFamily(): FontFamily = ArabicFontFamily
internal fun guideMeFontFamily(): FontFamily = ArabicFontFamily
internal fun getRtlFontFamily(): FontFamily = ArabicFontFamily
internal fun bodyFontFamily(): FontFamily = ArabicFontFamily
