/*
 * Builds the pronunciation tests hub: a top bar with a back button over a two-column grid of four
 * cards, each opening one test route. On entering composition it records the page, acquires the
 * speech-recognition model and starts a background warm-up of the GOP analyzer. Leaving
 * composition releases the model. Three cards show progress from the totalScore extension, which
 * sums completed items over a view model's unlocked levels, capped per level. PronSectionCardItem
 * styles each card and takes its border colour from the card's first gradient stop.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Quiz
import androidx.compose.material.icons.filled.RecordVoiceOver
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material.icons.filled.Spellcheck
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welmerel.app.ui.components.ContentScreenScope
import com.welmerel.app.ui.theme.backgroundCard
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.utils.PageTracker
import com.welmerel.app.utils.audio.asr.AsrModelManager
import com.welmerel.app.utils.audio.gop.GopPronunciationAnalyzer
import com.welmerel.app.viewmodel.FluencyTestViewModel
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.McqTestViewModel
import com.welmerel.app.viewmodel.PronTestBaseViewModel
import com.welmerel.app.viewmodel.WordTestViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/** Pronunciation tests hub: cards for the word, sentence, fluency and MCQ tests. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PronTestsHubScreen(
    navController: NavController,
    mainViewModel: MainViewModel,
    wordTestViewModel: WordTestViewModel = koinViewModel(),
    fluencyTestViewModel: FluencyTestViewModel = koinViewModel(),
    mcqTestViewModel: McqTestViewModel = koinViewModel(),
) {
    val context = LocalContext.current
    // Keyed on Unit, so this block runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        PageTracker.setLastLoggedPage("pron_tests_hub")
        // Paired with the release in onDispose below, so the acquire made on entry is matched by
        // one release when the screen leaves.
        AsrModelManager.acquire(context)
        // Pre-warm the GOP analyzer off the main thread; failures are ignored.
        launch(Dispatchers.Default + NonCancellable) {
            // NonCancellable keeps the warm-up running even after the effect's scope is cancelled
            // on leaving the screen; catching Throwable drops any failure, so a failed warm-up
            // never reaches the screen.
            try { GopPronunciationAnalyzer.warmUp(context) } catch (e: Throwable) {}
        }
    }
    DisposableEffect(Unit) {
        // Runs when the screen leaves composition, including navigation away and back presses.
        onDispose { AsrModelManager.release() }
    }
    // Only the word, fluency and MCQ level keys are passed; the sentence card is the one card
    // whose subtitle is null.
    ContentScreenScope(
        scopeKey = "PRON_TESTS_HUB",
        levelKeys = listOf("WORDS_TESTS", "FLUENCY_TESTS", "MCQ_TESTS"),
        mainViewModel = mainViewModel
    )

    val sentenceIcon = Icons.Filled.RecordVoiceOver

    val mcqIcon = Icons.Filled.Quiz

    // Word card (live data) — level-aware score
    val wordTotal = wordTestViewModel.totalScore(listOf(50, 50, 50, 50))
    val fluencyIcon = Icons.Filled.Speed

    // Fluency card — level-aware score
    val fluencyTotal = fluencyTestViewModel.totalScore(listOf(10, 10, 10, 10))

    // MCQ card — level-aware score
    val mcqTotal = mcqTestViewModel.totalScore(listOf(10, 10, 10, 10))
    // Subtitle totals come from totalScore, where an item level of n counts as n - 1 completed
    // items. For the word test with 50 per level, levels 1 and 2 unlocked at item levels 51 and 13
    // give 50 + 12 = 62, shown as 62/200, and locked levels add 0. The fluency and MCQ limits of
    // 10 per level sum to the 40 in their subtitles.
    val sectionCards = listOf(
        PronSectionCard(
            titleAr = "نطق الكلمات",
            titleEn = "Word Pronunciation",
            descAr = "انطق الكلمة واسمع تقييمك صوتاً بصوت",
            icon = Icons.Filled.Spellcheck,
            gradient = listOf(Color(0xFF1D976C), Color(0xFF93F9B9)),
            subtitle = "$wordTotal/200 كلمة",
            onClick = { navController.navigate(Routes.WORD_TEST_HUB) }
        ),
        PronSectionCard(
            titleAr = "نطق الجمل",
            titleEn = "Sentence Pronunciation",
            descAr = "المحاكاة الصوتية — 200 جملة عبر 4 مستويات",
            icon = sentenceIcon,
            gradient = listOf(Color(0xFFFF8008), Color(0xFFFFC837)),
            subtitle = null,
            onClick = { navController.navigate(Routes.SENTENCES_PRON_TEST) }
        ),
        PronSectionCard(
            titleAr = "الطلاقة",
            titleEn = "Fluency",
            descAr = "اقرأ النص كاملاً وقِس إيقاعك وسرعتك",
            icon = fluencyIcon,
            gradient = listOf(Color(0xFF8E2DE2), Color(0xFF4A00E0)),
            subtitle = "$fluencyTotal/40 نصاً",
            onClick = { navController.navigate(Routes.FLUENCY_TEST) }
        ),
        PronSectionCard(
            titleAr = "الاختيارات المتعددة",
            titleEn = "Multiple Choice",
            descAr = "أكمل الجملة بالخيار الصحيح نطقاً",
            icon = mcqIcon,
            gradient = listOf(Color(0xFFD4AF37), Color(0xFFC5A028)),
            subtitle = "$mcqTotal/40 جملة",
            onClick = { navController.navigate(Routes.MCQ_TEST) }
        )
    )
    // The grid is padded with the scaffold's inner padding so its first row is not drawn under the
    // top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        containerColor = backgroundDark
    ) { padding ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.padding(padding)
        ) {
            // Two fixed columns place the four cards in two rows, in list order.
            items(sectionCards) { card -> PronSectionCardItem(card) }
        }
    }
}

/**
 * Each card fills its grid cell's width at a fixed 200 dp height.
 */
@Composable
fun PronSectionCardItem(card: PronSectionCard) {
    // Clipping to the same 24 dp shape as the card keeps the ripple and content inside the rounded
    // corners. card.gradient must hold at least one colour, since the border reads index 0.
    Card(
        onClick = card.onClick,
        modifier = Modifier.fillMaxWidth().height(200.dp).clip(RoundedCornerShape(24.dp)),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = backgroundCard),
        border = BorderStroke(1.dp, card.gradient[0].copy(alpha = 0.4f))
    ) { PronSectionCardContent(card = card) }
}

// Completed items of each unlocked level, capped at that level's size.
fun PronTestBaseViewModel.totalScore(limits: List<Int>): Int = limits
    .mapIndexed { i, limit -> if (isLevelUnlocked(i + 1)) (getItemLevel(i + 1) - 1).coerceIn(0, limit) else 0 }
    .sum()
