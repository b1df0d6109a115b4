/*
 * Lays out a group of lesson cards, optionally under a title. Kind 0 wraps the group in a card
 * that is outlined only when a title exists, then builds a copy of itself with kind 1 to draw the
 * contents. Kind 1 looks up each lesson's completion, unlock state and sync progress through the
 * view model and progressMap. It wraps the start behaviour in a remembered LessonStartAction that
 * every lesson card invokes on click. selectedState and hoverState are handed unchanged to every
 * action, so all lessons in the group share them.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.content.ItemState
import com.welmerel.shared.content.LessonProgress

/**
 * allLessons is the full ordered list used for unlock checks and indices, while lessons is only
 * the subset shown here. onLessonSelected is passed to each LessonStartAction.
 */
class LessonGroupContent(
    val title: String?,
    val lessons: List<Lesson>,
    val allLessons: List<Lesson>,
    val viewModel: MainViewModel,
    val courseId: String,
    val context: Context,
    val onLessonSelected: NavController,
    val progressMap: State<Map<String, LessonProgress>>,
    val selectedState: MutableState<String?>,
    val hoverState: MutableState<Boolean>,
    val kind: Int,
) {

    // Kind 0 draws the group's card; any other kind draws the lessons inside that card.
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                // An untitled group keeps the same card, but with a transparent border and
                // container, so it draws no visible frame.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.Transparent),
                    border = BorderStroke(1.dp, if (title != null) primary.copy(alpha = 0.3f) else Color.Transparent),
                ) {
                    // Same values with kind 1, taking the second branch inside the card. The
                    // card's scope is passed as scope.
                    LessonGroupContent(
                        title,
                        lessons,
                        allLessons,
                        viewModel,
                        courseId,
                        context,
                        onLessonSelected,
                        progressMap,
                        selectedState,
                        hoverState,
                        1,
                    )(this)
                }
            }
            else -> {
                // The 12.dp padding applies only when there is a title, so untitled lessons sit
                // flush with the card edge.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(if (title != null) 12.dp else 0.dp),
                ) {
                    if (title != null) {
                        Text(
                            text = title,
                            modifier = Modifier.padding(start = 4.dp, bottom = 12.dp),
                            color = primary,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleMedium,
                        )
                    }
                    // lessonIndex is the lesson's position in allLessons, not in this group. For a
                    // group of the fourth to sixth lessons, the first card gets index 3. A lesson
                    // missing from allLessons gets -1.
                    lessons.forEachIndexed { index, lesson ->
                        val lessonIndex = allLessons.indexOf(lesson)
                        val isCompleted = viewModel.isLessonCompleted(lesson)
                        val isUnlocked = viewModel.isLessonUnlocked(lessonIndex, courseId, allLessons)
                        val syncId = viewModel.getLessonSyncId(courseId, lesson)
                        // Without a sync id there is no progress entry, so lessonProgress is null.
                        val lessonProgress = if (syncId != null) progressMap.value[syncId] else null
                        // Only a known progress entry in a state other than READY marks the lesson
                        // not ready. A null entry counts as ready.
                        val isNotReady = lessonProgress != null && lessonProgress.state != ItemState.READY
                        // A lesson is treated as empty when its explanation is blank and it has no
                        // questions.
                        val isEmptyLesson = lesson.explanation.isBlank() && lesson.questions.isEmpty()
                        // The action is rebuilt only when one of these keys changes. selectedState
                        // and hoverState are not keys; the action keeps the instances it was first
                        // built with.
                        val onClick = remember(
                            isUnlocked,
                            isCompleted,
                            isNotReady,
                            isEmptyLesson,
                            viewModel,
                            courseId,
                            lesson,
                            context,
                            onLessonSelected,
                        ) {
                            LessonStartAction(
                                isUnlocked,
                                isCompleted,
                                isNotReady,
                                isEmptyLesson,
                                viewModel,
                                courseId,
                                lesson,
                                selectedState,
                                context,
                                hoverState,
                                onLessonSelected,
                            )
                        }
                        // The card's click invokes the remembered action, and lessonProgress is
                        // passed through for the card's own display.
                        LessonCard(lesson, lessonIndex, isCompleted, isUnlocked, lessonProgress) { onClick() }
                        // A 10.dp spacer goes only between cards, never after the last one.
                        if (index < lessons.size - 1) {
                            Spacer(modifier = Modifier.height(10.dp))
                        }
                    }
                }
            }
        }
    }
}
