/*
 * Draws the listening test screen: a level picker and passage list, then the passage being
 * listened to with its questions one at a time, then a score view. Every composable reads one
 * ListenTestState collected from ListenTestViewModel and sends taps back as view model calls
 * (loadLevel, selectPassage, answer, playPassage, stopPlayback), so the screen keeps little state
 * of its own. ListenTestScreen picks the view from activePassage and isFinished, and stops
 * playback when it leaves composition. Best scores are looked up under keys of the form
 * lt_<levelId>_p<passageId>.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welmerel.app.ui.theme.getBackgroundCard
import com.welmerel.app.ui.theme.getBackgroundDark
import com.welmerel.app.ui.theme.getDanger
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getSuccess
import com.welmerel.app.utils.PageTracker
import com.welmerel.app.viewmodel.ListenPassage
import com.welmerel.app.viewmodel.ListenQuestion
import com.welmerel.app.viewmodel.ListenTestState
import com.welmerel.app.viewmodel.ListenTestViewModel
import com.welmerel.app.viewmodel.MainViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * Emits its pieces straight into the caller's Column with no wrapper, so the level row, error
 * card, spinner and passage cards stack in that order inside the screen's scrolling column.
 */
@Composable
private fun ListenTestContent(state: ListenTestState, viewModel: ListenTestViewModel) {
    // Each level chip gets weight 1f, so all chips share the row width equally; with three levels
    // each takes a third of the width minus the 10dp gaps.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        state.availableLevels.forEach { level ->
            val selected = level == state.levelId
            // The selected chip is filled with the primary color and has a fully opaque border;
            // the others use the card color and a 20% alpha border. Tapping any chip, even the
            // selected one, calls loadLevel again.
            Surface(
                onClick = { viewModel.loadLevel(level) },
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(14.dp),
                color = if (selected) getPrimary() else getBackgroundCard(),
                border = BorderStroke(1.dp, getPrimary().copy(alpha = if (selected) 1f else 0.2f))
            ) {
                Box(Modifier.padding(12.dp), contentAlignment = Alignment.Center) {
                    Text(level.toString())
                }
            }
        }
    }

    // Shown only while error is non-null; it does not hide the spinner or the passage list below
    // it.
    state.error?.let { err ->
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = getBackgroundCard()),
            border = BorderStroke(1.dp, getDanger().copy(alpha = 0.3f))
        ) {
            Text(err, color = getDanger(), modifier = Modifier.padding(20.dp))
        }
    }

    // The spinner sits above the passage list rather than replacing it, so passages already in
    // state stay visible while loading.
    if (state.isLoading) {
        Box(Modifier.fillMaxWidth().height(140.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = getPrimary(), strokeWidth = 3.dp)
        }
    }

    // The key ties the score to both level and passage, e.g. levelId 2 and passage id 5 give
    // lt_2_p5; a passage with no saved entry shows no percentage line.
    state.passages.forEach { passage ->
        val key = "lt_${state.levelId}_p${passage.id}"
        val bestScore = state.bestScores[key]
        Surface(
            onClick = { viewModel.selectPassage(passage) },
            modifier = Modifier.fillMaxWidth().heightIn(min = 84.dp),
            shape = RoundedCornerShape(22.dp),
            color = getBackgroundCard(),
            border = BorderStroke(1.dp, getPrimary().copy(alpha = 0.2f))
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(passage.title, maxLines = 1)
                bestScore?.let { Text("$it%", fontSize = 12.sp) }
            }
        }
    }
}

@Composable
private fun PassageScoreRow(state: ListenTestState, passage: ListenPassage, viewModel: ListenTestViewModel) {
    // An answer counts only if the stored option index for the question's id equals its correct
    // index; unanswered questions count as wrong because the map lookup returns null.
    val correct = passage.questions.count { state.answers[it.id] == it.correct }
    // Integer division rounds down: 2 of 3 correct gives 200 / 3 = 66.
    val pct = correct * 100 / passage.questions.size
    val key = "lt_${state.levelId}_p${passage.id}"
    // With no saved best for this key, the current score is shown as the best.
    val best = state.bestScores[key] ?: pct
    // The review toggle lives only in this composable, so it resets to hidden whenever the card
    // leaves composition.
    var showReview by remember { mutableStateOf(false) }

    // Scores of 80 and above switch the border and the large percentage to the success color; 79
    // stays primary.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(28.dp),
        colors = CardDefaults.cardColors(containerColor = getBackgroundCard()),
        border = BorderStroke(1.dp, (if (pct >= 80) getSuccess() else getPrimary()).copy(alpha = 0.3f))
    ) {
        Column(Modifier.padding(20.dp)) {
            Text("$pct%", fontSize = 26.sp, fontWeight = FontWeight.Bold, color = if (pct >= 80) getSuccess() else getPrimary())
            Spacer(Modifier.height(10.dp))
            // Progress takes a fraction, so 75% becomes 0.75f.
            LinearProgressIndicator(progress = pct / 100f, modifier = Modifier.fillMaxWidth().height(8.dp), color = getPrimary())
            Spacer(Modifier.height(8.dp))
            Text("Best: $best%")
            TextButton(onClick = { showReview = !showReview }) {
                Text(if (showReview) "Hide answers" else "Review answers")
            }
            if (showReview) {
                // The review lists only the question texts, not the chosen or correct options.
                passage.questions.forEach { question -> Text(question.question) }
            }
        }
    }
}

@Composable
internal fun ListenQuestionPanel(state: ListenTestState, passage: ListenPassage, viewModel: ListenTestViewModel) {
    // getOrNull yields null when currentQuestionIndex is past the last question, and then only the
    // counter panel below is drawn.
    val currentQ: ListenQuestion? = passage.questions.getOrNull(state.currentQuestionIndex)
    // The option index already chosen for this question, or null if none has been chosen.
    val selected = currentQ?.id?.let { state.answers[it] }

    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(28.dp),
        color = getBackgroundCard(),
        border = BorderStroke(1.dp, getPrimary().copy(alpha = 0.2f))
    ) {
        Column(Modifier.padding(16.dp)) {
            // The counter is one-based for display: index 0 shows Question 1 / n.
            Text("Question ${state.currentQuestionIndex + 1} / ${passage.questions.size}")
        }
    }
    if (currentQ != null) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(24.dp),
            color = getBackgroundCard(),
            border = BorderStroke(1.dp, Color.White.copy(alpha = 0.05f))
        ) {
            Column(Modifier.padding(16.dp)) {
                Text(currentQ.question)
                // Only the chosen option is colored, green if it equals correct and red otherwise;
                // after a wrong pick the correct option is not marked. Each tap passes the
                // option's index to answer.
                currentQ.options.forEachIndexed { i, opt ->
                    Button(
                        onClick = { viewModel.answer(i) },
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(if (selected == i) { if (i == currentQ.correct) getSuccess() else getDanger() } else getBackgroundCard())
                    ) { Text(opt) }
                }
                // The explanation appears as soon as any option is chosen, right or wrong.
                if (selected != null) {
                    Spacer(Modifier.height(8.dp))
                    Text(currentQ.explanation)
                }
            }
        }
    }
}

/** The passage being listened to: its title, the hint, its text once finished, and the play/stop button with its status. */
@Composable
fun PassageCard(state: ListenTestState, passage: ListenPassage, viewModel: ListenTestViewModel) {
    // The passage text is withheld until isFinished, so the listener hears it before reading it.
    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(passage.title, fontWeight = FontWeight.Bold)
        Text("استمع إلى الفقرة كاملة ثم أجب — النص يظهر بعد الانتهاء", fontSize = 12.sp)
        if (state.isFinished) Text(passage.text)
        // The same button plays or stops depending on isPlaying, and its icon and the status line
        // below follow that flag.
        IconButton(onClick = { if (state.isPlaying) viewModel.stopPlayback() else viewModel.playPassage() }) {
            Icon(if (state.isPlaying) Icons.Default.Pause else Icons.Default.PlayArrow, contentDescription = null, tint = getPrimary())
        }
        Text(if (state.isPlaying) "جارٍ القراءة..." else "اضغط للاستماع مجدداً", fontSize = 12.sp)
    }
}

/** The passage card with the question panel under it. */
@Composable
fun PassageSection(state: ListenTestState, passage: ListenPassage, viewModel: ListenTestViewModel) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The card comes first so the play control stays above the questions.
        PassageCard(state, passage, viewModel)
        ListenQuestionPanel(state, passage, viewModel)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ListenTestScreen(
    navController: NavController,
    mainViewModel: MainViewModel,
    listenTestModel: ListenTestViewModel?
) {
    // The route passes null: the screen then takes the view model Koin keeps for it.
    val viewModel = listenTestModel ?: koinViewModel<ListenTestViewModel>()
    // collectAsState recomposes the screen on each new state the view model emits.
    val state by viewModel.state.collectAsState()
    val scrollState = rememberScrollState()

    // Keyed on Unit, this runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        PageTracker.setLastLoggedPage("listen_test")
    }
    // Stopping playback on dispose keeps audio from running after the user navigates away from the
    // screen.
    DisposableEffect(Unit) {
        onDispose { viewModel.stopPlayback() }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Listening") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        containerColor = getBackgroundDark()
    ) { padding ->
        Column(Modifier.padding(padding).verticalScroll(scrollState)) {
            val passage = state.activePassage
            // Order matters: with no active passage the picker is shown, and a finished passage is
            // checked before the question view, so the question view never appears once isFinished
            // is true.
            when {
                passage == null -> ListenTestContent(state = state, viewModel = viewModel)
                state.isFinished -> {
                    // Same scoring as PassageScoreRow: a stored answer must equal the correct
                    // index, the percentage rounds down, and the current score stands in when no
                    // best is saved.
                    val correct = passage.questions.count { state.answers[it.id] == it.correct }
                    val pct = correct * 100 / passage.questions.size
                    val best = state.bestScores["lt_${state.levelId}_p${passage.id}"] ?: pct
                    // The remembered flag is kept by its position within this branch, so it
                    // survives recomposition but resets when the branch is left.
                    ListenResult(pct, correct, passage, best, state, remember { mutableStateOf(false) }, viewModel)
                }
                else -> PassageSection(state, passage, viewModel)
            }
        }
    }
}

/** The listening test bar's title and back mark (as the screen's TopAppBar draws them), for the decompiled bar. */
internal val listenTestTitle: @Composable () -> Unit = { Text("Listening") }

/**
 * No content description, so accessibility services do not announce the icon.
 */
internal val listenTestBackIcon: @Composable () -> Unit = { Icon(Icons.Default.ArrowBack, contentDescription = null) }
