/*
 * Shows the user's reports in one of two layouts. In mode 0 it is a full-screen vertical list
 * inside the scaffold padding, with an empty-state view when there are no reports. In other modes
 * it is a horizontal row that can sit inside another lazy list. Both layouts draw each report with
 * ReportItem and, on click, navigate to the detail route built from its reportId.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welmerel.app.data.models.UserReport
import com.welmerel.app.ui.navigation.Screen

class ReportsListSection(
    private val reportsState: State<List<UserReport>>,
    private val navController: NavController,
    private val mode: Int
) {
    // Mode 0 receives the scaffold padding, other modes run as a lazy list item.
    @Composable
    operator fun invoke(arg: Any) {
        when (mode) {
            0 -> {
                // The cast throws if mode 0 is given an argument that is not PaddingValues.
                val padding = arg as PaddingValues
                val reports = reportsState.value
                if (reports.isEmpty()) {
                    ReportsEmptyState(modifier = Modifier.padding(padding))
                } else {
                    LazyColumn(modifier = Modifier.fillMaxSize().padding(padding), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                        items(items = reportsState.value) { report ->
                            ReportItem(report) { navController.navigate(Screen.ReportDetail.buildRoute(report.reportId)) }
                        }
                    }
                }
            }
            else -> {
                // Other modes ignore the argument and show no empty state, so an empty list yields
                // an empty row.
                LazyRow(contentPadding = PaddingValues(horizontal = 24.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    items(items = reportsState.value) { report ->
                        ReportItem(report) { navController.navigate(Screen.ReportDetail.buildRoute(report.reportId)) }
                    }
                }
            }
        }
    }
}
