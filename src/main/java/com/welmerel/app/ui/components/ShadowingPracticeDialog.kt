package com.welmerel.app.ui.components

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.welmerel.app.ui.theme.getBackgroundCard
import com.welmerel.app.ui.theme.getDanger
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getSuccess
import com.welmerel.app.ui.theme.getBackgroundDark
import com.welmerel.app.viewmodel.ShadowingState
import com.welmerel.app.viewmodel.ShadowingViewModel
import com.welmerel.app.viewmodel.ShadowingWord
import com.welmerel.shared.tts.TtsHelper
import stubrt.B
import stubrt.StateW

/**
 * Card wrapper for the shadowing practice content.
 */
@Composable
fun ShadowingPracticeCard(
    state: ShadowingState,
    model: ShadowingViewModel,
    tts: TtsHelper
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(28.dp),
        colors = CardDefaults.cardColors(containerColor = getBackgroundCard()),
        border = BorderStroke(1.dp, androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.05f))
    ) {
            // Only state, view model and TTS are given here; the dialog variant below also passes
            // text, dismiss, context and the permission launcher.
            CardContentLambda(1, state, model, tts).invoke(this, B.wrapC(currentComposer), 0)
        }
}

@Composable
fun WordScoreChip(
    word: ShadowingWord, isSelected: Boolean, isCorrect: Boolean,
    onRecordStart: () -> Unit, onRecordStop: () -> Unit, onListen: () -> Unit,
    selectedWord: ShadowingWord?
) {
    // A non-null selectedWord replaces word for both text and colour, so every chip shows the
    // selected word while one is set.
    val displayWord = selectedWord ?: word
    // Bands: 90 and up success, 70 to 89 primary, below 70 danger; a score of 72 is primary.
    val chipColor = when {
        displayWord.score >= 90 -> getSuccess()
        displayWord.score >= 70 -> getPrimary()
        else -> getDanger()
    }
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = getBackgroundDark().copy(alpha = 0.5f)),
        border = BorderStroke(1.dp, chipColor.copy(alpha = 0.15f))
    ) {
        Text(displayWord.word)
    }
}

@Composable
fun RecordButton(isRecording: Boolean, onClick: () -> Unit) {
    val bgColor = if (isRecording) getDanger() else getPrimary()
    Box(contentAlignment = Alignment.Center) {
        // Pulsing halo while recording
        if (isRecording) {
            // The transition exists only while recording, so each new recording restarts the pulse
            // from scale 1.
            val pulse = rememberInfiniteTransition(label = "pulse")
            // Goes 1 to 1.6 over 800 ms and back, so the 90 dp halo peaks at 144 dp, well past the
            // 70 dp button.
            val scale by pulse.animateFloat(
                initialValue = 1f,
                targetValue = 1.6f,
                animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
                label = "scale"
            )
            // Placed before the button so the Box draws it underneath.
            Box(
                modifier = Modifier
                    .size(90.dp)
                    .scale(scale)
                    .background(getDanger().copy(alpha = 0.15f), CircleShape)
            )
        }
        FloatingActionButton(
            onClick = onClick,
            modifier = Modifier.size(70.dp),
            shape = CircleShape,
            containerColor = bgColor,
            contentColor = getBackgroundDark(),
            elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 8.dp)
        ) {
            Text(if (isRecording) "●" else "○")
        }
    }
}

/**
 * 跟读练习全屏弹窗
 */
@Composable
fun ShadowingPracticeDialog(
    targetText: String,
    viewModel: ShadowingViewModel,
    onDismiss: () -> Unit
) {
    val state = viewModel.uiState.collectAsState()
    val context = androidx.compose.ui.platform.LocalContext.current

    // TtsHelper 实例
    val tts = androidx.compose.runtime.remember {
        com.welmerel.app.platform.tts.TtsService.getOrCreateHelper(context)
    }
    // Unit key means onDispose runs only when the dialog leaves composition, stopping speech and
    // dropping anything still queued.
    androidx.compose.runtime.DisposableEffect(Unit) {
        onDispose {
            // 关闭时停止播放并清除队列
            tts.stopAndClearQueue()
        }
    }

    // The launcher has to be registered during composition, so it is created here and handed down;
    // the grant result goes straight to the view model.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        viewModel.onPermissionResult(granted)
    }

    // 自动设置目标文本
    androidx.compose.runtime.LaunchedEffect(targetText) {
        // Runs again whenever targetText changes, so the view model always holds the text
        // currently shown.
        viewModel.setInputText(targetText)
    }

    // 全屏 Dialog
    androidx.compose.ui.window.Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)
    ) {
        // usePlatformDefaultWidth false lets the content take the full width, and
        // decorFitsSystemWindows false lets it draw under the system bars.
        ShadowingPracticeDialogContent(
            object : pq.a_2 { override fun invoke() = onDismiss() }, viewModel, tts, targetText,
            StateW.of(state), context, d.l(permissionLauncher), 0
        ).invoke(B.wrapC(currentComposer), 0)
    }
}

@Composable
fun ScoreBadge(wordInfo: ShadowingWord) {
    // This middle band starts at 75, so a score of 72 is primary in WordScoreChip but danger here.
    val statusColor = when {
        wordInfo.score >= 90 -> getSuccess()
        wordInfo.score >= 75 -> getPrimary()
        else -> getDanger()
    }
    Surface(
        modifier = Modifier.padding(horizontal = 4.dp),
        shape = RoundedCornerShape(12.dp),
        color = statusColor.copy(alpha = 0.1f),
        border = BorderStroke(1.dp, statusColor.copy(alpha = 0.4f))
    ) {
        Text("${wordInfo.score}")
    }
}

fun tokenizeWords(text: String): String {
    // Empty input returns at once without running the pattern.
    if (text.isEmpty()) return ""
    // Replaces each word token together with its surrounding quotes and punctuation
    val pattern = Regex("([\"'“‘(\\[{\\u00AB]*[a-zA-Z0-9]+(?:[\\s\\-'][a-zA-Z0-9]+)*[?!.,:;؟،؛]*[\"'”’\\)\\]\\}\\u00BB]*)")
    return text.replace(pattern) { it.value }
}
