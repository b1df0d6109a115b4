package com.welmerel.app.ui.components

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.getArabicFontFamily
import com.welmerel.app.ui.theme.getPrimary

/** The shadowing result's way on below the pass mark: moves to the next lesson anyway. */
@Composable
fun PhonemeButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text("تابع إلى الدرس التالي", color = getPrimary(), fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = getArabicFontFamily())
    }
}
