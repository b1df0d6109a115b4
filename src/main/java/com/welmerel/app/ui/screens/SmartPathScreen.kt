/*
 * Runs the smart path as a set of pages chosen by SmartPathViewModel.uiState: the intro, the
 * section list, a waiting spinner, one quiz question at a time, the results and the lesson path.
 * Each button hands the user's choice to a view model method, and the next emitted state picks the
 * next page. The system back and the top-bar arrow share one rule for stepping up a stage; only
 * the arrow leaves the screen, and only from the intro. The file also holds public building blocks
 * for reading, correction and open questions and for an animated intro page with its Pro sheet,
 * built on the same QuizOptions and theme colours.
 */
package com.welmerel.app.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import android.app.Activity
import android.content.Context
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.LocalFireDepartment
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.theme.backgroundCard
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.ui.theme.textGray
import com.welmerel.app.ui.theme.textLight
import com.welmerel.app.data.repository.QuizQuestionAi
import com.welmerel.app.utils.PageTracker
import com.welmerel.app.utils.ScreenCaptureHelper
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.SmartPathViewModel
import com.welmerel.app.viewmodel.SmartPathViewModel.UIState
import org.koin.androidx.compose.koinViewModel

/** The smart path's top-bar title and back arrow (the decompiled top bar, SmartPathContent2, draws the same). */
internal val smartPathTitle: @Composable () -> Unit = { Text("المسار الذكي") }
/**
 * As a top-level val, this lambda is created once, so every recomposition of the top bar passes
 * the same instance as the IconButton content.
 */
internal val smartPathBackIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "رجوع") }

/**
 * The smart path: pick a section, take its placement assessment, read the analysis, then follow
 * the lessons chosen for that section. Back steps up one stage before leaving the screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SmartPathScreen(
    navController: NavController,
    mainViewModel: MainViewModel,
    viewModel: SmartPathViewModel = koinViewModel()
) {
    // The State holder is kept as well as its value because syncInternalSession receives the
    // holder itself rather than a snapshot of the state.
    val uiStateHolder = viewModel.uiState.collectAsState()
    // A local val lets the when branches below smart-cast to Quiz, Results and Path and read their
    // fields.
    val uiState = uiStateHolder.value
    // Keyed on Unit, this runs once each time the screen enters composition, not on every state
    // change.
    LaunchedEffect(Unit) { PageTracker.setLastLoggedPage("smart_path") }
    // The main view model treats a running quiz as an internal session.
    LaunchedEffect(uiState) { syncInternalSession(mainViewModel, uiStateHolder) }
    // The guest flag is read on every recomposition and handed to onSectionClick and reEvaluate.
    val isGuest = mainViewModel.isCurrentUserGuest()
    // Disabled on the intro, so there the system back falls through to the navigation back stack.
    // On a quiz at index 2, back goes to index 1; at index 0 it returns to the section list.
    BackHandler(enabled = uiState !is UIState.Intro) {
        when (uiState) {
            is UIState.SectionSelection -> viewModel.resetToIntro()
            is UIState.Quiz -> if (uiState.currentIndex > 0) viewModel.goToPreviousQuestion() else viewModel.returnToSectionSelection()
            else -> viewModel.returnToSectionSelection()
        }
    }

    // The top-bar arrow repeats the BackHandler rules and adds popBackStack on the intro, so a
    // change to one set of rules needs the same change in the other.
    Scaffold(
        topBar = {
            TopAppBar(
                title = smartPathTitle,
                navigationIcon = {
                    IconButton(onClick = {
                        when (uiState) {
                            is UIState.Intro -> navController.popBackStack()
                            is UIState.SectionSelection -> viewModel.resetToIntro()
                            is UIState.Quiz -> if (uiState.currentIndex > 0) viewModel.goToPreviousQuestion() else viewModel.returnToSectionSelection()
                            else -> viewModel.returnToSectionSelection()
                        }
                    }, content = smartPathBackIcon)
                }
            )
        },
        containerColor = backgroundDark
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // Both waiting states share SmartPathWaiting and differ only in their caption.
            when (uiState) {
                is UIState.Intro -> SmartPathIntro { viewModel.showSectionSelection() }
                is UIState.SectionSelection -> LazyColumn(
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Each section's card passes its id and the guest flag to the view model,
                    // which decides what follows.
                    items(viewModel.sections) { section ->
                        SmartPathCard(section.displayName, section.description) { viewModel.onSectionClick(section.id, isGuest) }
                    }
                }
                is UIState.LoadingQuestions -> SmartPathWaiting("جاري تحميل الأسئلة...")
                is UIState.Analyzing -> SmartPathWaiting("جاري تحليل إجاباتك...")
                is UIState.Quiz -> SmartPathQuiz(uiState, viewModel)
                is UIState.Results -> SmartPathResults(uiState, viewModel, isGuest)
                is UIState.Path -> LazyColumn(
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // An empty path shows this note but still lists the re-evaluate button below
                    // it.
                    if (uiState.lessons.isEmpty()) item { Text("لا توجد دروس في هذا المسار بعد", color = textGray) }
                    // Titles count from 1, so index 0 shows as "1. ...", and the Arabic name is
                    // used when it is not null, the plain name otherwise.
                    itemsIndexed(uiState.lessons) { index, lesson ->
                        SmartPathCard("${index + 1}. ${lesson.nameAr ?: lesson.name}", lesson.level) {
                            // Slashes in the lesson name become "_SL_" before it goes into the
                            // route, so a name like "A/B" is sent as "A_SL_B" and does not split
                            // into an extra route segment.
                            navController.navigate(Screen.LessonDetail.buildRoute(lesson.level, lesson.order, lesson.name.replace("/", "_SL_"), false))
                        }
                    }
                    item {
                        // Re-evaluation uses the section id carried by the Path state.
                        OutlinedButton(onClick = { viewModel.reEvaluate(uiState.sectionId, isGuest) }, modifier = Modifier.fillMaxWidth()) {
                            Text("إعادة التقييم")
                        }
                    }
                }
            }
        }
    }
}

/**
 * The start page: a title, a short explanation and one button whose tap is the only action.
 */
@Composable
private fun SmartPathIntro(onStart: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text("مسارك الذكي", color = textLight, fontSize = 26.sp, fontWeight = FontWeight.Bold)
        Text(
            "اختر قسماً وأجب عن أسئلة تحديد المستوى، وسنبني لك مساراً من الدروس يناسب نقاط قوتك وضعفك.",
            color = textGray, textAlign = TextAlign.Center, modifier = Modifier.padding(vertical = 16.dp)
        )
        Button(onClick = onStart, colors = ButtonDefaults.buttonColors(containerColor = primary)) { Text("ابدأ") }
    }
}

/**
 * A full-screen spinner with a caption, shared by the loading and analysing stages.
 */
@Composable
private fun SmartPathWaiting(text: String) {
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
        CircularProgressIndicator(color = primary, modifier = Modifier.size(48.dp))
        Text(text, color = textGray, modifier = Modifier.padding(top = 16.dp))
    }
}

/**
 * The whole card is the tap target; a blank subtitle draws nothing, which leaves a title-only
 * card.
 */
@Composable
private fun SmartPathCard(title: String, subtitle: String, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = backgroundCard)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(title, color = textLight, fontWeight = FontWeight.Bold)
            if (subtitle.isNotBlank()) Text(subtitle, color = textGray, fontSize = 13.sp, modifier = Modifier.padding(top = 6.dp))
        }
    }
}

/** One question: choices when it has options, a free answer otherwise. */
@Composable
private fun SmartPathQuiz(state: UIState.Quiz, viewModel: SmartPathViewModel) {
    // getOrNull gives null for an index outside the list, which also covers an empty question set,
    // instead of throwing.
    val question = state.questions.getOrNull(state.currentIndex)
    // An empty question set goes straight on to the evaluation.
    LaunchedEffect(state) { if (question == null) viewModel.advanceQuestion() }
    // Nothing is drawn for a missing question while the effect above moves on.
    if (question == null) return
    // Keyed on the question index, the answer starts empty on every new question, and also when
    // going back to an earlier one.
    var answer by remember(state.currentIndex) { mutableStateOf("") }
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // With five questions, index 0 reads "1 of 5".
        Text("السؤال ${state.currentIndex + 1} من ${state.questions.size}", color = textGray)
        question.passage?.let { Text(it, color = textLight) }
        Text(question.question, color = textLight, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        question.sentence?.let { Text(it, color = primary) }
        // Questions with options show tap-to-choose buttons; those without take a typed answer.
        if (question.options.isNotEmpty()) {
            QuizOptions(question.options, answer) { answer = it }
        } else {
            OutlinedTextField(value = answer, onValueChange = { answer = it }, modifier = Modifier.fillMaxWidth(), placeholder = { Text("اكتب إجابتك") })
        }
        Row(horizontalArrangement = Arrangement.End, modifier = Modifier.fillMaxWidth()) {
            // The answer is recorded before advanceQuestion is called, and the button stays off
            // while the answer is blank. With options ["a","b","c"] and "b" chosen, "1" is
            // recorded; a text not among the options gives "-1". On the last index the label reads
            // as finish.
            Button(enabled = answer.isNotBlank(), onClick = {
                // a choice is graded by its index (SmartPathViewModel reads multiple-choice answers as the option's index)
                viewModel.recordAnswer(state.currentIndex, if (question.type == "multiple_choice") question.options.indexOf(answer).toString() else answer)
                viewModel.advanceQuestion()
            }) { Text(if (state.currentIndex == state.questions.lastIndex) "إنهاء" else "التالي") }
        }
    }
}

@Composable
private fun SmartPathResults(state: UIState.Results, viewModel: SmartPathViewModel, isGuest: Boolean) {
    val results = state.results
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text("مستواك: ${results.level}", color = textLight, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        // The score is shown as given, with a percent sign appended.
        Text("النتيجة: ${results.score}%", color = primary)
        // Each list is joined with an Arabic comma, and an empty list drops its line.
        if (results.strengths.isNotEmpty()) Text("نقاط القوة: " + results.strengths.joinToString("، "), color = textLight)
        if (results.weaknesses.isNotEmpty()) Text("نقاط الضعف: " + results.weaknesses.joinToString("، "), color = textLight)
        if (results.recurringErrors.isNotEmpty()) Text("أخطاء متكررة: " + results.recurringErrors.joinToString("، "), color = textGray)
        // Building the path uses the section id carried by the Results state.
        Button(onClick = { viewModel.generatePath(state.sectionId) }, modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = primary)) { Text("عرض مساري") }
        OutlinedButton(onClick = { viewModel.reEvaluate(state.sectionId, isGuest) }, modifier = Modifier.fillMaxWidth()) { Text("إعادة التقييم") }
    }
}

/**
 * The intro's emblem: a gold sparkle turning by [rot1] behind a flame turning by [rot2], both
 * scaled by [scale].
 */
@Composable
@JvmName("DriftingIcons")
fun DriftingIcons(rot1: Float, rot2: Float, scale: Float, goldColor: Color, flameColor: Color) {
    // The whole emblem is a 120dp box scaled as one. The 110dp sparkle at 35% alpha is drawn first
    // and the 64dp flame after it, so the flame sits on top.
    Box(Modifier.size(120.dp).scale(scale), contentAlignment = Alignment.Center) {
        Icon(Icons.Filled.AutoAwesome, contentDescription = null, modifier = Modifier.size(110.dp).rotate(rot1), tint = goldColor.copy(alpha = 0.35f))
        Icon(Icons.Filled.LocalFireDepartment, contentDescription = null, modifier = Modifier.size(64.dp).rotate(rot2), tint = flameColor)
    }
}

/** The choices of a question; the chosen one is filled, and a tap hands the choice to [onAnswer]. */
@Composable
private fun QuizOptions(options: List<String>, answer: String, onAnswer: (String) -> Unit) {
    // A choice counts as chosen by text equality, so two options with the same text both show as
    // chosen.
    options.forEach { option ->
        val chosen = option == answer
        Button(
            onClick = { onAnswer(option) },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = if (chosen) primary else backgroundCard)
        ) { Text(option, color = if (chosen) backgroundDark else textLight) }
    }
}

/** A reading question: the passage, the question and its choices. */
@Composable
fun ReadingPassageQuiz(question: QuizQuestionAi, answer: String, onAnswer: (String) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The passage card is drawn only when the question has a passage.
        question.passage?.let { Text(it, color = textLight, modifier = Modifier.fillMaxWidth().background(backgroundCard, RoundedCornerShape(12.dp)).padding(12.dp)) }
        Text(question.question, color = textLight, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        QuizOptions(question.options, answer, onAnswer)
    }
}

/** A sentence to mend: the question, the faulty sentence, then choices or a written answer. */
@Composable
fun SentenceCorrectionQuiz(question: QuizQuestionAi, answer: String, onAnswer: (String) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(question.question, color = textLight, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        question.sentence?.let { Text(it, color = primary, fontSize = 16.sp) }
        // Choices replace the text field whenever the question has options.
        if (question.options.isNotEmpty()) QuizOptions(question.options, answer, onAnswer)
        else OutlinedTextField(value = answer, onValueChange = onAnswer, modifier = Modifier.fillMaxWidth(), placeholder = { Text("اكتب الجملة الصحيحة") })
    }
}

/** An open question: the hint, a written answer and, when one is asked, the count of words against the least. */
@Composable
fun OpenEndedQuiz(question: QuizQuestionAi, answer: String, onAnswer: (String) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(question.question, color = textLight, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        question.hint?.let { Text(it, color = textGray, fontSize = 13.sp) }
        OutlinedTextField(value = answer, onValueChange = onAnswer, modifier = Modifier.fillMaxWidth(), minLines = 4, placeholder = { Text("اكتب إجابتك") })
        // The counter appears only when a least count above zero is set.
        if (question.minWords > 0) {
            // Splitting on runs of whitespace leaves empty pieces at the ends, which the count
            // skips: "  hello  world " gives two words.
            val words = answer.split(Regex("\\s+")).count { it.isNotBlank() }
            // The count turns the primary colour once it reaches the least count, for example 50 /
            // 50.
            Text("$words / ${question.minWords} كلمة", color = if (words >= question.minWords) primary else textGray, fontSize = 12.sp)
        }
    }
}

/** The activity [context] belongs to, or null (an application context). */
fun findActivity(context: Context): Activity? = ScreenCaptureHelper.findActivity(context)

/**
 * The smart path's intro page: IntroConstraintContent's emblem, title, badge and start button, sized
 * from the screen (scale 1 at 360dp wide) and kept moving by one infinite transition.
 */
@Composable
fun IntroContent(navController: NavController, onStart: () -> Unit) {
    // Screen width and height in dp size the layout; the scale passed on is width / 360, so 360dp
    // gives 1.0 and 412dp about 1.14.
    val configuration = LocalConfiguration.current
    val showProDialog = remember { mutableStateOf(false) }
    // One infinite transition drives all six values. Their State objects, not their values, are
    // handed on, so each is read where IntroConstraintContent uses it.
    val transition = rememberInfiniteTransition(label = "intro")
    // The sparkle turns a full circle every 20 s at constant speed, restarting from 0.
    val rot1 = transition.animateFloat(0f, 360f, infiniteRepeatable(tween(20000, easing = LinearEasing)), label = "rot1")
    // This one runs from 360 down to 0 every 14 s, so the flame turns the other way at a different
    // rate.
    val rot2 = transition.animateFloat(360f, 0f, infiniteRepeatable(tween(14000, easing = LinearEasing)), label = "rot2")
    // The emblem's scale swings between 0.94 and 1.06, taking 1.4 s each way.
    val scaleAnim = transition.animateFloat(0.94f, 1.06f, infiniteRepeatable(tween(1400), RepeatMode.Reverse), label = "scale")
    val buttonScale = transition.animateFloat(1f, 1.04f, infiniteRepeatable(tween(1100), RepeatMode.Reverse), label = "button")
    // The shimmer offset runs from 0 to 1500 in 2.4 s, then jumps back to 0.
    val shimmerTranslate = transition.animateFloat(0f, 1500f, infiniteRepeatable(tween(2400, easing = LinearEasing)), label = "shimmer")
    val glowAlpha = transition.animateFloat(0.08f, 0.3f, infiniteRepeatable(tween(1800), RepeatMode.Reverse), label = "glow")
    // With neverEqualPolicy, assigning Unit again still counts as a change, so every write
    // invalidates whatever reads this state.
    val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    ConstraintLayout(Modifier.fillMaxSize().background(backgroundDark)) {
        // The Pro entitlement goes in as a plain Boolean read when IntroContent composes. The two
        // colours are the sparkle's gold and the flame's orange.
        IntroConstraintContent(
            contentTracker, this, {}, configuration.screenWidthDp, buttonScale, onStart, configuration.screenHeightDp,
            ProEntitlementRepository.getInstance().hasActiveEntitlement(), navController, Color(0xFFFFD54F),
            configuration.screenWidthDp / 360f, showProDialog, shimmerTranslate, glowAlpha, Color(0xFFFF7043), rot1, rot2, scaleAnim
        )
    }
    // The sheet is drawn outside the ConstraintLayout. showProDialog is also handed to
    // IntroConstraintContent, so setting it true there opens the sheet, and dismissing it sets it
    // back to false.
    if (showProDialog.value) IntroDialog(navController) { showProDialog.value = false }
}

/** The Pro sheet the intro's star opens; "my subscription" closes it and opens the Pro page. */
@Composable
fun IntroDialog(navController: NavController, onDismiss: () -> Unit) {
    // The sheet is dismissed before navigating, so it is already closed when the Pro page opens.
    OpenProSubscriptionSheet(onDismiss = onDismiss, onOpenMySubscription = {
        onDismiss()
        navController.navigate(Screen.Pro.route)
    })
}

/** A line of the path's info: [icon] then [label]. */
@Composable
fun PathInfoRow(label: String, icon: ImageVector) {
    // An 18dp primary-tinted icon, an 8dp gap, then the label.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = primary, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text(label, color = textLight, fontSize = 14.sp)
    }
}

/** A titled list: [icon] and [title] in [color], then each item with what [details] holds for it. */
@Composable
@JvmName("TitledItemList")
fun TitledItemList(title: String, items: List<String>, color: Color, icon: ImageVector, details: Map<String, Any?>) {
    // Details are looked up by each item's text. A missing or null entry leaves the right side
    // empty, and any other value is shown through toString, so {"Grammar": 3} puts "3" beside
    // "Grammar".
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, tint = color, modifier = Modifier.size(20.dp))
            Spacer(Modifier.width(8.dp))
            Text(title, color = color, fontWeight = FontWeight.Bold)
        }
        // Items keep the order of the list, one spaced-between row each.
        items.forEach { item ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(item, color = textLight)
                details[item]?.let { Text(it.toString(), color = textGray) }
            }
        }
    }
}
