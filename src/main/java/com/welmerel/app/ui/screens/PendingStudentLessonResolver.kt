/*
 * Acts on the lesson the student tapped while it was still loading, named by the level id and key
 * in pendingStudentTarget. Each outcome but one clears the target: a failed sync shows a toast,
 * ready content opens, and offline it retries once. Online with content not ready, the target
 * stays set so a later call can retry.
 */
package com.welmerel.app.ui.screens

import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.content.ItemState
import com.welmerel.shared.content.LessonProgress
import com.welmerel.shared.core.ConnectivityMonitor
import kotlinx.coroutines.delay

suspend fun resolvePendingStudentLesson(
    mainViewModel: MainViewModel,
    studentContext: android.content.Context,
    pendingStudentTarget: MutableState<Pair<String, String>?>,
    studentLessonsByLevel: State<Map<String, List<Lesson>>>,
    studentLessonProgress: State<Map<String, LessonProgress>>,
    isOpeningStudentLesson: MutableState<Boolean>,
    navController: NavController
) {
    val target = pendingStudentTarget.value ?: return
    val levelId = target.first
    val key = target.second
    // Returns quietly when the level or key is not found, leaving the target set.
    val lesson = studentLessonsByLevel.value[levelId]
        ?.firstOrNull { lessonKey(levelId, it) == key }
        ?: return

    val isEmptyLesson = lesson.explanation.isBlank() && lesson.questions.isEmpty()
    val syncId = mainViewModel.getLessonSyncId(levelId, lesson)
    val progress = syncId?.let { studentLessonProgress.value[it] }

    if (progress?.state == ItemState.FAILED) {
        pendingStudentTarget.value = null
        Toast.makeText(
            studentContext,
            "تعذر تحميل الدرس حالياً — تأكد من الاتصال بالإنترنت وحاول مرة أخرى",
            Toast.LENGTH_LONG
        ).show()
        return
    }

    // A null progress counts as ready, so a non-empty lesson with no sync record opens at once.
    if (!isEmptyLesson && (progress == null || progress.state == ItemState.READY)) {
        pendingStudentTarget.value = null
        openLessonWithAd(studentContext, lesson, levelId, isOpeningStudentLesson, navController)
        return
    }

    val hasInternet = ConnectivityMonitor.hasInternet()
    if (!hasInternet) {
        // Waits 400 ms, then re-reads from the view model rather than the passed state, so content
        // that arrived meanwhile can still open.
        delay(400)
        val refreshed = mainViewModel.getLessonsByLevel().value[levelId]?.firstOrNull { lessonKey(levelId, it) == key }
        val refreshedProgress = refreshed?.let { mainViewModel.getLessonProgress(levelId, it) }
        val refreshedReady = refreshed != null &&
            (refreshed.explanation.isNotBlank() || refreshed.questions.isNotEmpty()) &&
            (refreshedProgress == null || refreshedProgress.state == ItemState.READY)
        if (refreshedReady) {
            pendingStudentTarget.value = null
            openLessonWithAd(studentContext, refreshed, levelId, isOpeningStudentLesson, navController)
            return
        }
        // Reached only when the re-read lesson is missing, still empty or not ready.
        pendingStudentTarget.value = null
        Toast.makeText(
            studentContext,
            "لا يوجد اتصال بالإنترنت لتحميل هذا الدرس الآن",
            Toast.LENGTH_LONG
        ).show()
    }
}
