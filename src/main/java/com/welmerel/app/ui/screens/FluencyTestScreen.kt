package com.welmerel.app.ui.screens

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import com.welmerel.app.platform.tts.TtsService
import com.welmerel.app.ui.components.ContentScreenScope
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.viewmodel.FluencyTestViewModel
import com.welmerel.app.viewmodel.MainViewModel
import org.koin.androidx.compose.koinViewModel
import stubrt.B

/**
 * Reading-fluency test of one level: the passage to read aloud, the recording and the result. Its
 * body is TestScreenContent's fluency branch (test type 0).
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
    val state = viewModel.state.collectAsState()
    val capture = viewModel.capture.collectAsState()
    val helper = remember { TtsService.getOrCreateHelper(context) }

    // Keyed on levelId, so another level reloads while recompositions do not.
    LaunchedEffect(levelId) { viewModel.loadLevel(levelId) }
    ContentScreenScope("FLUENCY_TEST_PRACTICE_$levelId", listOf("FLUENCY_TESTS"), mainViewModel, { viewModel.loadLevel(levelId) })
    // The requested passage is selected once the level's passages are loaded.
    LaunchedEffect(state.value.passages) {
        if (state.value.passages.isNotEmpty()) viewModel.selectPassage(itemId)
    }

    val permissionGranted = remember {
        mutableStateOf(ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)
    }
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { permissionGranted.value = it }
    val isAsrInitialized = remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()

    // Pending speech stops when the screen leaves.
    DisposableEffect(Unit) { onDispose { helper.stopAndClearQueue() } }

    Scaffold(
        // Kind 0 is the fluency test's top bar.
        topBar = { ActionRowLambda(levelId, 0, navController as o8.l).invoke(B.wrapC(currentComposer), 0) },
        containerColor = backgroundDark
    ) { padding ->
        // The decompiled body takes its arguments under the renamed library types.
        TestScreenContent(
            B.wrapIn(scrollState) as z.v1_2, mainViewModel, B.wrapIn(isAsrInitialized) as k1.z0_2,
            B.wrapIn(state) as k1.z0_2, viewModel, levelId, helper, itemId, B.wrapIn(capture) as k1.q2_2,
            context, coroutineScope as br.e0_2, B.wrapIn(permissionLauncher) as d.l,
            B.wrapIn(permissionGranted) as k1.z0_2, navController as o8.l, 0
        ).invoke(B.wrapIn(padding) as f0.v1_2, B.wrapC(currentComposer), 0)
    }
}
