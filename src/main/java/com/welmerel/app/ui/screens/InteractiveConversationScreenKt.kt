/*
 * Builds the spoken-conversation practice flow in Jetpack Compose. InteractiveConversationScreen
 * keeps the navigation state in saveable state: the mode, the chosen topic, level and mission, the
 * levels flag and voice mode. From that state it picks one sub-screen: the landing page, the topic
 * picker, the history list, the course levels list or the live chat. ChatScreen collects
 * ChatViewModel's flows and reacts with effects: it scrolls, reads new AI replies aloud through a
 * TTS helper, and in voice mode starts listening or asks for microphone permission. Selections
 * travel upward through callbacks and reach ChatViewModel as strings, with a null topic or level
 * turned into an empty string by orEmpty.
 */
@file:OptIn(ExperimentalMaterial3Api::class)
@file:JvmName("InteractiveConversationScreenKt")

package com.welmerel.app.ui.screens

import android.Manifest
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.Forum
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Keyboard
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.material.icons.filled.RecordVoiceOver
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material.icons.filled.Work
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.welmerel.app.R
import com.welmerel.app.data.models.ChatSession
import com.welmerel.app.data.repository.ChatEvaluation
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.app.platform.tts.TtsService
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.theme.AppTheme
import com.welmerel.app.ui.theme.BackgroundCard
import com.welmerel.app.ui.theme.BackgroundDark
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.ui.theme.SuccessGreen
import com.welmerel.app.ui.theme.TextGray
import com.welmerel.app.ui.theme.TextLight
import com.welmerel.app.viewmodel.ChatViewModel
import com.welmerel.app.viewmodel.MainViewModel
import kotlinx.coroutines.delay
import org.koin.androidx.compose.koinViewModel

/**
 * Ordered status labels that are shown one at a time while a reply is analysed.
 * SmartAnalyzingIndicator moves its index through them, and AnalyzingProgress draws one dot per
 * entry, so changing the list changes both the dot count and the total run time. With six entries
 * and 1200 ms per step, the last label appears after 5 × 1200 = 6000 ms.
 */
internal val ANALYZING_STEPS = listOf("جاري تحليل ردك...", "أتحقق من الدقة...", "أفحص المفردات...", "أراجع القواعد...", "أقيّم النطق...", "تجهيز الرد...")

/**
 * Draws a pulsing live dot from two stacked circles. A single infinite transition drives one alpha
 * value from 0 to 1 and back over a 1000 ms reversing tween, and both circles read that same
 * value, so the glow and the core always pulse in step.
 */
@Composable
fun LiveStatusDot() {
    val liveGreen = Color(0xFF00FF9D)
    // Delegated with by, so the value is read inside the graphicsLayer blocks below. Those reads
    // happen when the layer is drawn, not during composition.
    val pulseAlpha by rememberInfiniteTransition(label = "live_status").animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(1000, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        label = "alpha"
    )
    Box(
        modifier = Modifier.size(14.dp),
        contentAlignment = Alignment.Center
    ) {
        // Blurred glow behind the dot
        Box(
            modifier = Modifier
                .size(12.dp)
                .graphicsLayer {
                    // At pulseAlpha 1 the glow is fully opaque and scaled to 1 + 1 × 0.3 = 1.3
                    // times its size. At 0 it is invisible and at its base 12 dp.
                    alpha = pulseAlpha
                    scaleX = 1f + pulseAlpha * 0.3f
                    scaleY = 1f + pulseAlpha * 0.3f
                }
                .background(liveGreen, CircleShape)
                .blur(4.dp)
        )
        // The core's alpha runs from 0.6 to 1.0, so the dot never disappears even when the glow
        // does. For example, at pulseAlpha 0.5 the alpha is 0.6 + 0.2 = 0.8.
        Box(
            modifier = Modifier
                .size(8.dp)
                .graphicsLayer { alpha = 0.6f + pulseAlpha * 0.4f }
                .background(liveGreen, CircleShape)
                .border(0.5.dp, Color.White.copy(alpha = 0.2f), CircleShape)
        )
    }
}

/**
 * Owns the step counter and the pulse animation and hands both to AnalyzingProgress. Both are
 * remembered inside this composable, so each time the indicator enters composition again (for
 * example, when isAnalyzing turns back on) the labels restart from the first step.
 */
@Composable
fun SmartAnalyzingIndicator() {
    // An index into ANALYZING_STEPS that starts at 0. It is held in an int state, so the
    // increments below trigger recomposition of readers.
    val step = remember { mutableIntStateOf(0) }
    // Not delegated: the State object itself is passed down, and AnalyzingProgress reads .value.
    // The alpha swings between 0.45 and 1 so the text stays readable at its faintest.
    val pulseAlpha = rememberInfiniteTransition(label = "analyzingPulse").animateFloat(
        initialValue = 0.45f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(650, easing = LinearEasing), RepeatMode.Reverse),
        label = "analyzingAlpha"
    )
    // Keyed on Unit, so the loop runs once per entry into composition, and it is cancelled when
    // the indicator leaves. That stops the timer as soon as the item is removed from the list.
    LaunchedEffect(Unit) {
        // Walk through the analyzing steps, stopping at the last one
        while (step.intValue < ANALYZING_STEPS.lastIndex) {
            delay(1200)
            step.intValue += 1
        }
    }
    Surface(
        shape = RoundedCornerShape(14.dp),
        color = Color(0xFF162035),
        border = BorderStroke(1.dp, Primary.copy(alpha = 0.3f))
    ) {
        AnalyzingProgress(pulseAlpha = pulseAlpha, step = step)
    }
}

/**
 * Reads pulseAlpha.value and step.intValue during composition, so it recomposes on every animation
 * frame and on every step change. It only reads the mutable step and never writes it.
 */
@Composable
fun AnalyzingProgress(pulseAlpha: State<Float>, step: MutableIntState) {
    Row(
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Uses the same alpha as the label, so the icon and the text fade together.
        Icon(
            imageVector = Icons.Default.AutoAwesome,
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .alpha(pulseAlpha.value),
            tint = Primary
        )
        Spacer(modifier = Modifier.width(10.dp))
        Column {
            Text(
                text = ANALYZING_STEPS[step.intValue],
                modifier = Modifier.alpha(pulseAlpha.value),
                color = TextLight,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.height(6.dp))
            Row {
                // One dot per label. Dots up to and including the current step use Primary, and
                // the rest use faded gray. For example, at step 2 the first three dots are lit and
                // the last three are gray.
                ANALYZING_STEPS.forEachIndexed { index, _ ->
                    Box(
                        modifier = Modifier
                            .size(6.dp)
                            .clip(CircleShape)
                            .background(if (index <= step.intValue) Primary else TextGray.copy(alpha = 0.35f))
                    )
                    // The spacer goes only between dots, not after the last one. Six dots make a
                    // row of 6 × 6 dp + 5 × 4 dp = 56 dp.
                    if (index < ANALYZING_STEPS.lastIndex) {
                        Spacer(modifier = Modifier.width(4.dp))
                    }
                }
            }
        }
    }
}

/**
 * Three dots share one infinite transition, and each animates alpha from 0.25 to 1 and back over
 * 550 ms. Their start offsets of 0, 180 and 360 ms make the dots light in turn, like a wave.
 */
@Composable
fun TypingDots() {
    val transition = rememberInfiniteTransition(label = "openingDots")
    // The dot count comes from the size of this list of delays. Each animation's label includes
    // its delay so that the three labels differ.
    val dotAlphas = listOf(0, 180, 360).map { delayMillis ->
        transition.animateFloat(
            initialValue = 0.25f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                tween(550, easing = LinearEasing),
                RepeatMode.Reverse,
                StartOffset(delayMillis)
            ),
            label = "openingDot$delayMillis"
        )
    }
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Surface(
            shape = RoundedCornerShape(20.dp),
            color = Color(0xFF162035),
            border = BorderStroke(1.dp, Primary.copy(alpha = 0.3f))
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 18.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                dotAlphas.forEach { dotAlpha ->
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .alpha(dotAlpha.value)
                            .background(Primary, CircleShape)
                    )
                }
            }
        }
    }
}

/**
 * A single chat bubble whose side, colours and corner follow msg.isAi: AI messages align to End
 * and user messages to Start, and in a right-to-left layout those ends swap sides on screen.
 * Tapping an AI bubble calls onClick, while tapping a user bubble calls onShadowing.
 */
@Composable
fun MessageBubble(
    msg: ChatViewModel.ChatMessage,
    onShadowing: () -> Unit,
    onClick: () -> Unit
) {
    // Screens under 640 dp tall count as compact. Compact screens get a wider bubble cap (310 dp
    // instead of 280 dp) with smaller padding and text.
    val isCompact = LocalConfiguration.current.screenHeightDp < 640
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { if (msg.isAi) onClick() else onShadowing() },
        horizontalAlignment = if (msg.isAi) Alignment.End else Alignment.Start
    ) {
        // The small 4 dp corner is bottomEnd for AI bubbles and bottomStart for user bubbles, so
        // the bubble's tail sits on the side it is aligned to.
        Surface(
            modifier = Modifier.widthIn(max = if (isCompact) 310.dp else 280.dp),
            shape = RoundedCornerShape(
                topStart = 16.dp,
                topEnd = 16.dp,
                bottomEnd = if (msg.isAi) 4.dp else 16.dp,
                bottomStart = if (msg.isAi) 16.dp else 4.dp
            ),
            color = if (msg.isAi) BackgroundCard else Primary
        ) {
            Column(
                modifier = Modifier.padding(
                    horizontal = if (isCompact) 12.dp else 14.dp,
                    vertical = if (isCompact) 8.dp else 10.dp
                )
            ) {
                Text(
                    text = msg.text,
                    color = if (msg.isAi) TextLight else BackgroundDark,
                    fontSize = if (isCompact) 14.sp else 15.sp
                )
                // Only AI bubbles get the replay button. A user bubble replays when the whole
                // bubble is tapped, through the clickable on the outer Column.
                if (msg.isAi) {
                    IconButton(onClick = onShadowing) {
                        Icon(
                            imageVector = Icons.Default.RecordVoiceOver,
                            contentDescription = null,
                            tint = Primary
                        )
                    }
                }
            }
        }
    }
}

/**
 * The live chat screen. It collects ChatViewModel's flows and holds local UI state, and several
 * effects tie them together: a scroll on new messages, a read-aloud for each new AI message, and a
 * loop that starts the conversation once and, in voice mode, begins listening whenever nothing
 * else is active. It hides the app's bottom bar and marks the chat as active while in composition,
 * and it stops speech when it leaves. The parent owns voice mode, and ChatScreen changes it only
 * through onVoiceModeChange.
 */
@Composable
fun ChatScreen(
    topic: String?,
    level: String?,
    mission: String?,
    viewModel: ChatViewModel,
    mainViewModel: MainViewModel,
    isVoiceMode: Boolean,
    onVoiceModeChange: (Boolean) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier
) {
    val context = LocalContext.current
    val isCompact = LocalConfiguration.current.screenHeightDp < 640
    val messages by viewModel.messages.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val errorMessage by viewModel.errorMessage.collectAsState()
    val lastEvaluation by viewModel.lastEvaluation.collectAsState()
    val isAnalyzing by viewModel.isAnalyzing.collectAsState()
    val isListening by viewModel.isListening.collectAsState()
    // Becomes true only when the remember block below runs. The read-aloud effect is keyed on it,
    // so nothing is spoken until the helper exists.
    var ttsReady by remember { mutableStateOf(false) }
    var isSpeaking by remember { mutableStateOf(false) }
    val userProgress by mainViewModel.userProgress.collectAsState()
    // The helper is obtained once per composition of ChatScreen and reused for speaking, speed
    // changes and stopping.
    val tts = remember {
        TtsService.getOrCreateHelper(context).also { ttsReady = true }
    }
    // Applies the stored speech speed and voice gender again whenever either preference changes. A
    // null speed is skipped, so the helper keeps whatever speed it already has, including one set
    // by the slow-speed toggle.
    LaunchedEffect(userProgress.ttsSpeed, userProgress.ttsGender) {
        userProgress.ttsSpeed?.let { tts.setSpeed(it) }
        tts.setPreferredGender(userProgress.ttsGender)
    }
    // Hides the app's bottom bar while the chat is in composition, and onDispose shows it again.
    // Both calls must stay paired, or the bar is left hidden after the chat closes.
    DisposableEffect(Unit) {
        mainViewModel.setBottomBarVisible(false)
        onDispose { mainViewModel.setBottomBarVisible(true) }
    }
    // While the chat is open the learner counts as in a chat screen (the presence reports say so).
    DisposableEffect(Unit) {
        mainViewModel.setChatScreenActive(true)
        onDispose { mainViewModel.setChatScreenActive(false) }
    }
    // Text typed in keyboard mode. It is cleared after each send.
    var inputText by remember { mutableStateOf("") }
    // Starts true, so the input row first shows the centred mic button rather than the text field.
    var useVoiceInput by remember { mutableStateOf(true) }
    // Set when an AI bubble is tapped, and cleared whenever the message list changes.
    var highlightedMessage by remember { mutableStateOf<ChatViewModel.ChatMessage?>(null) }
    // The last AI message handed to TTS. The read-aloud effect compares against it so that each
    // message is spoken only once.
    var speakingMessage by remember { mutableStateOf<ChatViewModel.ChatMessage?>(null) }
    val listState = rememberLazyListState()
    // Once set by a denied permission result, it stays true for this composition and stops the
    // voice loop from trying to listen again.
    var permissionDenied by remember { mutableStateOf(false) }
    var showEvaluation by remember { mutableStateOf(false) }
    // 0 means normal speech speed and 1 means slow speed. It is flipped by the speed action in the
    // top bar.
    var selectedTab by remember { mutableStateOf(0) }
    // A granted result starts recording the turn with its audio (as InteractiveConversationLambdas'
    // permission result does). A denial sets the latch checked above and leaves voice mode, so the
    // loop does not ask again.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            viewModel.startProfessionalRecording(topic.orEmpty(), level.orEmpty(), isVoiceMode, false)
        } else {
            permissionDenied = true
            if (isVoiceMode) onVoiceModeChange(false)
        }
    }
    // Stops speech and empties the TTS queue when the chat leaves composition, so a reply does not
    // keep playing after the user has gone back.
    DisposableEffect(Unit) {
        onDispose { tts.stopAndClearQueue() }
    }
    // Shows each error as a toast and then clears it. Clearing returns the flow to null, so a
    // later error with the same text changes the key again and still shows.
    LaunchedEffect(errorMessage) {
        errorMessage?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            viewModel.clearError()
        }
    }
    // Runs on each new messages value and scrolls to the item at messages.lastIndex. It also drops
    // any highlight left from a tapped bubble.
    LaunchedEffect(messages) {
        if (messages.isNotEmpty()) {
            listState.animateScrollToItem(messages.lastIndex)
            highlightedMessage = null
        }
    }
    // Speaks the newest message only when it is from the AI and differs from speakingMessage. If
    // the same list is emitted again, or a user message is added, nothing is spoken a second time.
    // isSpeaking is true only around the tts.speak call, and the voice loop below is keyed on it.
    LaunchedEffect(messages, ttsReady) {
        // Read out the newest AI message once
        val last = messages.lastOrNull()
        if (ttsReady && last != null && last.isAi && last != speakingMessage) {
            speakingMessage = last
            isSpeaking = true
            tts.speak(last.text)
            isSpeaking = false
        }
    }
    // Lets the voice loop open the permission dialog at most once per composition. After that,
    // only the mic button can ask again.
    var permissionRequested by remember { mutableStateOf(false) }
    // The effect below restarts on every key change. This flag makes sure startConversation is
    // called only on its first run.
    var conversationStarted by remember { mutableStateOf(false) }
    // The keys are the four conditions that decide whether to listen. When speaking, loading or
    // listening ends, the effect runs again and checks whether it can start a new listening turn.
    LaunchedEffect(isVoiceMode, isSpeaking, isLoading, isListening) {
        if (!conversationStarted) {
            conversationStarted = true
            viewModel.startConversation(topic.orEmpty(), level.orEmpty())
        }
        // In voice mode, start listening automatically when nothing else is going on
        if (isVoiceMode && !isSpeaking && !isLoading && !isListening && !permissionDenied) {
            // If the permission is already granted, listening starts directly. Otherwise the
            // request is launched a single time, and its result callback either starts recording
            // or sets permissionDenied.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                viewModel.startListening(context)
            } else if (!permissionRequested) {
                permissionRequested = true
                permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }
        }
    }
    // The keyboard counts as visible when the IME inset at the bottom is greater than zero.
    val isImeVisible = with(LocalDensity.current) { WindowInsets.ime.getBottom(this).toDp() } > 0.dp
    LaunchedEffect(isImeVisible) {
        if (isImeVisible && messages.isNotEmpty()) {
            // When the keyboard opens, this scrolls to the last message. The mission header takes
            // index 0 when present, so one is added. For example, with five messages and a mission
            // the target index is 4 + 1 = 5.
            listState.animateScrollToItem(messages.lastIndex + if (mission != null) 1 else 0)
        }
    }
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(BackgroundDark)
    ) {
        // The title shows the topic with the level beneath it, each falling back to an empty
        // string when null.
        TopAppBar(
            title = {
                Column {
                    Text(
                        text = topic.orEmpty(),
                        color = TextLight,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = level.orEmpty(),
                        color = TextGray,
                        fontSize = 12.sp
                    )
                }
            },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                        tint = TextLight
                    )
                }
            },
            actions = {
                LiveStatusDot()
                IconButton(onClick = {
                    selectedTab = if (selectedTab == 0) 1 else 0
                    tts.setSpeed(if (selectedTab == 1) 0.7f else 1f)
                }) {
                    Icon(
                        imageVector = Icons.Default.Speed,
                        contentDescription = null,
                        tint = if (selectedTab == 1) Primary else TextGray
                    )
                }
                IconButton(onClick = { showEvaluation = !showEvaluation }) {
                    Icon(
                        imageVector = Icons.Default.EmojiEvents,
                        contentDescription = null,
                        tint = if (showEvaluation) Primary else TextGray
                    )
                }
                IconButton(onClick = {
                    tts.stopAndClearQueue()
                    onVoiceModeChange(!isVoiceMode)
                }) {
                    Icon(
                        imageVector = if (isVoiceMode) Icons.Default.Mic else Icons.Default.MicOff,
                        contentDescription = null,
                        tint = if (isVoiceMode) Primary else TextGray
                    )
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = BackgroundDark)
        )
        // Shows a thin divider only while voice mode is on, so the mode is visible below the top
        // bar.
        AnimatedVisibility(visible = isVoiceMode) {
            HorizontalDivider(color = Primary.copy(alpha = 0.3f))
        }
        // Takes all height left between the top bar and the input panel, and scrolls through
        // listState.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(AppTheme.dimens.paddingLarge),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.paddingLarge)
        ) {
            // The mission header is item 0 whenever a mission exists, which shifts every message
            // index by one.
            if (mission != null) {
                item {
                    Text(
                        text = mission,
                        color = Primary,
                        fontSize = if (isCompact) 12.sp else 14.sp
                    )
                }
            }
            items(messages) { msg ->
                MessageBubble(
                    msg = msg,
                    onShadowing = { tts.speak(msg.text) },
                    onClick = { highlightedMessage = msg }
                )
            }
            // Analysing takes precedence over loading, so at most one of the two indicators is at
            // the bottom of the list at any time.
            if (isAnalyzing) {
                item { SmartAnalyzingIndicator() }
            } else if (isLoading) {
                item { TypingDots() }
            }
            // The latest evaluation is appended after the messages whenever one exists,
            // independent of showEvaluation.
            lastEvaluation?.let { evaluation ->
                item { EvaluationCard(ev = evaluation, isCompact = isCompact, modifier = Modifier) }
            }
        }
        // imePadding lifts the input panel above the on-screen keyboard.
        Surface(
            modifier = Modifier.imePadding(),
            color = BackgroundCard,
            tonalElevation = 8.dp
        ) {
            Column {
                if (showEvaluation) {
                    // Reads the same evaluation flow as lastEvaluation above. While showEvaluation
                    // is on, the card appears here in the panel as well as in the list.
                    viewModel.lastEvaluation.value?.let {
                        EvaluationCard(ev = it, isCompact = isCompact, modifier = Modifier.padding(8.dp))
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = if (isCompact) 6.dp else 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // In voice mode the mic button sits between two equal weighted spacers, which
                    // centres it in the row.
                    if (useVoiceInput) {
                        Spacer(modifier = Modifier.weight(1f))
                        // While listening, a tap stops the recorded turn (so it is sent) and also
                        // stops live listening. Otherwise a tap always asks for the permission
                        // through the launcher, and recording starts from the launcher's callback.
                        IconButton(onClick = {
                            if (isListening) {
                                // The recorded turn is sent with its audio; live listening, if on, stops too.
                                viewModel.stopProfessionalRecording(topic.orEmpty(), level.orEmpty())
                                viewModel.stopListening()
                            } else {
                                // The mic button always goes through the launcher, and its result
                                // callback starts recording when the permission is granted.
                                permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                            }
                        }) {
                            Icon(
                                imageVector = if (isListening) Icons.Default.Stop else Icons.Default.Mic,
                                contentDescription = null,
                                tint = Primary
                            )
                        }
                        Spacer(modifier = Modifier.weight(1f))
                    } else {
                        OutlinedTextField(
                            value = inputText,
                            onValueChange = { inputText = it },
                            modifier = Modifier.weight(1f),
                            singleLine = true
                        )
                        // Blank or whitespace-only input is ignored. After a send the field is
                        // emptied.
                        IconButton(onClick = {
                            if (inputText.isNotBlank()) {
                                viewModel.sendMessage(inputText)
                                inputText = ""
                            }
                        }) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.Send,
                                contentDescription = null,
                                tint = Primary
                            )
                        }
                    }
                    // Switches between the mic and the text field. The icon shows the mode the
                    // user would switch to.
                    IconButton(onClick = { useVoiceInput = !useVoiceInput }) {
                        Icon(
                            imageVector = if (useVoiceInput) Icons.Default.Keyboard else Icons.Default.Mic,
                            contentDescription = null,
                            tint = TextGray
                        )
                    }
                }
            }
        }
    }
}

/**
 * A full-width tappable row with an icon in a tinted circle, a bold title and a gray subtitle. On
 * screens under 780 dp tall the padding, circle and text sizes shrink.
 */
@Composable
@JvmName("OptionButton")
fun OptionButton(
    mainText: String,
    subtitle: String,
    icon: ImageVector,
    accentColor: Color,
    onClick: () -> Unit,
    isEnabled: Boolean
) {
    val isSmallScreen = LocalConfiguration.current.screenHeightDp < 780
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(AppTheme.dimens.cornerRadius * 2f),
        color = Color(0xFF111827),
        border = BorderStroke(1.dp, accentColor.copy(alpha = 0.2f))
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = if (isSmallScreen) 12.dp else 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(if (isSmallScreen) 40.dp else 48.dp)
                    .background(accentColor.copy(alpha = 0.15f), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    tint = accentColor
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = mainText,
                    color = TextLight,
                    fontSize = if (isSmallScreen) 15.sp else 17.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = subtitle,
                    color = TextGray,
                    fontSize = if (isSmallScreen) 12.sp else 13.sp
                )
            }
        }
    }
}

/**
 * A static user-side bubble holding only a mic icon. Its bottomStart corner is 4 dp, the same as
 * user bubbles in MessageBubble.
 */
@Composable
fun ChatBubbleShell() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        Surface(
            shape = RoundedCornerShape(16.dp, 16.dp, 16.dp, 4.dp),
            color = Primary
        ) {
            Icon(
                imageVector = Icons.Default.Mic,
                contentDescription = null,
                modifier = Modifier
                    .padding(12.dp)
                    .size(18.dp),
                tint = BackgroundDark
            )
        }
    }
}

/**
 * A large amber orb drawn from three layers: an outward ring that repeats, a soft radial glow and
 * a breathing core with a mic icon. Tapping the core gives a brief scale bump. The orb's size
 * comes from screen-size classes.
 */
@Composable
fun PulsingOrb() {
    val configuration = LocalConfiguration.current
    val screenHeightDp = configuration.screenHeightDp
    val screenWidthDp = configuration.screenWidthDp
    // A tablet here means at least 600 dp wide and 800 dp tall. Both conditions must hold.
    val isTablet = screenWidthDp >= 600 && screenHeightDp >= 800
    val isSmallScreen = screenHeightDp < 780
    val isWideScreen = screenWidthDp > 400
    val amber = Color(0xFFFFB41F)
    val transition = rememberInfiniteTransition(label = "pulse")
    // Scale and alpha share the same 3000 ms linear Restart timing, so the ring grows from 1 to
    // 2.5 as it fades from 0.4 to 0. At 1500 ms it is at scale 1.75 and alpha 0.2, and then it
    // snaps back to the start.
    val pulseScale by transition.animateFloat(
        initialValue = 1f,
        targetValue = 2.5f,
        animationSpec = infiniteRepeatable(tween(3000, easing = LinearEasing), RepeatMode.Restart),
        label = "pulse1Scale"
    )
    val pulseAlpha by transition.animateFloat(
        initialValue = 0.4f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(tween(3000, easing = LinearEasing), RepeatMode.Restart),
        label = "pulse1Alpha"
    )
    // The core slowly grows by 5 % and shrinks back over two seconds each way.
    val breathing by transition.animateFloat(
        initialValue = 1f,
        targetValue = 1.05f,
        animationSpec = infiniteRepeatable(tween(2000, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        label = "breathing"
    )
    // A click sets pressed, which animates the scale to 1.2 over 150 ms. The finished listener
    // then resets pressed, so the scale animates back to 1 on its own.
    var pressed by remember { mutableStateOf(false) }
    val clickScale by animateFloatAsState(
        targetValue = if (pressed) 1.2f else 1f,
        animationSpec = tween(150),
        label = "clickScale",
        finishedListener = { pressed = false }
    )
    // The branches are checked in order, so a tablet always gets 220 dp. For example, a phone 411
    // dp wide and 800 dp tall is not a tablet and not small (800 ≥ 780) but is wide (411 > 400),
    // so it gets iconMedium × 5.2.
    val orbSize = if (isTablet) {
        220.dp
    } else if (isSmallScreen) {
        AppTheme.dimens.iconMedium * 4.5f
    } else if (isWideScreen) {
        AppTheme.dimens.iconMedium * 5.2f
    } else {
        AppTheme.dimens.iconMedium * 4.8f
    }
    Box(
        modifier = Modifier.size(orbSize),
        contentAlignment = Alignment.Center
    ) {
        // The core is 45 % of the orb. The ring starts at that size and grows to 2.5 × 0.45 =
        // 1.125 times orbSize, slightly wider than the Box itself.
        val coreSize = orbSize * 0.45f
        // Expanding ring
        Box(
            modifier = Modifier
                .size(coreSize)
                .graphicsLayer {
                    scaleX = pulseScale
                    scaleY = pulseScale
                    alpha = pulseAlpha
                }
                .border(1.dp, amber, CircleShape)
        )
        // A glow disc 55 % of the orb's size, filled with a radial gradient from translucent amber
        // to transparent. Its radius is half the disc's smaller side, so it fills the disc.
        Box(
            modifier = Modifier
                .size(orbSize * 0.55f)
                .drawBehind {
                    drawCircle(
                        brush = Brush.radialGradient(listOf(amber.copy(alpha = 0.35f), Color.Transparent)),
                        radius = size.minDimension / 2f
                    )
                }
        )
        // The breathing and click scales are multiplied together, so the core is largest (1.05 ×
        // 1.2 = 1.26) when a tap lands at the top of a breath.
        Box(
            modifier = Modifier
                .size(coreSize)
                .graphicsLayer {
                    scaleX = breathing * clickScale
                    scaleY = breathing * clickScale
                }
                .clip(CircleShape)
                .background(Brush.radialGradient(listOf(amber, amber.copy(alpha = 0.8f))))
                .clickable { pressed = true }
                .border(2.dp, Color.White.copy(alpha = 0.3f), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Default.Mic,
                contentDescription = null,
                modifier = Modifier.size(
                    if (isTablet) 48.dp else if (isSmallScreen) 38.dp else if (isWideScreen) 36.dp else 33.dp
                ),
                tint = Color.White
            )
        }
    }
}

/**
 * Two very faint circles drift back and forth behind the landing page. Both offsets are added in
 * pixels of the draw scope. x covers 0 to 100 and returns every 20 s, while y covers 0 to 150 and
 * returns every 24 s, so the pair only repeats its path every 120 s.
 */
@Composable
fun ParticleBackground() {
    val transition = rememberInfiniteTransition(label = "particles")
    val particleX by transition.animateFloat(
        initialValue = 0f,
        targetValue = 100f,
        animationSpec = infiniteRepeatable(tween(10000, easing = LinearEasing), RepeatMode.Reverse),
        label = "x1"
    )
    val particleY by transition.animateFloat(
        initialValue = 0f,
        targetValue = 150f,
        animationSpec = infiniteRepeatable(tween(12000, easing = LinearEasing), RepeatMode.Reverse),
        label = "y1"
    )
    Canvas(modifier = Modifier.fillMaxSize()) {
        drawCircle(
            color = Color.White.copy(alpha = 0.04f),
            radius = size.minDimension * 0.3f,
            center = Offset(size.width * 0.2f + particleX, size.height * 0.25f + particleY)
        )
        // The second circle subtracts the same offsets, so it moves opposite to the first.
        drawCircle(
            color = Color(0xFFFFB41F).copy(alpha = 0.05f),
            radius = size.minDimension * 0.2f,
            center = Offset(size.width * 0.8f - particleX, size.height * 0.7f - particleY)
        )
    }
}

/**
 * Lists the four course levels, whose ids, titles, descriptions and icons are fixed. Each card
 * asks MainViewModel whether its level is unlocked. Tapping an unlocked card selects the level and
 * navigates to the conversation route. The certificate button opens the certificate dialog only
 * when the course counts as completed, and otherwise shows a toast.
 */
@Composable
fun ConversationLevelsScreen(
    navController: NavController,
    viewModel: MainViewModel
) {
    val accent = Primary
    // The list is built again on every composition. The ids are the keys passed to the unlock
    // check and to selectConversationLevel.
    val levels = listOf(
        ConvLevelInfo("CONV_L1", "المستوى الأول", "أساسيات المحادثة والتعارف", Icons.AutoMirrored.Filled.Chat),
        ConvLevelInfo("CONV_L2", "المستوى الثاني", "كيف تتصرف في المواقف اليومية", Icons.Default.Forum),
        ConvLevelInfo("CONV_L3", "المستوى الثالث", "المحادثات المهنية واجتماعات العمل", Icons.Default.Work),
        ConvLevelInfo("CONV_L4", "المستوى الرابع", "الطلاقة الكاملة والنقاشات المعقدة", Icons.Default.EmojiEvents)
    )
    val context = LocalContext.current
    val userProgress by viewModel.userProgress.collectAsState()
    var showCertificate by remember { mutableStateOf(false) }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(BackgroundDark),
        contentPadding = PaddingValues(AppTheme.dimens.paddingLarge),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.paddingMedium)
    ) {
        // The unlock check runs during composition for each card. The list index becomes the level
        // number shown on the card.
        itemsIndexed(levels) { index, level ->
            LevelCard(
                info = level,
                isUnlocked = viewModel.isConversationLevelUnlocked(level.id),
                index = index,
                accentColor = accent,
                onClick = {
                    viewModel.selectConversationLevel(level.id)
                    navController.navigate(Screen.InteractiveConversation.route)
                }
            )
        }
        item {
            Button(
                onClick = {
                    if (viewModel.isConversationCourseCompleted()) {
                        showCertificate = true
                    } else {
                        Toast.makeText(context, context.getString(R.string.certificate_locked), Toast.LENGTH_SHORT).show()
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = accent)
            ) {
                Icon(
                    imageVector = Icons.Default.WorkspacePremium,
                    contentDescription = null
                )
            }
        }
    }
    // A blank user name is replaced with a fixed label, so the certificate never shows an empty
    // name.
    if (showCertificate) {
        val userName = userProgress.userName.ifBlank { "طالب منصة اللغة" }
        CertificateViewDialog(
            userName = userName,
            courseName = "كورس المحادثة الاحترافي",
            courseRoute = "Conversation",
            onDismiss = { showCertificate = false }
        )
    }
}

/**
 * A level row whose look follows isUnlocked: different colours, a lower elevation and a lock icon
 * when locked. The card always accepts taps, but onClick is forwarded only when the level is
 * unlocked, so a locked card reacts visually and does nothing.
 */
@JvmName("LevelCard")
@Composable
fun LevelCard(
    info: ConvLevelInfo,
    isUnlocked: Boolean,
    index: Int,
    accentColor: Color,
    onClick: () -> Unit
) {
    Card(
        onClick = { if (isUnlocked) onClick() },
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 70.dp),
        shape = MaterialTheme.shapes.large,
        colors = CardDefaults.cardColors(containerColor = Color(if (isUnlocked) 0xFF323436 else 0xFF161E33)),
        elevation = CardDefaults.cardElevation(
            defaultElevation = if (isUnlocked) AppTheme.dimens.cardElevation else 1.dp
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .background(accentColor.copy(alpha = if (isUnlocked) 0.2f else 0.08f), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = info.icon,
                    contentDescription = null,
                    tint = if (isUnlocked) accentColor else TextGray
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = info.name,
                    color = TextLight,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = info.description,
                    color = TextGray,
                    fontSize = 12.sp
                )
            }
            // Unlocked levels show a number counted from one (index 0 shows "1"). Locked levels
            // show the lock icon instead.
            if (isUnlocked) {
                Text(
                    text = "${index + 1}",
                    color = accentColor,
                    fontWeight = FontWeight.Bold
                )
            } else {
                Icon(
                    imageVector = Icons.Default.Lock,
                    contentDescription = null,
                    tint = TextGray
                )
            }
        }
    }
}

/**
 * Shows saved sessions with a delete button on each, and a new-chat button below. Deleting takes
 * two steps: the trash icon stores the session in sessionToDelete, which opens a confirmation
 * dialog, and only the confirm button calls onDeleteSession.
 */
@Composable
fun ChatHistoryList(
    history: List<ChatSession>,
    onSessionClick: (ChatSession) -> Unit,
    onDeleteSession: (ChatSession) -> Unit,
    onNewChat: () -> Unit
) {
    var sessionToDelete by remember { mutableStateOf<ChatSession?>(null) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(AppTheme.dimens.paddingLarge)
    ) {
        Text(
            text = stringResource(R.string.previous_chats),
            modifier = Modifier.padding(bottom = AppTheme.dimens.paddingLarge),
            color = Primary,
            fontSize = AppTheme.dimens.fontSizeExtraLarge,
            fontWeight = FontWeight.Bold
        )
        // The list takes the remaining height, which keeps the new-chat button pinned below it.
        LazyColumn(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.paddingMedium)
        ) {
            items(history) { session ->
                Card(
                    onClick = { onSessionClick(session) },
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = BackgroundCard)
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each row shows only the session's topic, and it takes the row's free
                        // width so the delete icon stays at the end.
                        Text(
                            text = session.topic,
                            modifier = Modifier.weight(1f),
                            color = TextLight
                        )
                        IconButton(onClick = { sessionToDelete = session }) {
                            Icon(
                                imageVector = Icons.Default.Delete,
                                contentDescription = null,
                                tint = TextGray
                            )
                        }
                    }
                }
            }
        }
        Button(
            onClick = onNewChat,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.dimens.paddingLarge)
                .height(AppTheme.dimens.buttonHeight * 1.2f),
            shape = RoundedCornerShape(AppTheme.dimens.cornerRadius * 2f),
            colors = ButtonDefaults.buttonColors(containerColor = Primary)
        ) {
            Icon(
                imageVector = Icons.Default.Add,
                contentDescription = null
            )
        }
    }
    // The dialog exists only while a session is pending. Clearing the field by confirming,
    // cancelling or tapping outside is what closes it.
    if (sessionToDelete != null) {
        AlertDialog(
            onDismissRequest = { sessionToDelete = null },
            confirmButton = {
                TextButton(onClick = {
                    sessionToDelete?.let(onDeleteSession)
                    sessionToDelete = null
                }) {
                    Text(text = stringResource(R.string.delete), color = Primary)
                }
            },
            dismissButton = {
                TextButton(onClick = { sessionToDelete = null }) {
                    Text(text = stringResource(R.string.cancel), color = TextGray)
                }
            },
            icon = {
                Icon(
                    imageVector = Icons.Default.Delete,
                    contentDescription = null
                )
            },
            title = {
                Text(text = stringResource(R.string.delete_chat_title))
            }
        )
    }
}

/**
 * A card with three scores out of ten (grammar, vocabulary, and overall, which uses ev.accuracy)
 * in an evenly spaced row, followed by the corrections text. isCompact reduces the padding and
 * text size.
 */
@Composable
fun EvaluationCard(
    ev: ChatEvaluation,
    isCompact: Boolean,
    modifier: Modifier
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF162035)),
        border = BorderStroke(1.dp, Primary.copy(alpha = 0.3f))
    ) {
        Column(
            modifier = Modifier.padding(if (isCompact) 12.dp else 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                ScoreItem(label = stringResource(R.string.score_grammar), score = ev.grammar)
                ScoreItem(label = stringResource(R.string.score_vocabulary), score = ev.vocabulary)
                ScoreItem(label = stringResource(R.string.score_overall), score = ev.accuracy)
            }
            Text(
                text = ev.corrections,
                color = TextLight,
                fontSize = if (isCompact) 12.sp else 14.sp
            )
        }
    }
}

/**
 * A topic list and three difficulty chips, both holding their choice as local string state, and a
 * start button that passes the current pair to onSelectionComplete. The initial values are the
 * same strings as the first entries of topics and difficulties, so the first row and the first
 * chip start out selected and the button always has values to send.
 */
@Composable
fun TopicSelectionScreen(
    onSelectionComplete: (String, String) -> Unit,
    modifier: Modifier = Modifier
) {
    var selectedTopic by remember { mutableStateOf("\u0645\u062d\u0627\u062f\u062b\u0629 \u062d\u0631\u0629") }
    var selectedDifficulty by remember { mutableStateOf("\u0645\u0628\u062a\u062f\u0626") }
    // Topics are matched by exact string: here for highlighting, and later in getTopicMission for
    // the mission text. An entry that differs from a mission key in even one character gets the
    // default mission.
    val topics = listOf(
        "\u0645\u062d\u0627\u062f\u062b\u0629 \u062d\u0631\u0629",
        "\u0627\u0644\u062a\u0639\u0627\u0631\u0641", "\u0641\u064a \u0627\u0644\u0645\u0637\u0639\u0645",
        "\u062d\u062c\u0632 \u0641\u0646\u062f\u0642",
        "\u0627\u0644\u0633\u0641\u0631 \u0648\u0627\u0644\u0645\u0637\u0627\u0631\u0627\u062a",
        "\u0627\u0644\u062a\u0633\u0648\u0642", "\u0641\u064a \u0627\u0644\u0639\u0645\u0644",
        "\u0639\u0646\u062f \u0627\u0644\u0637\u0628\u064a\u0628",
        "\u0641\u064a \u0627\u0644\u0635\u064a\u062f\u0644\u064a\u0629",
        "\u0627\u0644\u0645\u0642\u0627\u0628\u0644\u0629 \u0627\u0644\u0648\u0638\u064a\u0641\u064a\u0629",
        "\u0627\u0644\u0647\u0648\u0627\u064a\u0627\u062a", "\u0627\u0644\u0631\u064a\u0627\u0636\u0629",
        "\u0627\u0644\u0637\u0642\u0633",
        "\u0627\u0644\u062e\u0637\u0637 \u0627\u0644\u0645\u0633\u062a\u0642\u0628\u0644\u064a\u0629",
        "\u0627\u0644\u0623\u0633\u0631\u0629 \u0648\u0627\u0644\u0623\u0635\u062f\u0642\u0627\u0621",
        "\u0627\u0644\u062a\u0643\u0646\u0648\u0644\u0648\u062c\u064a\u0627",
        "\u0627\u0644\u0628\u064a\u0626\u0629",
        "\u0627\u0644\u0637\u0628\u062e \u0648\u0627\u0644\u0637\u0639\u0627\u0645",
        "\u0627\u0644\u0623\u0641\u0644\u0627\u0645 \u0648\u0627\u0644\u0633\u064a\u0646\u0645\u0627",
        "\u0641\u064a \u0627\u0644\u0628\u0646\u0643",
        "\u0627\u0644\u0645\u0648\u0627\u0635\u0644\u0627\u062a \u0627\u0644\u0639\u0627\u0645\u0629",
        "\u0627\u0633\u062a\u0626\u062c\u0627\u0631 \u0633\u064a\u0627\u0631\u0629",
        "\u0641\u064a \u0627\u0644\u0645\u0643\u062a\u0628\u0629",
        "\u0625\u0635\u0644\u0627\u062d \u0627\u0644\u0623\u0639\u0637\u0627\u0644",
        "\u0627\u0644\u0631\u0648\u062a\u064a\u0646 \u0627\u0644\u064a\u0648\u0645\u064a",
        "\u0648\u0635\u0641 \u0627\u0644\u0645\u0646\u0632\u0644",
        "\u0627\u0644\u0627\u062a\u062c\u0627\u0647\u0627\u062a \u0648\u0627\u0644\u0637\u0631\u0642",
        "\u0627\u0644\u0645\u062f\u0631\u0633\u0629 \u0648\u0627\u0644\u062c\u0627\u0645\u0639\u0629",
        "\u0627\u0644\u062a\u0637\u0648\u0639",
        "\u0627\u0644\u062d\u064a\u0648\u0627\u0646\u0627\u062a \u0627\u0644\u0623\u0644\u064a\u0641\u0629",
        "\u0627\u0644\u0639\u0637\u0644\u0627\u062a \u0627\u0644\u0631\u0633\u0645\u064a\u0629",
        "\u0627\u0644\u0645\u0647\u0631\u062c\u0627\u0646\u0627\u062a",
        "\u0627\u0644\u0623\u062e\u0628\u0627\u0631 \u0627\u0644\u0639\u0627\u0644\u0645\u064a\u0629",
        "\u0627\u0644\u0641\u0636\u0627\u0621 \u0648\u0627\u0644\u0645\u062c\u0631\u0627\u062a",
        "\u0627\u0644\u062a\u0627\u0631\u064a\u062e \u0648\u0627\u0644\u0622\u062b\u0627\u0631",
        "\u0627\u0644\u0641\u0646 \u0648\u0627\u0644\u0631\u0633\u0645",
        "\u0627\u0644\u0645\u0648\u0633\u064a\u0642\u0649 \u0648\u0627\u0644\u0639\u0632\u0641",
        "\u0627\u0644\u0642\u0631\u0627\u0621\u0629 \u0648\u0627\u0644\u0643\u062a\u0628",
        "\u0627\u0644\u062a\u0635\u0648\u064a\u0631 \u0627\u0644\u0641\u0648\u062a\u0648\u063a\u0631\u0627\u0641\u064a",
        "\u0628\u0631\u0645\u062c\u0629 \u0627\u0644\u062d\u0627\u0633\u0648\u0628",
        "\u0631\u064a\u0627\u062f\u0629 \u0627\u0644\u0623\u0639\u0645\u0627\u0644",
        "\u0627\u0644\u0627\u0633\u062a\u062b\u0645\u0627\u0631 \u0648\u0627\u0644\u0645\u0627\u0644",
        "\u0627\u0644\u062a\u0623\u0645\u064a\u0646",
        "\u0627\u0644\u0642\u0627\u0646\u0648\u0646 \u0648\u0627\u0644\u0645\u062d\u0627\u0643\u0645",
        "\u0627\u0644\u0633\u064a\u0627\u0633\u0629 \u0627\u0644\u062f\u0648\u0644\u064a\u0629",
        "\u0627\u0644\u062a\u063a\u064a\u0631 \u0627\u0644\u0645\u0646\u0627\u062e\u064a",
        "\u0627\u0644\u0637\u0627\u0642\u0629 \u0627\u0644\u0645\u062a\u062c\u062f\u062f\u0629",
        "\u0627\u0644\u0630\u0643\u0627\u0621 \u0627\u0644\u0627\u0635\u0637\u0646\u0627\u0639\u064a",
        "\u0627\u0644\u0623\u0645\u0646 \u0627\u0644\u0633\u064a\u0628\u0631\u0627\u0646\u064a",
        "\u0627\u0644\u0639\u0645\u0644\u0627\u062a \u0627\u0644\u0631\u0642\u0645\u064a\u0629",
        "\u0627\u0644\u0635\u062d\u0629 \u0627\u0644\u0646\u0641\u0633\u064a\u0629",
        "\u0627\u0644\u064a\u0648\u063a\u0627 \u0648\u0627\u0644\u062a\u0623\u0645\u0644",
        "\u0643\u0645\u0627\u0644 \u0627\u0644\u0623\u062c\u0633\u0627\u0645",
        "\u0627\u0644\u062a\u063a\u0630\u064a\u0629 \u0627\u0644\u0635\u062d\u064a\u0629",
        "\u0627\u0644\u0623\u0632\u064a\u0627\u0621 \u0648\u0627\u0644\u0645\u0648\u0636\u0629",
        "\u0627\u0644\u0639\u0646\u0627\u064a\u0629 \u0628\u0627\u0644\u0628\u0634\u0631\u0629",
        "\u0627\u0644\u062d\u0644\u0627\u0642\u0629 \u0648\u0627\u0644\u062a\u062c\u0645\u064a\u0644",
        "\u062a\u0635\u0645\u064a\u0645 \u0627\u0644\u062f\u064a\u0643\u0648\u0631",
        "\u0627\u0644\u0628\u0633\u062a\u0646\u0629 \u0648\u0627\u0644\u0632\u0631\u0627\u0639\u0629",
        "\u0627\u0644\u0646\u062c\u0627\u0631\u0629",
        "\u0635\u0646\u0627\u0639\u0629 \u0627\u0644\u0641\u062e\u0627\u0631",
        "\u0627\u0644\u062d\u064a\u0627\u0643\u0629 \u0648\u0627\u0644\u062e\u064a\u0627\u0637\u0629",
        "\u0627\u0644\u0623\u0644\u0639\u0627\u0628 \u0627\u0644\u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a\u0629",
        "\u0623\u0644\u0639\u0627\u0628 \u0627\u0644\u0637\u0627\u0648\u0644\u0629",
        "\u0627\u0644\u0633\u062d\u0631 \u0648\u0627\u0644\u062e\u062f\u0627\u0639 \u0627\u0644\u0628\u0635\u0631\u064a",
        "\u0627\u0644\u062a\u062e\u064a\u064a\u0645 \u0641\u064a \u0627\u0644\u063a\u0627\u0628\u0629",
        "\u062a\u0633\u0644\u0642 \u0627\u0644\u062c\u0628\u0627\u0644",
        "\u0627\u0644\u063a\u0648\u0635 \u0641\u064a \u0627\u0644\u0628\u062d\u0627\u0631",
        "\u0627\u0644\u0625\u0628\u062d\u0627\u0631 \u0648\u0627\u0644\u0642\u0648\u0627\u0631\u0628",
        "\u0635\u064a\u062f \u0627\u0644\u0623\u0633\u0645\u0627\u0643",
        "\u0639\u0627\u0644\u0645 \u0627\u0644\u0633\u064a\u0627\u0631\u0627\u062a",
        "\u0633\u0628\u0627\u0642\u0627\u062a \u0627\u0644\u062e\u064a\u0644",
        "\u0643\u0631\u0629 \u0627\u0644\u0642\u062f\u0645",
        "\u0643\u0631\u0629 \u0627\u0644\u0633\u0644\u0629", "\u0627\u0644\u062a\u0646\u0633",
        "\u0627\u0644\u0644\u063a\u0627\u062a \u0648\u0627\u0644\u0644\u0647\u062c\u0627\u062a",
        "\u0627\u0644\u062b\u0642\u0627\u0641\u0629 \u0627\u0644\u0639\u0631\u0628\u064a\u0629",
        "\u0627\u0644\u0639\u0627\u062f\u0627\u062a \u0648\u0627\u0644\u062a\u0642\u0627\u0644\u064a\u062f",
        "\u0627\u0644\u0623\u0633\u0627\u0637\u064a\u0631 \u0648\u0627\u0644\u0642\u0635\u0635",
        "\u0627\u0644\u0623\u062f\u0628 \u0627\u0644\u0639\u0627\u0644\u0645\u064a",
        "\u0627\u0644\u0633\u064a\u0646\u0645\u0627 \u0627\u0644\u0645\u0633\u062a\u0642\u0644\u0629",
        "\u0635\u0646\u0627\u0639\u0629 \u0627\u0644\u0645\u062d\u062a\u0648\u0649",
        "\u0627\u0644\u064a\u0648\u062a\u064a\u0648\u0628 \u0648\u0627\u0644\u062a\u0648\u0627\u0635\u0644",
        "\u0627\u0644\u062a\u0633\u0648\u064a\u0642 \u0627\u0644\u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a",
        "\u0627\u0644\u0625\u0639\u0644\u0627\u0645 \u0648\u0627\u0644\u0625\u0630\u0627\u0639\u0629",
        "\u0627\u0644\u062a\u0645\u062b\u064a\u0644 \u0648\u0627\u0644\u0645\u0633\u0631\u062d",
        "\u0627\u0644\u0631\u0642\u0635 \u0627\u0644\u0634\u0639\u0628\u064a",
        "\u0627\u0644\u062e\u0637 \u0627\u0644\u0639\u0631\u0628\u064a",
        "\u0627\u0644\u0647\u0646\u062f\u0633\u0629 \u0627\u0644\u0645\u0639\u0645\u0627\u0631\u064a\u0629",
        "\u0627\u0644\u0641\u064a\u0632\u064a\u0627\u0621 \u0648\u0627\u0644\u0643\u0648\u0646",
        "\u0627\u0644\u0643\u064a\u0645\u064a\u0627\u0621 \u0648\u0627\u0644\u062d\u064a\u0627\u0629",
        "\u0627\u0644\u0623\u062d\u064a\u0627\u0621 \u0648\u0627\u0644\u0628\u064a\u0626\u0629",
        "\u0627\u0644\u062c\u064a\u0648\u0644\u0648\u062c\u064a\u0627 \u0648\u0627\u0644\u0623\u0631\u0636",
        "\u0627\u0644\u0641\u0644\u0633\u0641\u0629 \u0648\u0627\u0644\u0645\u0646\u0637\u0642",
        "\u0639\u0644\u0645 \u0627\u0644\u0646\u0641\u0633 \u0648\u0627\u0644\u0627\u062c\u062a\u0645\u0627\u0639",
        "\u0627\u0644\u062a\u0631\u0628\u064a\u0629 \u0648\u0627\u0644\u062a\u0639\u0644\u064a\u0645",
        "\u0627\u0644\u0623\u0628\u0648\u0629 \u0648\u0627\u0644\u0623\u0645\u0648\u0645\u0629",
        "\u0627\u0644\u0634\u064a\u062e\u0648\u062e\u0629 \u0648\u0627\u0644\u0631\u0639\u0627\u064a\u0629",
        "\u0627\u0644\u062d\u064a\u0627\u0629 \u0627\u0644\u062d\u0636\u0631\u064a\u0629",
        "\u0627\u0644\u062d\u064a\u0627\u0629 \u0627\u0644\u0631\u064a\u0641\u064a\u0629",
        "\u0627\u0644\u0645\u0633\u062a\u0642\u0628\u0644 \u0648\u0627\u0644\u0627\u0628\u062a\u0643\u0627\u0631",
        "\u0627\u0644\u0623\u062d\u0644\u0627\u0645 \u0648\u0627\u0644\u0637\u0645\u0648\u062d\u0627\u062a",
        "\u062d\u0644 \u0627\u0644\u0645\u0634\u0643\u0644\u0627\u062a",
        "\u0625\u062f\u0627\u0631\u0629 \u0627\u0644\u0648\u0642\u062a",
        "\u0627\u0644\u0642\u064a\u0627\u062f\u0629 \u0648\u0627\u0644\u0646\u062c\u0627\u062d"
    )
    // Difficulty labels. The chosen label is passed on as the level string shown under the chat
    // title.
    val difficulties = listOf(
        "\u0645\u0628\u062a\u062f\u0626", "\u0645\u062a\u0648\u0633\u0637",
        "\u0645\u062a\u0642\u062f\u0645"
    )
    val isCompact = LocalConfiguration.current.screenHeightDp < 640
    rememberScrollState()
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = AppTheme.dimens.paddingLarge, vertical = AppTheme.dimens.paddingSmall),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.choose_topic),
            modifier = Modifier.padding(vertical = if (isCompact) 4.dp else AppTheme.dimens.paddingSmall),
            color = TextLight,
            fontSize = if (isCompact) 20.sp else AppTheme.dimens.fontSizeTitle,
            fontWeight = FontWeight.Bold
        )
        // The weighted list scrolls inside the space left over, so the difficulty chips and start
        // button stay visible below it.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentPadding = PaddingValues(bottom = AppTheme.dimens.paddingMedium),
            verticalArrangement = Arrangement.spacedBy(if (isCompact) 6.dp else AppTheme.dimens.paddingMedium)
        ) {
            items(topics) { topic ->
                val isSelected = selectedTopic == topic
                Surface(
                    onClick = { selectedTopic = topic },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    color = if (isSelected) Primary.copy(alpha = 0.15f) else BackgroundCard,
                    border = BorderStroke(1.dp, if (isSelected) Primary else Color.Transparent)
                ) {
                    Text(
                        text = topic,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = if (isCompact) 10.dp else 14.dp),
                        color = if (isSelected) Primary else TextLight,
                        fontSize = if (isCompact) 14.sp else 16.sp
                    )
                }
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 4.dp),
            verticalArrangement = Arrangement.spacedBy(if (isCompact) 4.dp else AppTheme.dimens.paddingMedium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HorizontalDivider(thickness = 1.dp, color = BackgroundCard.copy(alpha = 0.5f))
            Text(
                text = stringResource(R.string.choose_difficulty),
                color = Primary,
                fontSize = if (isCompact) 14.sp else AppTheme.dimens.fontSizeMedium,
                fontWeight = FontWeight.Bold
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // One chip per difficulty. The border colour and selected state both come from the
                // same comparison, so they always agree.
                difficulties.forEach { difficulty ->
                    FilterChip(
                        selected = selectedDifficulty == difficulty,
                        onClick = { selectedDifficulty = difficulty },
                        label = {
                            Text(
                                text = difficulty,
                                fontSize = if (isCompact) 12.sp else 14.sp
                            )
                        },
                        modifier = Modifier
                            .padding(horizontal = if (isCompact) 4.dp else 6.dp)
                            .height(if (isCompact) 34.dp else 40.dp),
                        shape = RoundedCornerShape(20.dp),
                        colors = FilterChipDefaults.filterChipColors(
                            containerColor = BackgroundCard,
                            labelColor = TextGray,
                            selectedContainerColor = Primary,
                            selectedLabelColor = BackgroundDark
                        ),
                        border = FilterChipDefaults.filterChipBorder(
                            enabled = true,
                            selected = selectedDifficulty == difficulty,
                            borderColor = if (selectedDifficulty == difficulty) Primary else Color.Transparent
                        )
                    )
                }
            }
            // Passes the current topic and difficulty up. The parent uses them to open the chat.
            Button(
                onClick = { onSelectionComplete(selectedTopic, selectedDifficulty) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(if (isCompact) 48.dp else AppTheme.dimens.buttonHeight),
                shape = RoundedCornerShape(AppTheme.dimens.cornerRadius * 1.5f),
                colors = ButtonDefaults.buttonColors(containerColor = Primary),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp)
            ) {
                Text(
                    text = stringResource(R.string.start_conversation),
                    color = BackgroundDark,
                    fontSize = if (isCompact) 14.sp else 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * The entry page: a drifting background, a back button, a centred pulsing orb and two option
 * buttons at the bottom. The orb's scale, vertical bias and offset, and the button spacing and
 * margins, are all derived from the screen's dp size. The course button opens the course only for
 * an entitled user, and otherwise opens the subscription sheet.
 */
@Composable
fun ConversationLandingPage(
    navController: NavController,
    onFreeChatClick: () -> Unit,
    onCourseClick: () -> Unit
) {
    val configuration = LocalConfiguration.current
    val screenHeightDp = configuration.screenHeightDp
    val screenWidthDp = configuration.screenWidthDp
    val isTablet = screenWidthDp >= 600 && screenHeightDp >= 800
    // Height relative to 800 dp, clamped to the range 0.8 to 1.2. For example, 640 dp gives 0.8
    // and 1000 dp is clamped to 1.2.
    val heightScale = (screenHeightDp / 800f).coerceIn(0.8f, 1.2f)
    val widthRatio = screenWidthDp / 380f
    val widthScale = widthRatio.coerceIn(0.9f, 1.2f)
    // The checks run in order. For example, at 720 dp tall: heightScale is 0.9, and 1.1 × 0.9 =
    // 0.99 is raised to 1.0. At 850 dp tall: 1.1 × 1.0625 ≈ 1.169.
    val buttonScale = when {
        isTablet -> 1.6f
        screenHeightDp < 680 -> 1.18f
        screenHeightDp > 900 -> 1.05f
        else -> (1.1f * heightScale).coerceIn(1.0f, 1.25f)
    }
    val isSmallScreen = screenHeightDp < 780
    val orbHeightScale = (screenHeightDp / 850f).coerceIn(0.7f, 1.8f)
    // The orb scale blends 25 % of the clamped width ratio with 75 % of the clamped height ratio.
    // For example, at 360 × 800 dp: 0.947 × 0.25 ≈ 0.237, plus 0.941 × 0.75 ≈ 0.706, gives about
    // 0.943.
    val baseOrbScale = widthRatio.coerceIn(0.8f, 1.4f) * 0.25f + orbHeightScale * 0.75f
    // Screens about 800 dp tall and about 360 dp wide get 1.35 times the base scale. For 360 × 800
    // dp that is 0.943 × 1.35 ≈ 1.273.
    val orbScale = if (screenHeightDp in 790..810 && screenWidthDp in 350..370) baseOrbScale * 1.35f else baseOrbScale
    // A vertical bias of 0 puts the orb at the top of its constraints and 1 at the bottom. Phones
    // get 0.15 when the height is in 720..769 or at least 820, and 0.12 otherwise (below 720, or
    // 770..819).
    val orbBias = if (isTablet) {
        0.35f
    } else if (screenHeightDp >= 720 && (screenHeightDp < 770 || screenHeightDp >= 820)) {
        0.15f
    } else {
        0.12f
    }
    // Phones below 720 dp move the orb up 20 dp, and those in 720..769 move it up 15 dp. From 770
    // dp, and on tablets, there is no offset.
    val orbOffsetY = if (isTablet) {
        0.dp
    } else if (screenHeightDp < 720) {
        (-20).dp
    } else if (screenHeightDp >= 770) {
        0.dp
    } else {
        (-15).dp
    }
    val accent = Color(0xFFFFB41F)
    val backgroundTop = Color(0xFF061124)
    var showProSheet by remember { mutableStateOf(false) }
    // The repository instance is remembered so that the same one is used on every recomposition.
    // Its status flow is then collected as state.
    val proRepository = remember { ProEntitlementRepository.getInstance() }
    val cachedStatus = proRepository.statusFlow.collectAsState().value
    // A missing cached status counts as not entitled. Only a present status that isEntitledNow
    // accepts unlocks the course.
    val isPro = cachedStatus != null && proRepository.isEntitledNow(cachedStatus.status)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(backgroundTop, Color(0xFF0A1A33))))
    ) {
        ParticleBackground()
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding()
        ) {
            // Three references: one for the back button, one for the orb and one for the option
            // column.
            val (backButton, orb, options) = createRefs()
            IconButton(
                onClick = { navController.popBackStack() },
                modifier = Modifier.constrainAs(backButton) {
                    top.linkTo(parent.top, margin = 8.dp)
                    start.linkTo(parent.start, margin = 8.dp)
                }
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    tint = Color.White
                )
            }
            // Linking all four sides centres the orb, and verticalBias then moves it up or down.
            // The offset and scale are applied after the constraints, so they move and enlarge the
            // drawing without changing the space the layout reserves.
            Box(
                modifier = Modifier
                    .constrainAs(orb) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        verticalBias = orbBias
                    }
                    .offset(y = orbOffsetY)
                    .scale(orbScale)
            ) {
                PulsingOrb()
            }
            // The options are pinned to the bottom with margins scaled to the screen, and they
            // fill the width between the start and end margins. For example, a 700 dp screen
            // counts as small, so its bottom margin is 16 × 0.875 = 14 dp.
            Column(
                modifier = Modifier.constrainAs(options) {
                    bottom.linkTo(parent.bottom, margin = (if (isSmallScreen) 16.dp else 32.dp) * heightScale)
                    start.linkTo(parent.start, margin = 20.dp * widthScale)
                    end.linkTo(parent.end, margin = 20.dp * widthScale)
                    width = Dimension.fillToConstraints
                },
                verticalArrangement = Arrangement.spacedBy(12.dp * buttonScale)
            ) {
                OptionButton(
                    mainText = stringResource(R.string.free_conversation),
                    subtitle = stringResource(R.string.free_conversation_desc),
                    icon = Icons.AutoMirrored.Filled.Chat,
                    accentColor = accent,
                    onClick = onFreeChatClick,
                    isEnabled = true
                )
                OptionButton(
                    mainText = stringResource(R.string.conversation_course),
                    subtitle = stringResource(R.string.conversation_course_desc),
                    icon = Icons.Default.WorkspacePremium,
                    accentColor = accent,
                    onClick = { if (isPro) onCourseClick() else showProSheet = true },
                    isEnabled = isPro
                )
            }
        }
        // Choosing to view the subscription closes the sheet first and then navigates to the Pro
        // route.
        if (showProSheet) {
            OpenProSubscriptionSheet(
                onDismiss = { showProSheet = false },
                onOpenMySubscription = {
                    showProSheet = false
                    navController.navigate(Screen.Pro.route)
                }
            )
        }
    }
}

/**
 * Hosts the whole conversation flow and decides which sub-screen to show. A chosen topic wins
 * first and shows ChatScreen. Then the levels flag shows the course levels, then LANDING the
 * landing page and HISTORY the saved chats; any other mode shows topic selection. System back and
 * the top-bar back unwind the same layers in that same order.
 */
@Composable
fun InteractiveConversationScreen(
    navController: NavController,
    viewModel: MainViewModel,
    isTopicMode: Boolean
) {
    LaunchedEffect(Unit) {
    }
    val context = LocalContext.current
    // Resolved by Koin for the current ViewModelStoreOwner, and shared by the chat, the history
    // list and the back handlers.
    val chatViewModel: ChatViewModel = koinViewModel()
    val userProgress = viewModel.userProgress.collectAsState()
    // rememberSaveable keeps these across configuration changes. isTopicMode only decides the
    // initial mode.
    var mode by rememberSaveable {
        mutableStateOf(if (isTopicMode) ConversationMode.FREE_CHAT_TOPICS else ConversationMode.LANDING)
    }
    // A non-null topic is what switches the screen into the chat. Setting it to null is how every
    // exit path returns.
    var selectedTopic by rememberSaveable { mutableStateOf<String?>(null) }
    var selectedLevel by rememberSaveable { mutableStateOf<String?>(null) }
    var mission by rememberSaveable { mutableStateOf<String?>(null) }
    var showLevels by rememberSaveable { mutableStateOf(false) }
    // Held here rather than in ChatScreen, so it outlives the chat's own state, and it is reset
    // whenever the chat is closed.
    var voiceMode by rememberSaveable { mutableStateOf(false) }
    var sessionId by rememberSaveable { mutableStateOf<String?>(null) }
    val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route
    // True only while this screen's route is at the top of the back stack. Routes pushed on top,
    // such as the levels or Pro screens, make it false.
    val isOnScreen = currentRoute == Screen.InteractiveConversation.route
    // When another destination covers this one, listening is stopped and the session id is
    // dropped, so the mic does not keep running under another screen.
    LaunchedEffect(isOnScreen) {
        if (!isOnScreen) {
            chatViewModel.stopListening()
            sessionId = null
        }
    }
    // Enabled only when there is an inner layer to close. On the plain landing page, system back
    // falls through to the NavController. The order is: close the chat and reset its state, then
    // hide the levels, then return to the landing page.
    BackHandler(enabled = isOnScreen && (mode != ConversationMode.LANDING || selectedTopic != null || showLevels)) {
        when {
            selectedTopic != null -> {
                chatViewModel.stopListening()
                selectedTopic = null
                selectedLevel = null
                mission = null
                sessionId = null
                voiceMode = false
            }
            showLevels -> showLevels = false
            else -> mode = ConversationMode.LANDING
        }
    }
    Scaffold(
        topBar = {
            if (selectedTopic == null && mode != ConversationMode.LANDING) {
                TopAppBar(
                    title = {
                        if (mode == ConversationMode.HISTORY) {
                            Text(
                                text = stringResource(R.string.previous_chats),
                                color = TextLight
                            )
                        }
                    },
                    navigationIcon = {
                        IconButton(onClick = {
                            if (showLevels) showLevels = false else mode = ConversationMode.LANDING
                        }) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null,
                                tint = TextLight
                            )
                        }
                    },
                    // The topics' bar opens the saved conversations (the bar's "History" action).
                    actions = {
                        if (mode == ConversationMode.FREE_CHAT_TOPICS) {
                            IconButton(onClick = { mode = ConversationMode.HISTORY }) {
                                Icon(imageVector = Icons.Default.History, contentDescription = "History", tint = Color.White)
                            }
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = BackgroundDark)
                )
            }
        },
        containerColor = BackgroundDark
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            when {
                // The parent keeps voice mode, and ChatScreen reports changes through
                // onVoiceModeChange.
                selectedTopic != null -> ChatScreen(
                    topic = selectedTopic,
                    level = selectedLevel,
                    mission = mission,
                    viewModel = chatViewModel,
                    mainViewModel = viewModel,
                    isVoiceMode = voiceMode,
                    onVoiceModeChange = { voiceMode = it },
                    // As system back does: the mic stops and voice mode is reset with the chat.
                    onBack = {
                        chatViewModel.stopListening()
                        selectedTopic = null
                        selectedLevel = null
                        mission = null
                        voiceMode = false
                    },
                    modifier = Modifier
                )
                showLevels -> ConversationLevelsScreen(
                    navController = navController,
                    viewModel = viewModel
                )
                mode == ConversationMode.LANDING -> ConversationLandingPage(
                    navController = navController,
                    onFreeChatClick = { mode = ConversationMode.FREE_CHAT_TOPICS },
                    onCourseClick = { showLevels = true }
                )
                mode == ConversationMode.HISTORY -> {
                    // Sessions are collected only inside this branch, so the flow is observed only
                    // while the history is shown.
                    val history by chatViewModel.sessions.collectAsState()
                    ChatHistoryList(
                        history = history,
                        onSessionClick = { session ->
                            chatViewModel.openSession(session)
                            selectedTopic = session.topic
                            selectedLevel = session.difficulty
                        },
                        onDeleteSession = { chatViewModel.deleteSession(it.id) },
                        onNewChat = { mode = ConversationMode.FREE_CHAT_TOPICS }
                    )
                }
                else -> TopicSelectionScreen(
                    onSelectionComplete = { topic, level ->
                        selectedTopic = topic
                        selectedLevel = level
                        mission = getTopicMission(topic)
                    }
                )
            }
        }
    }
}

/** A drawable icon before a short label; [active] lights both in the primary colour. */
@Composable
fun IconLabel(text: String, iconRes: Int, active: Boolean = false) {
    val tint = if (active) Primary else TextGray
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // iconRes must be a drawable that painterResource can load. The icon and the label share
        // one tint, so they always light together.
        Icon(painterResource(iconRes), contentDescription = null, tint = tint, modifier = Modifier.size(18.dp))
        Text(text, color = tint, fontSize = 13.sp)
    }
}

/**
 * Shows a label above a score, either as a percentage or out of ten, coloured green above a
 * threshold and Primary otherwise. On the percent scale 75 turns green while 74 stays Primary. On
 * the ten-point scale 7 is green and 6 is not.
 */
@Composable
fun ScoreItem(
    label: String,
    score: Int,
    isPercent: Boolean = false
) {
    // The if expression gives the suffix that is appended to the number. For example, a score of 8
    // on the default scale shows as "8/10".
    val scoreText = "$score" + if (isPercent) "%" else "/10"
    val scoreColor = if (isPercent) {
        if (score >= 75) SuccessGreen else Primary
    } else {
        if (score > 6) SuccessGreen else Primary
    }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = label,
            color = TextGray,
            fontSize = AppTheme.dimens.fontSizeLarge * 0.8f
        )
        Text(
            text = scoreText,
            color = scoreColor,
            fontSize = AppTheme.dimens.fontSizeLarge,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Returns the mission text for a topic by exact string match. Seven topic strings have their own
 * missions, and every other string, including the default free-conversation topic, gets the shared
 * fallback. It never returns null, and the caller relies on that.
 */
fun getTopicMission(topic: String): String = when (topic) {
    "\u062d\u062c\u0632 \u0641\u0646\u062f\u0642" ->
        "\u0645\u0647\u0645\u062a\u0643: \u0627\u062d\u062c\u0632 \u063a\u0631\u0641\u0629 \u0644\u0634\u062e\u0635\u064a\u0646 \u0644\u0645\u062f\u0629 3 \u0644\u064a\u0627\u0644\u064a \u0645\u0639 \u0648\u062c\u0628\u0629 \u0625\u0641\u0637\u0627\u0631."
    "\u0627\u0644\u062a\u0633\u0648\u0642" ->
        "\u0645\u0647\u0645\u062a\u0643: \u0627\u0633\u062a\u0641\u0633\u0631 \u0639\u0646 \u0633\u0639\u0631 \u0642\u0645\u064a\u0635 \u0623\u0632\u0631\u0642 \u0648\u0627\u0637\u0644\u0628 \u0645\u0642\u0627\u0633\u0627\u064b \u0623\u0643\u0628\u0631 (Large)."
    "\u0641\u064a \u0627\u0644\u0639\u0645\u0644" ->
        "\u0645\u0647\u0645\u062a\u0643: \u0627\u0637\u0644\u0628 \u0627\u062c\u062a\u0645\u0627\u0639\u0627\u064b \u0645\u0639 \u0645\u062f\u064a\u0631\u0643 \u0644\u0645\u0646\u0627\u0642\u0634\u0629 \u0645\u0634\u0631\u0648\u0639 \u062c\u062f\u064a\u062f \u063a\u062f\u0627\u064b \u0635\u0628\u0627\u062d\u0627\u064b."
    "\u0641\u064a \u0627\u0644\u0645\u0637\u0639\u0645" ->
        "\u0645\u0647\u0645\u062a\u0643: \u062d\u0627\u0648\u0644 \u0637\u0644\u0628 \u0648\u062c\u0628\u0629 \u0639\u0634\u0627\u0621 \u0644\u0634\u062e\u0635\u064a\u0646 \u0645\u0639 \u0625\u0636\u0627\u0641\u0629 \u0633\u0644\u0637\u0629 \u062c\u0627\u0646\u0628\u064a\u0629 \u0648\u0628\u062f\u0648\u0646 \u0628\u0635\u0644."
    "\u0627\u0644\u0633\u0641\u0631 \u0648\u0627\u0644\u0645\u0637\u0627\u0631\u0627\u062a" ->
        "\u0645\u0647\u0645\u062a\u0643: \u0627\u0633\u0623\u0644 \u0639\u0646 \u0645\u0648\u0639\u062f \u0627\u0644\u0631\u062d\u0644\u0629 \u0627\u0644\u0645\u062a\u0648\u062c\u0647\u0629 \u0625\u0644\u0649 \u0644\u0646\u062f\u0646 \u0648\u0627\u0637\u0644\u0628 \u0645\u0642\u0639\u062f\u0627\u064b \u0628\u062c\u0627\u0646\u0628 \u0627\u0644\u0646\u0627\u0641\u0630\u0629."
    "\u0639\u0646\u062f \u0627\u0644\u0637\u0628\u064a\u0628" ->
        "\u0645\u0647\u0645\u062a\u0643: \u0627\u0634\u0631\u062d \u0644\u0644\u0637\u0628\u064a\u0628 \u0623\u0646\u0643 \u062a\u0634\u0639\u0631 \u0628\u0635\u062f\u0627\u0639 \u0645\u0646\u0630 \u064a\u0648\u0645\u064a\u0646."
    "\u0627\u0644\u062a\u0639\u0627\u0631\u0641" ->
        "\u0645\u0647\u0645\u062a\u0643: \u0639\u0631\u0641 \u0646\u0641\u0633\u0643 \u0648\u0627\u0630\u0643\u0631 \u0647\u0648\u0627\u064a\u062a\u0643 \u0627\u0644\u0645\u0641\u0636\u0644\u0629 \u0648\u0627\u0633\u0623\u0644 \u0627\u0644\u0637\u0631\u0641 \u0627\u0644\u0622\u062e\u0631 \u0639\u0646 \u0639\u0645\u0644\u0647."
    else ->
        "\u0645\u0647\u0645\u062a\u0643: \u0627\u0633\u062a\u0645\u0631 \u0641\u064a \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629 \u0648\u062d\u0627\u0648\u0644 \u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0643\u0644\u0645\u0627\u062a \u062c\u062f\u064a\u062f\u0629 \u0648\u0639\u0628\u0627\u0631\u0627\u062a \u0645\u062a\u0646\u0648\u0639\u0629."
}

/**
 * A step index of zero, the same value SmartAnalyzingIndicator's counter starts from.
 */
const val DEFAULT_STEP = 0
