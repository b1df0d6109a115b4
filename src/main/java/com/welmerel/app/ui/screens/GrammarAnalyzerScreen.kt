/*
 * Takes an English sentence, analyses it with GrammarEngine against the view model's vocabulary
 * repository, and lists the result as cards. All results flow through the local analyze lambda,
 * which the button and the history cards share. Each successful analysis is also passed to the
 * view model. The history list comes from userProgress and is shown only until the first analysis
 * on this screen succeeds.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welmerel.app.ui.theme.Danger
import com.welmerel.app.ui.theme.appFontFamily
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.data.grammar.GrammarEngine
import com.welmerel.shared.data.grammar.SentenceAnalysis
import com.welmerel.shared.data.grammar.WordAnalysis
import kotlinx.coroutines.launch

/**
 * This is the one dark card colour used by GrammarCard, WordAnalysisCard and the history cards.
 */
private val grammarCard = Color(0xFF161E33)

/**
 * The grammar analyzer: an English sentence goes through the on-device GrammarEngine (words looked
 * up in the vocabulary); it shows the sentence's structure and each word's role. Analysed
 * sentences go to the grammar history, which lists them for analysing again.
 */
@Composable
fun GrammarAnalyzerScreen(navController: NavController, viewModel: MainViewModel) {
    // Only grammarHistory is read from the progress state.
    val userProgress by viewModel.userProgress.collectAsState()
    val scope = rememberCoroutineScope()
    // These four values are held with remember, so they reset when the screen leaves composition.
    var sentence by remember { mutableStateOf("") }
    var analysis by remember { mutableStateOf<SentenceAnalysis?>(null) }
    var analyzing by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    // The field is set first, so tapping a history entry shows that sentence while it is analysed.
    val analyze = { text: String ->
        sentence = text
        scope.launch {
            analyzing = true
            // An old error is cleared before the run, but an old analysis stays until a success
            // replaces it.
            error = null
            // runCatching turns any throw into the error text, falling back to a fixed message
            // when it has none. Only a success reaches analyzeFromSentence, and both calls get the
            // trimmed text.
            runCatching { GrammarEngine.analyzeSentence(text.trim(), viewModel.vocabRepository) }
                .onSuccess { analysis = it; viewModel.analyzeFromSentence(text.trim()) }
                .onFailure { error = it.message ?: "تعذر تحليل الجملة" }
            // This runs after either outcome, so the spinner always stops.
            analyzing = false
        }
    }

    // The Unit key records the page once per entry into composition, not on each recomposition.
    LaunchedEffect(Unit) { com.welmerel.app.utils.PageTracker.setLastLoggedPage("grammar_analyzer") }

    Scaffold(containerColor = backgroundDark) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // The header, field and button share one item, so they scroll together.
            item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = { navController.popBackStack() }, content = grammarBackIcon)
                    Text("محلل التركيب النحوي", color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = appFontFamily)
                }
                OutlinedTextField(sentence, { sentence = it }, Modifier.fillMaxWidth(), placeholder = { Text("اكتب جملة إنجليزية") })
                // A blank sentence such as "   " keeps the button disabled, as does a running
                // analysis.
                Button(onClick = { analyze(sentence) }, enabled = sentence.isNotBlank() && !analyzing) { Text("حلّل", fontFamily = appFontFamily) }
            }
            if (analyzing) item { CircularProgressIndicator(color = primary) }
            error?.let { item { Text(it, color = Danger) } }
            analysis?.let { result ->
                item {
                    // Blank parts are dropped before joining, so with one of the four blank the
                    // card shows three parts joined by bullets.
                    GrammarCard("البنية", listOf(result.sentenceStructure, result.structureType, result.voice, result.sentenceMood)
                        .filter { it.isNotBlank() }.joinToString(" • "))
                }
                // listOfNotNull skips missing roles and keeps the order subject, verb, object.
                listOfNotNull(result.subject?.let { "الفاعل" to it }, result.verb?.let { "الفعل" to it },
                    result.objectOfSentence?.let { "المفعول به" to it }).forEach { (role, word) ->
                    item { GrammarCard(role, word.word) }
                }
                // Every analysed word gets its own card, with its role text as the body.
                items(result.fullAnalysis) { word -> GrammarCard(word.word, wordRoleText(word)) }
            }
            // analysis is never reset to null, so after the first success the history stays hidden
            // while the screen remains.
            if (analysis == null && userProgress.grammarHistory.isNotEmpty()) {
                item {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text("جمل سابقة", color = Color.White, fontWeight = FontWeight.Bold, fontFamily = appFontFamily, modifier = Modifier.weight(1f))
                        // The clear action calls ViewModelActionLambda with variant 0.
                        TextButton(onClick = { ViewModelActionLambda(viewModel, 0).invoke() }) { Text("مسح", fontFamily = appFontFamily) }
                    }
                }
                // reversed() shows the list's last entry first.
                items(userProgress.grammarHistory.reversed()) { past ->
                    Card(onClick = { analyze(past) }, modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = grammarCard)) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(past, color = Color.White, modifier = Modifier.padding(14.dp).weight(1f))
                            // The sentence to remove is identified by its text, not by its
                            // position.
                            IconButton(onClick = { viewModel.removeFromGrammarHistory(past) }) { Icon(Icons.Filled.Delete, contentDescription = "حذف", tint = Color.White) }
                        }
                    }
                }
            }
        }
    }
}

/** The analyzer's back mark (leaving the screen, or the chosen sentence). */
internal val grammarBackIcon: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "رجوع", tint = Color.White)
}

/** A word's part of speech and tense, then its Arabic explanation. */
internal fun wordRoleText(word: WordAnalysis): String =
    listOfNotNull(word.partOfSpeech.name, word.subType, word.tense).joinToString(" • ") +
        (word.explanationAr?.let { "\n$it" } ?: "")

/** An analysed word as a card (the word and [wordRoleText]), tinted when [selected]; a tap runs [onClick]. */
@Composable
fun WordAnalysisCard(analysis: WordAnalysis, selected: Boolean, onClick: () -> Unit) {
    // Being selected swaps the card colour to primary at 25% alpha.
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = if (selected) primary.copy(alpha = 0.25f) else grammarCard)) {
        Column(Modifier.padding(14.dp)) {
            Text(analysis.word, color = primary, fontWeight = FontWeight.Bold, fontFamily = appFontFamily)
            Text(wordRoleText(analysis), color = Color.White, fontFamily = appFontFamily)
        }
    }
}

/**
 * A card titled in primary; the body appears only when it is not blank, so an empty structure line
 * leaves just the title.
 */
@Composable
private fun GrammarCard(title: String, body: String) {
    Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = grammarCard)) {
        Column(Modifier.padding(14.dp)) {
            Text(title, color = primary, fontWeight = FontWeight.Bold, fontFamily = appFontFamily)
            if (body.isNotBlank()) Text(body, color = Color.White, fontFamily = appFontFamily)
        }
    }
}

/** The phrase tree as a column of its nodes' labels; the selected node is drawn in the primary colour. */
fun PhraseTreeLayout(
    picture: android.graphics.Picture, nodes: List<*>, nodeWidth: Float, edges: List<*>, nodePositions: Map<*, *>, nodeSizes: Map<*, *>,
    nodeLabels: Map<*, *>, paddingX: Float, paddingY: Float, levelHeight: Float, lineWidth: Float, fontSize: Float, selectedNode: k1.z0_2,
    density: Float, composer: k1.f0_2, changed: Int
) = composer.render {
    // The padding and font size arrive as raw floats and are applied as dp and sp.
    Column(Modifier.padding(horizontal = paddingX.dp, vertical = paddingY.dp)) {
        // A node without an entry in nodeLabels shows its own toString(). The selected node is
        // found by equality with selectedNode.value.
        nodes.forEach { node ->
            Text((nodeLabels[node] ?: node).toString(), fontSize = fontSize.sp, color = if (selectedNode.value == node) primary else Color.White, fontFamily = appFontFamily)
        }
    }
}

// Static ints the decompiled lambdas read only to load this file's class (the value is unused).
const val Origin = 0
const val stableFlag = 0
const val stableFlags = 0
