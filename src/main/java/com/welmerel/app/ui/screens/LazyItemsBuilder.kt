/*
 * Fills a lazy list from one shared state of untyped items, with kind picking the layout: 0
 * renders every entry as a report row, and any other value renders story cards. Each item's click
 * navigates to the detail route built from that item's own id.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.welmerel.app.data.models.UserReport
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.shared.data.models.Story

class LazyItemsBuilder(
    private val itemsState: State<List<Any>>,
    private val navController: NavController,
    private val kind: Int
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        when (kind) {
            0 -> withColumns(lazyListScope = lazyListScope)
            else -> rowsOfFive(lazyListScope = lazyListScope)
        }
    }

    private fun withColumns(lazyListScope: LazyListScope) {
        val navController = navController
        val items = itemsState.value
        // Each element is cast to UserReport, so a list holding anything else throws
        // ClassCastException when that item is composed.
        lazyListScope.items(items) { report ->
            ReportItem(report as UserReport) { navController.navigate(Screen.ReportDetail.buildRoute(report.reportId)) }
        }
    }

    // Shows only the first five entries in the row.
    private fun rowsOfFive(lazyListScope: LazyListScope) {
        val navController = navController
        // take(5) returns fewer when the list is shorter, so three stories give three cards and an
        // empty list adds no items.
        val rows = itemsState.value.take(5)
        lazyListScope.items(rows) { story ->
            StoryCard(story as Story) { navController.navigate(Screen.StoryDetail.buildRoute(it.id)) }
        }
    }
}
