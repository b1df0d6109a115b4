/*
 * Draws the card for the lesson at a given index of a smart path list when the lazy list calls
 * invoke with its item scope and index. The index is folded into the changed flags first. Then the
 * lesson's unlocked and completed states from the view model choose the circle color, status text,
 * card fade and click action, all handed to Card and LessonCardContent.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welmerel.app.R
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.ui.theme.Success
import com.welmerel.app.ui.theme.TextGray
import com.welmerel.app.viewmodel.MainViewModel

/** One lesson card of a smart path lesson list. */
class LessonItemLambda2(
    @JvmField val lessons: List<Lesson>,
    @JvmField val viewModel: MainViewModel,
    @JvmField val pathId: String,
    @JvmField val onLessonClick: Function1<Lesson, Unit>,
    @JvmField val enableClick: Boolean,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(items: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller left the index bits under mask 48 empty, the composer is asked whether
        // index changed: yes adds 32, no adds 16.
        if ((dirty and 48) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // This skips only if bits 128 and 16 are set, bit 0 is clear and the composer is skipping.
        // For example, changed 128 with an unchanged index gives dirty 144 and skips, while a
        // changed index gives 160 and redraws.
        if ((dirty and 145) != 144 || !composer.skipping) {
            // The body reads lessons[index], so index must lie within the list's bounds or the
            // call throws.
            val body: @Composable () -> Unit = {
                val lesson = lessons[index]
                val isLessonUnlocked = viewModel.isLessonUnlocked(index, "smart_path:$pathId", lessons)
                val isLessonCompleted = viewModel.isLessonCompleted(pathId, lesson)
                val circleColor = if (isLessonCompleted) {
                    // Completed is checked before unlocked, so a lesson that is both gets this
                    // color and, below, the completed text.
                    Success
                } else if (isLessonUnlocked) {
                    Color(0xFFFFC107)
                } else {
                    TextGray
                }
                val statusText = if (isLessonCompleted) {
                    stringResource(R.string.completed)
                } else if (isLessonUnlocked) {
                    stringResource(R.string.path_lesson_unlocked)
                } else {
                    stringResource(R.string.locked)
                }
                val cardColor = Color(0xFF323436)
                // Locked lessons get a faded card
                val cardColors = CardDefaults.cardColors(
                    containerColor = if (!isLessonUnlocked) cardColor.copy(alpha = 0.4f) else cardColor,
                )
                val onClick = remember(isLessonUnlocked, onLessonClick, lesson) {
                    // The action is rebuilt only when the unlocked state, the click callback or
                    // the lesson changes; otherwise the same action object is reused across
                    // recompositions.
                    LessonClickAction(onLessonClick, lesson, isLessonUnlocked, 2)
                }
                Card(
                    onClick = onClick,
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    colors = cardColors,
                    content = LessonCardContent(
                        circleColor,
                        enableClick,
                        index,
                        lesson,
                        isLessonUnlocked,
                        statusText,
                        isLessonCompleted,
                    ) as @Composable ColumnScope.() -> Unit,
                )
            }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit).invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
