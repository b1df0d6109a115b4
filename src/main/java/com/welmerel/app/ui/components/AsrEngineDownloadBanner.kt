/*
 * Shows a Compose banner that follows the ASR engine download reported by AsrModelManager, plus a
 * plain helper that blocks microphone use until that engine is usable. AsrEngineDownloadBanner
 * reads needsDownload and the collected overallState to decide visibility, then composes either a
 * slim collapsed BannerProgressRow or a full card made of BannerHeader, BannerProgressRow,
 * BannerHint and DownloadActionRow. The download can be started from the card's button or from
 * ensureAsrEngineReady; both go through AsrModelManager.startDownload. The collapsed flag is local
 * state owned by the animated content and is driven by two LaunchedEffects plus the header and row
 * click handlers.
 */
package com.welmerel.app.ui.components

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.getBackgroundCard
import com.welmerel.app.ui.theme.getDanger
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getTextGray
import com.welmerel.app.ui.theme.getTextLight
import com.welmerel.app.utils.audio.asr.AsrModelManager
import com.welmerel.app.utils.audio.asr.AsrModelManager.OverallState
import kotlinx.coroutines.delay

/**
 * Compact banner shown while the ASR engine still has to be downloaded.
 *
 * When [collapsible] is set it collapses to a slim progress bar after 10 s;
 * tapping the bar expands it again, and so does raising [expandRequest].
 */
@Composable
fun AsrEngineDownloadBanner(
    modifier: Modifier = Modifier,
    showProgress: Boolean? = null,
    progressText: String = "سيُفعَّل الميكروفون تلقائياً بعد اكتمال التحميل",
    collapsible: Boolean = false,
    expandRequest: Int = 0
) {
    // Read by a plain call on each composition, while overallState below is collected as Compose
    // state, so state changes are what drive recomposition here.
    val needsDownload = AsrModelManager.needsDownload()
    val state by AsrModelManager.overallState.collectAsState()

    // Only show while download is needed and not yet Ready
    val visible = needsDownload &&
            state !is OverallState.Ready &&
            (showProgress ?: true)

    // A null showProgress counts as true, so only an explicit false hides the banner; enter and
    // exit both animate height and alpha together.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically()
    ) {
        // Remembered inside the AnimatedVisibility content, so once the banner fully exits and
        // later reappears, this resets to false and the banner opens expanded.
        var collapsed by remember { mutableStateOf(false) }

        // The caller raises expandRequest to force the banner open again
        LaunchedEffect(expandRequest) {
            // The effect reruns only when expandRequest changes value, so the caller must pass a
            // new number each time (0 to 1 expands, a repeated 1 does nothing); the initial 0
            // never forces anything.
            if (collapsible && expandRequest > 0) collapsed = false
        }

        // Collapse automatically 10 s after the banner was opened
        LaunchedEffect(collapsed) {
            // Keyed on collapsed: expanding flips the key and starts a fresh 10 s timer, while
            // collapsing by hand cancels the pending one; with collapsible false no timer ever
            // runs.
            if (collapsible && !collapsed) {
                delay(10_000)
                collapsed = true
            }
        }

        val current = state
        val isFailed = current is OverallState.Failed
        // Only the Downloading state carries a fraction; every other state yields null, which
        // makes the progress rows below indeterminate.
        val overallProgress = (current as? OverallState.Downloading)?.progress
        // The same accent colours the spinner, bar, percentage and action text, turning all of
        // them to the danger colour on failure.
        val accentColor = if (isFailed) getDanger() else getPrimary()

        // When collapsible is false this branch is never taken, so the full card always shows.
        if (collapsible && collapsed) {
            BannerProgressRow(
                hasProgress = overallProgress != null,
                progress = overallProgress ?: 0f,
                color = accentColor,
                expandable = true,
                onExpand = { collapsed = false }
            )
        } else {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(getBackgroundCard())
                    .padding(horizontal = 16.dp, vertical = 10.dp)
            ) {
                // The header's own title is fixed; progressText only fills its smaller second
                // line.
                BannerHeader(
                    subtitle = progressText,
                    color = accentColor,
                    onCollapse = if (collapsible) {
                        { collapsed = true }
                    } else {
                        // A null handler makes BannerHeader omit the collapse arrow entirely.
                        null
                    }
                )
                Spacer(modifier = Modifier.height(8.dp))
                BannerProgressRow(
                    hasProgress = overallProgress != null,
                    progress = overallProgress ?: 0f,
                    color = accentColor,
                    expandable = false,
                    onExpand = null
                )
                if (isFailed) {
                    Spacer(modifier = Modifier.height(6.dp))
                    BannerHint(text = "فشل التحميل")
                }
                // The start or retry button appears only in the NotStarted and Failed states;
                // while downloading there is no action to take.
                if (isFailed || current is OverallState.NotStarted) {
                    DownloadActionRow(color = accentColor, isFailed = isFailed)
                }
            }
        }
    }
}

/**
 * JvmName fixes the JVM method name to the function's own name.
 */
@JvmName("DownloadActionRow")
@Composable
fun DownloadActionRow(color: Color, isFailed: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End
    ) {
        val context = LocalContext.current
        // Keyed on context so the same click lambda is reused across recompositions until the
        // context changes.
        TextButton(
            onClick = remember(context) { { AsrModelManager.startDownload(context) } },
            contentPadding = PaddingValues(horizontal = 10.dp, vertical = 0.dp)
        ) {
            // The label switches between retry and start according to isFailed; both call the same
            // startDownload.
            Text(
                text = if (isFailed) "إعادة المحاولة" else "بدء التحميل",
                color = color,
                fontSize = 12.sp
            )
        }
    }
}

@JvmName("BannerHeader")
@Composable
fun BannerHeader(subtitle: String, color: Color, onCollapse: (() -> Unit)?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The small spinner always animates as a busy sign, independent of whether real progress
        // is known.
        Surface(
            shape = CircleShape,
            color = color.copy(alpha = 0.15f)
        ) {
            Box(modifier = Modifier.padding(6.dp)) {
                CircularProgressIndicator(
                    modifier = Modifier.size(14.dp),
                    color = color,
                    strokeWidth = 2.dp
                )
            }
        }
        Spacer(modifier = Modifier.width(10.dp))
        // Weight 1 lets the text take the remaining width so the optional collapse button stays at
        // the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = "سيصبح الميكروفون متاحاً بعد اكتمال تحميل محرك التعرف المتقدم",
                color = getTextLight(),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 17.sp
            )
            // An empty or whitespace-only subtitle skips the second line rather than leaving a
            // blank gap.
            if (!subtitle.isBlank()) {
                Text(
                    text = subtitle,
                    color = getTextGray(),
                    fontSize = 11.sp,
                    lineHeight = 15.sp
                )
            }
        }
        // The arrow shows only when a collapse handler is given, which the banner does only in
        // collapsible mode.
        if (onCollapse != null) {
            IconButton(
                onClick = onCollapse,
                modifier = Modifier.size(28.dp)
            ) {
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = getTextGray()
                )
            }
        }
    }
}

@Composable
fun BannerHint(text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            imageVector = Icons.Filled.Info,
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = getTextGray()
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = text,
            color = getTextGray(),
            fontSize = 11.sp
        )
    }
}

/**
 * Serves both layouts: inside the full card with expandable false, and alone as the collapsed bar
 * with expandable true.
 */
@JvmName("BannerProgressRow")
@Composable
fun BannerProgressRow(
    hasProgress: Boolean,
    progress: Float,
    color: Color,
    expandable: Boolean,
    onExpand: (() -> Unit)?
) {
    // The whole row acts as the expand handle when collapsed
    val rowModifier = if (expandable && onExpand != null) {
        // The whole row becomes the tap target, and extra vertical padding gives the thin bar a
        // larger touch area.
        Modifier
            .fillMaxWidth()
            .clickable(onClick = remember { { onExpand() } })
            .padding(vertical = 6.dp)
    } else {
        Modifier.fillMaxWidth()
    }
    Row(
        modifier = rowModifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (hasProgress) {
            // The lambda form of progress is remembered per progress value, so a new lambda is
            // made only when the fraction changes.
            LinearProgressIndicator(
                progress = remember<() -> Float>(progress) { { progress } },
                modifier = Modifier
                    .weight(1f)
                    .height(6.dp),
                color = color,
                trackColor = Color.White.copy(alpha = 0.1f)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The fraction is scaled and truncated, not rounded: 0.456 becomes 45.6 and shows as
            // 45%.
            Text(
                text = "${(100 * progress).toInt()}%",
                color = color,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
        } else {
            // Without a known fraction the bar animates indefinitely, as in the NotStarted or
            // Failed states.
            LinearProgressIndicator(
                modifier = Modifier
                    .weight(1f)
                    .height(6.dp),
                color = color,
                trackColor = Color.White.copy(alpha = 0.1f)
            )
        }
        // The up arrow marks the collapsed bar as expandable and is never shown inside the full
        // card.
        if (expandable) {
            Spacer(modifier = Modifier.width(6.dp))
            Icon(
                imageVector = Icons.Filled.KeyboardArrowUp,
                contentDescription = "توسيع",
                modifier = Modifier.size(16.dp),
                tint = getTextGray()
            )
        }
    }
}

/**
 * Returns true when the ASR engine can be used right away. Otherwise shows the
 * gate, starts the download if it has not started or has failed, and returns false.
 */
fun ensureAsrEngineReady(context: Context, gateVisible: MutableState<Boolean>): Boolean {
    // Reads the current state value directly rather than collecting it, so this works outside
    // composition, for example in a click handler.
    val value = AsrModelManager.overallState.value
    // Returns true right away when the engine is Ready or no download is needed, leaving the gate
    // untouched.
    if (value !is OverallState.Ready && AsrModelManager.needsDownload()) {
        // Setting the caller's state shows the gate; this function never sets it back to false.
        gateVisible.value = true
        // A download already in progress is left alone, so repeated calls while downloading do not
        // start it again.
        if (value is OverallState.NotStarted || value is OverallState.Failed) {
            AsrModelManager.startDownload(context)
        }
        return false
    }
    return true
}
