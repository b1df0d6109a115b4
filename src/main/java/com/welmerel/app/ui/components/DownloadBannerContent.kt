package com.welmerel.app.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Content of a download banner, shown inside its AnimatedVisibility.
 */
@Composable
fun AnimatedVisibilityScope.DownloadBannerContent(
    title: String,
    totalBytes: Long,
    isDownloading: Boolean,
    isPaused: Boolean,
    errorMessage: String?,
    visibleState: MutableState<Boolean>
) {
    Column {
        // Remembered once, so the same dismiss lambda is passed on every recomposition; it hides
        // the banner through visibleState.
        val onDismiss = remember {
            { visibleState.value = false }
        }
        BannerContent(title, totalBytes, onDismiss)
        
        // Progress bar
        if (isDownloading || isPaused) {
            // Shown while paused too, so pausing keeps the progress bar on screen.
            Spacer(Modifier.height(4.dp))
            ProgressSection(0, totalBytes, isPaused)
        }
        
        // Error message
        errorMessage?.let { 
            Spacer(Modifier.height(8.dp))
            BannerText(it)
        }
        // This bottom gap is always added, even when only the title row is shown.
        Spacer(Modifier.height(10.dp))
    }
}
