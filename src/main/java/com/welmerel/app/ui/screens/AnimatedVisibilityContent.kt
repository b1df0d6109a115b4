package com.welmerel.app.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welmerel.app.ui.theme.getAccent

/**
 * Full-width next button shown inside an AnimatedVisibility. A click passes the index range,
 * visibility state and navController to goToNextWordTest.
 */
class AnimatedVisibilityContent(
    val startIndex: Int,
    val endIndex: Int,
    val visibleState: MutableState<Boolean>,
    val navController: o8.l
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Recomputed on each composition, so a change to the accent colour is picked up.
        val buttonColors = ButtonDefaults.buttonColors(containerColor = getAccent())
        Button(
            onClick = { goToNextWordTest(startIndex, endIndex, visibleState, navController) },
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            shape = RoundedCornerShape(16.dp),
            colors = buttonColors
        ) {
            WordTestNextButtonLabel()
        }
    }
}
