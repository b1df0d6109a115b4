/*
 * Drives the study consultant screen: a table of questions keyed by string, each with tagged
 * options, feeds a small state machine held in remembered Compose state. The start button moves
 * the screen from INTRO to QUESTIONING. Each option tap passes its tag to answerGuideQuestion,
 * which records the answer, advances currentQuestion and, after COMMON_AI, switches the state to
 * ANALYZING. An effect keyed on the state then builds the plan from the answers, saves it through
 * the view model and moves to RESULT, where the saved plan's steps are listed and each card
 * navigates through guideStepRoute. GuideSection renders a titled list of steps and sends taps on
 * locked ones to a callback instead of navigating.
 */
package com.welmerel.app.ui.screens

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Explore
import androidx.compose.material.icons.filled.Headphones
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material.icons.filled.RecordVoiceOver
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.TrendingUp
import androidx.compose.material.icons.filled.Work
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.viewmodel.MainViewModel

/**
 * Wraps the icon in n2.f_2 before storing it in GuideOption; the screen reads it back through its
 * real property when drawing an option.
 */
private fun option(text: String, icon: ImageVector, tag: String) = GuideOption(text, n2.f_2(icon), tag)
/**
 * Shared by the three OPT_ questions; their tags YES and NO are the values buildConsultantPlan
 * compares answers against.
 */
private val yesNo = listOf(option("نعم", Icons.Filled.CheckCircle, "YES"), option("لا", Icons.Filled.Block, "NO"))

/** The consultant's questions by key; answerGuideQuestion picks the next key. */
internal val guideQuestions: Map<String, GuideQuestion> = mapOf(
    "ROOT_LEVEL" to GuideQuestion("المستوى", "ما مستواك الحالي في الإنجليزية؟", listOf(
        option("أبدأ من الصفر", Icons.Filled.School, "START_ZERO"),
        option("أعرف الأساسيات", Icons.Filled.MenuBook, "LEVEL_BASIC"),
        option("مستواي متوسط أو متقدم", Icons.Filled.TrendingUp, "LEVEL_ADV"))),
    "ZERO_PRIORITY" to GuideQuestion("الأولوية", "بماذا تريد أن تبدأ؟", listOf(
        option("النطق", Icons.Filled.RecordVoiceOver, "PRIO_PRON"),
        option("الاستماع", Icons.Filled.Headphones, "PRIO_LISTEN"),
        option("القراءة والكلمات", Icons.Filled.MenuBook, "PRIO_READ"))),
    "PRON_METHOD" to GuideQuestion("النطق", "كيف تفضّل التدرّب على النطق؟", listOf(
        option("المحاكاة الصوتية", Icons.Filled.RecordVoiceOver, "PRON_SHADOW"),
        option("اختبارات النطق", Icons.Filled.CheckCircle, "PRON_TESTS"))),
    "LISTEN_TYPE" to GuideQuestion("الاستماع", "ماذا تحب أن تسمع؟", listOf(
        option("محادثات يومية", Icons.Filled.Headphones, "LISTEN_DAILY"),
        option("قصص", Icons.Filled.MenuBook, "LISTEN_STORIES"))),
    "EXP_GOAL" to GuideQuestion("الهدف", "ما هدفك من تعلّم الإنجليزية؟", listOf(
        option("العمل", Icons.Filled.Work, "GOAL_WORK"),
        option("الدراسة", Icons.Filled.School, "GOAL_STUDY"),
        option("السفر والحياة اليومية", Icons.Filled.Explore, "GOAL_TRAVEL"))),
    "GOAL_INTENSITY" to GuideQuestion("الوتيرة", "بأي سرعة تريد التقدّم؟", listOf(
        option("بهدوء", Icons.Filled.AccessTime, "INTENSITY_LOW"),
        option("بسرعة", Icons.Filled.TrendingUp, "INTENSITY_HIGH"))),
    "OPT_STORIES" to GuideQuestion("القصص", "هل تريد قصصاً تفاعلية في خطتك؟", yesNo),
    "OPT_NEWS" to GuideQuestion("الأخبار", "هل تريد التعلّم من الأخبار؟", yesNo),
    "OPT_AWARENESS" to GuideQuestion("الوعي اللغوي", "هل تريد دروس الوعي اللغوي؟", yesNo),
    "COMMON_TIME" to GuideQuestion("الوقت", "كم دقيقة تستطيع يومياً؟", listOf(
        option("15 دقيقة", Icons.Filled.AccessTime, "TIME_15"),
        option("30 دقيقة", Icons.Filled.AccessTime, "TIME_30"),
        option("ساعة", Icons.Filled.AccessTime, "TIME_60"))),
    "COMMON_AI" to GuideQuestion("الذكاء الاصطناعي", "هل تريد أدوات الذكاء الاصطناعي في خطتك؟", listOf(
        option("نعم", Icons.Filled.AutoAwesome, "AI_YES"),
        option("لا", Icons.Filled.Block, "AI_NO"))),
)

/** The route a plan step opens; steps that are not routes themselves map to their screens. */
internal fun guideStepRoute(step: String): String = when {
    // A shadowing step carries its level after the slash, so shadowing/3 opens ShadowingLessons
    // with 3; a non-numeric or empty suffix, as in shadowing/x, falls back to level 1.
    step.startsWith("shadowing/") -> Screen.ShadowingLessons.createRoute(step.substringAfter('/').toIntOrNull() ?: 1)
    // Every numbered optional conversation step, such as INTERACTIVE_CONV_OPTIONAL_2, opens the
    // same topics route and ignores its number; any other step string is used as a route
    // unchanged.
    step.startsWith("INTERACTIVE_CONV_OPTIONAL_") -> Screen.InteractiveConversation.createRoute("topics")
    else -> step
}

/**
 * The study consultant: a few questions, then a personal plan of steps saved in the progress.
 * A saved plan is shown at once (GuideMeScreenStateEffect moves INTRO to HAS_PLAN).
 */
@Composable
fun GuideMeScreen(viewModel: MainViewModel, navController: NavController) {
    // Collected so that a newly saved plan recomposes the result list and restarts the first
    // effect below.
    val userProgress = viewModel.userProgress.collectAsState()
    // Starts at INTRO on every entry; only a plan already in the progress moves it on, through the
    // effect keyed on consultantPlan.
    val state = remember { mutableStateOf(ConsultantState.INTRO) }
    // Maps each question key to its chosen tag. The restart clears only the answered list, so this
    // map keeps its entries, and answering a key again overwrites the earlier tag.
    val answers = remember { mutableStateMapOf<String, String>() }
    // Keys of the questions already answered, in answer order; answerGuideQuestion appends to it
    // and restartConsultant empties it.
    val answered = remember { mutableStateListOf<String>() }
    // Key into guideQuestions of the question on screen. After COMMON_AI it keeps that key,
    // because answerGuideQuestion never stores DONE.
    val currentQuestion = remember { mutableStateOf("ROOT_LEVEL") }
    val restart = { restartConsultant(answered, state, currentQuestion) }
    // Runs again whenever the saved plan changes; GuideMeScreenStateEffect gets the progress and
    // the state holder and runs in this effect's coroutine scope.
    LaunchedEffect(userProgress.value.consultantPlan) { GuideMeScreenStateEffect(userProgress, state).invoke(this) }
    // Keyed on the state, so it runs once per state change, and only the ANALYZING value does any
    // work.
    LaunchedEffect(state.value) {
        if (state.value == ConsultantState.ANALYZING) {
            // The save is requested before RESULT is set. If the progress has not updated by then,
            // plan is null and the result view shows 0 minutes and no steps until it does.
            viewModel.saveConsultantPlan(buildConsultantPlan(answers))
            state.value = ConsultantState.RESULT
        }
    }

    Scaffold(containerColor = backgroundDark) { padding ->
        Box(Modifier.fillMaxSize().padding(padding).padding(20.dp), contentAlignment = Alignment.Center) {
            // Each state shows exactly one body; ANALYZING shows only a spinner until the effect
            // above moves on.
            when (state.value) {
                ConsultantState.INTRO -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(Icons.Filled.Explore, contentDescription = null, tint = primary, modifier = Modifier.height(72.dp).width(72.dp))
                    Spacer(Modifier.height(16.dp))
                    Text("مستشارك الدراسي", color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold, fontFamily = guideMeFontFamily())
                    Text("أجب عن أسئلة قليلة لنبني لك خطة تعلّم تناسبك.", color = Color.White.copy(alpha = 0.8f), textAlign = TextAlign.Center, fontFamily = guideMeFontFamily())
                    Spacer(Modifier.height(24.dp))
                    // The only way into the questions; currentQuestion is ROOT_LEVEL at first and
                    // again after a restart.
                    Button(onClick = { state.value = ConsultantState.QUESTIONING }) { Text("ابدأ", fontFamily = guideMeFontFamily()) }
                }
                // A key missing from guideQuestions renders nothing, because the lookup returns
                // null and let is skipped.
                ConsultantState.QUESTIONING -> guideQuestions[currentQuestion.value]?.let { question ->
                    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        Text(question.category, color = primary, fontFamily = guideMeFontFamily())
                        Text(question.question, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = guideMeFontFamily())
                        // The option's tag, not its Arabic text, is what answerGuideQuestion
                        // stores and branches on.
                        question.options.forEach { opt ->
                            Card(onClick = { answerGuideQuestion(answers, answered, currentQuestion, state, opt.tag) }, modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color(0xFF161E33))) {
                                Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                                    Icon(opt.icon.real, contentDescription = null, tint = primary)
                                    Spacer(Modifier.width(12.dp))
                                    Text(opt.text, color = Color.White, fontFamily = guideMeFontFamily())
                                }
                            }
                        }
                    }
                }
                ConsultantState.ANALYZING -> CircularProgressIndicator(color = primary)
                // A fresh result and a previously saved plan render the same list, read from
                // userProgress rather than from the local answers.
                ConsultantState.RESULT, ConsultantState.HAS_PLAN -> {
                    val plan = userProgress.value.consultantPlan
                    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 24.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        item {
                            Text("خطتك: ${plan?.dailyGoalMinutes ?: 0} دقيقة يومياً", color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = guideMeFontFamily())
                        }
                        // Steps are numbered from 1 for display and shown as raw strings; the tap
                        // maps the step through guideStepRoute before navigating.
                        itemsIndexed(plan?.recommendedCourses.orEmpty()) { index, step ->
                            Card(onClick = { navController.navigate(guideStepRoute(step)) }, modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color(0xFF161E33))) {
                                Text("${index + 1}. $step", color = Color.White, modifier = Modifier.padding(16.dp))
                            }
                        }
                        // Restart returns to INTRO but leaves the saved plan in the progress. The
                        // effect keyed on consultantPlan does not run again because that key is
                        // unchanged, so the intro stays until the user answers anew.
                        item { TextButton(onClick = restart) { Text("إعادة بناء الخطة", fontFamily = guideMeFontFamily()) } }
                    }
                }
            }
        }
    }
}

/**
 * One phase of the plan: its title, then a card per step. A step whose route is locked shows a
 * lock and hands its route to [onLockedTap]; any other step opens its screen.
 */
@Composable
fun GuideSection(title: String, items: List<String>, navController: NavController, lockedRoutes: Set<String>, onLockedTap: (String) -> Unit) {
    // Steps are drawn in the order given, one card each, under a title in the primary color.
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(title, color = primary, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = guideMeFontFamily())
        items.forEach { step ->
            val locked = step in lockedRoutes
            // Locking is an exact string match of the step against lockedRoutes, so the set must
            // hold steps in the same form the plan stores them, before guideStepRoute maps them.
            Card(onClick = { if (locked) onLockedTap(step) else navController.navigate(guideStepRoute(step)) }, modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color(0xFF161E33))) {
                Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // A locked step gets a lock icon and half-alpha text, but its card stays
                    // clickable and hands the raw step to onLockedTap.
                    if (locked) Icon(Icons.Filled.Lock, contentDescription = null, tint = Color.White.copy(alpha = 0.5f), modifier = Modifier.padding(end = 8.dp))
                    Text(step, color = Color.White.copy(alpha = if (locked) 0.5f else 1f))
                }
            }
        }
    }
}

