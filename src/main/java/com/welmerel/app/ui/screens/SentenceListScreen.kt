/*
 * Shows one unit's sentences under a top bar. A launched effect reads the unit's lessons from the
 * context, flattens their sentences into lesson-id pairs, and passes them with the loading flag to
 * SentenceListContent. ContentScreenScope's callback bumps a counter that is one of that effect's
 * keys, so each callback call reloads the list.
 */
package com.welmerel.app.ui.screens

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.welmerel.app.data.models.SentenceItem
import com.welmerel.app.ui.components.ContentScreenScope
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.viewmodel.MainViewModel

@Composable
fun SentenceListScreen(navController: NavController, viewModel: MainViewModel, levelId: String, unitId: String, title: String) {
    val context = LocalContext.current
    // State survives recomposition through remember; the list starts empty and isLoading starts
    // true until the effect's first run finishes.
    var allSentences by remember { mutableStateOf(emptyList<Pair<Int, SentenceItem>>()) }
    var lessonTitles by remember { mutableStateOf(emptyMap<Int, String>()) }
    var isLoading by remember { mutableStateOf(true) }
    // Only read as an effect key, so each increment restarts the load.
    var removeAttempts by remember { mutableIntStateOf(0) }

    // When no unit matches unitId the header falls back to the fixed default text.
    val sentenceUnitInfo = getSentenceUnitsForLevel(levelId).find { it.id == unitId }
    val headerTitle = sentenceUnitInfo?.title ?: "قائمة الجمل"

    // The key is unique per level and unit, e.g. level "1" and unit "2" give SENTENCE_LIST_1_2.
    val progressKey = "SENTENCE_LIST_${levelId}_${unitId}"
    val completedSet = listOf("SENTENCES")
    ContentScreenScope(progressKey, completedSet, viewModel) { removeAttempts++ }

    // A change to any key cancels the running load and starts a new one.
    LaunchedEffect(levelId, unitId, removeAttempts) {
        // Results are built in locals and assigned together afterwards, so the UI never sees a
        // half-filled list.
        val sentences = mutableListOf<Pair<Int, SentenceItem>>()
        val titlesMap = mutableMapOf<Int, String>()

        // Each sentence is paired with its lesson id. A repeated lesson id keeps the last title.
        // The route's lesson ("all", or a lesson's 0-based index in the unit) arrives as title.
        loadAllLessonsInUnit(context, levelId, unitId).let { all -> title.toIntOrNull()?.let { listOfNotNull(all.getOrNull(it)) } ?: all }.forEach { lesson ->
            titlesMap[lesson.id] = lesson.title
            // With three lessons and title "1", only the second lesson's sentences are added; "5"
            // adds none, and "all" adds all three in lesson order.
            lesson.sentences.forEach { sentence ->
                sentences.add(Pair(lesson.id, sentence))
            }
        }

        allSentences = sentences
        lessonTitles = titlesMap
        // Reloads never set this back to true, so the old list stays visible until the new one
        // replaces it.
        isLoading = false
    }

    // The scaffold's padding goes to the content so the list sits clear of the top bar.
    Scaffold(
        topBar = {
            ScreenTopBar(
                title = headerTitle,
                navController = navController,
            )
        },
        containerColor = backgroundDark
    ) { padding ->
        SentenceListContent(
            viewModel = viewModel,
            navController = navController,
            levelId = levelId,
            unitId = unitId,
            isLoading = isLoading,
            allSentences = allSentences,
            padding = padding
        )
    }
}
