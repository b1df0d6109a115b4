/*
 * Shows a shadowing practice screen: it loads a level through ShadowingViewModel, selects the
 * lesson once that level's sentences arrive, and opens the practice dialog for the target sentence
 * above a scrolling list of scored words. Each word of the latest result becomes a card followed
 * by a score badge, both colored by score thresholds. The card callbacks start and stop word
 * recording in the view model, after the RECORD_AUDIO permission is granted, or speak the word
 * aloud. Which word is recording is kept in local composable state, and text-to-speech is stopped
 * when the screen leaves composition.
 */
package com.welmerel.app.ui.screens

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.welmerel.app.platform.tts.TtsService
import com.welmerel.app.ui.components.ContentScreenScope
import com.welmerel.app.ui.components.ShadowingCardContent
import com.welmerel.app.ui.components.ShadowingPracticeDialog
import com.welmerel.app.ui.components.ShadowingWordLabel
import com.welmerel.app.ui.theme.getDanger
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getSuccess
import com.welmerel.app.ui.theme.getBackgroundCard
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.ShadowingViewModel
import com.welmerel.app.viewmodel.ShadowingWord
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import stubrt.B

@Composable
fun ShadowingWordItem(
    word: ShadowingWord,
    isCorrect: Boolean,
    isSelected: Boolean,
    onRecordStart: () -> Unit,
    onRecordStop: () -> Unit,
    onListen: () -> Unit,
    overrideWord: ShadowingWord?
) {
    // A non-null override replaces the word for display only; the callbacks still come from the
    // caller.
    val displayWord = overrideWord ?: word

    // The thresholds are checked top down, so a score of 85 fails the first test and gets the
    // primary color, while 69 falls through to danger.
    val scoreColor = when {
        displayWord.score >= 90 -> getSuccess()
        displayWord.score >= 70 -> getPrimary()
        else -> getDanger()
    }

    val bgColor = getBackgroundCard()

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = bgColor.copy(alpha = 0.5f)),
        border = BorderStroke(1.dp, scoreColor.copy(alpha = 0.15f))
    ) {
        // The callbacks are passed through unchanged, so ShadowingCardContent decides which of its
        // controls triggers listening, stopping or starting a recording.
        ShadowingCardContent(
            variant = 1,
            word = displayWord,
            accentColor = scoreColor,
            onClick = onListen,
            isSelected = isSelected,
            isCorrect = isCorrect,
            onPlayAudio = onRecordStop,
            onRetry = onRecordStart
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShadowingScreen(
    navController: NavController,
    mainViewModel: MainViewModel,
    levelId: Int,
    lessonId: Int,
    shadowingViewModel: ShadowingViewModel = koinViewModel()
) {
    val context = LocalContext.current
    val state by shadowingViewModel.uiState.collectAsState()
    val tts = remember { TtsService.getOrCreateHelper(context) }
    val configuration = LocalConfiguration.current
    // A width of 600dp or more counts as a tablet and gets 48dp of horizontal padding instead of
    // 16dp.
    val isTablet = configuration.screenWidthDp >= 600
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()

    // Load selected level when entering this screen
    LaunchedEffect(levelId, lessonId) { shadowingViewModel.loadLevel(levelId) }
    // The key is built from levelId, and the block given here loads the same level again.
    ContentScreenScope("SHADOWING_PRACTICE_$levelId", listOf("SHADOWING"), mainViewModel) {
        shadowingViewModel.loadLevel(levelId)
    }

    // Select the lesson once its sentences are available
    LaunchedEffect(state.sentences) {
        // The effect runs again whenever the sentence list changes, and the empty check keeps
        // selectSentence from running before the level has loaded.
        if (state.sentences.isNotEmpty()) shadowingViewModel.selectSentence(lessonId)
    }

    // Recording requires the RECORD_AUDIO permission, requested via the Activity result launcher
    var libReady by remember {
        // The starting value comes from the permission already held when the screen first
        // composes, and after that only the launcher callback changes it.
        mutableStateOf(
            ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED
        )
    }
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted -> libReady = isGranted }

    var isRecording by remember { mutableStateOf(false) }
    // A value of -1 means no word has started recording yet; a card is highlighted only while
    // isRecording is also true.
    var recordingIndex by remember { mutableStateOf(-1) }

    // Stop TTS when leaving the screen
    DisposableEffect(Unit) {
        // Because the effect is keyed on Unit, this runs once, when the screen leaves composition,
        // so speech does not carry over to the next screen.
        onDispose {
            tts.stopAndClearQueue()
        }
    }

    // The lesson's sentence to hear and repeat, its recording and its scores: the practice dialog; closing it leaves the lesson.
    if (state.targetSentence.isNotEmpty()) {
        // The dialog stays up as long as targetSentence is non-empty, and dismissing it pops this
        // screen off the back stack.
        ShadowingPracticeDialog(state.targetSentence, shadowingViewModel) { navController.popBackStack() }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        containerColor = getBackgroundCard()
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(scrollState)
                .padding(horizontal = if (isTablet) 48.dp else 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // A null result gives an empty list, so no cards are drawn; each word adds two
            // siblings to the Column, its card and then its badge.
            state.result?.words.orEmpty().forEachIndexed { index, word ->
                ShadowingWordItem(
                    word = word,
                    isCorrect = word.score >= 90,
                    isSelected = isRecording && index == recordingIndex,
                    onRecordStart = {
                        if (libReady) {
                            // The index is set before the flag, so the highlight lands on this
                            // card as soon as recording starts.
                            recordingIndex = index
                            isRecording = true
                            shadowingViewModel.startWordRecording(word)
                        } else {
                            // Without the permission, this press only asks for it and records
                            // nothing; once it is granted, a second press starts the recording.
                            permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                        }
                    },
                    onRecordStop = {
                        isRecording = false
                        shadowingViewModel.stopWordRecording()
                        scope.launch { scrollState.scrollTo(0) }
                    },
                    onListen = { tts.speak(word.word) },
                    overrideWord = null
                )
                // Here the badge uses 75 as its middle threshold, not the card's 70, so a score of
                // 72 gives a primary card with a danger badge.
                ScoreBadge(word)
            }
        }
    }
}

@Composable
fun ScoreBadge(wordInfo: ShadowingWord) {
    // A score of 80 fails the first test and passes the second, so it gets the primary color.
    val color = when {
        wordInfo.score >= 90 -> getSuccess()
        wordInfo.score >= 75 -> getPrimary()
        else -> getDanger()
    }
    val bg = color.copy(alpha = 0.1f)
    Surface(
        modifier = Modifier.padding(horizontal = 4.dp),
        shape = RoundedCornerShape(12.dp),
        color = bg,
        border = BorderStroke(1.dp, color.copy(alpha = 0.4f))
    ) {
        // color.value is the packed color as a ULong, and toLong keeps the same bits.
        ShadowingWordLabel(color.value.toLong(), wordInfo, 0).invoke(B.wrapC(currentComposer), 0)
    }
}

/**
 * Rewrites each word run of the text, together with its surrounding quotes, brackets and punctuation, as one token.
 */
fun tokenizeText(text: String): String {
    // An empty input returns at once, without building the regex.
    if (text.isEmpty()) return ""
    // Match words joined by spaces, hyphens or apostrophes, with leading quotes/brackets and trailing punctuation
    val regex = Regex("([\"'“‘(\\[{\\u00AB]*[a-zA-Z0-9]+(?:[\\s\\-'][a-zA-Z0-9]+)*[?!.,:;؟،؛]*[\"'”’\\)\\]\\}\\u00BB]*)")
    // Words joined by spaces, hyphens or apostrophes merge into one token, so "Hello world,
    // again!" becomes "`Hello world,` `again!`", because the comma ends the first run.
    return regex.replace(text) { matchResult ->
        val token = matchResult.value
        "`$token`"
    }
}

/**
 * A problem description as shown under a shadowing word: trimmed, with each Latin run (a sound
 * or an example word) isolated left to right, so it keeps its place inside the Arabic sentence.
 */
fun String.formatProblemText(): String =
    trim().replace(Regex("[A-Za-z/][A-Za-z/'\\- ]*[A-Za-z/]|[A-Za-z/]")) { "\u2066${it.value}\u2069" }
