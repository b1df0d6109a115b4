/*
 * Builds a news-learning screen in Jetpack Compose with three bodies: a browsable RSS feed, a list
 * of saved articles, and a per-article lesson with reading, vocabulary and quiz tabs.
 * NewsLearningScreen collects its state from NewsViewModel and MainViewModel. It picks the article
 * detail when an item is selected, the saved list when the saved view is on, and the feed
 * otherwise. The child views keep only local UI flags and report user choices through callbacks.
 * The screen forwards those callbacks to the view models, whose flows then recompose the tree.
 * Dictionary, shadowing and full-screen image dialogs are opened by nullable or boolean state held
 * in the screen.
 */
package com.welmerel.app.ui.screens

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.welmerel.app.platform.tts.TtsService
import com.welmerel.app.ui.components.DictionaryDialog
import com.welmerel.app.ui.components.ShadowingPracticeDialog
import com.welmerel.app.ui.theme.getAppFontFamily
import com.welmerel.app.ui.theme.getBackgroundCard
import com.welmerel.app.ui.theme.getBackgroundDark
import com.welmerel.app.ui.theme.getDanger
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getSuccess
import com.welmerel.app.ui.theme.getTextGray
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.NewsViewModel
import com.welmerel.app.viewmodel.ShadowingViewModel
import com.welmerel.shared.data.models.NewsQuizQuestion
import com.welmerel.shared.data.models.NewsVocabulary
import com.welmerel.shared.data.models.ProcessedNewsLesson
import com.welmerel.shared.data.models.RssNewsItem
import com.welmerel.shared.tts.TtsHelper
import org.koin.androidx.compose.koinViewModel

/**
 * Shows the passed string as an image model loaded by Coil, fitted to the full width on a black
 * backdrop. A tap anywhere on the backdrop, like a system dismiss, calls onDismiss. Turning off
 * the platform default width and system-window fitting lets the dialog cover the whole display
 * instead of a centred card.
 */
@Composable
fun ResultDialog(text: String, onDismiss: () -> Unit) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)
    ) {
        // The backdrop itself is the dismiss target, so tapping the image also closes the viewer
        // because the image sits inside the clickable Box.
        Box(
            modifier = Modifier.fillMaxSize().background(Color.Black).clickable(onClick = onDismiss),
            contentAlignment = Alignment.Center
        ) {
            AsyncImage(
                model = text,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Fit
            )
        }
    }
}

/**
 * Dropdown whose face shows current and whose menu lists items in the given order. The open flag
 * is local, so each instance opens on its own. The face never changes by itself: the caller must
 * feed the chosen value back as current after onSelect.
 */
@Composable
fun SelectorDropdown(
    current: String,
    items: List<String>,
    onSelect: (String) -> Unit
) {
    var expanded by remember { mutableStateOf(false) }
    Box {
        Surface(
            modifier = Modifier.fillMaxWidth().clickable { expanded = true },
            shape = RoundedCornerShape(12.dp),
            color = getBackgroundCard()
        ) {
            Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(current, color = Color.White, modifier = Modifier.weight(1f))
                Icon(Icons.Filled.ArrowDropDown, contentDescription = null, tint = Color.White)
            }
        }
        // The menu anchors to the enclosing Box and keeps a fixed 150 dp width, whatever the width
        // of the face.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.background(getBackgroundCard()).width(150.dp)
        ) {
            // Picking an entry calls onSelect first and then closes the menu; picking the value
            // already shown still calls onSelect.
            items.forEach { item ->
                DropdownMenuItem(
                    text = { Text(item, color = Color.White) },
                    onClick = {
                        onSelect(item)
                        expanded = false
                    }
                )
            }
        }
    }
}

/**
 * Same dropdown as SelectorDropdown plus an enabled flag. When disabled, the chip draws at half
 * opacity without an arrow, and a tap calls onClick instead of opening the menu. The menu can
 * therefore only open while the chip is enabled.
 */
@Composable
fun SelectorChip(
    current: String,
    items: List<String>,
    onSelect: (String) -> Unit,
    enabled: Boolean,
    onClick: () -> Unit
) {
    var expanded by remember { mutableStateOf(false) }
    Box {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(if (enabled) 1.0f else 0.5f)
                .clickable {
                    // A disabled chip reports the click instead of opening the menu
                    if (enabled) expanded = true else onClick()
                },
            shape = RoundedCornerShape(12.dp),
            color = if (enabled) getBackgroundCard() else getBackgroundCard().copy(alpha = 0.5f)
        ) {
            Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(current, color = Color.White, modifier = Modifier.weight(1f))
                // Besides the lowered opacity, the missing arrow is the only visual sign that the
                // chip cannot open.
                if (enabled) {
                    Icon(Icons.Filled.ArrowDropDown, contentDescription = null, tint = Color.White)
                }
            }
        }
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.background(getBackgroundCard()).width(150.dp)
        ) {
            items.forEach { item ->
                DropdownMenuItem(
                    text = { Text(item, color = Color.White) },
                    onClick = {
                        onSelect(item)
                        expanded = false
                    }
                )
            }
        }
    }
}

/**
 * Tappable tile 80 dp high with the icon above the label, both tinted with color, and a border of
 * the same color at 20% alpha. Width comes from the caller's modifier, so callers inside a Row
 * pass a weight to share the space.
 */
@Composable
@JvmName("ModeButton")
fun ModeButton(
    modifier: Modifier,
    text: String,
    icon: ImageVector,
    color: Color,
    onClick: () -> Unit
) {
    Surface(
        modifier = modifier.height(80.dp).clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        color = getBackgroundCard(),
        border = BorderStroke(1.dp, color.copy(alpha = 0.2f))
    ) {
        Column(
            modifier = Modifier.padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Icon(icon, contentDescription = null, tint = color)
            Spacer(modifier = Modifier.height(4.dp))
            Text(text, color = color, fontFamily = getAppFontFamily())
        }
    }
}

/**
 * Feed view: a header row with source and category dropdowns, then one body chosen in order. A
 * spinner shows while enabled is true and items is empty. Otherwise, an error with a retry button
 * shows if errorMessage is set and items is empty. Otherwise, the items are listed as cards.
 * Because the spinner check comes first, a load in progress hides an earlier error. With no items,
 * no error and enabled false, only the header shows.
 */
@Composable
fun NewsBrowseView(
    enabled: Boolean,
    items: List<RssNewsItem>,
    errorMessage: String?,
    selectedSource: String,
    selectedCategory: String,
    availableCategories: List<String>,
    onSourceSelect: (String) -> Unit,
    onCategorySelect: (String) -> Unit,
    onItemClick: (RssNewsItem) -> Unit,
    onRetry: () -> Unit
) {
    // Fixed source names for the first dropdown; the chosen string goes unchanged to
    // onSourceSelect.
    val sources = listOf("BBC", "CNN", "The Guardian", "NPR", "Sky News", "CNBC", "Fox News", "Al Jazeera", "TechCrunch", "IGN")
    val listState = rememberLazyListState()
    // Jump back to the top whenever the feed changes
    LaunchedEffect(selectedCategory, selectedSource) {
        // This also runs on first composition, so the list opens at the top; a change of either
        // key cancels and restarts it.
        listState.scrollToItem(0)
    }
    // Forces left-to-right layout for the whole list, so source stays left of category and English
    // titles align left regardless of the device locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
            item {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Box(modifier = Modifier.weight(1f)) {
                        SelectorDropdown(current = selectedSource, items = sources, onSelect = onSourceSelect)
                    }
                    Box(modifier = Modifier.weight(1f)) {
                        SelectorDropdown(current = selectedCategory, items = availableCategories, onSelect = onCategorySelect)
                    }
                }
            }
            when {
                // enabled carries the screen's loading flag, so this spinner appears only for a
                // first or empty load; a refresh over existing items keeps the list visible.
                enabled && items.isEmpty() -> item {
                    Box(modifier = Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = getPrimary())
                    }
                }
                errorMessage != null && items.isEmpty() -> item {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(32.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The message is shown as given, and retry only calls onRetry; clearing
                        // the error is left to whoever owns errorMessage.
                        Text(errorMessage, color = getDanger(), textAlign = TextAlign.Center)
                        IconButton(onClick = onRetry) {
                            Icon(Icons.Filled.Refresh, contentDescription = null, tint = getPrimary())
                        }
                    }
                }
                else -> items(items) { item ->
                    NewsItemCard(item = item, onClick = onItemClick)
                }
            }
        }
    }
}

/**
 * Lesson view for one article: a 250 dp header image with the title, a level and mode selector
 * row, and three tabs. Tab 0 reads the simplified text, tab 1 lists vocabulary and tab 2 runs the
 * quiz. While lesson is null, each tab shows a progress placeholder. Once a lesson exists,
 * isBookmarked (the screen passes its processing flag) lays a dimmed, touch-absorbing overlay over
 * the tab content.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun NewsDetailView(
    item: RssNewsItem,
    lesson: ProcessedNewsLesson?,
    isBookmarked: Boolean,
    selectedLevel: String,
    selectedMode: String,
    viewModel: MainViewModel,
    isSaved: Boolean,
    onSaveToggle: () -> Unit,
    onLevelSelect: (String) -> Unit,
    onModeSelect: (String) -> Unit,
    onWordClick: (String) -> Unit,
    onShadowingClick: () -> Unit,
    onImageClick: (String) -> Unit
) {
    val context = LocalContext.current
    // One TTS helper is fetched per composition of this view and reused across recompositions;
    // every speak call in the tabs goes through it.
    val helper: TtsHelper = remember { TtsService.getOrCreateHelper(context) }
    var speechRate by remember { mutableStateOf(1.0f) }
    var voiceCode by remember { mutableStateOf("US") }
    var showDialog by remember { mutableStateOf(false) }
    var showBanner by remember { mutableStateOf(false) }
    // Index of the selected tab, 0 to 2. It survives level and mode changes, since only the two
    // section flags are reset there.
    var stage by remember { mutableStateOf(0) }
    // Collapse the expandable sections when the lesson variant changes
    LaunchedEffect(selectedLevel, selectedMode) {
        showDialog = false
        showBanner = false
    }
    var showOptions by remember { mutableStateOf(false) }
    // Levels offered in the level dropdown; choosing "Original" disables the mode chip beside it.
    val levels = listOf("Original", "A1", "A2", "B1", "B2", "C1", "C2")
    val modes = listOf("Easy", "Normal", "Advanced")
    val userProgress by viewModel.userProgress.collectAsState()
    // Pushes the rate to the helper on first composition and again whenever speechRate changes.
    LaunchedEffect(speechRate) {
        helper.setSpeed(speechRate)
    }
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // Tapping the header opens the image viewer only when the item has an image URL; with none
        // the tap does nothing.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(250.dp)
                .clickable { item.imageUrl?.let(onImageClick) }
        ) {
            AsyncImage(
                model = item.imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // The gradient runs from transparent to the page background, so the white title stays
            // readable over bright images and the image blends into the content below.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Brush.verticalGradient(listOf(Color.Transparent, getBackgroundDark())))
            )
            // The title sits in the bottom-left corner over the gradient's darkest part.
            Column(modifier = Modifier.align(Alignment.BottomStart).padding(20.dp)) {
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    Text(item.title, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
        // Right-to-left layout puts the first child, the level dropdown, at the right edge and the
        // mode chip at the left.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Box(modifier = Modifier.weight(1f)) {
                    SelectorDropdown(current = selectedLevel, items = levels, onSelect = onLevelSelect)
                }
                Box(modifier = Modifier.weight(1f)) {
                    // Mode only applies to generated levels, so the chip is enabled for every
                    // level except "Original".
                    SelectorChip(
                        current = selectedMode,
                        items = modes,
                        onSelect = onModeSelect,
                        enabled = selectedLevel != "Original",
                        onClick = { showOptions = true }
                    )
                }
            }
        }
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // Three tabs labelled 1, 2 and 3; tapping one sets stage, which selects the branch
            // below.
            TabRow(selectedTabIndex = stage, containerColor = getBackgroundDark()) {
                repeat(3) { index ->
                    Tab(selected = stage == index, onClick = { stage = index }, text = { Text("${index + 1}") })
                }
            }
        }
        // Without a lesson, tab 0 still shows the raw RSS description (empty when null) above a
        // progress note. Tabs 1 and 2 show only a progress note, since vocabulary and quiz come
        // from the lesson.
        if (lesson == null) {
            when (stage) {
                0 -> Column(modifier = Modifier.padding(20.dp)) {
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                        Text(item.description.orEmpty(), color = getTextGray())
                    }
                    Spacer(modifier = Modifier.height(40.dp))
                    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                        CircularProgressIndicator(modifier = Modifier.size(30.dp), color = getPrimary())
                        Spacer(modifier = Modifier.height(12.dp))
                        Text(
                            "جاري معالجة الخبر ذكياً...",
                            color = getTextGray(),
                            fontSize = 13.sp,
                            fontFamily = getAppFontFamily()
                        )
                    }
                }
                1 -> Box(
                    modifier = Modifier.fillMaxWidth().height(400.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        CircularProgressIndicator(color = getPrimary())
                        Spacer(modifier = Modifier.height(16.dp))
                        Text("جاري استخراج أهم المفردات...", color = getTextGray(), fontFamily = getAppFontFamily())
                    }
                }
                2 -> Box(
                    modifier = Modifier.fillMaxWidth().height(400.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        CircularProgressIndicator(color = getPrimary())
                        Spacer(modifier = Modifier.height(16.dp))
                        Text("جاري إنشاء الاختبار الذكي...", color = getTextGray(), fontFamily = getAppFontFamily())
                    }
                }
                else -> {}
            }
        } else {
            // The Box lets the processing overlay cover exactly the tab content through
            // matchParentSize.
            Box(modifier = Modifier.fillMaxSize()) {
                when (stage) {
                    0 -> Column(modifier = Modifier.padding(20.dp)) {
                        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // Reads the whole simplified text aloud through the shared helper,
                                // not word by word.
                                IconButton(onClick = { helper.speak(lesson.simplifiedContent, false) }) {
                                    Icon(Icons.AutoMirrored.Filled.VolumeUp, contentDescription = null, tint = getPrimary())
                                }
                            }
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                            FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                                // Splits on single spaces, so each tappable token keeps its
                                // punctuation; for example "world." reaches onWordClick as
                                // "world.".
                                lesson.simplifiedContent.split(" ").forEach { word ->
                                    Text(word, color = Color.White, modifier = Modifier.clickable { onWordClick(word) })
                                }
                            }
                        }
                        Spacer(modifier = Modifier.height(24.dp))
                        // Toggles showDialog, which reveals the translation; the summary button
                        // below works the same way with showBanner. Both collapse when level or
                        // mode changes.
                        Button(
                            onClick = { showDialog = !showDialog },
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(12.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = getBackgroundCard())
                        ) {
                            Icon(if (showDialog) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore, contentDescription = null)
                        }
                        AnimatedVisibility(visible = showDialog) {
                            Text(lesson.translation, color = Color.White, modifier = Modifier.padding(12.dp))
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                        Button(
                            onClick = { showBanner = !showBanner },
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(12.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = getBackgroundCard())
                        ) {
                            Icon(if (showBanner) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore, contentDescription = null)
                        }
                        AnimatedVisibility(visible = showBanner) {
                            Text(lesson.summary, color = Color.White, modifier = Modifier.padding(12.dp))
                        }
                        Spacer(modifier = Modifier.height(32.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Shadowing goes straight to onShadowingClick; the screen decides
                            // whether it opens the dialog or asks for microphone permission.
                            ModeButton(
                                modifier = Modifier.weight(1f),
                                text = "الممارسة (Shadowing)",
                                icon = Icons.Filled.Mic,
                                color = getSuccess(),
                                onClick = onShadowingClick
                            )
                            // The save tile reflects isSaved: filled icon, primary color and saved
                            // label when true, outlined gray otherwise. A tap calls onSaveToggle
                            // in both states.
                            ModeButton(
                                modifier = Modifier.weight(1f),
                                text = if (isSaved) "تم الحفظ" else "حفظ الخبر",
                                icon = if (isSaved) Icons.Filled.Bookmark else Icons.Outlined.BookmarkBorder,
                                color = if (isSaved) getPrimary() else Color.Gray,
                                onClick = { onSaveToggle() }
                            )
                        }
                    }
                    1 -> Column(modifier = Modifier.padding(16.dp)) {
                        // An entry counts as saved when any saved word equals it ignoring case;
                        // for example "Economy" matches a saved "economy".
                        lesson.vocabulary.forEach { vocab ->
                            val saved = userProgress.savedWords.any { it.word.equals(vocab.word, ignoreCase = true) }
                            VocabularyItem(
                                vocab = vocab,
                                saved = saved,
                                onSpeak = { helper.speak(it, false) },
                                onSave = { if (!saved) viewModel.saveWord(vocab.word, vocab.meaning) }
                            )
                            Spacer(modifier = Modifier.height(12.dp))
                        }
                    }
                    2 -> Column(modifier = Modifier.padding(16.dp)) {
                        // Questions are numbered from 1 for display, and each keeps its own answer
                        // state inside QuizQuestionView.
                        lesson.quiz.forEachIndexed { index, q ->
                            QuizQuestionView(index + 1, q)
                            Spacer(modifier = Modifier.height(24.dp))
                        }
                    }
                    else -> {}
                }
                // isBookmarked carries the screen's processing flag, so this overlay appears only
                // over an existing lesson. During the first processing, lesson is null and the
                // placeholders above show instead.
                if (isBookmarked) {
                    // Dim the content and swallow touches while the new level is generated
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .background(getBackgroundDark().copy(alpha = 0.6f))
                            .pointerInput(Unit) { detectTapGestures { } },
                        contentAlignment = Alignment.Center
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            CircularProgressIndicator(color = getPrimary())
                            Spacer(modifier = Modifier.height(12.dp))
                            Text(
                                "جاري تحديث المحتوى للمستوى الجديد...",
                                color = Color.White,
                                fontSize = 14.sp,
                                fontFamily = getAppFontFamily()
                            )
                        }
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(50.dp))
    }
}

/**
 * The shadowing view model comes from Koin unless the caller passes one; all other state is read
 * from the two passed view models.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
fun NewsLearningScreen(
    navController: NavController,
    viewModel: MainViewModel,
    newsViewModel: NewsViewModel,
    shadowingViewModel: ShadowingViewModel = koinViewModel()
) {
    LaunchedEffect(Unit) { }
    val context = LocalContext.current
    val newsItems by newsViewModel.rssItems.collectAsState()
    val savedNews by newsViewModel.savedNews.collectAsState()
    val showSaved by newsViewModel.isShowingSaved.collectAsState()
    val availableCategories by newsViewModel.availableCategories.collectAsState()
    val isLoading by newsViewModel.isLoading.collectAsState()
    val isProcessing by newsViewModel.isProcessing.collectAsState()
    val selectedLesson by newsViewModel.currentLesson.collectAsState()
    val selectedItem by newsViewModel.selectedRssItem.collectAsState()
    val selectedSource by newsViewModel.selectedSource.collectAsState()
    val selectedCategory by newsViewModel.selectedCategory.collectAsState()
    val selectedLevel by newsViewModel.selectedLevel.collectAsState()
    val selectedMode by newsViewModel.selectedMode.collectAsState()
    val error by newsViewModel.error.collectAsState()
    // The pull indicator spins only for feed loads. For example, isLoading true with an article
    // selected gives false, so loading a lesson does not show it.
    val isRefreshing = isLoading && selectedItem == null
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = { newsViewModel.refreshNews() }
    )
    // Word whose dictionary entry is open, or null when no dictionary is shown.
    var showDialog by remember { mutableStateOf<String?>(null) }
    var showShadowing by remember { mutableStateOf(false) }
    // Image URL shown in the full-screen viewer, or null when the viewer is closed.
    var showBanner by remember { mutableStateOf<String?>(null) }
    // System back first leaves the article, then leaves the saved view. With neither active the
    // handler is disabled, and back falls through to normal navigation.
    BackHandler(enabled = selectedItem != null || showSaved) {
        if (selectedItem != null) newsViewModel.clearSelectedLesson() else newsViewModel.toggleShowingSaved()
    }
    // Read once when first composed; after that the value changes only through the launcher
    // result.
    var hasMicPermission by remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        )
    }
    // The result only records the grant and does not open the practice dialog, so the user taps
    // the shadowing tile again after granting.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        hasMicPermission = granted
    }
    // Loads the feed on first entry only when no items are held yet, so coming back to the screen
    // keeps an already fetched list.
    LaunchedEffect(Unit) {
        if (newsItems.isEmpty()) newsViewModel.refreshNews()
    }
    // The dialog is composed only while a word is set, and dismissing it clears the word.
    if (showDialog != null) {
        DictionaryDialog(
            word = showDialog!!,
            viewModel = viewModel,
            navController = navController,
            onDismiss = { showDialog = null }
        )
    }
    // Needs both the flag and a lesson; the practice text is the lesson's simplified content.
    if (showShadowing && selectedLesson != null) {
        ShadowingPracticeDialog(
            targetText = selectedLesson!!.simplifiedContent,
            viewModel = shadowingViewModel,
            onDismiss = { showShadowing = false }
        )
    }
    if (showBanner != null) {
        ResultDialog(text = showBanner!!, onDismiss = { showBanner = null })
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(selectedItem?.title ?: "") },
                navigationIcon = {
                    IconButton(onClick = {
                        if (selectedItem != null) newsViewModel.clearSelectedLesson() else navController.popBackStack()
                    }) {
                        // For an article, the top arrow matches the system back handler. Otherwise
                        // it pops the navigation stack rather than closing the saved view.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = { newsViewModel.toggleShowingSaved() }) {
                        // The bookmark is filled while the saved view is open or when at least one
                        // article is saved; tapping toggles the saved view.
                        Icon(
                            if (showSaved || savedNews.isNotEmpty()) Icons.Filled.Bookmark else Icons.Outlined.BookmarkBorder,
                            contentDescription = null
                        )
                    }
                }
            )
        },
        containerColor = getBackgroundDark()
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding).pullRefresh(pullRefreshState)) {
            val item = selectedItem
            // Order sets priority: a selected article wins over the saved view. Once the selection
            // is cleared, the saved list shows again if showSaved is still on.
            when {
                item != null -> NewsDetailView(
                    item = item,
                    lesson = selectedLesson,
                    isBookmarked = isProcessing,
                    selectedLevel = selectedLevel,
                    selectedMode = selectedMode,
                    viewModel = viewModel,
                    isSaved = item in savedNews,
                    onSaveToggle = { newsViewModel.toggleSaveNews(item, viewModel.userProgress.value.uid) },
                    onLevelSelect = { newsViewModel.selectLevel(it) },
                    onModeSelect = { newsViewModel.selectMode(it) },
                    onWordClick = { showDialog = it },
                    onShadowingClick = {
                        if (hasMicPermission) {
                            showShadowing = true
                        } else {
                            permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                        }
                    },
                    onImageClick = { showBanner = it }
                )
                // Deleting from the saved list reuses toggleSaveNews with the user id, the same
                // call as the save tile in the detail view.
                showSaved -> SavedWordsList(
                    items = savedNews,
                    selectedLevel = selectedLevel,
                    onItemClick = { newsViewModel.selectRssItem(it) },
                    onDelete = { newsViewModel.toggleSaveNews(it, viewModel.userProgress.value.uid) }
                )
                else -> NewsBrowseView(
                    enabled = isLoading,
                    items = newsItems,
                    errorMessage = error,
                    selectedSource = selectedSource,
                    selectedCategory = selectedCategory,
                    availableCategories = availableCategories,
                    onSourceSelect = { newsViewModel.selectSource(it) },
                    onCategorySelect = { newsViewModel.selectCategory(it) },
                    onItemClick = { newsViewModel.selectRssItem(it) },
                    onRetry = { newsViewModel.refreshNews() }
                )
            }
            // The indicator is drawn last in the Box, so it sits above whichever body is shown.
            PullRefreshIndicator(
                refreshing = isRefreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
}

/**
 * Multiple-choice question whose options stay tappable until one is picked and then lock. Every
 * option's colors are derived from the single selected index compared with correctIndex.
 */
@Composable
fun QuizQuestionView(index: Int, quiz: NewsQuizQuestion) {
    // Holds the chosen option index, or null before any answer. Once set, it is cleared only when
    // a different question is passed in.
    val selected = remember(quiz) { mutableStateOf<Int?>(null) }
    Column {
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Text("$index. ${quiz.question}", color = Color.White, fontWeight = FontWeight.Bold)
        }
        Spacer(modifier = Modifier.height(12.dp))
        // Options are compared by position, so correctIndex must index into options; if it does
        // not, no option is ever marked correct.
        quiz.options.forEachIndexed { i, option ->
            val isSelected = selected.value == i
            val isCorrect = i == quiz.correctIndex
            // Worked case with correctIndex 2 and option 0 tapped. Option 0 gets danger fill at
            // 0.7 and a danger border. Option 2 gets success fill at 0.3 and a success border at
            // 0.7. Options 1 and 3 keep the faint white fill and no border. Before any tap, all
            // options share the faint fill.
            val backgroundColor = when {
                selected.value == null -> Color.White.copy(alpha = 0.05f)
                isSelected && isCorrect -> getSuccess().copy(alpha = 0.7f)
                isSelected && !isCorrect -> getDanger().copy(alpha = 0.7f)
                selected.value != null && isCorrect -> getSuccess().copy(alpha = 0.3f)
                else -> Color.White.copy(alpha = 0.05f)
            }
            // Before an answer, selected.value is null, so no option is selected or revealed, and
            // every border falls to transparent.
            val borderColor = when {
                isSelected && isCorrect -> getSuccess()
                isSelected && !isCorrect -> getDanger()
                selected.value != null && isCorrect -> getSuccess().copy(alpha = 0.7f)
                else -> Color.Transparent
            }
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                // Only the first tap counts; later taps leave the choice unchanged, so there is no
                // retry for the same question.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp)
                        .clickable { if (selected.value == null) selected.value = i },
                    shape = RoundedCornerShape(12.dp),
                    color = backgroundColor,
                    border = BorderStroke(1.dp, borderColor)
                ) {
                    Text(option, color = Color.White, modifier = Modifier.padding(12.dp))
                }
            }
        }
    }
}

/**
 * Card showing the title. The trailing delete icon appears only when onSave is given, and it runs
 * onSave rather than onClick.
 */
@Composable
fun NewsItemCard(
    item: RssNewsItem,
    onClick: (RssNewsItem) -> Unit,
    onSave: (() -> Unit)? = null
) {
    Card(
        modifier = Modifier.fillMaxWidth().clickable { onClick(item) }.padding(vertical = 4.dp),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = getBackgroundCard()),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The title takes all width left over after the optional icon, so long titles wrap
            // instead of pushing the icon off the card.
            Text(item.title, color = Color.White, modifier = Modifier.weight(1f).padding(12.dp))
            if (onSave != null) {
                IconButton(onClick = onSave) {
                    Icon(Icons.Filled.Delete, contentDescription = null, tint = getDanger())
                }
            }
        }
    }
}

/** A news category: its [title] with an arrow that opens or folds it ([onToggle]); open, its items as cards. */
@Composable
fun NewsCategorySection(
    title: String,
    items: List<RssNewsItem>,
    onItemClick: (RssNewsItem) -> Unit,
    expanded: Boolean,
    onToggle: () -> Unit
) {
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title, color = getPrimary(), fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            Icon(if (expanded) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore, contentDescription = null, tint = getTextGray())
        }
        // When collapsed, no cards are composed at all. When open, the cards are laid out in a
        // plain Column, not lazily.
        if (expanded) items.forEach { NewsItemCard(it, onItemClick) }
    }
}

/**
 * Saved articles: an empty placeholder when there are none, otherwise a lazy list. Tapping a card
 * calls onItemClick, and its delete icon calls onDelete with that same item.
 */
@Composable
fun SavedWordsList(
    items: List<RssNewsItem>,
    selectedLevel: String,
    onItemClick: (RssNewsItem) -> Unit,
    onDelete: (RssNewsItem) -> Unit
) {
    if (items.isEmpty()) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(
                    Icons.Outlined.BookmarkBorder,
                    contentDescription = null,
                    modifier = Modifier.size(64.dp),
                    tint = getTextGray().copy(alpha = 0.3f)
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    "لا توجد أخبار محفوظة حالياً",
                    color = getTextGray(),
                    fontFamily = getAppFontFamily(),
                    textAlign = TextAlign.Center
                )
            }
        }
    } else {
        // Content padding and 16 dp spacing separate the cards, in addition to each card's own 4
        // dp vertical padding.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            items(items) { item ->
                NewsItemCard(item = item, onClick = onItemClick, onSave = { onDelete(item) })
            }
        }
    }
}

/**
 * Dialog showing the target text. It hands the text to the view model on first composition and
 * again whenever targetText changes.
 */
@Composable
fun ShadowingPracticeDialog(
    targetText: String,
    viewModel: ShadowingViewModel,
    onDismiss: () -> Unit
) {
    val uiState by viewModel.uiState.collectAsState()
    LaunchedEffect(targetText) {
        viewModel.setTargetText(targetText)
    }
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)
    ) {
        Surface(shape = RoundedCornerShape(24.dp), color = getBackgroundCard()) {
            Column(modifier = Modifier.padding(20.dp)) {
                Text(targetText, color = Color.White)
            }
        }
    }
}

/**
 * Card whose tap speaks the word through onSpeak. The bookmark icon calls onSave, and saved only
 * changes how the icon looks.
 */
@Composable
fun VocabularyItem(
    vocab: NewsVocabulary,
    saved: Boolean,
    onSpeak: (String) -> Unit,
    onSave: () -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth().clickable { onSpeak(vocab.word) },
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = getBackgroundCard())
    ) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(vocab.word, color = Color.White, fontWeight = FontWeight.Bold)
                Text(vocab.meaning, color = getTextGray())
            }
            // The icon and the card have separate click targets, so saving does not also trigger
            // speech.
            IconButton(onClick = onSave) {
                Icon(
                    if (saved) Icons.Filled.Bookmark else Icons.Outlined.BookmarkBorder,
                    contentDescription = null,
                    tint = if (saved) getPrimary() else getTextGray()
                )
            }
        }
    }
}
