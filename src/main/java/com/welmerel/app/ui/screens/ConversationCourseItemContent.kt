/*
 * Renders one course level row for a lazy list. It looks up items[index] and asks viewModel for
 * that level's progress and lock state by id. It then hands these, with selectionColor, to
 * ConvLevelCard. A click goes to the level's lessons route through ConversationCourseLevelClick.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import com.welmerel.app.viewmodel.MainViewModel

class ConversationCourseItemContent(
    private val items: List<ConvLevelInfo>,
    private val viewModel: MainViewModel,
    private val selectionColor: Color,
    private val navController: NavController
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val levelInfo = items[index]
        // Both lookups run again on each recomposition of this row; nothing here caches them.
        val levelProgress = viewModel.getLevelProgress(levelInfo.id)
        val locked = viewModel.isLevelLocked(levelInfo.id)
        // onClick is remembered with navController and levelInfo as keys, so ConvLevelCard keeps the
        // same handler until either changes.
        ConvLevelCard(
            level = levelInfo,
            isLocked = locked,
            progress = levelProgress,
            accentColor = selectionColor,
            onClick = remember(navController, levelInfo) { ConversationCourseLevelClick(navController, levelInfo) }
        )
    }
}
