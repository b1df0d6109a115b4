/*
 * Lists the lessons of one awareness unit and opens a lesson's detail screen when its row is
 * tapped, waiting first for the lesson's content sync when the content is not ready. A tap either
 * navigates at once, or asks the view model to make the lesson ready and records a pending lesson
 * key. An effect keyed on that key, the lesson list and the progress map then retries the open
 * each time any of them changes, while a loading dialog shows the lesson's progress.
 * isOpeningLesson stops double navigation and is cleared on resume or after 1.2 s. The pending key
 * is cleared on success, failure, offline, dismissal or a 25 s timeout.
 */
package com.welmerel.app.ui.screens

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.data.models.QuizResult
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.theme.ScreenBackground
import com.welmerel.app.utils.PageTracker
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.content.ItemState
import com.welmerel.shared.content.LessonProgress
import com.welmerel.shared.core.ConnectivityMonitor
import kotlinx.coroutines.delay

/**
 * One card row with the lesson title, bold when isSelected, and a small spinner. The spinner also
 * needs isLoading, and a null progress never shows it. For example, isLoading true with state
 * FAILED shows a spinner, while isLoading true with progress null shows none.
 */
@Composable
@JvmName("AwarenessLessonItem")
fun AwarenessLessonItem(
    lesson: Lesson,
    isLoading: Boolean,
    isSelected: Boolean,
    quizResult: QuizResult?,
    tint: Color,
    progress: LessonProgress?,
    onClick: () -> Unit
) {
    // The spinner is shown only while the lesson's sync has not reached READY
    val showLoading = isLoading && progress != null && progress.state != ItemState.READY
    // Taps are forwarded only when isLoading is true. The screen passes the lesson's unlock state
    // here, so rows that are not unlocked ignore taps.
    Card(
        onClick = { if (isLoading) onClick() },
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF1E293B))
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Falls back to name when nameAr is null.
            Text(
                lesson.nameAr ?: lesson.name,
                color = Color.White,
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                modifier = Modifier.weight(1f)
            )
            if (showLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = tint,
                    strokeWidth = 2.dp
                )
            }
        }
    }
}

/**
 * Screen for one unit, where unitId such as "W3" gives the level id "AWARENESS_W3" that is used
 * for lookup, sync and release.
 */
@Composable
fun AwarenessLessonsScreen(
    navController: NavController,
    viewModel: MainViewModel,
    unitId: String
) {
    // Set just before navigating so that repeated taps or effect reruns cannot push the detail
    // screen twice.
    var isOpeningLesson by remember { mutableStateOf(false) }
    // Key of the lesson the user asked to open while its content was still syncing; non-null also
    // keeps the loading dialog on screen.
    var pendingOpenLessonKey by remember { mutableStateOf<String?>(null) }

    // Runs once per unit, recording a page name such as "awareness_lessons_W3".
    LaunchedEffect(unitId) {
        PageTracker.setLastLoggedPage("awareness_lessons_$unitId")
    }
    val awarenessColor = Color(0xFF8E24AA)
    
    // Known unit codes W1 to W9 get their own title, and any other code gets a generic unit title.
    val unitName = when (unitId) {
        "W1" -> "المؤثرات التي تصقل حياتنا"
        "W2" -> "كيف نبني أنفسنا؟"
        "W3" -> "كيف نحمي أنفسنا؟"
        "W4" -> "أخطاء تغيّر حياتنا"
        "W5" -> "قوانين الحياة"
        "W6" -> "كيف نفكر؟"
        "W7" -> "العلاقات"
        "W8" -> "تزكية النفس"
        "W9" -> "صناعة المستقبل"
        else -> "وحدة توعوية"
    }

    // The unit's lessons for the list, or an empty list while the level has no entry yet.
    val lessons = viewModel.lessonsByLevel.collectAsState().value["AWARENESS_" + unitId] ?: emptyList()
    val lessonProgress by viewModel.lessonProgress.collectAsState()
    val awarenessLevelId = "AWARENESS_" + unitId
    // The same list under the shared level id, read by the open effects and the dialog lookup.
    val awarenessLessonsList = viewModel.lessonsByLevel.collectAsState().value[awarenessLevelId] ?: emptyList()
    val awarenessContext = LocalContext.current
    val awarenessLifecycleOwner = LocalLifecycleOwner.current

    // Clears the opening flag whenever the screen resumes, such as on return from the detail
    // screen, so taps work again. The observer is removed when the owner changes or the screen
    // leaves composition.
    DisposableEffect(awarenessLifecycleOwner) {
        val observer = LifecycleEventObserver { _, ev ->
            if (ev == Lifecycle.Event.ON_RESUME) isOpeningLesson = false
        }
        awarenessLifecycleOwner.lifecycle.addObserver(observer)
        onDispose { awarenessLifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Fallback unlock: if the flag is still set 1200 ms after it became true, it is cleared.
    // Setting it false first cancels the wait.
    LaunchedEffect(isOpeningLesson) {
        if (isOpeningLesson) {
            delay(1200)
            isOpeningLesson = false
        }
    }

    // Restarts on every change to the key, the list or the progress map, which cancels any run
    // still waiting in its 400 ms delay.
    LaunchedEffect(pendingOpenLessonKey, awarenessLessonsList, lessonProgress) {
        val pendingKey = pendingOpenLessonKey ?: return@LaunchedEffect
        // If the pending lesson is not in the list yet, it stays pending until a later change or
        // the 25 s timeout.
        val lesson = awarenessLessonsList.firstOrNull { lessonKey(awarenessLevelId, it) == pendingKey } ?: return@LaunchedEffect
        // A lesson with no explanation yet is still a placeholder
        val isPlaceholder = lesson.explanation.isBlank()
        val syncId = viewModel.getLessonSyncId(awarenessLevelId, lesson)
        val progress = if (syncId != null) lessonProgress[syncId] else null
        // A failed sync ends the wait at once with an error toast.
        if (progress?.state == ItemState.FAILED) {
            pendingOpenLessonKey = null
            Toast.makeText(awarenessContext, "تعذر تحميل الدرس حالياً — تأكد من الاتصال بالإنترنت وحاول مرة أخرى", Toast.LENGTH_LONG).show()
            return@LaunchedEffect
        }
        // Ready means the content is present and either no progress is tracked or the tracked
        // state is READY.
        if (!isPlaceholder && (progress == null || progress.state == ItemState.READY)) {
            // While a navigation is already under way, the key is kept and nothing more is done.
            if (!isOpeningLesson) {
                isOpeningLesson = true
                pendingOpenLessonKey = null
                navController.navigate(Screen.AwarenessLessonDetail.buildRoute(lesson.id, unitId = unitId))
            }
            return@LaunchedEffect
        }
        // Online: returns and waits for a later progress or list change to rerun the effect.
        if (ConnectivityMonitor.isOnline()) return@LaunchedEffect
        // Offline: look at the lesson once more after a short wait, then give up
        delay(400)
        // Reads the flow's current value directly, because the collected list could be stale after
        // the delay.
        val refreshedLesson = (viewModel.lessonsByLevel.value[awarenessLevelId] ?: emptyList())
            .firstOrNull { lessonKey(awarenessLevelId, it) == pendingKey }
        val refreshedProgress = if (refreshedLesson != null) viewModel.getLessonProgress(awarenessLevelId, refreshedLesson) else null
        // Same readiness test as above, applied to the refreshed lesson and progress.
        if (refreshedLesson != null && refreshedLesson.explanation.isNotBlank()
            && (refreshedProgress == null || refreshedProgress.state == ItemState.READY)
        ) {
            if (!isOpeningLesson) {
                isOpeningLesson = true
                pendingOpenLessonKey = null
                navController.navigate(Screen.AwarenessLessonDetail.buildRoute(refreshedLesson.id, unitId = unitId))
            }
        } else {
            pendingOpenLessonKey = null
            Toast.makeText(awarenessContext, "لا يوجد اتصال بالإنترنت لتحميل هذا الدرس الآن", Toast.LENGTH_LONG).show()
        }
    }

    // The 25 s timer restarts whenever the key changes, and clearing the key cancels it.
    LaunchedEffect(pendingOpenLessonKey) {
        if (pendingOpenLessonKey == null) return@LaunchedEffect
        delay(25_000)
        // If still pending after timeout → sync is stuck, release the lock
        if (pendingOpenLessonKey != null) {
            pendingOpenLessonKey = null
            Toast.makeText(awarenessContext, "استغرق تحميل الدرس وقتاً طويلاً — حاول مرة أخرى", Toast.LENGTH_LONG).show()
        }
    }

    // The dialog is shown only when the pending key matches a lesson in the current list.
    val pendingKey = pendingOpenLessonKey
    val pendingLesson = if (pendingKey != null) {
        awarenessLessonsList.firstOrNull { lessonKey(awarenessLevelId, it) == pendingKey }
    } else {
        null
    }
    if (pendingLesson != null) {
        val lessonTitle = pendingLesson.nameAr ?: pendingLesson.name
        val syncId = viewModel.getLessonSyncId(awarenessLevelId, pendingLesson)
        // Dismissing the dialog clears the key, which ends both pending-key effects.
        LessonLoadingDialog(lessonTitle, if (syncId != null) lessonProgress[syncId] else null) {
            pendingOpenLessonKey = null
        }
    }

    // Keyed on whether the list is empty, so the level is synced again once the list goes from
    // empty to filled.
    LaunchedEffect(unitId, lessons.isNotEmpty()) { viewModel.syncLevel("AWARENESS_$unitId") }
    // Releases the level when unitId changes or the screen leaves composition.
    DisposableEffect(unitId) {
        onDispose { viewModel.releaseLevel("AWARENESS_$unitId") }
    }

    Scaffold(
        topBar = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = { navController.popBackStack() }) {
                    Icon(Icons.Filled.ArrowForward, // رجوع بالعربي = تايهة يمين
                        contentDescription = "رجوع",
                        tint = awarenessColor)
                }
                Text(
                    unitName,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                    color = Color.White
                )
            }
        },
        containerColor = ScreenBackground
    ) { padding ->
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            contentPadding = PaddingValues(
                start = 16.dp,
                end = 16.dp,
                top = 16.dp,
                bottom = 90.dp
            ),
            modifier = Modifier.fillMaxSize().padding(padding)
        ) {
            // Keys on lesson.id so that rows keep their state when the list is reordered or
            // refreshed.
            itemsIndexed(lessons, key = { _, lesson -> lesson.id }) { index, lesson ->
                val isCompleted = viewModel.isLessonCompleted(lesson)
                // For example, level "AWARENESS_W3" and id "5" give "AWARENESS_W3_5".
                val quizKey = "${lesson.level}_${lesson.id}"
                val quizResult = viewModel.userProgress.value.quizAnswers[quizKey]
                // Unlocking is decided from the lesson's position in this same list.
                val isUnlocked = viewModel.isLessonUnlocked(index, "AWARENESS_" + unitId, lessons)
                val groupPath = viewModel.getLessonSyncId("AWARENESS_$unitId", lesson)
                val progress = if (groupPath != null) lessonProgress[groupPath] else null
                // Blank content blocks opening, and so does tracked progress that is not READY;
                // either one sends the tap down the sync path.
                val isPendingDownload = lesson.explanation.isBlank()
                val isDownloadBlocking = progress != null && progress.state != ItemState.READY
                AwarenessLessonItem(
                    lesson = lesson,
                    isLoading = isUnlocked,
                    isSelected = isCompleted,
                    quizResult = quizResult,
                    tint = awarenessColor,
                    progress = progress,
                    onClick = {
                        if (!isOpeningLesson) {
                            // Content present and not syncing, so navigation happens straight
                            // away.
                            if (!isPendingDownload && !isDownloadBlocking) {
                                isOpeningLesson = true
                                navController.navigate(Screen.AwarenessLessonDetail.buildRoute(lesson.id, unitId = unitId))
                            } else if (groupPath != null) {
                                // Start the sync and open the lesson once it is ready
                                viewModel.ensureLessonReady("AWARENESS_" + unitId, lesson)
                                // Sets the pending key after the sync request; the open effect and
                                // the dialog take over from here.
                                pendingOpenLessonKey = lessonKey("AWARENESS_" + unitId, lesson)
                            } else {
                                // Without a sync id the lesson cannot be fetched, so the user is
                                // told to retry later.
                                Toast.makeText(awarenessContext, "الدرس غير مكتمل بعد، أعد المحاولة بعد تحديث المحتوى", Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                )
            }
        }
    }
}

/** Sets a Boolean [state] to [value] (the lifecycle observer clears the screen's flag on resume). */
fun setBooleanState(state: MutableState<*>, value: Boolean) {
    // Because of type erasure the cast is not checked at runtime, so the assignment goes through
    // whatever type argument the state was created with.
    @Suppress("UNCHECKED_CAST")
    (state as MutableState<Boolean>).value = value
}
