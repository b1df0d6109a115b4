package com.welmerel.app.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welmerel.app.ui.theme.ArabicFontFamily
import com.welmerel.app.ui.theme.getAccent

/**
 * Full-width next button shown inside an AnimatedVisibility. A click passes the word index, level,
 * test state and navController to WordTestAction (next word, or back after the last).
 */
class AnimatedVisibilityContent(
    val startIndex: Int,
    val endIndex: Int,
    val visibleState: k1.z0_2,
    val navController: o8.l
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Recomputed on each composition, so a change to the accent colour is picked up.
        val buttonColors = ButtonDefaults.buttonColors(containerColor = getAccent())
        Button(
            onClick = { WordTestAction(startIndex, endIndex, visibleState, navController).invoke() },
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            shape = RoundedCornerShape(16.dp),
            colors = buttonColors
        ) {
            Text("الكلمة التالية", fontFamily = ArabicFontFamily)
        }
    }
}
