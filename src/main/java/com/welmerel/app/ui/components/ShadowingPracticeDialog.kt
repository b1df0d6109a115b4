/*
 * Builds the shadowing practice screens: a full-screen dialog that follows ShadowingViewModel's
 * uiState, keeps one TtsHelper until it closes and sends permission results back to the view
 * model, plus a card wrapper, score-coloured chips and badges, and a record button with a pulsing
 * halo. The dialog hands its dismiss callback, view model, helper, target text, wrapped state,
 * context and launcher to ShadowingPracticeDialogContent. ShadowingRecordAction chooses stop,
 * start or permission request from the current state each time it is invoked.
 * ShadowingSentenceContent lays out the sentence above a button and keeps that button's
 * SpeakTextAction in the composer between calls.
 */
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
import a2.o_2
import android.Manifest.permission.RECORD_AUDIO
import android.content.Context
import android.content.pm.PackageManager
import app.ui.compose2.da_2
import callbacks.j2_2
import callbacks.y_2
import com.welmerel.app.ui.theme.ColorKt
import com.welmerel.app.ui.theme.Typography_androidKt
import h1.u_2
import h2.v_2
import l3.n0_2
import p3.s_2

/**
 * Card wrapper for the shadowing practice content.
 */
@Composable
fun ShadowingPracticeDialog(
    state: ShadowingState,
    model: ShadowingViewModel,
    tts: TtsHelper
) {
    // The border is black at 5% alpha; the content lambda is built with kind 1 and the three
    // inputs, then invoked with this card's column scope, the wrapped composer and 0.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(28.dp),
        colors = CardDefaults.cardColors(containerColor = getBackgroundCard()),
        border = BorderStroke(1.dp, androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.05f))
    ) {
            CardContentLambda(1, state, model, tts).invoke(this, B.wrapC(currentComposer), 0)
        }
}

@Composable
fun WordScoreChip(
    word: ShadowingWord, isSelected: Boolean, isCorrect: Boolean,
    onRecordStart: () -> Unit, onRecordStop: () -> Unit, onListen: () -> Unit,
    selectedWord: ShadowingWord?
) {
    // A selected word, when given, replaces the chip's own word for both the score colour and the
    // text.
    val displayWord = selectedWord ?: word
    // A score of 90 or more is success, 70 to 89 is primary and below 70 is danger, so 85 picks
    // primary.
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
            // The transition exists only inside this branch, so it starts when recording begins,
            // is dropped when recording stops, and restarts from scale 1 the next time.
            val pulse = rememberInfiniteTransition(label = "pulse")
            val scale by pulse.animateFloat(
                initialValue = 1f,
                targetValue = 1.6f,
                animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
                label = "scale"
            )
            // The 90 dp halo grows up to 1.6 times, about 144 dp, behind the 70 dp button, taking
            // 800 ms each way.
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
    // The State follows uiState and is passed on wrapped by StateW.of rather than read here.
    val state = viewModel.uiState.collectAsState()
    val context = androidx.compose.ui.platform.LocalContext.current

    // TtsHelper 实例
    val tts = androidx.compose.runtime.remember {
        com.welmerel.app.platform.tts.TtsService.getOrCreateHelper(context)
    }
    // Keyed on Unit, so the dispose runs only when the dialog leaves composition, not when
    // targetText changes.
    androidx.compose.runtime.DisposableEffect(Unit) {
        onDispose {
            // 关闭时停止播放并清除队列
            tts.stopAndClearQueue()
        }
    }

    // The granted flag from the permission prompt goes straight to onPermissionResult.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        viewModel.onPermissionResult(granted)
    }

    // 自动设置目标文本
    androidx.compose.runtime.LaunchedEffect(targetText) {
        // Runs again whenever targetText changes and pushes the new text into the view model.
        viewModel.setInputText(targetText)
    }

    // 全屏 Dialog
    androidx.compose.ui.window.Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)
    ) {
        // With usePlatformDefaultWidth false the content can span the full window width; onDismiss
        // is wrapped in a pq.a_2 object whose invoke calls it.
        ShadowingPracticeDialogContent(
            object : pq.a_2 { override fun invoke() = onDismiss() }, viewModel, tts, targetText,
            StateW.of(state), context, d.l(permissionLauncher), 0
        ).invoke(B.wrapC(currentComposer), 0)
    }
}

@Composable
fun ScoreBadge(wordInfo: ShadowingWord) {
    // Thresholds here are 90 and 75, unlike the chip's 90 and 70: a score of 72 is primary on a
    // chip but danger on this badge.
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
    // Empty input returns at once, before the pattern is built.
    if (text.isEmpty()) return ""
    // Replaces each word token together with its surrounding quotes and punctuation
    val pattern = Regex("([\"'“‘(\\[{\\u00AB]*[a-zA-Z0-9]+(?:[\\s\\-'][a-zA-Z0-9]+)*[?!.,:;؟،؛]*[\"'”’\\)\\]\\}\\u00BB]*)")
    // A match is optional opening quotes or brackets, alphanumeric runs joined by whitespace, a
    // hyphen or an apostrophe, then Latin or Arabic punctuation and closing quotes or brackets;
    // ("well-done!") is a single match. Each match is replaced with its own text.
    return text.replace(pattern) { it.value }
}

/** The record button of the shadowing practice dialog (kind 0 of the shadowing lambdas grab-bag). */
class ShadowingRecordAction(
    val viewModel: ShadowingViewModel,
    val context: Context,
    val onRequestPermission: d.l,
    val shadowingState: k1.q2_2
) : pq.a_2 {
    /**
     * Reads the current ShadowingState on each call. While recording, it stops and passes whether
     * recordingWord is set. Otherwise, it starts with null when t4.c_2.a for RECORD_AUDIO returns
     * PERMISSION_GRANTED, and in any other case hands RECORD_AUDIO to onRequestPermission.a.
     */
    override fun invoke(): Any {
        if ((shadowingState.value as ShadowingState).isRecording) viewModel.stopRecording((shadowingState.value as ShadowingState).recordingWord != null) else if (t4.c_2.a(context, RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) viewModel.startRecording(null) else onRequestPermission.a(RECORD_AUDIO)
        return zp.f0_2.a
    }
}


/**
 * Body of the shadowing practice dialog's sentence card: the sentence, large and centred, over a
 * full-width button that speaks it (kind 6 of the compose lambdas grab-bag in app.ui.lambdas).
 */
class ShadowingSentenceContent(private val text: String, private val helper: TtsHelper) : pq.d_2 {
    /**
     * p1 is cast to the composer and p2 to the changed flags; an argument of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifier = o_2.a
        val emptySlot = k1.k.a
        val composer = p1 as k1.f0_2
        val changed = p2 as Int
        // The layout runs only when composer.S returns true, given the low bit of changed and
        // whether its two low bits differ from 2; otherwise composer.V() is called. For changed =
        // 2 the second argument is false.
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val padded = f0.d_2.C(modifier, 24f)
            val alignment = a2.b_2.I
            val measurePolicy = y_2.a(f0.j_2.c, alignment, composer, 48)
            val compositeKey = java.lang.Long.hashCode(composer.T)
            val locals = composer.l()
            val materialized = a2.a_2.c(padded, composer)
            val nodeFactory = a3.h_2.b
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            k1.f_2.H(measurePolicy, composer, a3.h_2.f)
            k1.f_2.H(locals, composer, a3.h_2.e)
            k1.f_2.H(compositeKey, composer, a3.h_2.g)
            k1.f_2.D(composer, a3.h_2.h)
            k1.f_2.H(materialized, composer, a3.h_2.d)
            val textColor = v_2.f
            val fontSize = td.b_2.q(22)
            val fontWeight = s_2.F
            val lineHeight = td.b_2.q(32)
            val textModifier = j2_2.f(modifier, 1.0f)
            val fontFamily = Typography_androidKt.displayFontFamily()
            val style = n0_2.a(composer.j(h1.da_2.a) as n0_2, 0L, 0L, null, null, 0L, null, 0, 1, 0L, null, null,
                16711679)
            da_2.b(text, textModifier, textColor, fontSize, null, fontWeight, fontFamily, 0L, null, w3.k(3),
                lineHeight, 0, false, 0, 0, null, style, composer, 1597872, 48, 127784)
            f0.d_2.h(j2_2.h(modifier, 20f), composer)
            val colors = h1.a0_2.a(v_2.c(0.1f, ColorKt.accentColor()), 0L, 0L, 0L, composer, 14)
            val shape = n0.e_2.b(16f)
            val buttonModifier = j2_2.f(modifier, 1.0f)
            // Kotlin's or does not short-circuit, so both composer.h(helper) and composer.f(text)
            // always run. If either is true, or composer.P() returns emptySlot, a new
            // SpeakTextAction is made and stored with composer.m0; otherwise the stored one is
            // reused.
            val invalid = composer.h(helper) or composer.f(text)
            var onClick = composer.P()
            if (invalid || onClick === emptySlot) {
                onClick = SpeakTextAction(helper, text)
                composer.m0(onClick)
            }
            u_2.b(onClick as pq.a_2, buttonModifier, false, shape, colors, null, null, null,
                `ComposableSingletons$ShadowingPracticeDialogKt`.speakButtonContent(), composer, 805306416,
                484)
            composer.p(true)
        } else {
            composer.V()
        }
        return zp.f0_2.a
    }
}
