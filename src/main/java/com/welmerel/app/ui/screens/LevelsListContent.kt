/*
 * Builds the levels list in a fixed order: three header items, then the level cards, then one
 * closing item. The caller owns the mutable states, and each one is handed to the item that reads
 * or changes it, so their values outlive recomposition of this builder. progressMap is shared by
 * the cards and the closing item. Because the class is itself a LazyListScope receiver function,
 * an instance can be passed straight in as LazyColumn content.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.app.viewmodel.AuthViewModel
import com.welmerel.app.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Content of the levels LazyColumn: header items, the level cards (in rows of three when
 * [isGrouped]) and a closing item.
 */
class LevelsListContent(
    val isGrouped: Boolean,
    val items: List<Language>,
    val navController: NavController,
    val mainViewModel: MainViewModel,
    val authViewModel: AuthViewModel,
    val onLevelClick: (Language) -> Unit,
    val expandedState: MutableState<Boolean>,
    val showBanner: Boolean,
    val selectedState: MutableState<Long?>,
    val progressMap: Map<String, LessonProgress>,
    val coroutineScope: CoroutineScope,
    val entitlementRepository: ProEntitlementRepository,
    val appContext: Context,
    val dialogState: MutableState<Lesson?>,
    val searchState: MutableState<String>
) : LazyListScope.() -> Unit {
    override fun invoke(p1: LazyListScope) {
        p1.item { LevelsHeader(navController, mainViewModel, authViewModel, onLevelClick, expandedState) }
        p1.item { AdBanner(showBanner, onLevelClick) }
        p1.item { XpBadge(mainViewModel, selectedState, onLevelClick) }
        if (isGrouped) {
                // chunked(3) keeps the order and leaves a short last row. For example, 7 levels
                // give rows of 3, 3 and 1, which makes 3 card items instead of the 7 the flat
                // layout would make.
                items.chunked(3).forEach { row ->
                    p1.item { LevelRow(row, mainViewModel, progressMap, onLevelClick) }
                }
            } else {
                p1.items(items.size) { idx -> val it = items[idx];
                        LevelCard(
                            level = it,
                            mainViewModel = mainViewModel,
                            progressMap = progressMap,
                            onClick = { onLevelClick(it) }
                        )
                    }
            }
        p1.item {
            HelpAndActiveCards(
                items,
                coroutineScope,
                entitlementRepository,
                appContext,
                progressMap,
                dialogState,
                searchState
            )
        }
    }

}
