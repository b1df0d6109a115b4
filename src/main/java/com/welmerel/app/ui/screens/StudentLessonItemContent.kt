/*
 * Builds the list row for one level-and-lesson pair and decides what a tap does. Empty or
 * not-yet-ready lessons with a sync id are queued for sync and recorded in pendingStudentTarget
 * for resolvePendingStudentLesson to open later. Empty ones without a sync id only get a toast,
 * and the rest open through openLessonWithAd. isOpeningStudentLesson blocks taps while an open is
 * in progress.
 */
package com.welmerel.app.ui.screens

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.content.ItemState
import com.welmerel.shared.content.LessonProgress

class StudentLessonItemContent(
        private val items: List<Pair<String, Lesson>>,
        private val mainViewModel: MainViewModel,
        private val context: android.content.Context,
        private val studentContext: android.content.Context,
        private val navController: NavController,
        private val studentLessonProgress: State<Map<String, LessonProgress>>,
        private val isOpeningStudentLesson: MutableState<Boolean>,
        private val pendingStudentTarget: MutableState<Pair<String, String>?>
) {
    @Composable
    fun ItemContent(index: Int) {
        val (levelId, lesson) = items[index]
        val syncId = mainViewModel.getLessonSyncId(levelId, lesson)
        // Prefers the progress entry keyed by sync id and falls back to the view model's
        // per-lesson progress when there is no sync id or no entry.
        val progress =
                syncId?.let { studentLessonProgress.value[it] }
                        ?: mainViewModel.getLessonProgress(levelId, lesson)
        val isPending = lesson.explanation.isBlank() && lesson.questions.isEmpty()
        // Any non-null progress other than READY, including FAILED, counts as downloading.
        val isDownloading = progress != null && progress.state != ItemState.READY
        val onClick = onClick@{
            if (isOpeningStudentLesson.value) return@onClick
            if (isPending || isDownloading) {
                if (mainViewModel.getLessonSyncId(levelId, lesson) != null) {
                    mainViewModel.queueLessonSync(levelId, lesson)
                    // Replaces any earlier pending target, so only the latest tap is resolved.
                    pendingStudentTarget.value = levelId to lessonKey(levelId, lesson)
                    Toast.makeText(
                                    context,
                                    "جاري تحميل الدرس الآن — سيتم فتحه فور اكتمال التحميل",
                                    Toast.LENGTH_SHORT
                            )
                            .show()
                } else {
                    Toast.makeText(
                                    context,
                                    "الدرس غير مكتمل بعد، أعد المحاولة بعد تحديث المحتوى",
                                    Toast.LENGTH_LONG
                            )
                            .show()
                }
                return@onClick
            }
            openLessonWithAd(studentContext, lesson, levelId, isOpeningStudentLesson, navController)
        }
        // LessonItem dims the card from progress alone, independent of isPending.
        LessonItem(lesson, levelId, progress, onClick)
    }
}
