/*
 * Draws the voice call with the AI teacher, plus the building blocks its call screens use.
 * InteractiveCallScreen first lists the topics. A tap fixes the topic and starts the conversation
 * in ChatViewModel. After that, the mic button either stops a running recording or asks for
 * RECORD_AUDIO, and the permission callback starts the next recording. The view model's message,
 * recording, loading and error flows drive what is shown, and the newest non-user message is
 * spoken once per message id. Leaving the screen stops speech and resets the conversation. The
 * helper composables take colours as packed Longs, turned into Color by packed(), and take untyped
 * callbacks that action() turns into click lambdas.
 */
package com.welmerel.app.ui.screens

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CallEnd
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.ui.graphics.drawscope.Stroke
import com.welmerel.app.platform.tts.TtsService
import com.welmerel.app.ui.theme.Danger
import com.welmerel.app.ui.theme.appFontFamily
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.ui.theme.packed
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.viewmodel.ChatViewModel
import com.welmerel.app.viewmodel.MainViewModel
import org.koin.androidx.compose.koinViewModel
import androidx.compose.material3.Button

/** Call topics: the Arabic card, and the topic the AI teacher is given; "random" picks one of the others. */
internal fun getCallTopics() = listOf(
    CallTopicOption("random", "🎲", "موضوع عشوائي", "نختار لك موضوعاً", "random"),
    CallTopicOption("daily", "☀️", "الحياة اليومية", "حديث عن يومك وعاداتك", "Daily life"),
    CallTopicOption("travel", "✈️", "السفر", "في المطار والفندق", "Travel"),
    CallTopicOption("work", "💼", "العمل", "مقابلة عمل وحديث المكتب", "Work and job interviews"),
    CallTopicOption("food", "🍽️", "الطعام", "في المطعم والطلبات", "Food and restaurants"),
    CallTopicOption("free", "💬", "حديث حر", "تحدث عن أي شيء", "Free conversation"),
)

/**
 * A voice call with the AI teacher: pick a topic, then speak in turns. The mic records one turn
 * (ChatViewModel sends it and answers); each answer of the teacher is read aloud.
 */
@Composable
fun InteractiveCallScreen(
    navController: NavController,
    viewModel: MainViewModel,
    chatViewModel: ChatViewModel = koinViewModel()
) {
    // The TTS helper needs a Context, so it is read from the composition.
    val context = LocalContext.current
    // remember keeps one helper across recompositions, so speak and stopAndClearQueue below always
    // act on the same instance.
    val tts = remember { TtsService.getOrCreateHelper(context) }
    // collectAsState recomposes the screen whenever any of these four view-model flows emits.
    val messages by chatViewModel.messages.collectAsState()
    val isRecording by chatViewModel.isRecording.collectAsState()
    val isLoading by chatViewModel.isLoading.collectAsState()
    val error by chatViewModel.errorMessage.collectAsState()
    // A null topic means the topic list is shown. Only a card tap sets it, and this screen never
    // sets it back to null, so the list appears once per visit.
    var topic by remember { mutableStateOf<CallTopicOption?>(null) }
    // The level is fixed: every startConversation, startRecording and stopRecording call here
    // sends "B1".
    val difficulty = "B1"
    // The result arrives later, so the callback reads topic at that moment. A denied permission,
    // or a topic that is still null, starts nothing and shows no message.
    val micPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        topic?.let { if (granted) chatViewModel.startRecording(it.apiTopic, difficulty) }
    }

    // Each new answer of the teacher is spoken once.
    val lastAnswer = messages.lastOrNull { it.role != "user" }
    // Keyed on the answer's id, so recomposition with the same last answer never speaks it twice.
    // A null answer or blank content is skipped.
    LaunchedEffect(lastAnswer?.id) { lastAnswer?.content?.takeIf { it.isNotBlank() }?.let { tts.speak(it) } }
    // The Unit key runs this once when the screen enters composition. onDispose runs when the
    // screen leaves, for example after the end-call button pops the back stack.
    DisposableEffect(Unit) {
        onDispose {
            // Speech is cut off first, so no queued answer keeps playing once the conversation is
            // reset.
            tts.stopAndClearQueue()
            chatViewModel.resetConversation()
        }
    }

    Scaffold(containerColor = backgroundDark) { padding ->
        val current = topic
        // topic is a delegated var and cannot be smart-cast, so its local copy current is what
        // gets checked here and used below as non-null.
        if (current == null) {
            LazyColumn(Modifier.fillMaxSize().padding(padding), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                item { Text("اختر موضوع المكالمة", color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = appFontFamily) }
                // getCallTopics() builds a new list on every call. "random" must stay first,
                // because the random pick drops only the first entry; with six entries it picks
                // among the five real topics.
                items(getCallTopics()) { option ->
                    Card(
                        onClick = {
                            // "random" stands for one of the other topics, chosen now.
                            val chosen = if (option.id == "random") getCallTopics().drop(1).random() else option
                            topic = chosen
                            chatViewModel.startConversation(chosen.apiTopic, difficulty)
                        },
                        modifier = Modifier.fillMaxWidth(),
                        colors = CardDefaults.cardColors(containerColor = Color(0xFF161E33))
                    ) {
                        Column(Modifier.padding(16.dp)) {
                            Text("${option.emoji} ${option.arabicTitle}", color = Color.White, fontWeight = FontWeight.Bold, fontFamily = appFontFamily)
                            Text(option.subtitle, color = Color.White.copy(alpha = 0.7f), fontFamily = appFontFamily)
                        }
                    }
                }
            }
            // Returning here keeps the call view from being drawn while no topic is chosen.
            return@Scaffold
        }
        Column(Modifier.fillMaxSize().padding(padding).padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(current.arabicTitle, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = appFontFamily)
            // weight(1f) gives this box all height left over after the title, which pushes both
            // buttons to the bottom.
            Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                // The order is a precedence: while isLoading is true the spinner shows even if an
                // error is set, and an error hides the last answer.
                when {
                    isLoading -> CircularProgressIndicator(color = primary)
                    // error is a delegated property and is not smart-cast by the check above,
                    // hence orEmpty().
                    error != null -> Text(error.orEmpty(), color = Danger, textAlign = TextAlign.Center)
                    else -> Text(lastAnswer?.content.orEmpty(), color = Color.White, fontSize = 18.sp, textAlign = TextAlign.Center)
                }
            }
            // While recording, a tap sends the turn through stopRecording with the same topic and
            // level. Otherwise it starts a new turn, and recording itself begins only in the
            // permission callback.
            FloatingActionButton(
                onClick = {
                    if (isRecording) chatViewModel.stopRecording(current.apiTopic, difficulty)
                    else {
                        // The teacher's voice is stopped before the mic opens, so speech and
                        // recording do not overlap.
                        tts.stopAndClearQueue()
                        // Permission is requested on every tap. If it is already granted, the
                        // RequestPermission contract reports true without a dialog, so recording
                        // starts at once.
                        micPermission.launch(Manifest.permission.RECORD_AUDIO)
                    }
                },
                shape = CircleShape,
                containerColor = if (isRecording) Danger else primary,
                modifier = Modifier.size(80.dp)
            ) { Icon(if (isRecording) Icons.Filled.Stop else Icons.Filled.Mic, contentDescription = if (isRecording) "إيقاف" else "تحدث") }
            Spacer(Modifier.height(16.dp))
            // Popping the back stack disposes the screen, and the DisposableEffect above then
            // stops speech and resets the conversation.
            FloatingActionButton(onClick = { navController.popBackStack() }, shape = CircleShape, containerColor = Danger) {
                Icon(Icons.Filled.CallEnd, contentDescription = "إنهاء المكالمة")
            }
        }
    }
}

/** The call's buttons: the mic toggle ([isMicOn]), ending the call, and the hands-free toggle ([isHandsFree]). */
@Composable
fun showCallButton(isMicOn: Boolean, isHandsFree: Boolean, onEndCall: pq.a_2, onMicClick: pq.a_2, onHandsFreeClick: pq.a_2) {
    Row(horizontalArrangement = Arrangement.spacedBy(24.dp), verticalAlignment = Alignment.CenterVertically) {
        // Each click goes through action(), so each of the three callbacks must resolve to a
        // zero-argument function. The mic and hands-free buttons use primary when on, and the dark
        // fill otherwise.
        FloatingActionButton(onClick = action(onMicClick), shape = CircleShape, containerColor = if (isMicOn) primary else Color(0xFF161E33)) {
            Icon(if (isMicOn) Icons.Filled.Mic else Icons.Filled.MicOff, contentDescription = "الميكروفون")
        }
        FloatingActionButton(onClick = action(onEndCall), shape = CircleShape, containerColor = Danger) {
            Icon(Icons.Filled.CallEnd, contentDescription = "إنهاء المكالمة")
        }
        FloatingActionButton(onClick = action(onHandsFreeClick), shape = CircleShape, containerColor = if (isHandsFree) primary else Color(0xFF161E33)) {
            Icon(Icons.AutoMirrored.Filled.VolumeUp, contentDescription = "بدون يدين")
        }
    }
}

/**
 * action() wraps any value in a () -> Unit. On click it passes the value to stubrt.B.fn, casts the
 * result to () -> Any?, calls it and drops its result. If the result is not a zero-argument
 * function, the cast throws ClassCastException at click time, not when the lambda is built.
 */
@Suppress("UNCHECKED_CAST")
private fun action(f: Any): () -> Unit = { (stubrt.B.fn(f) as () -> Any?)() }

/**
 * The classic call's rings around the centre: two rings grow and fade half a cycle apart in the accent
 * colour while the call is live and the mic is on; faster while the teacher speaks or thinks.
 */
@Composable
fun showClassicPulse(isActive: Boolean, isMuted: Boolean, isSpeaking: Boolean, isThinking: Boolean, waveColor: Long, modifier: Modifier) {
    val transition = rememberInfiniteTransition(label = "classic_pulse")
    // Cycle length in milliseconds: 1200 while the teacher speaks or thinks, 2000 otherwise, so
    // the rings move 5/3 as fast.
    val cycle = if (isSpeaking || isThinking) 1200 else 2000
    // progress climbs linearly from 0 to 1 over one cycle, then jumps back to 0.
    val progress by transition.animateFloat(0f, 1f, infiniteRepeatable(tween(cycle, easing = LinearEasing), RepeatMode.Restart), label = "wave")
    Canvas(modifier.size(220.dp)) {
        // Nothing is drawn unless the call is active and unmuted, but the canvas still takes its
        // 220 dp.
        if (isActive && !isMuted) {
            for (phase in listOf(0f, 0.5f)) {
                // The second ring is offset by half a cycle. At progress 0.7 the waves are 0.7 and
                // 0.2. The first ring has alpha 0.3·0.35 = 0.105 and radius 68 + 42·0.7 = 97.4 dp;
                // the second has alpha 0.28 and radius 76.4 dp. Each ring grows from 68 to 110 dp
                // while fading from 0.35 to 0.
                val wave = (progress + phase) % 1f
                drawCircle(packed(waveColor).copy(alpha = (1f - wave) * 0.35f), radius = 68.dp.toPx() + 42.dp.toPx() * wave, style = Stroke(1.6.dp.toPx()))
            }
        }
    }
}

/** One line under the mode selector telling what the teacher does now. */
@Composable
fun showMiloStatus(mode: InteractiveCallMode, isMicOn: Boolean, isHandsFree: Boolean, isSpeaking: Boolean, isThinking: Boolean, mood: MiloMood, accentColor: Long) {
    val name = if (mode == InteractiveCallMode.MASCOT_TEACHER) "ميلو" else "المعلم"
    val text = when {
        // The branches are ordered: thinking wins over speaking, and speaking wins over listening.
        // With isSpeaking and isThinking both true, the line says the teacher is thinking.
        isThinking || mood == MiloMood.THINKING_ANALYZING -> "$name يفكر…"
        isSpeaking -> "$name يتحدث…"
        // Hands-free or a listening mood counts as listening even with the mic off. Only when none
        // of the cases hold does the prompt to press the mic appear.
        isMicOn || isHandsFree || mood == MiloMood.LISTENING_ATTENTIVE -> "$name يستمع إليك…"
        else -> "اضغط على الميكروفون لتبدأ الحديث"
    }
    Text(text, color = packed(accentColor), fontSize = 13.sp, fontFamily = appFontFamily, textAlign = TextAlign.Center)
}

/** The pill of the action row taking its colour packed (the form the call's lambdas hold); see CallActionButton. */
@Composable
fun CallControls(label: String, selected: Boolean, enabled: Boolean, color: Long, onClick: () -> Unit, icon: n2.f_2?, emoji: String? = null) =
    CallActionButton(label, selected, enabled, packed(color), onClick, icon, emoji)

/** A round icon button of the call (end, mic): [containerColor] fill, [iconColor] icon, [borderColor] rim. */
@Composable
fun CallActionButton(icon: n2.f_2, containerColor: Long, iconColor: Long, onClick: pq.a_2, borderColor: Long) {
    // All three colours are packed Longs converted by packed(). The icon has no content
    // description.
    IconButton(
        onClick = action(onClick),
        modifier = Modifier.size(56.dp).background(packed(containerColor), CircleShape).border(1.dp, packed(borderColor), CircleShape)
    ) { Icon(icon.real, contentDescription = null, tint = packed(iconColor)) }
}

/** A small chip: icon and label in [contentColor] on [containerColor] with a [borderColor] rim; dimmed when disabled. */
@Composable
fun showLabelChip(icon: icons.ContentDescriptor, label: String, containerColor: Long, contentColor: Long, borderColor: Long, fontSize: Float, enabled: Boolean, onClick: () -> Unit = {}) {
    // Disabled chips dim only the icon and label to alpha 0.4; the fill and rim keep their
    // colours.
    val tint = packed(contentColor).let { if (enabled) it else it.copy(alpha = 0.4f) }
    // While disabled, Surface ignores taps, so onClick never runs.
    Surface(onClick = onClick, enabled = enabled, shape = RoundedCornerShape(16.dp), color = packed(containerColor), border = BorderStroke(1.dp, packed(borderColor))) {
        Row(Modifier.padding(horizontal = 10.dp, vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon.real, contentDescription = null, tint = tint, modifier = Modifier.size(16.dp))
            Text(label, color = tint, fontSize = fontSize.sp, fontFamily = appFontFamily)
        }
    }
}

/** The call's top row: back, the topic with the call's elapsed seconds, and the button that opens the topic list. */
@Composable
fun showCallHeader(isMascotTeacher: Boolean, isCallActive: Boolean, elapsedSeconds: Int, topic: CallTopicOption, onBack: Any, onChangeTopic: Any) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = action(onBack)) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "رجوع", tint = Color.White) }
        Column(Modifier.weight(1f)) {
            Text("${topic.emoji} ${topic.arabicTitle}", color = Color.White, fontWeight = FontWeight.Bold, fontFamily = appFontFamily)
            // While the call is active, the subtitle is the elapsed time: the seconds are turned
            // into milliseconds for formatTime, so 75 s is passed as 75000. Before the call, it
            // names the mascot or the teacher instead.
            Text(
                if (isCallActive) formatTime(elapsedSeconds * 1000L) else if (isMascotTeacher) "مكالمة مع ميلو" else "مكالمة مع المعلم",
                color = Color.White.copy(alpha = 0.7f), fontSize = 12.sp, fontFamily = appFontFamily
            )
        }
        TextButton(onClick = action(onChangeTopic)) { Text("تغيير الموضوع", color = primary, fontFamily = appFontFamily) }
    }
}

/**
 * The action row under the call: before the call the paw, pamper, daily-tip and topic pills; during it the
 * paw (teacher mode), repeat, translation and reply-help pills (ActionButtonsContent draws both).
 */
@Composable
fun showQuickActions(
    isCallActive: Boolean, showPaw: Boolean, canRepeat: Boolean, translationEnabled: Boolean, helpEnabled: Boolean,
    translationSelected: Boolean, helpSelected: Boolean, onPaw: Any, onPamper: Any, onDailyTip: Any, onTopic: Any,
    onRepeat: Any, onTranslate: Any, onHelpReply: Any
) {
    // The thirteen arguments are positional and must match ActionButtonsContent's parameter order.
    // Every callback is wrapped by action() here, once per composition, rather than on each click.
    val content = ActionButtonsContent(
        action(onPaw), action(onPamper), action(onDailyTip), action(onTopic), showPaw, canRepeat, action(onRepeat),
        translationSelected, translationEnabled, action(onTranslate), helpSelected, helpEnabled, action(onHelpReply)
    )
    // AnimatedContent animates between the two rows when isCallActive flips. The target state it
    // passes in is what content gets as its second argument, along with the animation scope.
    AnimatedContent(targetState = isCallActive, label = "call_quick_actions") { content(this, it) }
}

// A static int the decompiled lambdas read only to load this file's class (the value is unused).
const val screenIndex = 0

/**
 * The call's card as its Java lambda (CallContentAction) replays it: the topic, the status, the last
 * message each way and the start, hang-up and retry buttons; tapping the topic hands it to [onSelect].
 */
fun showDifficultyCard(
    showHeader: Boolean, showFooter: Boolean, isOutgoing: Boolean, isSpeaking: Boolean, text: String,
    incomingMessage: ChatViewModel.ChatMessage?, outgoingMessage: ChatViewModel.ChatMessage?, status: String,
    isEnabled: Boolean, isConnected: Boolean, topic: CallTopicOption, topicLabel: String, timeoutMillis: Long,
    onCallStart: pq.a_2, onSelect: (Any?) -> Any?, onHangUp: pq.a_2, onRetry: pq.a_2, composer: k1.f0_2, changed: Int,
) = composer.render {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The header is a button only when showHeader is true. Tapping it hands the topic to
        // onSelect, and whatever onSelect returns is dropped.
        if (showHeader) TextButton(onClick = { onSelect(topic) }) {
            Text("${topic.emoji} ${topic.arabicTitle}", color = Color.White, fontWeight = FontWeight.Bold, fontFamily = appFontFamily)
        }
        // The status turns primary while the teacher speaks and is dimmed white otherwise.
        Text(status, color = if (isSpeaking) primary else Color.White.copy(alpha = 0.7f), fontFamily = appFontFamily)
        // Each message is drawn only when it is non-null: the incoming one in white, the outgoing
        // one in primary.
        incomingMessage?.let { Text(it.content, color = Color.White, fontFamily = appFontFamily) }
        outgoingMessage?.let { Text(it.content, color = primary, fontFamily = appFontFamily) }
        if (text.isNotBlank()) Text(text, color = Color.White, fontFamily = appFontFamily)
        // A connected call offers only hang-up. Otherwise the start button shows, usable only when
        // isEnabled is true. The retry button below shows in both cases.
        if (isConnected) Button(onClick = { onHangUp() }) { Text("إنهاء المكالمة", fontFamily = appFontFamily) }
        else Button(onClick = { onCallStart() }, enabled = isEnabled) { Text("ابدأ المكالمة", fontFamily = appFontFamily) }
        TextButton(onClick = { onRetry() }) { Text("إعادة المحاولة", fontFamily = appFontFamily) }
        // The topic label shows only when showFooter is true.
        if (showFooter) Text(topicLabel, color = Color.White.copy(alpha = 0.6f), fontSize = 12.sp, fontFamily = appFontFamily)
    }
}
