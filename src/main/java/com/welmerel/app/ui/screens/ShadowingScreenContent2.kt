/*
 * Lays out the shadowing screen: the sentence card with a speak button, a record button whose look
 * and label follow the shared ShadowingState, an animated result panel and an animated next-lesson
 * button. Everything reads one MutableState<ShadowingState>, so any change to recording,
 * evaluation or completion recomposes the label, the button colour and both panels together. A
 * click on the record button goes through handleShadowingRecordClick, which chooses, in priority
 * order, between stop-and-evaluate, a permission request, a not-ready message and a new recording.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import android.Manifest
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.viewmodel.ShadowingWord
import kotlinx.coroutines.launch
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.components.AsrEngineDownloadBanner
import com.welmerel.app.ui.components.ContentScreenScope
import com.welmerel.app.ui.theme.getBackgroundCard
import com.welmerel.app.ui.theme.getDanger
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getTextGray
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.ShadowingState
import com.welmerel.app.viewmodel.ShadowingViewModel
import com.welmerel.shared.tts.TtsHelper
import kotlinx.coroutines.CoroutineScope

/**
 * Holds everything the screen needs and is invoked as a composable with the scaffold's padding;
 * selectedIndex and actionIndex become the level and lesson of the next-lesson route.
 */
class ShadowingScreenContent2(
    val scrollState: ScrollState,
    val viewModel: MainViewModel,
    val asrReadyState: MutableState<Boolean>,
    val ttsHelper: TtsHelper,
    val shadowingStateHolder: MutableState<ShadowingState>,
    val selectedIndex: Int,
    val isTablet: Boolean,
    val context: Context,
    val coroutineScope: CoroutineScope,
    val permissionLauncher: d.l,
    val shadowingViewModel: ShadowingViewModel,
    val pendingState: MutableState<Boolean?>,
    val navController: o8.l,
    val actionIndex: Int
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The scaffold padding comes before verticalScroll, so it stays fixed outside the scroll
        // area, while the 20dp padding after it scrolls with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(scrollState)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ContentScreenScope("SHADOWING", listOf("SHADOWING"), viewModel, null)
            // The banner shows progress for as long as the speech engine is not ready, and the
            // same flag blocks recording in the click handler.
            AsrEngineDownloadBanner(showProgress = !asrReadyState.value)
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(28.dp),
                color = getBackgroundCard(),
                border = BorderStroke(1.dp, getPrimary().copy(alpha = 0.2f))
            ) {
                ShadowingSentenceCard(ttsHelper, shadowingStateHolder, selectedIndex)
            }
            // The state is read once per composition, and the flags below, the label and the
            // button colour all come from this one snapshot.
            val state = shadowingStateHolder.value
            // A whole sentence is being recorded when no single word is selected
            val recording = state.isRecording && state.recordingWord == null
            // A single-word recording is running when isRecording is true and recordingWord is
            // set; it gets its own label but no pulse and no stop icon.
            val recordingWord = state.isRecording && state.recordingWord != null
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // There are three cases: sentence recording, single-word recording and idle. Only
                // the sentence case colours the label red.
                val label = when {
                    recording -> "جاري تسجيل الجملة... تحدث الآن"
                    recordingWord -> "جاري تسجيل كلمة منفردة..."
                    else -> "اضغط للبدء بتسجيل الجملة كاملة"
                }
                val labelColor = if (recording) getDanger() else getTextGray()
                Text(
                    text = label,
                    color = labelColor,
                    fontSize = if (isTablet) 28.sp else 14.sp,
                    fontFamily = AppFontFamily,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(if (isTablet) 32.dp else 16.dp))
                Box(
                    modifier = Modifier.size(if (isTablet) 220.dp else 100.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The pulse circle exists only while the sentence records: on a phone its 80dp
                    // circle scales from 1.0 to 1.4 (up to 112dp across) over 1000 ms and then
                    // back, inside a 100dp box.
                    if (recording) {
                        val infiniteTransition = rememberInfiniteTransition(label = "recording")
                        val pulseScale by infiniteTransition.animateFloat(
                            initialValue = 1.0f,
                            targetValue = if (isTablet) 1.5f else 1.4f,
                            animationSpec = infiniteRepeatable(tween(1000), RepeatMode.Reverse),
                            label = "scale"
                        )
                        Box(
                            Modifier
                                .size(if (isTablet) 180.dp else 80.dp)
                                .scale(pulseScale)
                                .background(getDanger().copy(alpha = 0.2f), CircleShape)
                        )
                    }
                    // The button is red while the sentence records, primary at 30% alpha during a
                    // single-word recording, and full primary when idle.
                    val buttonColor = if (recording) {
                        getDanger()
                    } else if (state.isRecording) {
                        getPrimary().copy(alpha = 0.3f)
                    } else {
                        getPrimary()
                    }
                    // The recording flag is captured at composition, so a click acts on the state
                    // the button was drawn with.
                    FloatingActionButton(
                        onClick = {
                            handleShadowingRecordClick(
                                context,
                                asrReadyState,
                                coroutineScope,
                                permissionLauncher,
                                recording,
                                shadowingViewModel,
                                scrollState,
                                pendingState,
                                shadowingStateHolder
                            )
                        },
                        modifier = Modifier.size(if (isTablet) 150.dp else 75.dp),
                        shape = CircleShape,
                        containerColor = buttonColor
                    ) {
                        ShadowingRecordIcon(recording, isTablet)
                    }
                }
            }
            // The panel shows while there is recognized text, an evaluation in progress or an
            // error, and any one of the three is enough.
            androidx.compose.animation.AnimatedVisibility(
                visible = state.recognizedText != null || state.isEvaluating || state.errorMessage != null,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                // The selected-word state is remembered inside the animated content, so it starts
                // as null each time the panel enters and is kept across recompositions while the
                // panel stays visible.
                ShadowingScreenContent(
                    shadowingViewModel,
                    shadowingStateHolder,
                    context,
                    coroutineScope,
                    scrollState,
                    ttsHelper,
                    remember { mutableStateOf<ShadowingWord?>(null) },
                    0
                )()
            }
            // Only a completed lesson brings in the next button, which slides in from below by its
            // own full height.
            androidx.compose.animation.AnimatedVisibility(
                visible = state.isCompleted,
                enter = slideInVertically { fullHeight -> fullHeight } + fadeIn(),
                exit = slideOutVertically { fullHeight -> fullHeight } + fadeOut()
            ) {
                // selectedIndex is passed as the level and actionIndex as the lesson whose
                // successor is opened.
                ShadowingNextContent(selectedIndex, actionIndex, navController)
            }
            Spacer(Modifier.height(20.dp))
        }
    }
}

/** The sentence to shadow, with a button that speaks it. */
@Composable
internal fun ShadowingSentenceCard(ttsHelper: TtsHelper, state: MutableState<ShadowingState>, selectedIndex: Int) {
    // The sentence is read from state on each composition, so the speak button always speaks the
    // sentence currently shown.
    val sentence = state.value.targetSentence
    Column(Modifier.fillMaxWidth().padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(sentence, color = Color.White, fontSize = 22.sp, fontFamily = AppFontFamily, textAlign = TextAlign.Center)
        IconButton(onClick = { ttsHelper.speak(sentence, false) }) {
            Icon(Icons.AutoMirrored.Filled.VolumeUp, contentDescription = null, tint = getPrimary())
        }
    }
}

/** The record button's icon: stop while the sentence records, else the microphone. */
@Composable
internal fun ShadowingRecordIcon(recording: Boolean, isTablet: Boolean) {
    Icon(
        if (recording) Icons.Filled.Stop else Icons.Filled.Mic,
        contentDescription = null,
        modifier = Modifier.size(if (isTablet) 64.dp else 32.dp),
        tint = Color.White
    )
}

/** After a completed lesson: the button to lesson [lessonId] + 1 of level [levelId]. */
@Composable
internal fun ShadowingNextContent(levelId: Int, lessonId: Int, navController: o8.l) {
    // The route keeps the same level and moves to the next lesson number, so lesson 7 of level 1
    // leads to lesson 8 of level 1.
    Button(
        onClick = { navController.navigate(Screen.Shadowing.buildRoute(levelId, lessonId + 1)) },
        modifier = Modifier.fillMaxWidth().height(56.dp),
        colors = ButtonDefaults.buttonColors(containerColor = getPrimary())
    ) {
        Text("الدرس التالي", fontFamily = AppFontFamily)
    }
}

/**
 * The record button: a running sentence recording stops and is evaluated (the page scrolls to the
 * result); otherwise it records once the microphone is allowed and the speech engine is ready,
 * asking for the permission first ([pendingState] marks the request).
 */
internal fun handleShadowingRecordClick(
    context: Context,
    asrReadyState: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    permissionLauncher: d.l,
    recording: Boolean,
    shadowingViewModel: ShadowingViewModel,
    scrollState: ScrollState,
    pendingState: MutableState<Boolean?>,
    stateHolder: MutableState<ShadowingState>,
) {
    // The checks run in priority order, and stopping an active sentence recording comes first,
    // ahead of the permission and engine checks.
    if (recording) {
        shadowingViewModel.stopRecordingAndEvaluate()
        // animateScrollTo suspends, so it runs in the coroutine scope; it scrolls to the bottom of
        // the column, where the result panel appears.
        coroutineScope.launch { scrollState.animateScrollTo(scrollState.maxValue) }
    } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
        // pendingState is set before the request is launched, so it is already true when the
        // permission result comes back.
        pendingState.value = true
        permissionLauncher.a(Manifest.permission.RECORD_AUDIO)
    } else if (!asrReadyState.value) {
        // When the permission is granted but the engine is still loading, the click only shows a
        // short message and changes no state.
        Toast.makeText(context, "محرك التعرف على الكلام قيد التحميل", Toast.LENGTH_SHORT).show()
    } else if (!stateHolder.value.isRecording) {
        // This guard makes a click during a single-word recording do nothing: recording is false
        // then, but isRecording is true, so no second recording starts.
        shadowingViewModel.startRecording()
    }
}
