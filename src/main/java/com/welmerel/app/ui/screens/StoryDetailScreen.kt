/*
 * Shows one story for reading and study, with tabs for the text, its vocabulary, its grammar and
 * its quiz questions. StoryDetailScreen loads the story from StoriesViewModel using the route id
 * and the selected level and mode. It then opens vocabulary, grammar, question and chapter flows
 * keyed to whichever story was loaded. The screen holds the UI state (tab, translation and summary
 * toggles, selected word, shadowing dialog, font size, playback flag) and passes it down to each
 * tab as a value plus a callback, so the tab composables hold almost no state of their own. One
 * text-to-speech helper serves every tab and is stopped when the screen pauses or leaves
 * composition.
 */
package com.welmerel.app.ui.screens

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.RecordVoiceOver
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.State
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.welmerel.app.platform.tts.TtsService
import com.welmerel.app.ui.components.DictionaryDialog
import com.welmerel.app.ui.components.ShadowingPracticeDialog
import com.welmerel.app.ui.theme.ColorBgSoft
import com.welmerel.app.ui.theme.ColorError
import com.welmerel.app.ui.theme.ColorSuccess
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.ShadowingViewModel
import com.welmerel.app.viewmodel.StoriesViewModel
import com.welmerel.shared.data.models.GrammarStructure
import com.welmerel.shared.data.models.Story
import com.welmerel.shared.data.models.StoryGrammar
import com.welmerel.shared.data.models.StoryQuestion
import com.welmerel.shared.data.models.StoryVocabulary
import com.welmerel.shared.tts.TtsHelper
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import org.koin.androidx.compose.koinViewModel
import stubrt.B
import stubrt.StateW
import com.welmerel.app.ui.theme.ArabicFontFamily

/**
 * A fixed 90dp tile with an icon over a label; the whole surface is the tap target. The caller's
 * modifier comes first in the chain, so width or weight is set by the caller while height and
 * click handling are added here.
 */
@Composable
fun ActionButton(
    modifier: Modifier,
    text: String,
    icon: ImageVector,
    color: Color,
    onClick: () -> Unit
) {
    Surface(
        modifier = modifier
            .height(90.dp)
            .clickable { onClick() },
        shape = RoundedCornerShape(24.dp),
        color = Color.White.copy(alpha = 0.03f),
        border = BorderStroke(1.dp, Color.White.copy(alpha = 0.05f))
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The label doubles as the icon's content description, so the icon is announced with
            // the same text the tile shows.
            Icon(icon, contentDescription = text, tint = color)
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = text, color = Color.White, fontFamily = ArabicFontFamily)
        }
    }
}

/**
 * A horizontal strip of chapter pills in which the pill at currentChapterIndex is highlighted and
 * scrolled into view. The list state is remembered here, so scroll position survives recomposition
 * while the strip stays on screen.
 */
@Composable
fun ChaptersSelector(
    chapters: List<Story>,
    currentChapterIndex: Int?,
    onChapterClick: (Story) -> Unit
) {
    val listState = rememberLazyListState()

    // Keep the current chapter in view
    LaunchedEffect(chapters, currentChapterIndex) {
        // The index is null when the loaded story is not among the chapters, and the range check
        // skips an index left stale by a shorter list. For example, with 3 chapters and index 5
        // nothing scrolls.
        if (currentChapterIndex != null && currentChapterIndex in chapters.indices) {
            listState.animateScrollToItem(currentChapterIndex)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White.copy(alpha = 0.03f))
            .padding(vertical = 12.dp)
    ) {
        // Right-to-left direction makes the start padding fall on the right, so the header sits at
        // the right edge; the LazyRow below is outside this provider and keeps the inherited
        // direction.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            Text(
                text = "Chapters",
                modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 8.dp),
                color = Color.White.copy(alpha = 0.7f),
                fontFamily = ArabicFontFamily
            )
        }
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Highlighting is by position, not id: with currentChapterIndex 2, only the third pill
            // gets the 20% green fill and the solid green border; every other pill gets the faint
            // white style.
            itemsIndexed(chapters) { index, chapter ->
                val isCurrent = index == currentChapterIndex
                Surface(
                    modifier = Modifier.clickable { onChapterClick(chapter) },
                    shape = RoundedCornerShape(12.dp),
                    color = if (isCurrent) ColorSuccess.copy(alpha = 0.2f) else Color.White.copy(alpha = 0.05f),
                    border = BorderStroke(1.dp, if (isCurrent) ColorSuccess else Color.White.copy(alpha = 0.1f))
                ) {
                    Text(
                        text = chapter.title,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        color = Color.White,
                        fontSize = 13.sp
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        HorizontalDivider(color = Color.White.copy(alpha = 0.05f))
    }
}

/**
 * A card with the grammar title, its description in the Arabic font, and then one
 * GrammarStructureItem per structure in list order, each given the same onSpeak callback.
 */
@Composable
fun GrammarCard(grammar: StoryGrammar, onSpeak: (String) -> Unit) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        color = Color.White.copy(alpha = 0.03f),
        border = BorderStroke(1.dp, Color.White.copy(alpha = 0.05f))
    ) {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(text = grammar.title, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Text(
                text = grammar.descriptionAr,
                color = Color.White.copy(alpha = 0.7f),
                fontFamily = ArabicFontFamily
            )
            // Structures are composed eagerly with forEach, so a long list lays out all at once
            // inside its LazyColumn item.
            grammar.structures.forEach { structure ->
                GrammarStructureItem(structure, onSpeak)
            }
        }
    }
}

/**
 * One grammar point and its example, with a speaker button that speaks only the example text,
 * never the point. The weighted column takes the leftover width so the button stays at the row's
 * end.
 */
@Composable
fun GrammarStructureItem(structure: GrammarStructure, onSpeak: (String) -> Unit) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = Color.Black.copy(alpha = 0.2f),
        border = BorderStroke(1.dp, Color.White.copy(alpha = 0.05f))
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = structure.point, color = Color.White, fontWeight = FontWeight.Bold)
                Text(text = structure.example, color = Color.White.copy(alpha = 0.7f))
            }
            IconButton(onClick = { onSpeak(structure.example) }) {
                Icon(Icons.AutoMirrored.Filled.VolumeUp, contentDescription = null, tint = Color.White)
            }
        }
    }
}

/**
 * Returning right after the empty-state message means no LazyColumn is composed when there is no
 * grammar.
 */
@Composable
fun GrammarTab(grammarList: List<StoryGrammar>, onSpeak: (String) -> Unit) {
    if (grammarList.isEmpty()) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(
                text = "\u0644\u0627 \u062a\u0648\u062c\u062f \u0642\u0648\u0627\u0639\u062f \u0645\u0636\u0627\u0641\u0629 \u0644\u0647\u0630\u0647 \u0627\u0644\u0642\u0635\u0629 \u0628\u0639\u062f.",
                color = Color.White.copy(alpha = 0.5f),
                fontFamily = ArabicFontFamily
            )
        }
        return
    }
    LazyColumn(
        contentPadding = PaddingValues(24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        items(grammarList) { grammar ->
            GrammarCard(grammar, onSpeak)
        }
    }
}

@Composable
@JvmName("StoryBadge")
fun InfoChip(text: String, color: Color) {
    Surface(
        shape = RoundedCornerShape(8.dp),
        color = color.copy(alpha = 0.15f),
        border = BorderStroke(1.dp, color.copy(alpha = 0.4f))
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
            color = color,
            fontSize = 12.sp
        )
    }
}

/**
 * Numbering passes the list position to QuizItem, which shows it one-based.
 */
@Composable
fun QuestionsTab(questions: List<StoryQuestion>) {
    LazyColumn(
        contentPadding = PaddingValues(24.dp),
        verticalArrangement = Arrangement.spacedBy(28.dp)
    ) {
        itemsIndexed(questions) { index, question ->
            QuizItem(index, question)
        }
    }
}

/**
 * One quiz question with tap-to-answer feedback. The chosen answer lives only in this composable's
 * remembered state and is not reported anywhere. The options list is recomputed only when quiz
 * changes.
 */
@Composable
fun QuizItem(index: Int, quiz: StoryQuestion) {
    var selectedAnswer by remember { mutableStateOf<String?>(null) }
    // Blank options are dropped; true/false questions without options get default answers
    val options = remember(quiz) {
        val filtered = quiz.options?.filter { !it.isBlank() }
        if (!filtered.isNullOrEmpty()) {
            filtered
        } else if (quiz.type == "TF") {
            listOf("True", "False")
        } else {
            emptyList()
        }
    }
    // A question with no usable options returns here, before its text is drawn, so nothing at all
    // is shown for it.
    if (options.isEmpty()) return

    Column {
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Text(
                text = "${index + 1}. ${quiz.questionText}",
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // After a choice, the chosen option turns red or green and the correct one, if not chosen,
        // gets a lighter green. Example with options A, B, C and correct answer B: picking A gives
        // A a red fill, red border and Close icon; B gets a 10% green fill and half-alpha green
        // border; C stays neutral.
        options.forEach { option ->
            val isSelected = selectedAnswer == option
            // Correctness is exact string equality, so a difference in case or spacing counts as
            // wrong. The fallback options "True" and "False" score only if correctAnswer is
            // spelled exactly that way.
            val isCorrect = option == quiz.correctAnswer
            val backgroundColor = when {
                selectedAnswer == null -> Color.White.copy(alpha = 0.03f)
                isSelected && isCorrect -> ColorSuccess.copy(alpha = 0.2f)
                isSelected && !isCorrect -> ColorError.copy(alpha = 0.2f)
                selectedAnswer != null && isCorrect -> ColorSuccess.copy(alpha = 0.1f)
                else -> Color.White.copy(alpha = 0.03f)
            }
            val borderColor = when {
                isSelected && isCorrect -> ColorSuccess
                isSelected && !isCorrect -> ColorError
                selectedAnswer != null && isCorrect -> ColorSuccess.copy(alpha = 0.5f)
                else -> Color.White.copy(alpha = 0.1f)
            }
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 6.dp)
                        .clickable { selectedAnswer = option },
                    shape = RoundedCornerShape(16.dp),
                    color = backgroundColor,
                    border = BorderStroke(1.dp, borderColor)
                ) {
                    Row(
                        modifier = Modifier.padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text = option, modifier = Modifier.weight(1f), color = Color.White)
                        if (isSelected) {
                            Icon(
                                if (isCorrect) Icons.Filled.Check else Icons.Filled.Close,
                                contentDescription = null,
                                tint = borderColor
                            )
                        }
                    }
                }
            }
        }
        // The explanation box appears only once an answer is chosen and only when the question has
        // an explanation. It is laid out right to left, unlike the question and options.
        if (selectedAnswer != null && quiz.explanation != null) {
            Spacer(modifier = Modifier.height(16.dp))
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    color = Color.White.copy(alpha = 0.03f)
                ) {
                    Text(
                        text = quiz.explanation.orEmpty(),
                        modifier = Modifier.padding(16.dp),
                        color = Color.White.copy(alpha = 0.8f),
                        fontFamily = ArabicFontFamily
                    )
                }
            }
        }
    }
}

/**
 * The Story tab's body: a header image with the title, playback and font-size controls, the text
 * as tappable words, translation and summary toggles, and the shadowing and save tiles. Every
 * toggle and value is hoisted to the caller; only the scroll state and the progress reporting live
 * here.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun StoryDetailContent(
    story: Story,
    isPlaying: Boolean,
    showTranslation: Boolean,
    onTranslationToggle: (Boolean) -> Unit,
    showSummary: Boolean,
    onSummaryToggle: (Boolean) -> Unit,
    fontSize: Float,
    onFontSizeChange: (Float) -> Unit,
    onWordClick: (String) -> Unit,
    onShadowingClick: () -> Unit,
    onListenClick: () -> Unit,
    onSaveClick: () -> Unit
) {
    val scrollState = rememberScrollState()
    // Reading progress: the share of the story scrolled through, kept each time the reader stops scrolling.
    val storiesViewModel: StoriesViewModel = koinViewModel()
    // Keying on isScrollInProgress reruns the block each time scrolling starts or stops, and the
    // block acts only on the stop. It also runs once at first composition, when the flag is false.
    LaunchedEffect(scrollState.isScrollInProgress) {
        if (!scrollState.isScrollInProgress && scrollState.maxValue > 0) {
            // Example: value 900 of maxValue 1200 gives 0.75, which is saved as not finished; at
            // the very bottom, 1200/1200 gives 1.0, which marks the story complete. When the
            // content fits without scrolling, maxValue is 0 and nothing is saved.
            val read = scrollState.value.toFloat() / scrollState.maxValue
            storiesViewModel.updateProgress(story.id, read, read >= 1f)
        }
    }
    // A fixed fallback image is used when the story has no image URL.
    val imageUrl = story.imageUrl ?: "https://images.unsplash.com/photo-1512820790803-83ca734da794"

    // Main Scrollable Content
    Column(modifier = Modifier.verticalScroll(scrollState)) {
        // Image Header Area
        Box(modifier = Modifier.fillMaxWidth().height(250.dp)) {
            // Crop fills the 250dp header box, cutting off whatever overflows instead of leaving
            // bands.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // Gradient overlay
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                ColorBgSoft
                            )
                        )
                    )
            )
            // With left-to-right direction, BottomStart puts the title at the bottom-left whatever
            // the surrounding direction is.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                Text(
                    text = story.title,
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(24.dp),
                    color = Color.White,
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        Column(modifier = Modifier.padding(24.dp)) {
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon shows the isPlaying value passed in; what a tap does is decided
                    // entirely by onListenClick.
                    IconButton(onClick = onListenClick) {
                        Icon(
                            if (isPlaying) Icons.Filled.Stop else Icons.Filled.PlayArrow,
                            contentDescription = null,
                            tint = Color.White
                        )
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Each tap changes the size by exactly 1 in either direction, never below 1.
                        // The display truncates with toInt, so 17.0 shows as "17".
                        IconButton(onClick = { if (fontSize > 1f) onFontSizeChange(fontSize - 1f) }) {
                            Icon(Icons.Filled.Remove, contentDescription = null, tint = Color.White)
                        }
                        Text(text = fontSize.toInt().toString(), color = Color.White)
                        IconButton(onClick = { onFontSizeChange(fontSize + 1f) }) {
                            Icon(Icons.Filled.Add, contentDescription = null, tint = Color.White)
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(24.dp))

            if (showTranslation) {
                // Each paragraph is followed by its translation, when there is one
                val paragraphs = story.content.split("\n\n")
                val translatedParagraphs = story.arabicTranslation?.split("\n\n") ?: emptyList()
                Column(verticalArrangement = Arrangement.spacedBy(24.dp)) {
                    paragraphs.forEachIndexed { index, paragraph ->
                        Column {
                            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                                FlowRow {
                                    // Words are split on single spaces, and punctuation stays
                                    // attached. "Hello, world." yields "Hello," and "world.", and
                                    // those exact tokens go to onWordClick. Two spaces in a row
                                    // yield an empty token, drawn as a lone space.
                                    paragraph.split(" ").forEach { word ->
                                        Text(
                                            text = "$word ",
                                            modifier = Modifier.clickable { onWordClick(word) },
                                            color = Color.White,
                                            fontSize = fontSize.sp
                                        )
                                    }
                                }
                            }
                            // getOrNull returns null past the end of the translation list, and
                            // that null skips the translation block.
                            val translatedParagraph = translatedParagraphs.getOrNull(index)
                            if (translatedParagraph != null) {
                                Spacer(modifier = Modifier.height(12.dp))
                                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                                    Text(
                                        text = translatedParagraph,
                                        color = Color.White.copy(alpha = 0.6f),
                                        fontSize = fontSize.sp,
                                        fontFamily = ArabicFontFamily
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                // Without translation, the whole text is split on spaces only, so blank lines
                // between paragraphs stay inside tokens instead of starting new blocks.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    FlowRow {
                        story.content.split(" ").forEach { word ->
                            Text(
                                text = "$word ",
                                modifier = Modifier.clickable { onWordClick(word) },
                                color = Color.White,
                                fontSize = fontSize.sp
                            )
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(32.dp))
            // The button passes the negated value up; the flag is owned by the caller and only
            // changes if the caller stores it.
            Button(
                onClick = { onTranslationToggle(!showTranslation) },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color.White.copy(alpha = 0.05f)),
                border = BorderStroke(1.dp, Color.White.copy(alpha = 0.1f))
            ) {
                Text(
                    text = if (showTranslation) "Hide translation" else "Show translation",
                    color = Color.White
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            Button(
                onClick = { onSummaryToggle(!showSummary) },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color.White.copy(alpha = 0.05f)),
                border = BorderStroke(1.dp, Color.White.copy(alpha = 0.1f))
            ) {
                Text(
                    text = if (showSummary) "Hide summary" else "Show summary",
                    color = Color.White
                )
            }
            // Hidden whenever the summary is null or blank, even with showSummary true, so the
            // button can read "Hide summary" while no summary is showing.
            AnimatedVisibility(visible = showSummary && !story.summary.isNullOrBlank()) {
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    shape = RoundedCornerShape(16.dp),
                    color = Color.White.copy(alpha = 0.03f)
                ) {
                    Text(
                        text = story.summary.orEmpty(),
                        modifier = Modifier.padding(16.dp),
                        color = Color.White.copy(alpha = 0.8f),
                        fontFamily = ArabicFontFamily
                    )
                }
            }

            Spacer(modifier = Modifier.height(40.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                ActionButton(
                    modifier = Modifier.weight(1f),
                    text = "Shadowing",
                    icon = Icons.Filled.RecordVoiceOver,
                    color = Color(0xFF4CAF50),
                    onClick = onShadowingClick
                )
                // Label, icon and colour all follow story.isSaved. The tile changes only when the
                // caller supplies a story whose isSaved has changed, not at the moment of the tap.
                ActionButton(
                    modifier = Modifier.weight(1f),
                    text = if (story.isSaved) "\u062a\u0645 \u0627\u0644\u062d\u0641\u0638" else "\u062d\u0641\u0638 \u0627\u0644\u0642\u0635\u0629",
                    icon = if (story.isSaved) Icons.Filled.Bookmark else Icons.Outlined.BookmarkBorder,
                    color = if (story.isSaved) Color(0xFFFFD700) else Color(0xFFE91E63),
                    onClick = onSaveClick
                )
            }
            Spacer(modifier = Modifier.height(60.dp))
        }
    }
}

/**
 * The route entry for one story. It owns the screen's UI state and the speech helper, loads the
 * story, and then picks among a spinner, the chapter strip and the four tabs. The vocabulary tab
 * is given mainViewModel for saved words, and the dictionary dialog is given it too.
 */
@Composable
fun StoryDetailScreen(
    navController: NavController,
    mainViewModel: MainViewModel,
    storyId: String,
    viewModel: StoriesViewModel = koinViewModel()
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // The State object is kept as well as its delegated value, because the top bar passes the
    // State itself on.
    val storyState = viewModel.processedStory.collectAsState()
    val story by storyState
    val isLoading by viewModel.isLoading.collectAsState()
    val selectedLevel by viewModel.selectedLevel.collectAsState()
    val selectedMode by viewModel.selectedMode.collectAsState()

    // Tab indices follow the title list in the TabRow: 0 story, 1 vocabulary, 2 grammar, 3
    // questions.
    var selectedTab by remember { mutableStateOf(0) }
    var showTranslation by remember { mutableStateOf(false) }
    var showSummary by remember { mutableStateOf(false) }
    var selectedWord by remember { mutableStateOf<String?>(null) }
    var showShadowing by remember { mutableStateOf(false) }
    // Font size and the toggles are held here, not in StoryDetailContent, so they survive
    // switching tabs. The Story tab's scroll position is not held here and starts over each time
    // that tab is shown again.
    var fontSize by remember { mutableFloatStateOf(17f) }
    // Remembered once per screen instance, and shared by the listen button and the speaker buttons
    // in the vocabulary and grammar tabs.
    val ttsHelper: TtsHelper = remember { TtsService.getOrCreateHelper(context) }
    var isPlaying by remember { mutableStateOf(false) }

    // Stop speech when the screen is paused or left
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                ttsHelper.stopAndClearQueue()
                isPlaying = false
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer stops callbacks after the screen is gone. Speech is stopped again
        // here because leaving composition, or a new lifecycleOwner, need not come with a pause
        // event.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            ttsHelper.stopAndClearQueue()
        }
    }

    // Keyed on story, so this flow is rebuilt each time the loaded story differs from its previous
    // value; before any story arrives, an empty list is shown. The vocabulary list comes from
    // observeStoryDetails.
    val vocabulary by remember(story) {
        if (story != null) viewModel.observeStoryDetails(story!!.id) else flowOf(emptyList())
    }.collectAsState(initial = emptyList())

    val grammar by remember(story) {
        if (story != null) viewModel.observeStoryGrammar(story!!.id) else flowOf(emptyList())
    }.collectAsState(initial = emptyList())

    // The quiz questions come from observeStoryProgress.
    val questions by remember(story) {
        if (story != null) viewModel.observeStoryProgress(story!!.id) else flowOf(emptyList())
    }.collectAsState(initial = emptyList())

    val chapters by remember(story) {
        // The chapter list exists only for stories with a seriesId; any other story gets an empty
        // list, which hides the chapter strip.
        if (story?.seriesId != null) {
            // Fetches with a null category, keeps the series' stories, sorts by chapterNumber,
            // then drops repeated ids, keeping the first in sorted order. Example: a(ch 2), b(ch
            // 1), a(ch 2) becomes b, a.
            viewModel.observeCategoryStories(null).map { all ->
                all.filter { it.seriesId == story!!.seriesId }.sortedBy { it.chapterNumber }.distinctBy { it.id }
            }
        } else {
            flowOf(emptyList())
        }
    }.collectAsState(initial = emptyList())

    // Runs again when the level or the mode changes, but it always reloads storyId from the route.
    // A chapter opened from the selector is loaded without changing storyId, so such a change
    // after that returns to the route's story.
    LaunchedEffect(storyId, selectedLevel, selectedMode) {
        viewModel.loadStoryDetails(storyId, selectedLevel, selectedMode)
    }

    // The dialog stays up while selectedWord is set; its dismiss callback clears the word.
    if (selectedWord != null) {
        DictionaryDialog(selectedWord!!, mainViewModel, navController) { selectedWord = null }
    }

    // Shadowing practice gets the whole story text, and it opens only once a story is loaded.
    if (showShadowing && story != null) {
        val text = story!!.content
        val shadowingViewModel: ShadowingViewModel = koinViewModel()
        ShadowingPracticeDialog(text, shadowingViewModel) { showShadowing = false }
    }

    Scaffold(
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Back pops this screen's entry off the navigation stack.
                IconButton(onClick = { navController.popBackStack() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
                }
                Text(
                    text = story?.title.orEmpty(),
                    color = Color.White,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.weight(1f))
                ScreenContentLambda8(21, StateW.of(storyState), viewModel, context, false).invoke(B.wrapC(currentComposer), 0)
            }
        },
        containerColor = ColorBgSoft
    ) { paddingValues ->
        val currentStory = story
        // The check is made on the local copy, because a delegated property cannot be smart-cast;
        // this lets the branch below use currentStory as non-null. The spinner also covers any
        // time isLoading is true, even if an older story is still held.
        if (isLoading || currentStory == null) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = Color.White)
            }
        } else {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
            ) {
                // The strip is shown only for stories in a series. The highlighted index is null
                // when the loaded story's id is not in the list.
                if (chapters.isNotEmpty()) {
                    ChaptersSelector(
                        chapters = chapters,
                        currentChapterIndex = chapters.indexOfFirst { it.id == currentStory.id }.takeIf { it >= 0 },
                        onChapterClick = { chapter -> viewModel.loadStoryDetails(chapter.id, selectedLevel, selectedMode) }
                    )
                }
                TabRow(
                    selectedTabIndex = selectedTab,
                    containerColor = ColorBgSoft,
                    contentColor = Color.White
                ) {
                    listOf("Story", "Vocabulary", "Grammar", "Questions").forEachIndexed { index, title ->
                        Tab(
                            selected = selectedTab == index,
                            onClick = { selectedTab = index },
                            text = { Text(text = title) }
                        )
                    }
                }
                // The else branch covers index 3, the questions tab.
                when (selectedTab) {
                    0 -> StoryDetailContent(
                        story = currentStory,
                        isPlaying = isPlaying,
                        showTranslation = showTranslation,
                        onTranslationToggle = { showTranslation = it },
                        showSummary = showSummary,
                        onSummaryToggle = { showSummary = it },
                        fontSize = fontSize,
                        onFontSizeChange = { fontSize = it },
                        onWordClick = { selectedWord = it },
                        onShadowingClick = { showShadowing = true },
                        onListenClick = {
                            if (isPlaying) {
                                ttsHelper.stopAndClearQueue()
                                isPlaying = false
                            } else {
                                ttsHelper.speak(currentStory.content)
                                isPlaying = true
                            }
                        },
                        onSaveClick = { viewModel.toggleSave(currentStory.id) }
                    )
                    // Speaking uses the shared helper, while saving and removing words go to
                    // mainViewModel, which also supplies the saved state shown for each word.
                    1 -> VocabularyTab(
                        vocab = vocabulary,
                        onSpeak = { ttsHelper.speak(it) },
                        onSave = { word, translation -> mainViewModel.saveWord(word, translation) },
                        onRemove = { word -> mainViewModel.removeWord(word) },
                        mainViewModel = mainViewModel
                    )
                    2 -> GrammarTab(grammarList = grammar, onSpeak = { ttsHelper.speak(it) })
                    else -> QuestionsTab(questions = questions)
                }
            }
        }
    }
}

/**
 * One vocabulary row. Tapping the card or the speaker button both speak the word. The bookmark
 * only reports a tap, and isSaved from the caller decides its icon and gold tint.
 */
@Composable
fun VocabularyItem(
    vocab: StoryVocabulary,
    isSaved: Boolean,
    onSpeak: (String) -> Unit,
    onSaveToggle: () -> Unit
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSpeak(vocab.word) },
        shape = RoundedCornerShape(24.dp),
        color = Color.White.copy(alpha = 0.03f),
        border = BorderStroke(1.dp, Color.White.copy(alpha = 0.05f))
    ) {
        Row(
            modifier = Modifier.padding(20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = vocab.word, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Text(
                    text = vocab.translation,
                    color = Color.White.copy(alpha = 0.6f),
                    fontFamily = ArabicFontFamily
                )
            }
            IconButton(onClick = { onSpeak(vocab.word) }) {
                Icon(Icons.AutoMirrored.Filled.VolumeUp, contentDescription = null, tint = Color.White)
            }
            IconButton(onClick = onSaveToggle) {
                Icon(
                    if (isSaved) Icons.Filled.Bookmark else Icons.Outlined.BookmarkBorder,
                    contentDescription = null,
                    tint = if (isSaved) Color(0xFFFFD700) else Color.White
                )
            }
        }
    }
}

@Composable
fun VocabularyTab(
    vocab: List<StoryVocabulary>,
    onSpeak: (String) -> Unit,
    onSave: (String, String) -> Unit,
    onRemove: (String) -> Unit,
    mainViewModel: MainViewModel
) {
    // The saved-word list is collected here, so every row's bookmark updates when mainViewModel's
    // list changes.
    val savedWords by mainViewModel.savedWords.collectAsState()
    val context = LocalContext.current

    LazyColumn(
        contentPadding = PaddingValues(24.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        items(vocab) { item ->
            val isSaved = savedWords.any { it.word == item.word }
            VocabularyItem(
                vocab = item,
                isSaved = isSaved,
                onSpeak = onSpeak,
                onSaveToggle = {
                    if (isSaved) {
                        onRemove(item.word)
                    } else {
                        onSave(item.word, item.translation)
                        // Only saving shows a toast; removing a word gives no message.
                        Toast.makeText(context, "Saved", Toast.LENGTH_SHORT).show()
                    }
                }
            )
        }
    }
}

/** The selected tab index that [state] holds. */
/** The stories' titles, one under another. */
@Composable
fun StoryList(items: List<Story>) {
    // All titles are composed at once in a plain column, not lazily.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items.forEach { Text(it.title, color = Color.White, fontWeight = FontWeight.Bold) }
    }
}

/** The stories as cards ([StoryCard]); a tap hands the story to [onItemClick]. */
@Composable
fun StoryItems(items: List<Story>, onItemClick: (Story) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Each story is drawn by StoryCard, which is given the same click callback.
        items.forEach { StoryCard(it, onItemClick) }
    }
}

/**
 * Reads the State's current value once and converts it to Int; a value that is not a Number makes
 * the cast throw ClassCastException. Example: a State holding 2.9 gives 2, since toInt truncates.
 */
fun stateToInt(state: State<*>): Int = (state.value as Number).toInt()
