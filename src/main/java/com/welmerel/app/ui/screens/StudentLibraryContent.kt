/*
 * Builds the student library: a top bar and a lesson list whose cards open lessons through
 * openLessonWithAd. ScreenContentLambda15 collects lessonProgress from MainViewModel and matches
 * each (levelId, lesson) pair to its progress through getLessonSyncId. It gives every card the
 * same remembered isOpening flag. CardContentRenderer draws a card's body, and
 * ScreenNavigationAction turns a lesson into its LessonDetail route.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.ui.theme.TextGray
import com.welmerel.app.ui.theme.TextLight
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.content.LessonProgress

/**
 * The library's top bar shows a bold title, and its back arrow pops one entry off the navigation
 * stack. The arrow carries a content description, so screen readers announce it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StudentLibraryTopBar(navController: NavController) {
    TopAppBar(
        title = { Text("مكتبة الطالب", fontWeight = FontWeight.Bold) },
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "رجوع")
            }
        }
    )
}

/** The library's list: one card per open lesson; a card opens its lesson after the ad gate. */
@Composable
fun ScreenContentLambda15(
    mainViewModel: MainViewModel,
    navController: NavController,
    items: List<Pair<String, Lesson>>,
    searchQuery: String,
    padding: PaddingValues
) {
    val context = LocalContext.current
    val progress by mainViewModel.lessonProgress.collectAsState()
    // A single flag is remembered for the whole list, survives recomposition and is passed to
    // every card's open call.
    val isOpening = remember { mutableStateOf(false) }
    // With no items, the message depends on the search query. A blank query (for example "   ")
    // shows the loading text, and anything else shows the no-results text.
    if (items.isEmpty()) {
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            Text(if (searchQuery.isBlank()) "جاري تحميل الدروس..." else "لا توجد نتائج", color = TextGray)
        }
        // Returning early keeps the LazyColumn out of the composition while the list is empty.
        return
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(padding),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Progress is looked up by the lesson's sync id. When getLessonSyncId returns null, or the
        // map has no entry for the id, the card gets null progress.
        items(items) { (levelId, lesson) ->
            val lessonProgress = mainViewModel.getLessonSyncId(levelId, lesson)?.let { progress[it] }
            LessonItem(lesson, levelId, lessonProgress) { openLessonWithAd(context, lesson, levelId, isOpening, navController) }
        }
    }
}

/** A lesson card's body: its name and level, and while its content downloads, how far it has come. */
@Composable
fun CardContentRenderer(isPending: Boolean, progress: LessonProgress?, levelId: String, lesson: Lesson) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("${lesson.order}.", color = Primary, fontWeight = FontWeight.Bold)
            // The Arabic name is used when present and falls back to name when it is null. Weight
            // 1f lets a long name take the remaining width after the order number.
            Text(lesson.nameAr ?: lesson.name, color = TextLight, modifier = Modifier.padding(start = 8.dp).weight(1f))
        }
        Text(levelId, color = TextGray, fontSize = 12.sp)
        // The bar appears only for a pending lesson with known progress, so a pending lesson whose
        // progress is null shows no bar.
        if (isPending && progress != null) {
            LinearProgressIndicator(progress = { progress.progressFraction }, modifier = Modifier.fillMaxWidth().padding(top = 8.dp), color = Primary)
        }
    }
}

/** Opens the lesson once the ad gate lets the learner continue (kind 0, the only one used). */
class ScreenNavigationAction(
    private val navController: NavController,
    private val levelId: String,
    private val lesson: Lesson,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Every "/" in the name becomes "_SL_", so the name cannot add a path separator to the
        // route. For example, "A/B" is sent as "A_SL_B", and levelId and lesson.order go into the
        // route unchanged.
        navController.navigate(Screen.LessonDetail.buildRoute(levelId, lesson.order, lesson.name.replace("/", "_SL_"), false))
    }
}
