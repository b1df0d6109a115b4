package com.welmerel.app.ui.theme

// The getter form of the font families, as decompiled Kotlin calls it.
fun getArabicFontFamily() = ArabicFontFamily
fun getHonorSansFontFamily() = HonorSansFontFamily
fun getAppFontFamily() = ArabicFontFamily
