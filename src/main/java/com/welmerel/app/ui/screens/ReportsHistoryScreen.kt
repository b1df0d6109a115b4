/*
 * Lists the signed-in user's support reports and opens a report or a new report form from there.
 * Collecting userReports as state keeps the list live, while a DisposableEffect pairs loadReports
 * on entry with clearReportsListener on exit. ReportItem draws one report card and
 * ReportStatusBadge draws its status. The detail screen's DetailBadge also calls
 * ReportStatusBadge, which is why the badge carries a fixed JVM name.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welmerel.app.data.models.UserReport
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.theme.backgroundCard
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.ui.theme.success
import com.welmerel.app.ui.theme.textGray
import com.welmerel.app.ui.theme.textLight
import com.welmerel.app.viewmodel.MainViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The user's support reports, newest first; a card opens its conversation. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportsHistoryScreen(navController: NavController, mainViewModel: MainViewModel) {
    // The State object itself is passed on rather than its value, so the list section reads each
    // update as it arrives.
    val reportsState = mainViewModel.userReports.collectAsState()
    // Listening to the reports lasts as long as the screen is shown.
    DisposableEffect(Unit) {
        // Loading and clearing are paired in one effect. Leaving the screen always calls
        // clearReportsListener, and re-entering starts a fresh load.
        mainViewModel.loadReports()
        // Runs when the screen leaves composition, including on back navigation.
        onDispose { mainViewModel.clearReportsListener() }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("بلاغاتي") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "رجوع")
                    }
                }
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = { navController.navigate(Screen.ReportIssue.route) }, containerColor = primary) {
                // The add button opens the report form on top of this list, so finishing or
                // leaving that form returns here.
                Icon(Icons.Filled.Add, contentDescription = "بلاغ جديد")
            }
        },
        containerColor = backgroundDark
    ) { padding ->
        ReportsListSection(reportsState, navController, 0)(padding)
    }
}

/** One report: its section, description, date and status. */
@Composable
fun ReportItem(report: UserReport, onClick: () -> Unit) {
    // The whole card is the click target, and the caller decides where the click leads.
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = backgroundCard)
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // Blank parts are dropped before joining: page "Home" with part "" gives "Home",
                // and both set gives "Home - Video".
                Text(listOf(report.page, report.part).filter { it.isNotBlank() }.joinToString(" - "),
                    color = textLight, fontWeight = FontWeight.Bold)
                // Only a status equal to "Resolved", in any letter case, counts as resolved. Any
                // other value, including an empty one, shows the under-review badge in the primary
                // colour.
                val resolved = report.status.equals("Resolved", ignoreCase = true)
                ReportStatusBadge(if (resolved) "تم الحل" else "قيد المراجعة", if (resolved) success else primary)
            }
            // The description is cut to two lines with an ellipsis, and the full text is in the
            // detail screen.
            Text(report.description, color = textGray, maxLines = 2, overflow = TextOverflow.Ellipsis)
            // The timestamp is taken as epoch milliseconds. Locale.US keeps the digits Western
            // whatever the device locale.
            Text(SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US).format(Date(report.timestamp)), color = textGray, fontSize = 12.sp)
        }
    }
}

@Composable
@JvmName("HistoryBadge")
fun ReportStatusBadge(text: String, color: Color) {
    Text(text, color = color, fontSize = 12.sp, fontWeight = FontWeight.Bold)
}

/**
 * The caller's modifier comes first, and fillMaxSize is appended to it so the message is always
 * centred in the space given.
 */
@Composable
fun ReportsEmptyState(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text("لا توجد بلاغات بعد", color = textGray)
    }
}
