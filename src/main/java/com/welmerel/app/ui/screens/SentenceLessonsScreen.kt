/*
 * Lists the lessons of one sentence unit and opens the chosen lesson's sentence list.
 * SentenceLessonsScreen looks up the unit by levelId and unitId, uses its title for the top bar
 * and its lessonCount for the number of rows, and builds one SentenceLessonItem per zero-based
 * lesson index. Tapping a row navigates with levelId, unitId and that index as a string. The back
 * arrow pops the back stack.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.theme.backgroundCard
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.viewmodel.MainViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SentenceLessonsScreen(
    navController: NavController,
    viewModel: MainViewModel,
    levelId: String,
    unitId: String
) {
    // The unit list is fetched on every recomposition and searched by id. find returns the first
    // match, so if ids are duplicated only the first unit with that id is used.
    val units = getSentenceUnitsForLevel(levelId)
    val unit = units.find { it.id == unitId }
    // An unknown unitId leaves unit null. The title then falls back to a fixed label and
    // lessonCount falls back to 0, so the list below has no rows.
    val title = unit?.title ?: "الدروس"
    val lessonCount = unit?.lessonCount ?: 0

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = backgroundDark,
                    titleContentColor = com.welmerel.app.ui.theme.textPrimary
                )
            )
        },
        containerColor = backgroundDark
    ) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Rows are the indices 0 until lessonCount. With lessonCount 3 they are 0, 1 and 2,
            // shown as lessons 1 to 3 and sent to the route as "0", "1" and "2". A zero or
            // negative count gives an empty range and no rows.
            items((0 until lessonCount).toList()) { lessonIndex ->
                SentenceLessonItem(
                    lessonId = lessonIndex,
                    onClick = { 
                        navController.navigate(Screen.SentenceList.buildRoute(levelId, unitId, lessonIndex.toString()))
                    }
                )
            }
        }
    }
}

@Composable
fun SentenceLessonItem(
    lessonId: Int,
    onClick: () -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = MaterialTheme.shapes.large,
        colors = CardDefaults.cardColors(containerColor = backgroundCard)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "📝 الدرس ${lessonId + 1}",
                style = MaterialTheme.typography.titleMedium.copy(
                    fontWeight = FontWeight.Bold,
                    color = com.welmerel.app.ui.theme.textPrimary
                ),
                textAlign = TextAlign.Start
            )
            Text(
                text = "◀",
                color = com.welmerel.app.ui.theme.accentGold
            )
        }
    }
}
