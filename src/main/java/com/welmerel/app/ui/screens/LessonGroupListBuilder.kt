/*
 * Fills a lazy list with lesson rows: one item per lesson category, then an attempt row only for
 * writing lesson types, then a footer that is always last. Each item's content is a composable
 * lambda instance built around a content object, so the list builder itself draws nothing. The
 * filter, expanded and selected states are handed to every category item, so all groups read and
 * write the same expansion and selection values rather than keeping their own.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavController
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.content.LessonProgress

/**
 * Called once per list build with the LazyListScope; every constructor value is captured and
 * passed on to the item content objects.
 */
class LessonGroupListBuilder(
    val lessons: List<Lesson>,
    val lessonType: String,
    val viewModel: MainViewModel,
    val context: Context,
    val onLessonClick: NavController,
    val filterState: State<Map<String, LessonProgress>>,
    val expandedState: MutableState<String?>,
    val selectedState: MutableState<Boolean>,
    val index: Int,
    val listState: MutableState<*>
) : Function1<LazyListScope, Unit> {
    override fun invoke(
        listScope: LazyListScope
    ) {
        // Lessons grouped by category, in the order the categories first appear.
        val lessonsByCategory = lessons.groupBy { it.category }
        // Each category gets one item; its content gets the category key, that category's lessons
        // and also the full lesson list.
        lessonsByCategory.entries.forEach { entry ->
            listScope.item(
                content = composableLambdaInstance(
                    -593622457,
                    true,
                    LessonGroupContent(
                        entry.key,
                        entry.value,
                        lessons,
                        viewModel,
                        lessonType,
                        context,
                        onLessonClick,
                        filterState,
                        expandedState,
                        selectedState,
                        0
                    )
                ) as @Composable LazyItemScope.() -> Unit
            )
        }
        // Only lesson types with the "WRITING" prefix get the extra attempt row, placed after all
        // category groups and before the footer.
        if (lessonType.startsWith("WRITING")) {
            listScope.item(
                content = composableLambdaInstance(
                    1527526023,
                    true,
                    AttemptRowContent(
                        13,
                        lessonType,
                        onLessonClick
                    )
                ) as @Composable LazyItemScope.() -> Unit
            )
        }
        // The footer is added unconditionally, so even an empty lesson list yields one item.
        listScope.item(
            content = composableLambdaInstance(
                1918706434,
                true,
                LessonListFooterContent(context, listState, index)
            ) as @Composable LazyItemScope.() -> Unit
        )
    }
}
