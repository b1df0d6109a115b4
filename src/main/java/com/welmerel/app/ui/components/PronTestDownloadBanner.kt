package com.welmerel.app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.welmerel.app.viewmodel.MainViewModel
import stubrt.B

/**
 * A download progress banner component for pronunciation test levels.
 * Polls the download progress of the given level keys while visible.
 */
@Composable
fun PronTestDownloadBanner(
    levelKeys: List<String>,
    mainViewModel: MainViewModel,
    visible: Boolean,
    modifier: Modifier = Modifier
) {
    // Gate: don't render at all when not visible
    if (!visible) return

    // Poll download progress every 500ms
    var progress by remember(levelKeys) { mutableStateOf<Pair<Int, Int>>(0 to 0) }
    // Keyed on levelKeys, so a new list cancels this loop and starts a fresh one; when visible
    // turns false the early return drops the effect, so polling runs only while the banner is
    // shown.
    LaunchedEffect(levelKeys) {
        while (true) {
            progress = mainViewModel.getContentForLevels(levelKeys)
            kotlinx.coroutines.delay(500)
        }
    }

    // The pair is (ready, total), as getContentForLevels gives it; both stay 0 until the first poll
    // returns.
    val (cachedWords, totalWords) = progress
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = Color(0xFF16202E))
    ) {
        LoadingCardContent(cachedWords, totalWords).invoke(B.wrapIn(this), B.wrapC(currentComposer), 0)
    }
}
