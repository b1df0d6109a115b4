/*
 * Plays a lesson as a narrated video: it finds the lesson, builds a timeline of scenes and
 * segments from its text, and hands the timeline's elements to a shared TTS helper. The helper's
 * listeners write the screen's state (active segment, playing, finished, pending seek), and
 * everything else follows from that state: the scene shown, the auto-hiding controls and a
 * frame-driven clock. The clock places the active segment on a scale of estimated durations kept
 * as prefix sums. Play, seek and speed controls call back into the helper, and the outro offers
 * replay or the quiz. On leaving, the helper's queue is stopped, its listeners are replaced with
 * no-ops and the audio player is released.
 */
package com.welmerel.app.ui.screens.lessonvideo

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.platform.ExoPlayerAudioPlayer
import com.welmerel.app.platform.tts.TtsService
import com.welmerel.app.ui.theme.BackgroundCard
import com.welmerel.app.ui.theme.PrimaryGold
import com.welmerel.app.ui.theme.TextLight
import com.welmerel.app.ui.theme.TextMuted
import com.welmerel.app.ui.theme.arabicFontFamily
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.QuizViewModel
import com.welmerel.shared.video.SceneKind
import com.welmerel.shared.video.SegmentDurationEstimator
import com.welmerel.shared.video.VideoSceneComposer
import kotlinx.coroutines.delay

/**
 * Composes the player screen for one lesson; autoPlay is only passed on to the quiz route, because
 * narration starts on its own after launch.
 */
@Composable
fun LessonVideoPlayerScreen(
    navController: NavController,
    mainViewModel: MainViewModel,
    quizViewModel: QuizViewModel,
    courseId: String?,
    lessonId: String?,
    autoPlay: Boolean
) {
    val context = LocalContext.current
    val lessonsByLevel by mainViewModel.lessonsByLevel.collectAsState()
    val userProgress by mainViewModel.userProgress.collectAsState()

    // Lessons are matched by name, not id: "smart_path" searches every level's list and takes the
    // first match, while any other courseId searches only that course's list.
    val lesson = remember(lessonsByLevel, courseId, lessonId) {
        if (courseId.equals("smart_path")) {
            lessonsByLevel.values.flatten().firstOrNull { it.name == lessonId }
        } else {
            lessonsByLevel[courseId]?.firstOrNull { it.name == lessonId }
        }
    }

    BackHandler { navController.popBackStack() }

    // Until the lesson list holds a match, only a spinner is shown, and none of the state below is
    // created yet.
    if (lesson == null) {
        Box(modifier = Modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = PrimaryGold)
        }
        return
    }

    // ── Create video timeline with scenes ──
    val timeline = remember(lesson.id, lesson.explanation, lesson.summary) {
        // Keyed on the lesson's id, explanation and summary, so the timeline is rebuilt only when
        // one of these changes.
        VideoSceneComposer.composeTimeline(lesson.explanation, lesson.summary)
    }

    // A timeline with no scenes shows a message and a back button in place of the player.
    if (timeline.scenes.isEmpty()) {
        Box(modifier = Modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text("لا يوجد محتوى قابل للعرض كفيديو في هذا الدرس", color = TextLight, fontFamily = arabicFontFamily)
                Spacer(modifier = Modifier.height(16.dp))
                Button(onClick = { navController.popBackStack() }) { Text("عودة") }
            }
        }
        return
    }

    // ── State ──
    var isPlaying by remember { mutableStateOf(false) }
    var controlsVisible by remember { mutableStateOf(true) }
    var isFinished by remember { mutableStateOf(false) }
    // Set by a seek and cleared by the next highlight or speaking event; while it is set, the
    // clock stays at the seek position.
    var seekPending by remember { mutableStateOf(false) }
    // Null until a segment is reported; the highlight listener may also set it to -1, which
    // matches no segment.
    var activeSegmentId by remember { mutableStateOf<Int?>(null) }
    // Starts from the user's saved speed; after that only the speed control changes it.
    val currentSpeed = remember { mutableFloatStateOf(userProgress.ttsSpeed) }
    // Reset to 0 on play and replay, set to a segment start on seek and to the total on finish;
    // the clock loop only ever raises it.
    val elapsedMs = remember { mutableLongStateOf(0L) }

    // ── ExoPlayer for audio-only ──
    val player = remember { ExoPlayerAudioPlayer(context) }

    // ── Durations and segment mapping ──
    val segmentsByIndex = remember(timeline) {
        // Maps each element index to the id of its last segment; for example, segments 4 and 5 of
        // element 2 give 2 → 5.
        timeline.segments.groupBy { it.elementIndex }.mapValues { it.value.last().id }
    }
    val segmentById = remember(timeline) {
        timeline.segments.associateBy { it.id }
    }
    // first() throws when the timeline has no segments.
    val firstSegmentId = remember(timeline) { timeline.segments.first().id }

    // ── Estimated duration of each segment at the current speed ──
    val durations = remember(timeline, currentSpeed.floatValue) {
        timeline.segments.map { seg ->
            SegmentDurationEstimator.estimateSegmentDurationMs(seg, currentSpeed.floatValue)
        }
    }
    val prefixSums = remember(durations) {
        // ps[i] is the start of segment i and the last entry is the total; for example, durations
        // [1000, 2500, 500] give [0, 1000, 3500, 4000].
        LongArray(durations.size + 1).also { ps ->
            for (i in durations.indices) ps[i + 1] = ps[i] + durations[i]
        }
    }
    val totalDurationMs = prefixSums.last()

    // ── TTS helper ──
    val ttsHelper = remember(timeline) {
        // The helper comes from TtsService rather than from this screen, so setting its listeners
        // here replaces whatever listeners it had before.
        val helper = TtsService.getOrCreateHelper(context)
        helper.setHighlightListener { segmentId ->
            activeSegmentId = segmentId
            // -1 follows a cleared queue (a pause or a new start): nothing plays until a segment starts.
            isPlaying = segmentId != -1
            seekPending = false
            isFinished = false
        }
        helper.setWordRangeListener { _, _, _ -> }
        // Speaking that stops while the helper reports segment -1 is taken as the end of the
        // lesson, so the outro shows and the clock jumps to the total.
        helper.setStateChangeListener { speaking ->
            isPlaying = speaking
            if (speaking) {
                seekPending = false
                if (activeSegmentId == null) activeSegmentId = firstSegmentId
            } else if (helper.currentSegmentId == -1) {
                isFinished = true
                activeSegmentId = null
                elapsedMs.longValue = totalDurationMs
            }
        }
        helper.setProgressListener { _, _ -> }
        // Segments with their own audio file are played by ExoPlayer through LessonVideoMultiAction's kind 1:
        // the lesson's interactive assets name the clip's file, its end moves the queue on (PlayerTtsListener),
        // and without a resolvable file the queue is cleared.
        helper.setExternalAudioListener { audioId ->
            LessonVideoMultiAction(1, lesson, helper, player)(audioId ?: return@setExternalAudioListener)
        }
        helper
    }

    // ── Start narration shortly after launch, retry once if nothing started ──
    LaunchedEffect(timeline) {
        // Speed and gender are set before speakElements, so the first segment already uses them.
        kotlinx.coroutines.delay(300)
        ttsHelper.setSpeed(currentSpeed.floatValue)
        ttsHelper.setPreferredGender(userProgress.ttsGender)
        ttsHelper.speakElements(timeline.elements)
        // Retries once, after 1.5 s, if no segment has been reported and the lesson is neither
        // playing nor finished.
        kotlinx.coroutines.delay(1500)
        if (ttsHelper.currentSegmentId == -1 && !isFinished && !isPlaying) {
            ttsHelper.speakElements(timeline.elements)
        }
    }

    // ── Sync activeSegmentId from TTS helper position ──
    LaunchedEffect(Unit) {
        // Runs once when the screen enters composition; if the helper is already on a segment,
        // that segment is adopted as the active one.
        mainViewModel.recordInteractionTime()
        if (ttsHelper.currentSegmentId >= 0 && activeSegmentId == null) {
            activeSegmentId = ttsHelper.currentSegmentId
        }
    }

    // ── Interaction tracking ──
    LaunchedEffect(isPlaying) {
        // Records an interaction every 30 s while narration plays; the loop is cancelled when
        // isPlaying changes.
        while (isPlaying) {
            mainViewModel.recordInteractionTime()
            kotlinx.coroutines.delay(30000)
        }
    }

    // ── Timer: track elapsed time ──
    LaunchedEffect(isPlaying, activeSegmentId, durations, seekPending) {
        // Any change of segment, play state, durations or seek flag cancels the loop and starts it
        // again from the new segment's start.
        if (isPlaying && activeSegmentId != null && !seekPending) {
            val activeIdx = timeline.segments.indexOfFirst { it.id == activeSegmentId }
            if (activeIdx >= 0) {
                val elapsedBeforeCurrent = prefixSums[activeIdx]
                // Progress within a segment is capped at 1.5x its estimated duration
                val currentSegDuration = durations[activeIdx] * 3 / 2
                val startTime = System.currentTimeMillis()
                while (true) {
                    // Waits for a frame, so the value updates once per frame; the loop ends only
                    // when the effect is cancelled.
                    withFrameNanos { }
                    val segTime = (System.currentTimeMillis() - startTime).let {
                        if (it > currentSegDuration) currentSegDuration else it
                    }
                    val total = elapsedBeforeCurrent + segTime
                    // For example, segment 1 starting at 1000 with 400 ms passed gives 1400; the
                    // value is written only if it is higher, so the clock never moves back within
                    // a run.
                    if (total > elapsedMs.longValue) {
                        elapsedMs.longValue = total
                    }
                }
            }
        }
    }

    // ── Auto-hide controls while playing ──
    LaunchedEffect(controlsVisible, isPlaying, activeSegmentId) {
        // Hides the controls after 3 s of playback; a change to any key, such as a tap or a new
        // segment, restarts the countdown.
        if (controlsVisible && isPlaying && activeSegmentId != null) {
            delay(3000)
            controlsVisible = false
        }
    }

    // ── Cleanup ──
    DisposableEffect(Unit) {
        // Stops the queue first, then swaps in no-op listeners so that later helper callbacks no
        // longer write this screen's state, and only then detaches and releases the player.
        onDispose {
            ttsHelper.stopAndClearQueue()
            ttsHelper.setHighlightListener { }
            ttsHelper.setWordRangeListener { _, _, _ -> }
            ttsHelper.setStateChangeListener { }
            ttsHelper.setProgressListener { _, _ -> }
            ttsHelper.setExternalAudioListener { }
            player.setListener(null)
            player.release()
        }
    }

    // ── Compute current scene ──
    val sceneIndex = remember(activeSegmentId, timeline) {
        // Index of the scene that holds the active segment; no active segment, or a segment found
        // in no scene, falls back to scene 0.
        activeSegmentId?.let { id ->
            timeline.scenes.indexOfFirst { it.containsSegment(id) }.coerceAtLeast(0)
        } ?: 0
    }
    val scene = timeline.scenes.getOrNull(sceneIndex)

    // ── Find current segment for audio player ──
    val currentSegment = remember(activeSegmentId) { activeSegmentId?.let { segmentById[it] } }
    // Audio scenes suppress the part label below.
    val isCurrentPartLabel = scene?.kind == SceneKind.AUDIO
    // Playing, but no segment has been reported yet
    val isLoading = isPlaying && activeSegmentId == null

    // ═══════════════════════════════════════════════════════════════════
    // ── Video layout ──
    // ═══════════════════════════════════════════════════════════════════

    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        // ── Video background ──
        VideoBackground(modifier = Modifier.fillMaxSize())
        VideoBackgroundOverlay(null)

        // ── VIDEO FRAME ──
        Box(
            modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()
                .padding(top = 48.dp, bottom = 24.dp),
            contentAlignment = Alignment.Center
        ) {
            BoxWithConstraints {
                scene?.let { currentScene ->
                    VideoSceneView(
                        scene = currentScene,
                        lastSegmentIdByElement = segmentsByIndex,
                        activeSegmentId = activeSegmentId
                    )
                }
            }
        }

        // ── PART LABEL ──
        AnimatedVisibility(
            visible = currentSegment?.audioId != null && !isCurrentPartLabel,
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 120.dp),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Surface(
                color = Color.Black.copy(alpha = 0.3f),
                modifier = Modifier.fillMaxWidth()
            ) {
                Text("", fontSize = 12.sp, color = TextMuted,
                    fontFamily = arabicFontFamily,
                    modifier = Modifier.padding(0.dp))
            }
        }

        // ── Tap anywhere toggles the controls ──
        Box(
            modifier = Modifier.matchParentSize().pointerInput(Unit) {
                // The tap layer is added before the top bar and the controls, so it sits beneath
                // them and their buttons still get their own touches.
                detectTapGestures(onTap = {
                    controlsVisible = !controlsVisible
                    mainViewModel.recordInteractionTime()
                })
            }
        )

        // ── TOP BAR ──
        AnimatedVisibility(
            visible = controlsVisible,
            modifier = Modifier.align(Alignment.TopCenter),
            enter = slideInVertically { -it } + fadeIn(),
            exit = slideOutVertically { -it } + fadeOut()
        ) {
            // The back action here pops the stack, the same as the system back handler.
            VideoTopBar(lesson = lesson, scene = scene, onBack = { navController.popBackStack() })
        }

        // ── PLAYBACK CONTROLS ──
        AnimatedVisibility(
            visible = controlsVisible && !isFinished,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically { it } + fadeIn(),
            exit = slideOutVertically { it } + fadeOut()
        ) {
            // A seek takes the last prefix sum at or below the position, clamped to a valid
            // segment; with [0, 1000, 3500, 4000], 2000 selects segment 1 at 1000, and 4000 gives
            // index 3, clamped to 2. A speed change updates the keyed state, so the durations and
            // the total are re-estimated.
            VideoControls(
                isLoading = isLoading,
                isPlaying = isPlaying,
                elapsedMs = elapsedMs.longValue,
                totalDurationMs = totalDurationMs,
                speed = currentSpeed.floatValue,
                onPlayPause = {
                    if (isPlaying) {
                        // Pausing clears the queue and stops a segment's own audio file, so resuming
                        // speaks the script from its start.
                        ttsHelper.stopAndClearQueue()
                        // Stops the player as well as the queue, so that a clip ending cannot move
                        // the cleared queue on.
                        player.stop()
                        // Set directly rather than waiting for a listener, so the controls show
                        // the paused state at once.
                        isPlaying = false
                    } else {
                        isFinished = false
                        // The clock restarts at 0 because the whole script is spoken again from
                        // its first element.
                        elapsedMs.longValue = 0L
                        ttsHelper.speakElements(timeline.elements)
                    }
                    mainViewModel.recordInteractionTime()
                },
                onSeek = { positionMs ->
                    val index = prefixSums.indexOfLast { it <= positionMs }
                        .coerceIn(0, timeline.segments.lastIndex)
                    seekPending = true
                    elapsedMs.longValue = prefixSums[index]
                    activeSegmentId = timeline.segments[index].id
                    // The narration moves there too; an audio file still playing stops, so its end
                    // cannot move the queue on from the new segment.
                    player.stop()
                    ttsHelper.seekToSegmentId(timeline.segments[index].id)
                },
                onSpeedChange = { speed ->
                    currentSpeed.floatValue = speed
                    ttsHelper.setSpeed(speed)
                }
            )
        }

        // ── OUTRO ──
        if (isFinished) {
            // Replay clears the finished flag, rewinds the clock and speaks every element again.
            // The quiz button starts the lesson in the quiz view model before navigating, and the
            // route falls back to the lesson's level when courseId is null.
            OutroOverlay(
                lesson = lesson,
                onReplay = {
                    isFinished = false
                    elapsedMs.longValue = 0L
                    mainViewModel.recordInteractionTime()
                    ttsHelper.speakElements(timeline.elements)
                },
                onQuiz = {
                    quizViewModel.startLesson(lesson)
                    navController.navigate(Screen.Quiz.buildRoute(courseId ?: lesson.level, lesson.order, lesson.name, autoPlay))
                }
            )
        }
    }
}

/**
 * A dimmed full-screen card with the lesson name, which grows in from 0.8 scale, and two icon
 * buttons: refresh calls onReplay and check calls onQuiz.
 */
@Composable
fun OutroOverlay(lesson: Lesson, onReplay: () -> Unit, onQuiz: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.82f)),
        contentAlignment = Alignment.Center
    ) {
        Surface(
            modifier = Modifier.padding(28.dp),
            shape = RoundedCornerShape(24.dp),
            color = BackgroundCard
        ) {
            Column(modifier = Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // The target starts at 0.8 and is set to 1 once, so the name animates only when
                // the card first appears.
                var scaleTarget by remember { mutableFloatStateOf(0.8f) }
                val scale by animateFloatAsState(targetValue = scaleTarget)
                // Grow the card content in once it appears
                LaunchedEffect(Unit) {
                    scaleTarget = 1f
                }
                Text(lesson.name, color = TextLight, fontFamily = arabicFontFamily, modifier = Modifier.scale(scale))
                Spacer(modifier = Modifier.height(16.dp))
                Button(onClick = onReplay) { Icon(Icons.Filled.Refresh, contentDescription = null) }
                Spacer(modifier = Modifier.height(8.dp))
                Button(onClick = onQuiz) { Icon(Icons.Filled.Check, contentDescription = null) }
            }
        }
    }
}
