package com.welmerel.app.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.welmerel.shared.R

// The two families of Typography_androidKt as Compose font families, under the names Kotlin screens use.
// Weights split as there: Thin to Normal use the regular file, Medium to ExtraBold the bold one.
private fun family(regular: Int, bold: Int) = FontFamily(
    listOf(FontWeight.Thin, FontWeight.Light, FontWeight.Normal).map { Font(regular, it) } +
        listOf(FontWeight.Medium, FontWeight.SemiBold, FontWeight.Bold, FontWeight.ExtraBold).map { Font(bold, it) }
)

val ArabicFontFamily = family(R.font.gwm_sans_arabic_regular, R.font.gwm_sans_arabic_bold)
val HonorSansFontFamily = family(R.font.honor_sans_regular, R.font.honor_sans_bold)
val arabicFontFamily @JvmName("arabicFontFamily") get() = ArabicFontFamily
val honorSansFontFamily @JvmName("honorSansFontFamily") get() = HonorSansFontFamily
// The app's font is the Arabic family; Latin display text takes HonorSans.
val AppFontFamily get() = ArabicFontFamily
val appFontFamily @JvmName("appFontFamily") get() = ArabicFontFamily
val TajawalFontFamily get() = ArabicFontFamily
val SoraFontFamily get() = HonorSansFontFamily
val SecondaryFontFamily get() = HonorSansFontFamily
val PrimaryFontFamily get() = ArabicFontFamily
val DisplayFontFamily get() = HonorSansFontFamily
