/*
 * Shows three per-level lists of test items (reading passages, multiple-choice questions and
 * words) as columns of cards, where only items up to an unlocked count can be opened. Each screen
 * collects its view model's state, loads the level when levelId changes, registers a reload
 * callback through ContentScreenScope, and passes its list to the shared PronTestItemsScaffold as
 * lazy list content. The per-item composables work out locked and photo flags from the item id and
 * draw through TestItemCard. A tap on an unlocked card navigates to the matching test route, built
 * from the level and the item id.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welmerel.app.ui.components.ContentScreenScope
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.theme.backgroundCard
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.viewmodel.FluencyTestViewModel
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.McqQuestion
import com.welmerel.app.viewmodel.McqTestViewModel
import com.welmerel.app.viewmodel.PronTestPassage
import com.welmerel.app.viewmodel.PronTestWord
import com.welmerel.app.viewmodel.WordTestViewModel
import org.koin.androidx.compose.koinViewModel
import stubrt.B

/**
 * List of reading passages for a fluency level. Tapping an unlocked passage opens
 * the fluency test at that passage.
 */
@Composable
fun FluencyTestItemsScreen(
    navController: NavController,
    mainViewModel: MainViewModel,
    levelId: Int,
    viewModel: FluencyTestViewModel = koinViewModel(),
) {
    // Collecting the flow recomposes the screen whenever the view model publishes new passages or
    // an error.
    val state by viewModel.state.collectAsState()
    // Items whose id does not exceed this count can be opened.
    val unlockedCount = viewModel.getItemLevel(levelId)

    // Keyed on levelId, so the load runs on first composition and again only when the level
    // changes, not on every recomposition.
    LaunchedEffect(levelId) { viewModel.loadLevel(levelId) }

    // Passes a key unique to this level, the content group name and a callback that repeats the
    // same loadLevel call, so whatever invokes the callback reloads this level.
    ContentScreenScope(
        "FLUENCY_TEST_ITEMS_$levelId",
        listOf("FLUENCY_TESTS"),
        mainViewModel,
        { viewModel.loadLevel(levelId) },
    )

    // An empty passage list sets the empty flag, and it also shows the download banner unless an
    // error is set. With an error, the banner is hidden and the error text goes in as the status
    // message.
    PronTestItemsScaffold(
        navController = navController,
        title = "نصوص المستوى $levelId",
        items = listOf("FLUENCY_TESTS"),
        mainViewModel = mainViewModel,
        subtitle = state.error,
        isEmpty = state.passages.isEmpty(),
        showDownloadBanner = state.passages.isEmpty() && state.error == null,
    ) {
        // Passage ids serve as lazy list keys, so they must be unique within a level, because
        // Compose rejects duplicate keys.
        items(state.passages, key = { it.id }) { passage ->
            FluencyTestItem(passage, unlockedCount, navController, levelId)
        }
    }
}

/**
 * List of MCQ questions for a level. Tapping an unlocked question opens the MCQ test
 * at that question.
 */
@Composable
fun McqTestItemsScreen(
    navController: NavController,
    mainViewModel: MainViewModel,
    levelId: Int,
    viewModel: McqTestViewModel = koinViewModel(),
) {
    val state by viewModel.state.collectAsState()
    // The same unlock rule as the fluency list applies here: a question opens only when its id is
    // at most this value.
    val unlockedCount = viewModel.getItemLevel(levelId)

    // Runs again only when levelId changes, so returning to the same level does not restart the
    // effect.
    LaunchedEffect(levelId) { viewModel.loadLevel(levelId) }

    ContentScreenScope(
        "MCQ_TEST_ITEMS_$levelId",
        listOf("MCQ_TESTS"),
        mainViewModel,
        { viewModel.loadLevel(levelId) },
    )

    // The empty flag and the banner follow the question list, with the same error handling as the
    // fluency screen.
    PronTestItemsScaffold(
        navController = navController,
        title = "أسئلة المستوى $levelId",
        items = listOf("MCQ_TESTS"),
        mainViewModel = mainViewModel,
        subtitle = state.error,
        isEmpty = state.questions.isEmpty(),
        showDownloadBanner = state.questions.isEmpty() && state.error == null,
    ) {
        // Question ids are the list keys and must not repeat within a level.
        items(state.questions, key = { it.id }) { question ->
            McqTestItem(question, unlockedCount, navController, levelId)
        }
    }
}

// ── Shared scaffold ─────────────────────────────────────────────────────────

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PronTestItemsScaffold(
    navController: NavController,
    title: String,
    items: List<String>,
    mainViewModel: MainViewModel,
    subtitle: String?,
    isEmpty: Boolean,
    showDownloadBanner: Boolean,
    content: LazyListScope.() -> Unit,
) {
    // The top bar's back arrow pops one entry off the back stack and has no other exit logic.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        containerColor = backgroundDark,
    ) {
        // GuideMeContent returns a composable function that is called at once with the Scaffold's
        // inner padding. isEmpty is passed as its loading flag, so an empty list goes through that
        // path, and the caller's lazy list content is forwarded unchanged.
        GuideMeContent(
            isLoading = isEmpty,
            statusMessage = subtitle,
            showDownloadBanner = showDownloadBanner,
            lessons = items,
            viewModel = mainViewModel,
            content = content,
        )(it)
    }
}

// ── Shared item card ─────────────────────────────────────────────────────────

@Composable
fun TestItemCard(
    number: Int,
    title: String,
    text: String,
    note: String?,
    unlocked: Boolean,
    hasPhoto: Boolean,
    onClick: () -> Unit,
) {
    // Locked taps are blocked at three levels: enabled=false disables the card, this wrapper
    // checks unlocked, and each item's callback checks again. Locked cards get one translucent
    // colour for both container states, no elevation and a faint black border. The clip uses the
    // same shape as the card, so the content is cut to the same corners.
    Card(
        onClick = { if (unlocked) onClick() },
        modifier = Modifier.fillMaxWidth(1f).clip(RoundedCornerShape(20.dp)),
        enabled = unlocked,
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (unlocked) backgroundCard else Color(0xFF161E33).copy(alpha = 0.6f),
            disabledContainerColor = Color(0xFF161E33).copy(alpha = 0.6f),
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = if (unlocked) 4.dp else 0.dp),
        border = BorderStroke(1.dp, if (unlocked) primary.copy(alpha = 0.2f) else Color.Black.copy(alpha = 0.05f)),
    ) {
        // The decompiled card body takes the column scope and composer under their renamed types.
        LockableCardContent(unlocked, hasPhoto, number, title, text, note).invoke(B.wrapIn(this), B.wrapC(currentComposer), 0)
    }
}

/**
 * List of words for a level. Tapping an unlocked word opens the word test
 * at that word.
 */
@Composable
fun WordTestItemsScreen(
    navController: NavController,
    mainViewModel: MainViewModel,
    levelId: Int,
    viewModel: WordTestViewModel = koinViewModel(),
) {
    val state by viewModel.state.collectAsState()
    // This is recomputed on each recomposition of the screen and is shared by every word card in
    // the list.
    val unlockedCount = viewModel.getItemLevel(levelId)

    LaunchedEffect(levelId) { viewModel.loadLevel(levelId) }

    // The words group name differs from the route-style key prefix, so both must be kept in step
    // with whatever reads them.
    ContentScreenScope(
        "WORD_TEST_ITEMS_$levelId",
        listOf("WORDS_TESTS"),
        mainViewModel,
        { viewModel.loadLevel(levelId) },
    )

    // The empty and banner rules here follow the words list.
    PronTestItemsScaffold(
        navController = navController,
        title = "كلمات المستوى $levelId",
        items = listOf("WORDS_TESTS"),
        mainViewModel = mainViewModel,
        subtitle = state.error,
        isEmpty = state.words.isEmpty(),
        showDownloadBanner = state.words.isEmpty() && state.error == null,
    ) {
        // Word ids are the list keys and must be unique within a level.
        items(state.words, key = { it.id }) { word ->
            WordTestItem(word, unlockedCount, navController, levelId)
        }
    }
}

/** One passage of the list: its card, opening the test at it when unlocked. */
@Composable
fun FluencyTestItem(passage: PronTestPassage, unlockedCount: Int, navController: NavController, levelId: Int) {
    // The comparison is inclusive, but hasPhoto below is strict. With unlockedCount 3, passages 1
    // and 2 are unlocked with a photo, passage 3 is unlocked without one, and passage 4 is locked.
    val isUnlocked = passage.id <= unlockedCount
    val hasPhoto = passage.id < unlockedCount
    // The preview keeps at most 64 characters. A 100-character text shows 64 characters plus an
    // ellipsis, and a text of exactly 64 characters shows in full with no ellipsis.
    val shortText = passage.text.take(64)
    val preview = if (passage.text.length > 64) shortText + "…" else shortText
    TestItemCard(
        number = passage.id,
        title = "النص ${passage.id}",
        text = preview,
        note = null,
        unlocked = isUnlocked,
        hasPhoto = hasPhoto,
        onClick = {
            if (isUnlocked) {
                // The route carries both the level and the passage id, so the test opens at this
                // passage.
                navController.navigate(Screen.FluencyTest.buildRoute(levelId, passage.id))
            }
        },
    )
}

/** One question of the list: its card, opening the test at it when unlocked. */
@Composable
fun McqTestItem(question: McqQuestion, unlockedCount: Int, navController: NavController, levelId: Int) {
    val isUnlocked = question.id <= unlockedCount
    // The same strict comparison means only the highest unlocked question lacks the photo.
    val hasPhoto = question.id < unlockedCount
    TestItemCard(
        number = question.id,
        title = "السؤال ${question.id}",
        text = question.text,
        note = null,
        unlocked = isUnlocked,
        hasPhoto = hasPhoto,
        onClick = {
            if (isUnlocked) {
                // The route opens the multiple-choice test at this question within the level.
                navController.navigate(Screen.McqTest.buildRoute(levelId, question.id))
            }
        },
    )
}

/** One word of the list: its card, opening the test at it when unlocked. */
@Composable
fun WordTestItem(word: PronTestWord, unlockedCount: Int, navController: NavController, levelId: Int) {
    val isUnlocked = word.id <= unlockedCount
    val hasPhoto = word.id < unlockedCount
    // Unlike passages and questions, word cards pass the word's meaning as the note line.
    TestItemCard(
        number = word.id,
        title = "الكلمة ${word.id}",
        text = word.text,
        note = word.meaning,
        unlocked = isUnlocked,
        hasPhoto = hasPhoto,
        onClick = {
            if (isUnlocked) {
                // The route opens the word test at this word within the level.
                navController.navigate(Screen.WordTest.buildRoute(levelId, word.id))
            }
        },
    )
}
