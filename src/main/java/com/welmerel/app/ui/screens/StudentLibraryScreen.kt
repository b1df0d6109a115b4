package com.welmerel.app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.welmerel.app.billing.getAdGateway
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.ui.theme.BackgroundCard
import com.welmerel.app.ui.theme.BackgroundDark
import com.welmerel.app.utils.PageTracker
import com.welmerel.app.utils.ScreenCaptureHelper
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.QuizViewModel
import com.welmerel.shared.content.ItemState
import com.welmerel.shared.content.LessonProgress
import com.welmerel.shared.content.LessonSyncManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

// Lesson orders, per grammar level, that are open in the student library
private val OPEN_GRAMMAR_LESSONS: Map<String, Set<Int>> = mapOf(
    "GRAMMAR_L1" to setOf(
        1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 20, 21, 22, 23, 24, 25,
        26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 42, 43, 44
    ),
    "GRAMMAR_L2" to setOf(
        46, 47, 48, 51, 52, 53, 54, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68,
        69, 70, 71, 72, 73, 74, 75, 76, 80, 81, 82
    ),
    "GRAMMAR_L3" to setOf(
        87, 88, 89, 90, 91, 92, 93, 94, 95, 97, 100, 101, 103, 104, 105, 107, 108,
        110, 111, 112, 114, 115, 116
    ),
    "GRAMMAR_L4" to setOf(128, 134, 137)
)

@Composable
fun LessonItem(
    lesson: Lesson,
    levelId: String,
    progress: LessonProgress?,
    onClick: () -> Unit
) {
    // A null progress means the lesson is not tracked and counts as ready. Any other state than
    // READY dims the card to 60% alpha.
    val isPending = progress != null && progress.state != ItemState.READY
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = if (isPending) BackgroundCard.copy(alpha = 0.6f) else BackgroundCard
        )
    ) {
        CardContentRenderer(isPending, progress, levelId, lesson)
    }
}

@Composable
fun StudentLibraryScreen(
    navController: NavController,
    mainViewModel: MainViewModel,
    quizViewModel: QuizViewModel
) {
    LaunchedEffect(Unit) {
        PageTracker.setLastLoggedPage("studentLibrary")
    }
    
    // Search query state
    var studentSearchQuery by remember { mutableStateOf("") }
    
    // Collect StateFlow to trigger recomposition
    val lessonsByLevel by mainViewModel.getLessonsByLevel().collectAsState()
    
    // This list will update automatically whenever lessonsByLevel changes.
    // Only lessons whose order is listed in OPEN_GRAMMAR_LESSONS for their level are shown.
    val itemsWithLevel = remember(lessonsByLevel) {
        // Levels come out in the map's insertion order, and lessons in the view model's list
        // order. A level missing from lessonsByLevel adds nothing.
        OPEN_GRAMMAR_LESSONS.entries.flatMap { (levelId, orders) ->
            (lessonsByLevel[levelId] ?: emptyList()).filter { orders.contains(it.order) }
                .map { levelId to it }
        }
    }
    
    // Only filter when there's a search query
    val itemsWithLevelFiltered = remember(studentSearchQuery, itemsWithLevel) {
        // A blank query, or one made only of spaces, returns the unfiltered list.
        val q = studentSearchQuery.trim().lowercase()
        if (q.isEmpty()) itemsWithLevel
        else {
            // Tokenize query and match all tokens
            val tokens = q.split(Regex("[\\s,.;:()!]+")).filter { it.isNotBlank() }
            // The name gets the same punctuation swapped for spaces, so "past, tense" matches
            // "(Past) Tense". Each token must appear as a substring; all of them are required.
            itemsWithLevel.filter { (_, lesson) ->
                val nameNorm = lesson.name.lowercase().replace(Regex("[,.;:()!]+"), " ")
                tokens.all { token -> nameNorm.contains(token) }
            }
        }
    }
    
    // Download the content of open lessons that are still empty, one lesson at a time
    LaunchedEffect(Unit) {
        // With no sync manager, no background download happens at all.
        val manager = LessonSyncManager.getInstanceOrNull() ?: return@LaunchedEffect
        // Suspends until at least one open lesson has loaded. Otherwise the loop below would find
        // nothing and exit at once.
        mainViewModel.getLessonsByLevel().first { byLevel ->
            OPEN_GRAMMAR_LESSONS.any { (levelId, orders) ->
                (byLevel[levelId] ?: emptyList()).any { orders.contains(it.order) }
            }
        }
        val attempted = mutableSetOf<Pair<String, Int>>()
        while (true) {
            // Recomputed on every pass from the current value. The loop ends when every open
            // lesson without both an explanation and questions has been tried once.
            val next = OPEN_GRAMMAR_LESSONS.entries.flatMap { (levelId, orders) ->
                (mainViewModel.getLessonsByLevel().value[levelId] ?: emptyList())
                    .filter { orders.contains(it.order) }
                    .map { levelId to it }
            }.firstOrNull { (lvl, lesson) ->
                lesson.explanation.isBlank() && lesson.questions.isEmpty() && (lvl to lesson.order) !in attempted
            } ?: break
            val (levelId, lesson) = next
            attempted.add(levelId to lesson.order)
            // A lesson without a sync id stops the whole loop, not just this lesson.
            val syncId = mainViewModel.getLessonSyncId(levelId, lesson) ?: break
            manager.prioritizeLesson(levelId, syncId)
            // Wait up to 90 seconds for the lesson content to arrive
            val deadline = System.currentTimeMillis() + 90_000L
            var ready = false
            // Polls every 500 ms for up to 90 s. When the wait ends either way, the outer loop
            // takes the first empty open lesson not yet tried.
            while (System.currentTimeMillis() < deadline && !ready) {
                delay(500)
                val refreshed = mainViewModel.getLessonsByLevel().value[levelId]
                    ?.firstOrNull { it.order == lesson.order }
                ready = refreshed != null &&
                    (refreshed.explanation.isNotBlank() || refreshed.questions.isNotEmpty())
            }
        }
    }
    
    androidx.compose.material3.Scaffold(
        topBar = { StudentLibraryTopBar(navController) },
        containerColor = BackgroundDark
    ) { inner ->

        ScreenContentLambda15(mainViewModel, navController, itemsWithLevelFiltered, studentSearchQuery, inner)
    }
}

fun openLessonWithAd(
    context: android.content.Context,
    lesson: Lesson,
    levelId: String,
    isOpeningStudentLesson: MutableState<Boolean>,
    navController: NavController
) {
    // Ignores repeat calls while an ad-gated open is already in progress.
    if (isOpeningStudentLesson.value) return
    // A wrapped context is unwrapped to its Activity. With no Activity the call returns before the
    // flag is set.
    val activity = context as? android.app.Activity
        ?: ScreenCaptureHelper.findActivity(context)
        ?: return
    // The flag is set before the ad shows, so taps during the ad return early. It is cleared only
    // on dismiss.
    isOpeningStudentLesson.value = true
    // AdGateway is a Java interface: activity, page name, on dismiss, on continue, by position.
    getAdGateway().show(
        activity, null,
        { isOpeningStudentLesson.value = false },
        ScreenNavigationAction(navController, levelId, lesson, 0)
    )
}
