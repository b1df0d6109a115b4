/*
 * Runs a reading-fluency attempt on one passage. The level loads first, and the requested passage
 * is selected once the level's passages arrive. The round button then toggles recording through
 * the view model, asking for microphone permission first if needed. The view model's two flows,
 * state and capture, drive what is shown: the passage text, a status line, one error line and the
 * score card. The text-to-speech helper is created once and its queue is cleared when the screen
 * leaves.
 */
package com.welmerel.app.ui.screens

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.Danger
import com.welmerel.app.ui.theme.primary
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import com.welmerel.app.platform.tts.TtsService
import com.welmerel.app.ui.components.ContentScreenScope
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.viewmodel.FluencyTestViewModel
import com.welmerel.app.viewmodel.MainViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * Reading-fluency test of one level: the passage to read aloud, the recording and the result
 * (overall, fluency and pronunciation scores, words per minute).
 */
@Composable
fun FluencyTestScreen(
    navController: NavController,
    mainViewModel: MainViewModel,
    levelId: Int,
    itemId: Int,
    fluencyViewModel: FluencyTestViewModel?
) {
    // The route passes null: the screen then takes the view model Koin keeps for it.
    val viewModel = fluencyViewModel ?: koinViewModel<FluencyTestViewModel>()
    val context = LocalContext.current
    // state carries passages, the current passage, the analysing flag, the result and its errors.
    val state = viewModel.state.collectAsState()
    // capture carries the recording flag and its own error.
    val capture = viewModel.capture.collectAsState()
    // remember keeps one helper for this composition; the DisposableEffect below stops it.
    val helper = remember { TtsService.getOrCreateHelper(context) }

    // Keyed on levelId, so another level reloads while recompositions do not.
    LaunchedEffect(levelId) { viewModel.loadLevel(levelId) }
    // The key embeds levelId, so level 3 gives "FLUENCY_TEST_PRACTICE_3"; the last lambda reloads
    // the same level.
    ContentScreenScope("FLUENCY_TEST_PRACTICE_$levelId", listOf("FLUENCY_TESTS"), mainViewModel, { viewModel.loadLevel(levelId) })
    // The requested passage is selected once the level's passages are loaded.
    LaunchedEffect(state.value.passages) {
        // Passages start out empty, so this guard waits for the load. The effect reruns whenever
        // the list changes, which re-selects itemId after each reload.
        if (state.value.passages.isNotEmpty()) viewModel.selectPassage(itemId)
    }

    // Only the first check is remembered; after that the value changes only through the launcher
    // callback below.
    val permissionGranted = remember {
        mutableStateOf(ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)
    }
    // The contract delivers true or false, which becomes the new permission flag.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { permissionGranted.value = it }
    // Pending speech stops when the screen leaves.
    DisposableEffect(Unit) { onDispose { helper.stopAndClearQueue() } }

    // These are read once per composition, and the click handler uses these captured values.
    val fluency = state.value
    val isRecording = capture.value.isRecording
    val isAnalyzing = fluency.isAnalyzing
    Scaffold(
        topBar = { ScreenTopBar(navController, "اختبار الطلاقة") },
        containerColor = backgroundDark
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            Card(colors = CardDefaults.cardColors(containerColor = Color(0xFF161E33))) {
                Text(fluency.currentPassage?.text.orEmpty(), color = Color.White, fontSize = 18.sp, modifier = Modifier.padding(20.dp))
            }
            // The branch order matters: stopping comes first, so a running recording can always be
            // stopped.
            FloatingActionButton(
                onClick = {
                    when {
                        isRecording -> viewModel.stopRecording()
                        // Granting permission only updates the flag, so the user has to press
                        // again to start.
                        !permissionGranted.value -> permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                        // While analysis runs and nothing is recording, a press does nothing.
                        !isAnalyzing -> viewModel.startRecording()
                    }
                },
                shape = CircleShape,
                containerColor = if (isRecording) Danger else primary
            ) { Icon(if (isRecording) Icons.Filled.Stop else Icons.Filled.Mic, contentDescription = null) }
            // The status text follows the same priority as the button: recording, then analysing,
            // then idle.
            Text(
                when {
                    isRecording -> "جارٍ تسجيل القراءة... اقرأ النص كاملاً"
                    isAnalyzing -> "جارٍ قياس الطلاقة بدقة..."
                    else -> "اضغط للبدء بقراءة النص"
                },
                color = Color.White.copy(alpha = 0.8f)
            )
            (fluency.error ?: capture.value.error ?: fluency.gopNullReason)?.let { Text(it, color = Danger, textAlign = TextAlign.Center) }
            // A fluency error hides the result, but a capture error or gopNullReason alone does
            // not.
            fluency.result?.takeIf { fluency.error == null }?.let { result ->
                Card(colors = CardDefaults.cardColors(containerColor = Color(0xFF161E33))) {
                    Column(Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        // Each score is printed with a percent sign, so overall_score 85 shows as
                        // "النتيجة: 85%".
                        Text("النتيجة: ${result.overall_score}%", color = primary, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                        Text("الطلاقة: ${result.fluency_score}%  •  النطق: ${result.pronunciation_score}%", color = Color.White)
                        Text("${result.wpm} كلمة في الدقيقة", color = Color.White.copy(alpha = 0.7f))
                    }
                }
            }
        }
    }
}

/** One figure of the fluency result: the value large, its label small beneath. */
@Composable
fun FluencyStatItem(value: String, label: String, modifier: Modifier) {
    // Values and labels are centred on each other within the modifier the caller passes.
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Text(label, color = Color.White.copy(alpha = 0.7f), fontSize = 12.sp)
    }
}
