package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.honorSansFontFamily
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.ui.theme.textGray
import java.util.Locale

@Composable
private fun ProgressCardContent(
    percent: Int,
    completed: Int,
    total: Int
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Locale.ENGLISH keeps Western digits whatever the device locale is. "%%" prints a
            // literal sign, so a percent of 75 shows "75%".
            Text(
                text = String.format(Locale.ENGLISH, "%d%%", percent),
                color = primary,
                fontSize = 48.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = honorSansFontFamily
            )
            // A completed of 3 and a total of 10 show "3 / 10". Nothing limits completed to total.
            Text(
                text = String.format(Locale.ENGLISH, "%d / %d", completed, total),
                color = textGray,
                fontSize = 18.sp,
                fontFamily = honorSansFontFamily
            )
        }
    }
}
