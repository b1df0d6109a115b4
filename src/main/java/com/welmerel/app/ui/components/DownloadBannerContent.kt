/*
 * Draws the body of a download banner inside an AnimatedVisibility scope: a title row with the
 * size and a close button, then a progress bar with a percent while downloading or paused, then an
 * error line when one is given. Closing only writes false into the caller-owned visibleState, and
 * showing or hiding the banner is left to whoever reads that state.
 */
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
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.ArabicFontFamily
import com.welmerel.app.ui.theme.Danger
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.ui.theme.TextGray
import com.welmerel.app.ui.theme.TextLight

/**
 * Content of a download banner, shown inside its AnimatedVisibility.
 */
@Composable
fun AnimatedVisibilityScope.DownloadBannerContent(
    title: String,
    downloadedBytes: Long,
    totalBytes: Long,
    isDownloading: Boolean,
    isPaused: Boolean,
    errorMessage: String?,
    visibleState: MutableState<Boolean>
) {
    Column {
        // Remembered without keys, so the same dismiss lambda is handed to BannerContent on every
        // recomposition.
        val onDismiss = remember {
            { visibleState.value = false }
        }
        BannerContent(title, totalBytes, onDismiss)
        
        // Progress bar
        if (isDownloading || isPaused) {
            // The bar stays while paused, so it keeps the last fraction and shows a paused label
            // in place of the percent.
            Spacer(Modifier.height(4.dp))
            ProgressSection(downloadedBytes, totalBytes, isPaused)
        }
        
        // Error message
        errorMessage?.let { 
            // Shown whenever errorMessage is non-null, whether or not a download is running.
            Spacer(Modifier.height(8.dp))
            BannerText(it)
        }
        Spacer(Modifier.height(10.dp))
    }
}

/** Title row: a download mark, the title with the size in megabytes, and a close button. */
@Composable
private fun BannerContent(title: String, totalBytes: Long, onDismiss: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.Download, contentDescription = null, tint = Primary, modifier = Modifier.size(22.dp))
        Spacer(Modifier.width(10.dp))
        Column(Modifier.weight(1f)) {
            Text(title, color = TextLight, fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = ArabicFontFamily)
            // A zero or negative total hides the size line rather than printing 0.0.
            if (totalBytes > 0) {
                // Bytes are divided by 1024 × 1024 and kept to one decimal: 5,242,880 bytes gives
                // 5.0.
                Text("%.1f ميغابايت".format(totalBytes / 1048576.0), color = TextGray, fontSize = 12.sp)
            }
        }
        IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, contentDescription = null, tint = TextGray) }
    }
}

/** Progress of [downloadedBytes] out of [totalBytes]; a paused download says so. */
@Composable
private fun ProgressSection(downloadedBytes: Long, totalBytes: Long, isPaused: Boolean) {
    // Guards against dividing by zero and clamps overshoot: 3,000,000 of 12,000,000 gives 0.25,
    // and 13,000,000 of 12,000,000 gives 1.0.
    val fraction = if (totalBytes > 0) (downloadedBytes.toFloat() / totalBytes).coerceIn(0f, 1f) else 0f
    LinearProgressIndicator(progress = { fraction }, modifier = Modifier.fillMaxWidth(), color = Primary)
    Spacer(Modifier.height(4.dp))
    // toInt truncates, so 0.999 shows as 99% and only a complete download reads 100%.
    Text(if (isPaused) "متوقف مؤقتاً" else "${(fraction * 100).toInt()}%", color = TextGray, fontSize = 12.sp)
}

@Composable
private fun BannerText(text: String) {
    Text(text, color = Danger, fontSize = 13.sp, fontFamily = ArabicFontFamily)
}
