/*
 * Plays a listening lesson's audio clips one at a time and then runs a quiz on them. A keyed
 * effect walks the level's content folder to load the lesson JSON and find the next lesson's
 * title. Until that finishes, the screen shows a spinner, and it shows an error text if nothing
 * matched. After that, two effects drive one remembered audio player: one loads the current clip
 * and the other loads each quiz question's audio. The flags isQuizMode, showQuizStartScreen and
 * showQuizResult pick the page, and the helper composables below get the screen's state and
 * callbacks. A passed quiz ends in viewModel.completeLesson.
 */
package com.welmerel.app.ui.screens

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Headphones
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welmerel.app.data.content.asInputStream
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.data.models.ListeningLesson
import com.welmerel.app.data.models.ListeningQuestion
import com.welmerel.app.data.models.ListeningVideo
import com.welmerel.app.platform.ExoPlayerAudioPlayer
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.theme.getAppFontFamily
import com.welmerel.app.ui.theme.getBackgroundCard
import com.welmerel.app.ui.theme.getBackgroundDark
import com.welmerel.app.ui.theme.getDanger
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getSuccess
import com.welmerel.app.ui.theme.getTextGray
import com.welmerel.app.ui.theme.getTextLight
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.audio.AudioMediaSource
import com.welmerel.shared.audio.AudioPlayerListener
import com.welmerel.shared.content.ContentStore
import androidx.navigation.NavController
import java.io.InputStreamReader
import kotlin.math.abs

/**
 * levelId is expected to carry a "LISTENING_L" prefix, and the text after it picks the folder. For
 * example, "LISTENING_L2" gives "courses/listening/level_2". lessonId is compared with each lesson
 * file's title or titleAr. When levelId lacks the prefix, substringAfter returns the whole string,
 * so the folder becomes level_ followed by the full levelId.
 */
@Composable
fun ListeningLessonScreen(
    navController: NavController,
    viewModel: MainViewModel,
    levelId: String,
    lessonId: String
) {
    val ctx = LocalContext.current
    // Landscape widens the side padding of the content column from 16dp to 64dp.
    val isWideLayout = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    // One Gson instance is kept across recompositions and shared by both folder searches in the
    // load effect.
    val gson = remember { Gson() }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Stays null until findLesson matches a file. If it is still null once loading ends, the error
    // text is shown.
    var lesson by remember { mutableStateOf<ListeningLesson?>(null) }
    var nextLessonName by remember { mutableStateOf<String?>(null) }
    // Index into lesson.videos. Changing it re-runs the clip audio effect, which loads that clip.
    var currentVideoIndex by remember { mutableIntStateOf(0) }
    var showText by remember { mutableStateOf(false) }
    var isLoading by remember { mutableStateOf(true) }
    // Starts true and is then overwritten by the player listener. It decides whether
    // PlaybackControls draws the SoundWave.
    var isVideoPlaying by remember { mutableStateOf(true) }
    var isQuizMode by remember { mutableStateOf(false) }
    var showQuizStartScreen by remember { mutableStateOf(false) }
    // Index into quiz.questions. It advances only through the button that appears after an answer.
    var currentQuestionIndex by remember { mutableIntStateOf(0) }
    var score by remember { mutableIntStateOf(0) }
    // Maps a question index to the answer text given for it. It is cleared on every start, retry
    // and back press.
    var answers by remember { mutableStateOf(emptyMap<Int, String>()) }
    var showQuizResult by remember { mutableStateOf(false) }
    // These two are reset by the quiz audio effect each time a new question is shown. That reset
    // reopens the single-answer gate in the answer callback.
    var selectedOption by remember { mutableStateOf<String?>(null) }
    var isAnswered by remember { mutableStateOf(false) }

    // While the quiz is open, system back leaves the quiz instead of the screen and clears its
    // progress. Setting isQuizMode to false re-runs the clip effect, so the current clip reloads.
    // The top bar's back arrow always pops the stack.
    BackHandler {
        if (isQuizMode) {
            isQuizMode = false
            showQuizStartScreen = false
            showQuizResult = false
            currentQuestionIndex = 0
            score = 0
            answers = emptyMap()
        } else {
            navController.popBackStack()
        }
    }

    // Single ExoPlayer for audio playback
    val exoPlayer = remember {
        ExoPlayerAudioPlayer(ctx).apply {
            initialize(); setLooping(true)
            setListener(object : AudioPlayerListener {
                override fun onPlayingChanged(playing: Boolean) { isVideoPlaying = playing }
            })
        }
    }

    // When the host pauses, the observer pauses the audio. When this effect leaves composition, it
    // unregisters the observer and releases the player. No call on the player may come after that
    // release.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) exoPlayer.pause()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer); exoPlayer.release() }
    }

    // Folder that holds the matched lesson file. Every clip and question audio path is resolved
    // relative to it. It stays empty when no file matched, and both audio effects skip an empty
    // path.
    var lessonPath by remember { mutableStateOf("") }

    // Load lesson data
    LaunchedEffect(levelId, lessonId) {
        // Any exception outside the per-file catches still clears isLoading. The screen then falls
        // through to the error text, because lesson is still null.
        try {
            val levelNum = levelId.substringAfter("LISTENING_L")
            val levelPath = "courses/listening/level_$levelNum"
            // Depth-first search below path. Entries ending in ".json" are parsed as lessons and
            // every other entry is treated as a folder and searched. It returns the folder holding
            // the first file whose title or Arabic title equals lessonId and sets lesson as a side
            // effect. Files that fail to open or parse are skipped, so one broken file does not
            // stop the search.
            fun findLesson(path: String): String? {
                for (e in ContentStore.list(path)) {
                    val fp = "$path/$e"
                    if (e.endsWith(".json")) {
                        try {
                            val source = ContentStore.openSource(fp)
                            if (source != null) {
                                // use closes the reader even when parsing throws. The throw then
                                // lands in the per-file catch, and the search moves on to the next
                                // entry.
                                val l = InputStreamReader(source.asInputStream()).use { gson.fromJson(it, TypeToken.get(ListeningLesson::class.java)) }
                                if (l.title == lessonId || l.titleAr == lessonId) { lesson = l; return path }
                            }
                        } catch (_: Exception) {}
                    } else { findLesson(fp)?.let { return it } }
                }; return null
            }
            // Same walk as findLesson, but it matches on lessonNumber and returns that lesson's
            // title. Navigation to the next lesson passes this title back as lessonId, which
            // findLesson accepts because it also matches on title.
            fun findNextName(num: Int, path: String): String? {
                for (e in ContentStore.list(path)) {
                    val fp = "$path/$e"
                    if (e.endsWith(".json")) {
                        try {
                            val source = ContentStore.openSource(fp)
                            if (source != null) {
                                val l = InputStreamReader(source.asInputStream()).use { gson.fromJson(it, TypeToken.get(ListeningLesson::class.java)) }
                                if (l.lessonNumber == num) return l.title
                            }
                        } catch (_: Exception) {}
                    } else { findNextName(num, fp)?.let { return it } }
                }; return null
            }
            // findLesson must run first, because it assigns lesson and the next line reads
            // lessonNumber from it. For example, lesson 4 makes findNextName search the whole
            // level for lesson 5. It yields null if none exists, and the result page then hides
            // its next-lesson button.
            lessonPath = findLesson(levelPath) ?: ""
            lesson?.let { nextLessonName = findNextName(it.lessonNumber + 1, levelPath) }
            isLoading = false
        } catch (_: Exception) { isLoading = false }
    }

    // The lesson is copied into a local val because a delegated state property cannot be
    // smart-cast. Once the null check below passes, currentLesson can be used as non-null.
    val currentLesson = lesson
    // These early returns mean the audio effects and the Scaffold below only enter composition
    // after loading ends with a lesson in hand.
    if (isLoading) {
        Box(Modifier.fillMaxSize().background(getBackgroundDark()), Alignment.Center) { CircularProgressIndicator(color = getPrimary()) }
        return
    }
    if (currentLesson == null) {
        Box(Modifier.fillMaxSize().background(getBackgroundDark()), Alignment.Center) {
            Text("فشل تحميل الدرس: $lessonId", color = getTextLight())
        }
        return
    }

    val videos = currentLesson.videos
    // Null in quiz mode or when the index is out of range. In either case no VideoPanel is drawn.
    val currentVideo = if (!isQuizMode) videos?.getOrNull(currentVideoIndex) else null
    // Null while the quiz start page is shown. On the result page it still points at the last
    // question.
    val currentQuestion = if (isQuizMode && !showQuizStartScreen) {
        currentLesson.quiz?.questions?.getOrNull(currentQuestionIndex)
    } else null

    // Load and play correct audio based on mode
    LaunchedEffect(currentVideoIndex, isQuizMode, lesson, lessonPath) {
        if (!isQuizMode && lesson != null && lessonPath.isNotEmpty()) {
            val v = lesson?.videos?.getOrNull(currentVideoIndex)
            if (v != null) {
                val uri = ContentStore.resolveUri("${lessonPath}/${v.path}")
                if (uri != null) {
                    exoPlayer.setMediaSource(AudioMediaSource(uri))
                    exoPlayer.prepare(); exoPlayer.play()
                }
            }
        }
    }
    // Entering the quiz sets showQuizStartScreen, so the pause branch stops the looping clip.
    // Pressing start then loads question 0's audio. Each later index change loads that question's
    // audio. showQuizResult is a key so that reaching the result page pauses playback.
    LaunchedEffect(currentQuestionIndex, isQuizMode, showQuizStartScreen, showQuizResult, lessonPath) {
        if (isQuizMode && !showQuizStartScreen && !showQuizResult && currentQuestion != null && lessonPath.isNotEmpty()) {
            val uri = ContentStore.resolveUri("${lessonPath}/${currentQuestion.videoPath}")
            if (uri != null) {
                exoPlayer.setMediaSource(AudioMediaSource(uri))
                exoPlayer.prepare(); exoPlayer.play()
            }
            // Clears the previous question's selection so the next answer is accepted and the
            // options render unselected.
            selectedOption = null; isAnswered = false
        } else if (isQuizMode && (showQuizStartScreen || showQuizResult)) {
            exoPlayer.pause()
        }
    }

    Scaffold(
        topBar = {
            Column {
                Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = getTextLight())
                    }
                    // Header
                    Text(lesson?.title ?: "", fontWeight = FontWeight.Bold, fontSize = 18.sp, color = getPrimary())
                }
                HorizontalDivider(color = getBackgroundCard())
            }
        },
        containerColor = getBackgroundDark()
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(horizontal = if (isWideLayout) 64.dp else 16.dp)
        ) {
            // The start page comes first, then the result page, then the question view. A question
            // only shows when neither flag is set.
            if (isQuizMode) {
                val questions = currentLesson.quiz?.questions ?: emptyList()
                when {
                    showQuizStartScreen -> QuizStartPage(
                        onStart = {
                            showQuizStartScreen = false
                            currentQuestionIndex = 0
                            score = 0
                            answers = emptyMap()
                        },
                        questionCount = questions.size
                    )
                    // Pass mark is half the question count, rounded up, using integer division.
                    // For example, 5 questions give 3 and 4 give 2. An empty quiz gives 0, so
                    // every score passes.
                    showQuizResult -> QuizResultScreen(
                        correctAnswers = score,
                        totalQuestions = questions.size,
                        passingScore = (questions.size + 1) / 2,
                        nextLessonName = nextLessonName,
                        onBack = { navController.navigate(Screen.ListeningCourseLevels.route) },
                        onRetry = {
                            showQuizResult = false
                            showQuizStartScreen = true
                            currentQuestionIndex = 0
                            score = 0
                            answers = emptyMap()
                        },
                        onNextLesson = { name -> navController.navigate(Screen.ListeningLesson.buildRoute(levelId, name)) }
                    )
                    else -> {
                        // The isAnswered check allows one answer per question. Scoring trims both
                        // sides and ignores case, so " Cat " matches "cat". If correctAnswer is
                        // not a String, the cast gives null and no answer scores.
                        QuizQuestion(currentQuestion, selectedOption, isAnswered) { answer ->
                            if (!isAnswered) {
                                selectedOption = answer
                                isAnswered = true
                                val correct = currentQuestion?.correctAnswer as? String
                                if (answer.trim().equals(correct?.trim(), ignoreCase = true)) score++
                                answers = answers + (currentQuestionIndex to answer)
                            }
                        }
                        if (isAnswered) {
                            // The button appears only after an answer. It advances the index until
                            // lastIndex and then switches to the result page. The completion check
                            // reads showQuizResult right after writing it in the same click, so it
                            // sees the new value. For example, with 3 questions only the click on
                            // index 2 can complete the lesson. The check compares score with the
                            // quiz's passingScore field.
                            Button(
                                onClick = {
                                    if (currentQuestionIndex < questions.lastIndex) currentQuestionIndex++ else showQuizResult = true
                                    // the last answer of a passed quiz completes the lesson (the answer action QuizAnswerAction's rule)
                                    if (showQuizResult && score >= currentLesson.quiz.passingScore) viewModel.completeLesson(Lesson(currentLesson.lessonNumber, currentLesson.lessonNumber, currentLesson.titleAr, level = levelId, explanation = ""))
                                },
                                Modifier.fillMaxWidth(),
                                colors = ButtonDefaults.buttonColors(containerColor = getPrimary())
                            ) { Text("التالي", color = getTextLight(), fontWeight = FontWeight.Bold) }
                        }
                    }
                }
            } else {
                // Video/Audio
                currentVideo?.let { v ->
                    VideoPanel(v, showText)
                }

                // Controls
                PlaybackControls(
                    isPlaying = isVideoPlaying,
                    showText = showText,
                    isLastVideo = videos == null || currentVideoIndex >= videos.lastIndex,
                    onToggleText = { showText = !showText },
                    onReplay = { exoPlayer.seekTo(0); exoPlayer.play() },
                    onPrevious = { if (currentVideoIndex > 0) currentVideoIndex-- },
                    onNext = { if (videos != null && currentVideoIndex < videos.lastIndex) currentVideoIndex++ }
                )

                // Video navigation
                if (videos != null && videos.size > 1) {
                    // The numbered clip selector appears only when there are two or more clips.
                    // Tapping one sets the index, and the clip effect loads its audio.
                    Row(
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceEvenly
                    ) {
                        // Clips before the current one are drawn in the success color and the
                        // current one is drawn as selected. The others stay faded.
                        videos.forEachIndexed { index, _ ->
                            LessonCard(
                                Icons.Filled.PlayArrow,
                                "${index + 1}",
                                selected = index == currentVideoIndex,
                                highlighted = index < currentVideoIndex,
                                onClick = { currentVideoIndex = index }
                            )
                        }
                    }
                }

                // Start Quiz button
                if (videos == null || currentVideoIndex == videos.lastIndex) {
                    // The quiz entry shows on the last clip, or always when the lesson has no clip
                    // list. Setting both flags opens the start page first, which also pauses the
                    // clip audio through the quiz effect.
                    LessonCard(
                        Icons.Filled.CheckCircle,
                        "ابدأ الاختبار",
                        highlighted = true
                    ) {
                        isQuizMode = true
                        showQuizStartScreen = true
                    }
                }
            }
        }
    }
}

/**
 * Draws no playback of its own. With showText it shows the clip's transcript in a card. Otherwise
 * it shows a faint headphones icon and a hint line, so the user listens before reading.
 */
@Composable
fun VideoPanel(video: ListeningVideo, showText: Boolean) {
    if (showText) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(containerColor = getBackgroundCard()),
            border = BorderStroke(1.dp, getPrimary().copy(alpha = 0.1f))
        ) {
            Text(video.text, Modifier.padding(16.dp), color = getTextLight())
        }
    } else {
        Column(Modifier.padding(top = 40.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(Icons.Filled.Headphones, null, Modifier.size(100.dp), tint = getPrimary().copy(alpha = 0.2f))
            Spacer(Modifier.height(16.dp))
            Text(
                "استمع جيداً ثم اضغط على إظهار النص",
                color = getTextGray().copy(alpha = 0.5f),
                fontFamily = getArabicFontFamily(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

/**
 * Holds no state and sends every action to its callbacks. Only next can be disabled, on the last
 * clip, so the caller's previous handler must ignore index 0 itself. The sound wave appears only
 * while the player reports playing.
 */
@Composable
fun PlaybackControls(isPlaying: Boolean, showText: Boolean, isLastVideo: Boolean, onToggleText: () -> Unit, onReplay: () -> Unit, onPrevious: () -> Unit, onNext: () -> Unit) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(32.dp),
        color = getBackgroundCard(),
        border = BorderStroke(1.dp, Color.White.copy(alpha = 0.05f))
    ) {
        Row(
            Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Button(onPrevious) { Text("<") }
            Button(onReplay) { Text("↺") }
            if (isPlaying) SoundWave(Modifier.height(32.dp))
            Button(onToggleText) { Text(if (showText) "T" else "t") }
            Button(onNext, enabled = !isLastVideo) { Text(">") }
        }
    }
}

/**
 * Splits the sentence on an eight-underscore marker and puts the current selection, or the marker,
 * in each gap. For example, "I ________ home" splits into "I " and " home" with one gap between
 * them. Null text gives one empty part and no gap. A sentence with several markers shows the same
 * selection in every gap.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FillBlankQuestion(
    question: ListeningQuestion,
    selectedOption: String?,
    isAnswered: Boolean,
    onOptionSelected: (String) -> Unit
) {
    val parts = (question.textWithBlank ?: "").split("________")
    // Keyed on the question, so option order stays fixed across recompositions and reshuffles only
    // when the question changes.
    val options = remember(question) { question.options.shuffled() }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Forces left-to-right layout so the sentence parts keep their order even when the app's
        // layout direction is right-to-left.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Row {
                parts.forEachIndexed { index, part ->
                    Text(part, color = getTextLight())
                    if (index < parts.lastIndex) {
                        val isCorrect = selectedOption == (question.correctAnswer as? String)
                        Text(
                            selectedOption ?: "________",
                            color = if (isAnswered) (if (isCorrect) getSuccess() else getDanger()) else getPrimary(),
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
        FlowRow(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            options.forEach { option ->
                val isSelected = option == selectedOption
                val isCorrect = option == (question.correctAnswer as? String)
                // Once answered, the correct option turns green and a wrong pick turns red. Before
                // that, only the picked option takes the primary color.
                val containerColor = when {
                    isAnswered && isCorrect -> getSuccess()
                    isAnswered && isSelected -> getDanger()
                    isSelected -> getPrimary()
                    else -> getBackgroundCard()
                }
                Button(
                    onClick = { if (!isAnswered) onOptionSelected(option) },
                    colors = ButtonDefaults.buttonColors(containerColor = containerColor)
                ) { Text(option, color = getTextLight(), fontWeight = FontWeight.Bold) }
            }
        }
    }
}

/**
 * Chooses a layout from the question's type string. Fill-in-the-blank and similar-sound share one
 * layout, rearrange uses word tiles, and every other value, including null, gets tappable option
 * cards. The non-null assertions in the first two branches rely on the fact that a null question
 * yields a null type and so can only reach the last branch.
 */
@Composable
fun QuizQuestion(
    question: ListeningQuestion?,
    selectedOption: String?,
    isAnswered: Boolean,
    onOptionSelected: (String) -> Unit
) {
    Column(Modifier.fillMaxWidth().padding(bottom = 20.dp)) {
        Text(
            question?.question ?: "",
            Modifier.fillMaxWidth().padding(bottom = 16.dp),
            color = getTextLight(),
            fontWeight = FontWeight.Bold,
            fontFamily = getAppFontFamily(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )
        when (question?.type) {
            "fill_in_the_blank", "similar_sound" -> FillBlankQuestion(question!!, selectedOption, isAnswered, onOptionSelected)
            "rearrange" -> RearrangeQuestion(question!!, isAnswered, onOptionSelected)
            else -> {
                for (option in question?.options ?: emptyList()) {
                    val isCorrect = option == (question?.correctAnswer as? String)
                    val isSelected = option == selectedOption
                    val background = if (isAnswered && isCorrect) getSuccess().copy(alpha = 0.2f)
                        else if (isAnswered && isSelected && !isCorrect) getDanger().copy(alpha = 0.2f)
                        else if (isSelected) getPrimary().copy(alpha = 0.1f)
                        else getBackgroundCard()
                    val borderColor = if (isAnswered && isCorrect) getSuccess()
                        else if (isAnswered && isSelected && !isCorrect) getDanger()
                        else if (isSelected) getPrimary()
                        else Color.White.copy(alpha = 0.05f)
                    // Clicks are disabled after answering, so the first tap is the only one that
                    // reaches onOptionSelected.
                    Card(
                        Modifier.fillMaxWidth().padding(vertical = 6.dp).clickable(enabled = !isAnswered) { onOptionSelected(option) },
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(containerColor = background),
                        border = BorderStroke(1.dp, borderColor)
                    ) {
                        Text(
                            option,
                            Modifier.padding(16.dp),
                            color = if (isAnswered && isCorrect) getSuccess() else if (isAnswered && isSelected) getDanger() else getTextLight(),
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
        // After answering, the correct answer is always shown, whether the pick was right or
        // wrong. String interpolation lets a correct answer that is not a String still display.
        if (isAnswered) {
            Spacer(Modifier.height(16.dp))
            Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp), color = getSuccess().copy(alpha = 0.05f)) {
                Text("${question?.correctAnswer ?: ""}", Modifier.padding(16.dp), color = getSuccess())
            }
        }
    }
}

/**
 * Passing means correctAnswers is at least passingScore. Next lesson appears only for a pass with
 * a known next title, retry only for a fail, and back always.
 */
@Composable
fun QuizResultScreen(
    correctAnswers: Int,
    totalQuestions: Int,
    passingScore: Int,
    nextLessonName: String?,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onNextLesson: (String) -> Unit
) {
    val passed = correctAnswers >= passingScore
    Column(
        Modifier.fillMaxSize().padding(24.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            if (passed) Icons.Filled.CheckCircle else Icons.Filled.Cancel,
            null,
            Modifier.size(120.dp),
            tint = if (passed) getSuccess() else getDanger()
        )
        Spacer(Modifier.height(24.dp))
        Text(
            if (passed) "تهانينا! لقد نجحت" else "للأسف، لم تجتز الاختبار",
            color = getTextLight(),
            fontWeight = FontWeight.Bold,
            fontFamily = getArabicFontFamily(),
            style = MaterialTheme.typography.headlineMedium
        )
        Text(
            "درجتك: $correctAnswers من $totalQuestions",
            color = if (passed) getSuccess() else getDanger(),
            fontFamily = getArabicFontFamily(),
            style = MaterialTheme.typography.titleLarge
        )
        Spacer(Modifier.height(40.dp))
        if (passed && nextLessonName != null) {
            Button(
                onClick = { onNextLesson(nextLessonName) },
                Modifier.fillMaxWidth().height(56.dp),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(containerColor = getPrimary())
            ) { Text("الدرس التالي", color = getTextLight(), fontWeight = FontWeight.Bold) }
            Spacer(Modifier.height(12.dp))
        }
        Button(
            onClick = onBack,
            Modifier.fillMaxWidth().height(56.dp),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = getSuccess().copy(alpha = 0.8f))
        ) { Text("العودة", color = getTextLight(), fontWeight = FontWeight.Bold) }
        if (!passed) {
            Spacer(Modifier.height(16.dp))
            TextButton(onClick = onRetry) { Text("إعادة المحاولة", color = getPrimary()) }
        }
    }
}

/**
 * Shows the question count and a start button. Holds no state, and the caller's onStart resets the
 * score and index.
 */
@Composable
fun QuizStartPage(onStart: () -> Unit, questionCount: Int) {
    Column(
        Modifier.fillMaxSize().padding(24.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Card(
            Modifier.fillMaxWidth().wrapContentHeight(),
            shape = RoundedCornerShape(32.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White.copy(alpha = 0.05f)),
            border = BorderStroke(
                1.dp,
                Brush.linearGradient(listOf(Color.White.copy(alpha = 0.15f), Color.Transparent, getPrimary().copy(alpha = 0.2f)))
            )
        ) {
            Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(Icons.Filled.Headphones, null, Modifier.size(64.dp), tint = getPrimary())
                Spacer(Modifier.height(16.dp))
                Text(
                    "عدد الأسئلة: $questionCount",
                    color = getTextLight(),
                    fontFamily = getArabicFontFamily(),
                    style = MaterialTheme.typography.titleLarge
                )
                Spacer(Modifier.height(24.dp))
                Button(
                    onClick = onStart,
                    Modifier.fillMaxWidth().height(56.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = getPrimary())
                ) { Text("ابدأ الاختبار", color = getTextLight(), fontWeight = FontWeight.Bold) }
            }
        }
    }
}

/**
 * Keeps two lists: the answer being built and the pool of unused words. A tap moves a word from
 * one list to the end of the other. The answer is submitted, joined with single spaces, as soon as
 * the pool empties. For example, tapping "the" then "cat" submits "the cat". A question with no
 * words never submits.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RearrangeQuestion(question: ListeningQuestion, isAnswered: Boolean, onAnswerSubmitted: (String) -> Unit) {
    var selectedWords by remember { mutableStateOf(emptyList<String>()) }
    var availableWords by remember { mutableStateOf(emptyList<String>()) }
    // Runs when the question changes. It empties the answer and shuffles a fresh pool from
    // question.words, where null counts as empty.
    LaunchedEffect(question) {
        selectedWords = emptyList()
        availableWords = (question.words ?: emptyList()).shuffled()
    }
    val correctAnswer = (question.correctAnswer as? String)?.trim() ?: ""
    // Uses the same trimmed, case-insensitive comparison as the screen's scoring. After
    // submission, the answer tiles are tinted green or red to match the score.
    val resultColor = if (selectedWords.joinToString(" ").trim().equals(correctAnswer, ignoreCase = true)) getSuccess() else getDanger()
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                FlowRow(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    selectedWords.forEachIndexed { index, word ->
                        Button(
                            onClick = {
                                if (!isAnswered) {
                                    // Removes the word by position, so when a word appears twice
                                    // only the tapped copy moves.
                                    selectedWords = selectedWords.filterIndexed { i, _ -> i != index }
                                    availableWords = availableWords + word
                                }
                            },
                            colors = ButtonDefaults.buttonColors(
                                containerColor = if (isAnswered) resultColor.copy(alpha = 0.2f) else getBackgroundCard()
                            )
                        ) { Text(word, color = getTextLight()) }
                    }
                }
                Spacer(Modifier.height(16.dp))
                FlowRow(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    availableWords.forEachIndexed { index, word ->
                        Button(
                            onClick = {
                                if (!isAnswered) {
                                    availableWords = availableWords.filterIndexed { i, _ -> i != index }
                                    selectedWords = selectedWords + word
                                    // Reads the lists just written in this click. The submitted
                                    // text therefore includes the word that emptied the pool.
                                    if (availableWords.isEmpty()) onAnswerSubmitted(selectedWords.joinToString(" "))
                                }
                            },
                            colors = ButtonDefaults.buttonColors(containerColor = getBackgroundCard())
                        ) { Text(word, color = getTextLight()) }
                    }
                }
            }
        }
        // Before submission, reset appends every chosen word back to the pool. The pool's order is
        // not reshuffled.
        if (selectedWords.isNotEmpty() && !isAnswered) {
            TextButton(onClick = {
                availableWords = availableWords + selectedWords
                selectedWords = emptyList()
            }) { Text("إعادة", color = getDanger()) }
        }
    }
}

/**
 * Draws seven bars whose heights swing between 15% of the row height and a per-bar peak. Each bar
 * starts 80ms later than the one to its left, which gives the rolling wave.
 */
@Composable
fun SoundWave(modifier: Modifier) {
    val transition = rememberInfiniteTransition(label = "soundWave")
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        for (i in 0 until 7) {
            // Bars closer to the middle reach higher
            val targetHeight = when (abs(i - 3)) {
                0 -> 1.0f
                1 -> 0.7f
                2 -> 0.45f
                else -> 0.25f
            }
            val barHeight by transition.animateFloat(
                initialValue = 0.15f,
                targetValue = targetHeight,
                animationSpec = infiniteRepeatable(
                    tween(durationMillis = 700, delayMillis = i * 80, easing = FastOutSlowInEasing),
                    RepeatMode.Reverse
                ),
                label = "barHeight_$i"
            )
            Box(
                Modifier.width(8.dp).fillMaxHeight(barHeight)
                    .background(Brush.verticalGradient(listOf(getPrimary(), getPrimary().copy(alpha = 0.4f))), CircleShape)
            )
        }
    }
}

/**
 * highlighted overrides selected. A highlighted card uses the success color, faded when disabled.
 * Otherwise it uses the primary color, faded to 10% unless selected. The icon turns white in
 * either active state. No caller in this file passes enabled as false.
 */
@Composable
fun LessonCard(icon: ImageVector, text: String, selected: Boolean = false, highlighted: Boolean = false, enabled: Boolean = true, onClick: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        var color: Color
        if (highlighted) {
            color = getSuccess()
            if (!enabled) color = color.copy(alpha = 0.3f)
        } else {
            color = getPrimary()
            if (!selected) color = color.copy(alpha = 0.1f)
        }
        IconButton(onClick = onClick, Modifier.size(56.dp).background(color, CircleShape), enabled = enabled) {
            Icon(
                icon,
                contentDescription = null,
                tint = if (highlighted || selected) Color.White else getPrimary().copy(alpha = if (enabled) 1f else 0.3f)
            )
        }
        Spacer(Modifier.height(4.dp))
        Text(
            text,
            color = if (!enabled) getTextGray().copy(alpha = 0.3f) else getTextGray(),
            fontFamily = getArabicFontFamily(),
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/** The lesson is in its quiz while this state holds true. */
fun isQuizMode(state: k1.z0_2): Boolean = state.value == true

/** The quiz's result page shows while this state holds true. */
fun isQuizResultShown(state: k1.z0_2): Boolean = state.value == true
