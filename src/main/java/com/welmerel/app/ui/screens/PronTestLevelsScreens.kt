package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.RecordVoiceOver
import androidx.compose.material.icons.filled.School
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welmerel.app.ui.components.ContentScreenScope
import com.welmerel.app.ui.theme.getBackgroundDark
import com.welmerel.app.utils.PageTracker
import com.welmerel.app.viewmodel.FluencyTestViewModel
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.McqTestViewModel
import com.welmerel.app.viewmodel.WordTestViewModel
import org.koin.androidx.compose.koinViewModel

// The four levels every pronunciation test has; the id is both the unlock key and the route argument.
internal val pronTestLevels = listOf(
    ShadowingLevelInfo(1, "المستوى المبتدئ", Icons.Default.School, listOf(Color(0xFFFF8008), Color(0xFFFFC837))),
    ShadowingLevelInfo(2, "المستوى المتوسط", Icons.Default.Mic, listOf(Color(0xFF8E2DE2), Color(0xFF4A00E0))),
    ShadowingLevelInfo(3, "المستوى المتقدم", Icons.Default.RecordVoiceOver, listOf(Color(0xFF1D976C), Color(0xFF93F9B9))),
    ShadowingLevelInfo(4, "مستوى الخبراء", Icons.Default.EmojiEvents, listOf(Color(0xFFD4AF37), Color(0xFFC5A028)))
)

@Composable
fun mcqTestLevelsScreen(navController: NavController, mainViewModel: MainViewModel, testViewModel: McqTestViewModel?) {
    // The route passes null: the screen then takes the view model Koin keeps for it.
    val viewModel = testViewModel ?: koinViewModel<McqTestViewModel>()
    LaunchedEffect(Unit) { PageTracker.setLastLoggedPage("mcq_test_levels") }
    ContentScreenScope("MCQ_TEST_LEVELS", listOf("MCQ_TESTS"), mainViewModel)
    LevelsContent("اختبار الاختيارات المتعددة", pronTestLevels, mainViewModel, viewModel::isLevelUnlocked,
        { navController.popBackStack() }) { navController.navigate("mcq_test_items/$it") }
}

@Composable
fun wordTestLevelsScreen(navController: NavController, mainViewModel: MainViewModel, testViewModel: WordTestViewModel?) {
    // The route passes null: the screen then takes the view model Koin keeps for it.
    val viewModel = testViewModel ?: koinViewModel<WordTestViewModel>()
    LaunchedEffect(Unit) { PageTracker.setLastLoggedPage("word_test_levels") }
    ContentScreenScope("WORD_TEST_LEVELS", listOf("WORDS_TESTS"), mainViewModel)
    LevelsContent("اختبار نطق الكلمات", pronTestLevels, mainViewModel, viewModel::isLevelUnlocked,
        { navController.popBackStack() }) { navController.navigate("word_test_items/$it") }
}

@Composable
fun fluencyTestLevelsScreen(navController: NavController, mainViewModel: MainViewModel, testViewModel: FluencyTestViewModel?) {
    // The route passes null: the screen then takes the view model Koin keeps for it.
    val viewModel = testViewModel ?: koinViewModel<FluencyTestViewModel>()
    LaunchedEffect(Unit) { PageTracker.setLastLoggedPage("fluency_test_levels") }
    ContentScreenScope("FLUENCY_TEST_LEVELS", listOf("FLUENCY_TESTS"), mainViewModel)
    LevelsContent("اختبار الطلاقة", pronTestLevels, mainViewModel, viewModel::isLevelUnlocked,
        { navController.popBackStack() }) { navController.navigate("fluency_test_items/$it") }
}

/** A grid of level cards; a locked level ignores clicks. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LevelsContent(
    title: String,
    levels: List<ShadowingLevelInfo>,
    mainViewModel: MainViewModel,
    isUnlocked: (Int) -> Boolean,
    onBack: () -> Unit,
    onLevelClick: (Int) -> Unit
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                }
            )
        },
        containerColor = getBackgroundDark()
    ) { padding ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            items(levels) { level ->
                val unlocked = isUnlocked(level.id)
                ShadowingLevelItem(level, unlocked) { if (unlocked) onLevelClick(level.id) }
            }
        }
    }
}
