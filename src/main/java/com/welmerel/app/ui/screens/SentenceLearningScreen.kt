/*
 * Loads every JSON sentence lesson of one unit from the content store, joins their sentences into
 * a single horizontal pager and opens it at the sentence the route asked for. loadAllLessonsInUnit
 * turns a level id such as "SENTENCE_L2" into a "sentences/level_2/<unit>" folder, parses each
 * lesson through readLesson with one shared Gson, and caches the result per unit path until that
 * folder's file list changes. SentenceView shows one sentence with speak, favorite and search
 * buttons, and sentenceDetails draws the highlighted text and a row of tappable words that open a
 * dictionary dialog. The search button runs findSentenceLocation off the main thread; it walks
 * every level, unit and lesson folder for a matching English sentence and navigates there.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welmerel.app.data.models.SentenceItem
import com.welmerel.app.data.models.SentenceLesson
import com.welmerel.app.platform.tts.TtsService
import com.welmerel.app.ui.components.ContentScreenScope
import com.welmerel.app.ui.components.DictionaryDialog
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.theme.getBackgroundCard
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.tts.TtsHelper
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * One parser instance is reused by readLesson for every lesson file, so none is built per read.
 */
private val sentenceGson = Gson()

// Cache per unit, keyed by unit path. Value is a pair of (asset names, parsed lessons)
// so a changed file list is detected.
private val sentenceUnitCache =
    java.util.concurrent.ConcurrentHashMap<
        String,
        Pair<List<String>, List<SentenceLesson>>
    >()


/**
 * Draws a small header, an icon and then the title, above the caller's content, with 16dp between
 * header and content.
 */
@Composable
fun sentenceSection(
    title: String,
    icon: ImageVector,
    content: @Composable () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = getPrimary()
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Uppercasing with Locale.ROOT keeps the result the same on every device locale; a
            // Turkish locale, for example, would otherwise turn "i" into a dotted capital.
            Text(
                text = title.uppercase(Locale.ROOT),
                color = Color.White.copy(alpha = 0.4f),
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.sp,
                style = MaterialTheme.typography.labelLarge
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        content()
    }
}


/**
 * Loads the whole unit, counts the sentences in lessons before the requested one, and opens the
 * pager at that count plus initialIndex, so initialIndex is a position inside the requested
 * lesson.
 */
@Composable
fun SentenceLearningScreen(
    navController: NavController,
    viewModel: MainViewModel,
    levelId: String,
    unitId: String,
    lessonId: String,
    initialIndex: Int
) {
        val context = LocalContext.current
        // Holds the lessons sorted by id; sentencesBeforeCurrentLesson is the offset of the
        // requested lesson inside the flattened sentence list.
        var allLessonFilesContent by remember { mutableStateOf<List<SentenceLesson>>(emptyList()) }
    var sentencesBeforeCurrentLesson by remember { mutableIntStateOf(0) }
    var isLoading by remember { mutableStateOf(true) }
    var loadError by remember { mutableStateOf<String?>(null) }
    // The callback handed to ContentScreenScope increments this. It is a key of the loading effect
    // below, so each increment runs the unit load again.
    var contentVersion by remember { mutableIntStateOf(0) }

    ContentScreenScope(
        "SENTENCE_LESSON_${levelId}_${unitId}",
        listOf("SENTENCES"),
        viewModel,
        { contentVersion++ }
    )

    // Keyed on levelId and unitId, so the unit list is searched again only when one of them
    // changes; no matching unit gives null, and the title then falls back to the fixed Arabic
    // text.
    val unitInfo = remember(levelId, unitId) {
        getSentenceUnitsForLevel(levelId).find { it.id == unitId }
    }
    val title = unitInfo?.title ?: "تعلم الجمل"

    // Remembered without keys, so one helper is kept for as long as this screen stays in
    // composition.
    val ttsHelper = remember { TtsService.getOrCreateHelper(context) }
    
    // Keep TTS in sync with the user's voice settings
    val userProgress by viewModel.userProgress.collectAsState()
    // Keyed on gender and speed only, so other changes to userProgress do not reapply the voice
    // settings.
    LaunchedEffect(userProgress.ttsGender, userProgress.ttsSpeed) {
        ttsHelper.setPreferredGender(userProgress.ttsGender)
        ttsHelper.setSpeed(userProgress.ttsSpeed)
    }

    // Both flags are reset first, so a reload after an error shows the spinner and not the old
    // message; finally clears the spinner whether loading succeeds, finds nothing or throws.
    LaunchedEffect(levelId, unitId, contentVersion) {
        isLoading = true
        loadError = null
        try {
            val lessons = loadAllLessonsInUnit(context, levelId, unitId)
            if (lessons.isNotEmpty()) {
                allLessonFilesContent = lessons
                // A non-numeric lessonId falls back to the first lesson's id, and to 1 if the list
                // is empty.
                val targetLessonId = lessonId.toIntOrNull() ?: lessons.firstOrNull()?.id ?: 1
                var count = 0
                // The list is sorted by id, so this adds up whole lessons until it reaches the
                // target. Lessons 1, 2, 3 with 5, 4 and 6 sentences and target 3 add 5 and 4, then
                // stop at lesson 3, giving 9. A target above every id counts all sentences.
                for (l in lessons) {
                    if (l.id >= targetLessonId) break
                    count += l.sentences.size
                }
                sentencesBeforeCurrentLesson = count
            } else {
                // loadAllLessonsInUnit returns an empty list on its own errors too, so this
                // message also covers a unit that failed to read.
                loadError = "عذراً، لم يتم العثور على دروس في هذه الوحدة."
            }
        } catch (e: Exception) {
            loadError = "حدث خطأ أثناء تحميل الوحدة."
        } finally {
            isLoading = false
        }
    }

    Scaffold(
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Back pops this screen off the navigation stack.
                IconButton(onClick = { navController.popBackStack() }) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                        tint = getPrimary()
                    )
                }
                Text(
                    text = title,
                    color = getPrimary(),
                    fontWeight = FontWeight.Bold
                )
            }
        },
        containerColor = getBackgroundCard()
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            // The checks run in this order, so the spinner hides the previous content during a
            // reload and an error hides the pager.
            when {
                isLoading -> CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = getPrimary()
                )

                // loadError is a delegated local property, which Kotlin cannot smart-cast after
                // the null check, hence the fallback to an empty string.
                loadError != null -> Text(
                    text = loadError ?: "",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(24.dp),
                    textAlign = TextAlign.Center
                )

                else -> {
                    // كل الجمل في الوحدة مع الدرس الذي تنتمي إليه
                    val sentences = allLessonFilesContent.flatMap { lesson ->
                        lesson.sentences.map { lesson to it }
                    }
                    // The starting page is the offset plus the in-lesson index. With the 9 above
                    // and initialIndex 2, the pager opens at page 11, the third sentence of lesson
                    // 3. The page count lambda reads the current flattened list.
                    val pagerState = rememberPagerState(
                        initialPage = sentencesBeforeCurrentLesson + initialIndex
                    ) { sentences.size }

                    // Pages are composed as they are needed, and each one receives the page
                    // number, the pager state and the whole flattened sentence list.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.fillMaxSize()
                    ) { page ->
                        SentenceLearningPage(ArrayList(sentences.map { it.second }), ttsHelper, viewModel, levelId, unitId,
                            navController as o8.l, remember(allLessonFilesContent) { mutableStateOf(allLessonFilesContent) }, "", pagerState)(this, page)
                    }
                }
            }
        }
    }
}


/**
 * Shows one sentence. isEnabled only picks the arrow or the check icon on the bottom button, and
 * onNext runs on every press in either case.
 */
@Composable
fun SentenceView(
    sentence: SentenceItem,
    ttsHelper: TtsHelper,
    viewModel: MainViewModel,
    isEnabled: Boolean,
    onNext: () -> Unit,
    courseId: String, // pass course ID (LVL)
    unitId: String, // pass unit ID
    lessonId: String, // pass lesson ID
    navController: NavController
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Collected here so the heart icon recomposes when the favorites set changes.
    val userProgress by viewModel.userProgress.collectAsState()

    // Save key of this sentence within its course, unit and lesson
    // The same order SentenceFavoritesScreen splits: course (two parts), unit, lesson, sentence.
    val saveKey = courseId + "_" + unitId + "_" + lessonId + "_" + sentence.id
    // This is read from userProgress on every recomposition, so the heart icon follows
    // toggleSentenceFavorite without any local state.
    val isSaved = userProgress.favoriteSentences.contains(saveKey)

    // Set through sentenceDetails' word callback and cleared by the dictionary dialog's dismiss
    // callback; while it is non-null the dialog stays shown.
    var selectedWord by remember { mutableStateOf<String?>(null) }


    Box(modifier = Modifier.fillMaxSize()) {
        // The 120dp bottom padding lets the last item scroll clear of the next button, which is
        // drawn over the list.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = 120.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Speaks the English text with the voice gender and speed that
                    // SentenceLearningScreen applies to the shared helper.
                    IconButton(onClick = { ttsHelper.speak(sentence.english) }) {
                        Icon(
                            imageVector = Icons.Default.PlayArrow,
                            contentDescription = null,
                            tint = getPrimary()
                        )
                    }
                    IconButton(onClick = { viewModel.toggleSentenceFavorite(saveKey) }) {
                        Icon(
                            imageVector = if (isSaved) Icons.Default.Favorite else Icons.Default.FavoriteBorder,
                            contentDescription = null,
                            tint = getPrimary()
                        )
                    }
                    // The search lists folders and parses lesson files, so it runs on the IO
                    // dispatcher and returns to Main before navigating. When nothing matches,
                    // nothing happens. The first match in folder order wins, which can be this
                    // same sentence.
                    IconButton(onClick = {
                        scope.launch(Dispatchers.IO) {
                            val location = findSentenceLocation(context, sentence.english)
                            withContext(Dispatchers.Main) {
                                if (location != null) {
                                    navController.navigate(
                                        Screen.SentenceLearning.buildRoute(
                                            location.levelId,
                                            location.startIndex,
                                            location.unitId,
                                            location.lessonId
                                        )
                                    )
                                }
                            }
                        }
                    }) {
                        Icon(
                            imageVector = Icons.Default.Search,
                            contentDescription = null,
                            tint = getPrimary()
                        )
                    }
                }
            }
            item {
                Box(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                ) {
                    // Word taps from the details reach this screen only through this callback,
                    // which opens the dictionary dialog.
                    sentenceDetails(sentence = sentence, onWordClick = { selectedWord = it })
                }
            }
        }

        // زر الانتقال مع تدرج يخفي المحتوى خلفه
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            getBackgroundCard().copy(alpha = 0.7f),
                            getBackgroundCard()
                        )
                    )
                )
                .padding(horizontal = 20.dp, vertical = 24.dp)
        ) {
            // The button sits in a box whose gradient runs from transparent to the card color,
            // fading the list out behind it.
            Button(
                onClick = onNext,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp),
                shape = RoundedCornerShape(18.dp),
                colors = ButtonDefaults.buttonColors(containerColor = getPrimary()),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 8.dp)
            ) {
                Icon(
                    imageVector = if (isEnabled) Icons.AutoMirrored.Filled.ArrowForward else Icons.Default.Check,
                    contentDescription = null
                )
            }
        }
    }

    // نافذة القاموس للكلمة المختارة
    selectedWord?.let { word ->
        DictionaryDialog(
            word,
            viewModel,
            navController,
            { selectedWord = null }
        )
    }
}


/**
 * Draws the sentence in a bordered box with its [hi] parts highlighted, then a row of tappable
 * words, then an animated label naming the selected word.
 */
@Composable
fun sentenceDetails(
    sentence: SentenceItem, // الوصول المباشر لبيانات الجملة الأصلية
    onWordClick: (String) -> Unit = {},
) {
    var selectedWord by remember { mutableStateOf<String?>(null) }

    // تبقى آخر كلمة مختارة ظاهرة أثناء حركة الإخفاء
    var lastSelectedWord by remember { mutableStateOf<String?>(null) }
    // This runs during composition and only copies non-null values, so after a deselect the label
    // keeps the old word until the exit animation ends.
    if (selectedWord != null) {
        lastSelectedWord = selectedWord
    }

    // The spring animates the height change when the word label appears or disappears.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(spring(dampingRatio = 0.8f, stiffness = 400f)),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(getPrimary().copy(alpha = 0.05f), RoundedCornerShape(12.dp))
                .border(1.dp, getPrimary().copy(alpha = 0.2f), RoundedCornerShape(12.dp))
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            // Forces left-to-right layout so the English sentence keeps its word order even inside
            // a right-to-left layout.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                Text(
                    text = highlightText(sentence.english),
                    fontSize = 18.sp
                )
            }
        }

        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // This splits on single spaces, so two spaces in a row produce an empty word.
                // Tapping the selected word again clears the selection. The word is handed on
                // without the punctuation around it, so "house." is looked up as "house".
                sentence.english.replace("[hi]", "").replace("[/hi]", "").split(" ").forEach { word ->
                    Text(
                        text = word,
                        modifier = Modifier.clickable {
                            // Selection compares the raw word text, so when a sentence holds the
                            // same word twice, tapping the second copy after the first clears the
                            // selection.
                            selectedWord = if (selectedWord == word) null else word
                            // The callback fires only when a word becomes selected, never on a
                            // clear. Trimming strips non-letters at both ends only, so "'don't'"
                            // is sent as "don't".
                            if (selectedWord != null) onWordClick(word.trim { !it.isLetter() })
                        }
                    )
                }
            }
        }

        // Both directions take 500ms: the label expands and fades in on selection, then shrinks
        // and fades out.
        AnimatedVisibility(
            visible = selectedWord != null,
            enter = expandVertically(animationSpec = tween(500, easing = FastOutSlowInEasing))
                    + fadeIn(animationSpec = tween(500)),
            exit = shrinkVertically(animationSpec = tween(500, easing = FastOutSlowInEasing))
                    + fadeOut(animationSpec = tween(500))
        ) {
            Text(
                text = lastSelectedWord ?: "",
                color = getPrimary(),
                fontWeight = FontWeight.Bold
            )
        }
    }
}


fun findSentenceLocation(context: Context, englishText: String): SentenceLocation? {
    try {
        val baseFolder = "sentences"
        val levels = com.welmerel.shared.content.ContentStore.list(baseFolder)

        for (level in levels) {
            val levelPath = "$baseFolder/$level"
            // Other level folders map to "SENTENCE_L" plus the text after "level_". Example:
            // "level_3" gives "SENTENCE_L3".
            val levelPrefix = when {
                // The level id is built from the folder name, so the navigation route gets the
                // same "SENTENCE_L<n>" form that loadAllLessonsInUnit parses.
                level.contains("level_1") -> "SENTENCE_L1"
                level.contains("level_2") -> "SENTENCE_L2"
                else -> "SENTENCE_L" + level.substringAfter("level_")
            }

            val units = com.welmerel.shared.content.ContentStore.list(levelPath)

            for (unit in units) {

                val unitPath = "$levelPath/$unit"
                val files = com.welmerel.shared.content.ContentStore.list(unitPath)

                for (fileName in files) {
                    if (!fileName.endsWith(".json")) continue

                    val filePath = "$unitPath/$fileName"
                    // Files that cannot be read or parsed are skipped and the search carries on.
                    val lesson = readLesson(context, filePath) ?: continue

                    // 🔥 البحث العميق
                    val index = lesson.sentences.indexOfFirst { sInner ->

                        val clean1 = sInner.english.trim()
                            .removeSuffix("?")
                            .removeSuffix(".")

                        // Both sides are trimmed, then one trailing "?" and then one trailing "."
                        // are removed, and the comparison ignores case. For example, "Is it ok?"
                        // matches "is it OK".
                        val clean2 = englishText.trim()
                            .removeSuffix("?")
                            .removeSuffix(".")

                        clean1.equals(clean2, ignoreCase = true)
                    }

                    if (index != -1) {
                        // startIndex is the position inside that lesson's sentence list, not
                        // inside the whole unit.
                        return SentenceLocation(
                            startIndex = index,
                            levelId = levelPrefix,
                            unitId = unit,
                            lessonId = lesson.id.toString(),
                            sentenceId = lesson.sentences[index].id.toString()
                        )
                    }
                }
            }
        }

        return null

    } catch (e: Exception) {
        // An exception is reported the same way as no match, so the caller cannot tell the two
        // apart.
        return null
    }
}

/**
 * Splitting on both markers puts marked text at odd indexes. "I [hi]like[/hi] tea" gives ["I ",
 * "like", " tea"], and only "like" is styled. A missing marker shifts this odd and even pattern.
 */
fun highlightText(text: String): AnnotatedString {
    val parts = text.split("[hi]", "[/hi]")
    return buildAnnotatedString {
        parts.forEachIndexed { index, part ->
            if (index % 2 == 1) {
                // تمييز المقاطع المحددة بلون أزرق وخط عريض
                withStyle(SpanStyle(color = Color(0xFF2196F3), fontWeight = FontWeight.Bold)) {
                    // The highlighted part is wrapped in the Unicode left-to-right isolate and pop
                    // directional isolate characters, so it keeps its direction inside
                    // mixed-direction text.
                    append("\u2066$part\u2069")
                }
            } else {
                append(part)
            }
        }
    }
}



/**
 * "SENTENCE_L2" with unit "u1" reads from "sentences/level_2/u1"; an id without "_L" falls back to
 * level 1. Any exception gives an empty list and stores nothing in the cache.
 */
fun loadAllLessonsInUnit(context: Context, levelId: String, unitId: String): List<SentenceLesson> {
    return try {
        val levelNumStr = levelId.substringAfter("_L", "1")
        val levelPrefix = "sentences/level_$levelNumStr"
        val unitPath = "$levelPrefix/$unitId"

        val unitAssets = com.welmerel.shared.content.ContentStore.list(unitPath).filter { it.endsWith(".json") }

        // متى ما تغيرت قائمة الملفات، نعيد تحميل الدروس
        val cached = sentenceUnitCache[unitPath]
        // The cache is used only when the new file list equals the stored one, in the same order;
        // any added, removed or reordered file forces a fresh parse.
        if (cached != null && cached.first == unitAssets) {
            return cached.second
        }

        // Files that fail to parse are dropped, and the sort by id is what the offset loop in
        // SentenceLearningScreen depends on.
        val lessons = unitAssets.mapNotNull { fileName ->
            readLesson(context, "$unitPath/$fileName")
        }.sortedBy { it.id }

        // لا تحفظ في الكاش لو لم يُقرأ أي درس رغم وجود ملفات
        if (lessons.isNotEmpty() || unitAssets.isEmpty()) {
            // A unit whose files all failed is not cached, so the next call tries to parse them
            // again.
            sentenceUnitCache[unitPath] = Pair(unitAssets, lessons)
        }

        lessons
    } catch (e: Exception) {
        emptyList()
    }
}

/**
 * Builds the file name from level and lesson, so "SENTENCE_L2", unit "u1" and lesson "4" read
 * "sentences/level_2/u1/s_l2_4.json". This path skips the unit cache.
 */
fun loadLesson(context: Context, levelId: String, unitId: String, lessonId: String): SentenceLesson? {
    val levelNumStr = levelId.substringAfter("_L", "1")
    val levelPrefix = "sentences/level_$levelNumStr"
    val fileName = "s_l${levelNumStr}_$lessonId.json"
    val filePath = "$levelPrefix/$unitId/$fileName"
    return readLesson(context, filePath)
}

/**
 * Returns null when the content store has no text for the path or when parsing throws.
 */
fun readLesson(context: Context, assetPath: String): SentenceLesson? {
    return try {
        val jsonString = com.welmerel.shared.content.ContentStore.readText(assetPath) ?: return null
        sentenceGson.fromJson(jsonString, SentenceLesson::class.java)
    } catch (e: Exception) {
        null
    }
}

/**
 * The int the decompiled callers read to load this file's class before they act; it carries no
 * value of its own.
 */
const val zero = 0
