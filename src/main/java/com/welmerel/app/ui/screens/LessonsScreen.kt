package com.welmerel.app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.theme.ScreenBackground
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.ui.theme.success
import com.welmerel.app.ui.theme.textGray
import com.welmerel.app.utils.PageTracker
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.content.ItemState
import com.welmerel.shared.content.LessonProgress
import kotlinx.coroutines.delay
import stubrt.B

/** The key a lesson waits under while its content downloads, e.g. "A1_5". */
fun lessonKey(levelId: String, lesson: Lesson): String = "${levelId}_${lesson.id}"

/**
 * Opens a lesson's detail screen (a listening lesson's player). [isOpening] is the screen's open lock: a second tap before the
 * detail screen covers this one is ignored.
 */
fun openLesson(context: Context, lesson: Lesson, levelId: String, isOpening: MutableState<Boolean>, navController: NavController) {
    if (isOpening.value) return
    isOpening.value = true
    // A listening level's lesson opens in the listening player (L2 to L4 in its A2 form), found there by its Arabic title.
    val listeningName = lesson.nameAr ?: lesson.name
    if (levelId == "LISTENING_L2" || levelId == "LISTENING_L3" || levelId == "LISTENING_L4") navController.navigate(Screen.ListeningLessonA2.buildRoute(levelId, listeningName))
    else if (levelId.startsWith("LISTENING")) navController.navigate(Screen.ListeningLesson.buildRoute(levelId, listeningName))
    // The route carries "/" as "_SL_"; the detail route turns it back.
    else navController.navigate(Screen.LessonDetail.buildRoute(levelId, lesson.order, lesson.name.replace("/", "_SL_"), false))
}

/**
 * One lesson of a level: the row drawn by the LessonCard body (number circle, name, tag) inside a
 * card. Completed lessons are tinted as done, open ones in the primary colour, locked ones gray.
 */
@Composable
fun LessonCard(lesson: Lesson, index: Int, isCompleted: Boolean, isUnlocked: Boolean, progress: LessonProgress?, onClick: () -> Unit) {
    val tint = when {
        isCompleted -> success
        isUnlocked -> primary
        else -> textGray
    }
    val tag = when {
        progress != null && progress.state != ItemState.READY -> "جاري التحميل"
        isCompleted -> "مكتمل"
        isUnlocked -> "ابدأ"
        else -> "مقفل"
    }
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF1E293B))
    ) {
        // The decompiled body takes the column scope and composer under their alias types.
        LessonCard(tint.value.toLong(), false, index + 1, lesson, isUnlocked && !isCompleted, tag, isCompleted)
            .invoke(B.wrapIn(this), B.wrapC(currentComposer), 0)
    }
}

/** Shown while a chosen lesson's content downloads; dismissing it stops waiting for the lesson. */
@Composable
fun LessonLoadingDialog(lessonTitle: String, progress: LessonProgress?, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("جاري تحضير الدرس...", fontWeight = FontWeight.Bold) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(lessonTitle)
                // Without a known size the bar runs indeterminate.
                if (progress != null && progress.bytesTotal > 0L) {
                    LinearProgressIndicator(progress = { progress.progressFraction }, modifier = Modifier.fillMaxWidth(), color = primary)
                } else {
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth(), color = primary)
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text("إلغاء", color = primary) } }
    )
}

@Composable
fun LessonsScreen(
    navController: NavController,
    viewModel: MainViewModel,
    levelId: String
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val lessons = viewModel.lessonsByLevel.collectAsState().value[levelId] ?: emptyList()
    val lessonProgress = viewModel.lessonProgress.collectAsState()
    // The key of the lesson waiting for its download (set by LessonStartAction), and the open lock.
    val pendingOpenLessonKey = remember { mutableStateOf<String?>(null) }
    val isOpeningLesson = remember { mutableStateOf(false) }

    LaunchedEffect(levelId) { PageTracker.setLastLoggedPage("lessons_$levelId") }

    // Coming back from a lesson releases the open lock.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, ev -> if (ev == Lifecycle.Event.ON_RESUME) isOpeningLesson.value = false }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // A pending lesson opens once its download is READY; a FAILED download ends the wait.
    LaunchedEffect(pendingOpenLessonKey.value, lessons, lessonProgress.value) {
        val pendingKey = pendingOpenLessonKey.value ?: return@LaunchedEffect
        val lesson = lessons.firstOrNull { lessonKey(levelId, it) == pendingKey } ?: return@LaunchedEffect
        val syncId = viewModel.getLessonSyncId(levelId, lesson)
        val progress = if (syncId != null) lessonProgress.value[syncId] else null
        if (progress?.state == ItemState.FAILED) {
            pendingOpenLessonKey.value = null
            Toast.makeText(context, "تعذر تحميل الدرس حالياً — تأكد من الاتصال بالإنترنت وحاول مرة أخرى", Toast.LENGTH_LONG).show()
        } else if (lesson.explanation.isNotBlank() && (progress == null || progress.state == ItemState.READY)) {
            pendingOpenLessonKey.value = null
            openLesson(context, lesson, levelId, isOpeningLesson, navController)
        }
    }

    // A download that never finishes releases the wait after 25 s.
    LaunchedEffect(pendingOpenLessonKey.value) {
        if (pendingOpenLessonKey.value == null) return@LaunchedEffect
        delay(25_000)
        if (pendingOpenLessonKey.value != null) {
            pendingOpenLessonKey.value = null
            Toast.makeText(context, "استغرق تحميل الدرس وقتاً طويلاً — حاول مرة أخرى", Toast.LENGTH_LONG).show()
        }
    }

    val pendingLesson = pendingOpenLessonKey.value?.let { key -> lessons.firstOrNull { lessonKey(levelId, it) == key } }
    if (pendingLesson != null) {
        val syncId = viewModel.getLessonSyncId(levelId, pendingLesson)
        LessonLoadingDialog(pendingLesson.name, if (syncId != null) lessonProgress.value[syncId] else null) {
            pendingOpenLessonKey.value = null
        }
    }

    // The level's content is kept while this screen shows it.
    LaunchedEffect(levelId, lessons.isNotEmpty()) { viewModel.syncLevel(levelId) }
    DisposableEffect(levelId) { onDispose { viewModel.releaseLevel(levelId) } }

    Scaffold(
        topBar = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = { navController.popBackStack() }) {
                    Icon(Icons.Filled.ArrowForward, contentDescription = "رجوع", tint = primary)
                }
                Text(levelId, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, color = Color.White)
            }
        },
        containerColor = ScreenBackground
    ) { padding ->
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 90.dp),
            modifier = Modifier.fillMaxSize().padding(padding)
        ) {
            // One card per category, in the order the categories first appear.
            lessons.groupBy { it.category }.forEach { (category, group) ->
                item {
                    LessonGroupContent(category, group, lessons, viewModel, levelId, context, navController,
                        lessonProgress, pendingOpenLessonKey, isOpeningLesson, 0)(this)
                }
            }
        }
    }
}
