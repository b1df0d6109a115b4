package com.welmerel.app.ui.components

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.content.SyncPhase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/** Banner showing the content download progress for [levelKeys]; shows nothing once
 *  there is nothing left to download. */
@Composable
fun ContentDownloadBanner(
    levelKeys: List<String>,
    mainViewModel: MainViewModel,
    modifier: Modifier = Modifier
) {
    // Poll the downloaded/total counters every 600 ms until the download is complete.
    val progress = remember(levelKeys) { mutableStateOf(Pair(0, 0)) }
    LaunchedEffect(levelKeys) {
        while (true) {
            progress.value = mainViewModel.getContentForLevels(levelKeys)
            val p = progress.value
            // A total of zero or below ends polling at once, as does reaching the total; otherwise
            // the counters are read again after 600 ms.
            if (p.second <= 0 || p.first >= p.second) break
            delay(600)
        }
    }
    val (files, totalFiles) = progress.value
    // Same rule as the loop, which also keeps the division below from seeing a zero total.
    if (totalFiles <= 0 || files >= totalFiles) return

    // For example, 3 of 12 files gives 0.25.
    val frac = (files.toFloat() / totalFiles.toFloat()).coerceIn(0f, 1f)

    Card(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = Color(0xFF16202E))
    ) {
        DownloadProgressContent(progressFraction = frac, loadedCount = files, totalCount = totalFiles)
    }
}

/**
 * Screen scope for content levels: keeps [levelKeys] retained under [scopeKey] while on
 * screen and releases the scope on exit. Once a sync is underway for levels that were not
 * already synced, [onReady] is called a single time when all of [levelKeys] are ready.
 */
@Composable
fun ContentScreenScope(
    scopeKey: String,
    levelKeys: List<String>,
    mainViewModel: MainViewModel,
    onReady: (() -> Unit)? = null
) {
    // Retain the levels while on screen; release the scope on exit.
    DisposableEffect(scopeKey) {
        // Keyed only on scopeKey, so a new levelKeys list under the same scopeKey is neither
        // retained nor synced again.
        mainViewModel.retainLevels(levelKeys)
        mainViewModel.syncLevels(levelKeys)
        onDispose { mainViewModel.releaseLevels(scopeKey) }
    }

    // null means undecided, true means waiting to call onReady, and false means already called or
    // not needed.
    var armed by remember(scopeKey) {
        mutableStateOf<Boolean?>(null)
    }
    LaunchedEffect(scopeKey, levelKeys) {
        // Checked once per scopeKey, so a relaunch for new levelKeys does not decide again.
        if (armed == null) {
            // Wait for an active sync, then arm only if the levels were not already synced.
            mainViewModel.contentSyncState.first {
                // Suspends until a state outside IDLE and INDEXING arrives; until then armed stays
                // null and onReady cannot fire.
                it.phase != SyncPhase.IDLE && it.phase != SyncPhase.INDEXING
            }
            armed = !mainViewModel.areLevelsSynced(levelKeys)
        }
    }
    val readySet by mainViewModel.contentReadyLevels.collectAsState()
    // An empty key list never counts as ready.
    val allReady = levelKeys.isNotEmpty() && levelKeys.all { it in readySet }

    LaunchedEffect(allReady) {
        if (allReady && armed == true) {
            // Cleared before the call so onReady runs at most once per scopeKey.
            armed = false
            onReady?.invoke()
        }
    }

}
