/*
 * Runs a record-then-score cycle for pronunciation tests and keeps per-item level progress in
 * SharedPreferences, mirrored with cloud progress entries. startRecording resets the detection
 * state, plays a start cue and, 400 ms later, starts capture. beginNewCapture then buffers every
 * VAD frame and uses frame energy and runs of speech frames to decide when speech is confirmed and
 * when it has ended, at which point scheduleAutoStop calls stopRecording. buildCaptureAudio,
 * computeSpeechMetrics and evaluateSpeechQuality read the buffered frames for subclasses, and
 * onRecordingStarting and onRecordingStopped are hooks around the take. Progress flows both ways:
 * an init collector merges cloud entries into prefs, and advanceItemLevel writes locally before
 * patching the cloud.
 */
package com.welmerel.app.viewmodel

import android.app.Application
import android.content.SharedPreferences
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.SystemClock
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.welmerel.app.R
import com.welmerel.app.data.datastore.ProgressDataStore
import com.welmerel.app.data.models.PronTestProgressCodec
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.app.data.repository.ProgressRepository
import com.welmerel.app.utils.audio.AudioQualityAnalyzer
import com.welmerel.app.utils.audio.NoiseReductionProcessor
import com.welmerel.app.utils.audio.OfflineSpeechRecognizer
import com.welmerel.app.utils.audio.SpeechQualityGate
import com.welmerel.app.utils.audio.TextAlignmentEngine
import com.welmerel.app.utils.audio.VoiceActivityDetector
import com.welmerel.app.utils.audio.VoiceCaptureEngine
import com.welmerel.app.utils.audio.asr.MoonshineTranscriber
import com.welmerel.app.utils.audio.asr.ParakeetTranscriber
import com.welmerel.app.utils.audio.gop.GopPronunciationAnalyzer
import com.welmerel.shared.audio.VADFrame
import com.welmerel.shared.content.ContentStore
import com.welmerel.shared.content.LessonSyncManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlin.math.max

/**
 * Base ViewModel for pronunciation test screens.
 * Handles: voice capture, per-item progress, quality gate, GOP scoring.
 */
abstract class PronTestBaseViewModel(
    application: Application,
    private val testPrefix: String,   // SharedPreferences key prefix
    protected val progressDataStore: ProgressDataStore,
    protected val progressRepository: ProgressRepository,
    protected val authRepository: AuthRepository
) : AndroidViewModel(application) {

    protected val captureEngine = VoiceCaptureEngine()
    protected val vad = VoiceActivityDetector(application)
    protected val noiseProcessor = NoiseReductionProcessor()
    protected val qualityAnalyzer = AudioQualityAnalyzer()
    protected val sttEngine = OfflineSpeechRecognizer(application)
    protected val alignmentEngine = TextAlignmentEngine()

    /**
     * This is the single capture state for the UI. Each start or start failure replaces it
     * wholesale, while speech detection and stopping only copy it with changed flags.
     */
    private val _capture = MutableStateFlow(PronCaptureState())
    val capture: StateFlow<PronCaptureState> = _capture

    protected var captureJob: Job? = null
    private var autoStopJob: Job? = null
    private var enginesWarmUpJob: Job? = null
    /**
     * Holds every VAD frame of the current take, warm-up and silent frames included. The
     * Dispatchers.Default collector writes to it while the build and metrics helpers read it,
     * hence the synchronized blocks.
     */
    private val recordedBuffer = java.util.ArrayList<VADFrame>()
    /**
     * These fields are per-take detection state, and startRecording resets all of them.
     * recordingStartedAt anchors the warm-up window, the calibration fields average quiet frames
     * into ambientNoiseEnergy, and the speech counters drive confirmation and auto-stop.
     */
    private var recordingStartedAt = 0L
    private var calibrationFrames = 0
    private var calibrationEnergyTotal = 0.0
    private var ambientNoiseEnergy = MIN_SPEECH_ENERGY
    private var consecutiveSpeechFrames = 0
    private var confirmedSpeechFrames = 0
    private var lastConfirmedSpeechAt = 0L
    /**
     * When true, it selects WORD_END_OF_SPEECH_TIMEOUT_MS over getEndOfSpeechTimeoutMs.
     * startRecording sets it to false.
     */
    private var currentWordMode = false
    private val endOfSpeechTimeoutMs: Long = 1500L
    private val recordingSounds: SoundPool
    private val recordingStartSound: Int
    private val recordingStopSound: Int

    /**
     * One preferences file holds the levels of every test, and the lowercased testPrefix in each
     * key separates them.
     */
    private val prefs: SharedPreferences =
        application.getSharedPreferences("pron_tests_prefs", android.content.Context.MODE_PRIVATE)

    init {
        // A one-stream pool plays the open and close cues. The IDs returned by load are checked
        // against 0 before each play.
        recordingSounds = SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            .build()
        recordingStartSound = recordingSounds.load(application, R.raw.mic_open, 1)
        recordingStopSound = recordingSounds.load(application, R.raw.mic_close, 1)

        // Keeps local unlock state in step with the signed-in user's stored progress.
        // flatMapLatest switches to the new user's stream, and guests and signed-out users share
        // the "guest" id. Every emission is decoded and merged through saveUnlockProgress, and any
        // exception ends the collection for the life of the ViewModel.
        viewModelScope.launch {
            try {
                AuthRepository.currentUser
                    .flatMapLatest { user ->
                        progressDataStore.getUserProgress(if (user != null && !user.isGuest) user.uid else "guest")
                    }
                    .collect { progress ->
                        saveUnlockProgress(PronTestProgressCodec.bestCorrectByLevel(testPrefix, progress.unlockedLevels))
                    }
            } catch (e: Exception) { /* sync failures are ignored */ }
        }
    }

    // ── Shared result containers ──────────────────────────────────────────────

    data class CaptureAudio(val pcm: ShortArray, val quality: AudioQualityAnalyzer.QualityReport?) {
        /**
         * Generated data-class equality compares arrays by reference, so pcm is compared and
         * hashed by content instead. Two captures with identical samples and equal reports are
         * equal.
         */
        override fun equals(other: Any?) = other is CaptureAudio && pcm.contentEquals(other.pcm) && quality == other.quality
        override fun hashCode() = pcm.contentHashCode() * 31 + (quality?.hashCode() ?: 0)
    }

    data class SpeechMetrics(val durationSec: Double, val longestPauseMs: Int)

    /**
     * Returns testPrefix with its case kept, unlike the lowercased pref keys.
     */
    internal fun getTestPrefix(): String = testPrefix

    /**
     * For example, prefix "AB" gives "ab_level_2" for level 2 and "ab_item_level_2" for item 2.
     * levelKey holds a 0/1 unlock flag, and itemLevelKey holds a level count.
     */
    protected fun levelKey(levelId: Int) = "${testPrefix.lowercase()}_level_$levelId"
    protected fun itemLevelKey(itemId: Int) = "${testPrefix.lowercase()}_item_level_$itemId"

    /** Returns the current session level for a specific item (starts at 1). */
    fun getItemLevel(itemId: Int): Int = prefs.getInt(itemLevelKey(itemId), 1)

    /** Level 1 is always open; others open when flagged or when the previous level's stored value exceeds 5. */
    fun isLevelUnlocked(levelId: Int): Boolean =
        levelId == 1 || prefs.getInt(levelKey(levelId), 0) == 1 || prefs.getInt(itemLevelKey(levelId - 1), 0) > 5

    /** Advances the item's stored level when [usedLevel] reaches it, then syncs it to the cloud. */
    fun advanceItemLevel(itemId: Int, usedLevel: Int) {
        // Only a level at or above the stored one advances it. A stored 3 with usedLevel 3 stores
        // 4, while usedLevel 2 leaves 3 and skips the cloud call. The local write comes first, so
        // a failed sync still keeps the new level on this device.
        val current = prefs.getInt(itemLevelKey(itemId), 1)
        if (usedLevel >= current) {
            val newLevel = usedLevel + 1
            prefs.edit().putInt(itemLevelKey(itemId), newLevel).apply()
            viewModelScope.launch {
                try {
                    val uid = authRepository.currentUserId()
                    // Inside the patch, current is the cloud progress and shadows the local value
                    // above. If the cloud already records newLevel or more for this item, the
                    // progress is returned unchanged. Otherwise every old entry for this prefix is
                    // dropped, and the whole map is written back as fresh entries placed ahead of
                    // the remaining ones.
                    progressRepository.patchProgress(uid) { current ->
                        // The cloud keeps the levels as <prefix>_L<item>_C<level> entries of
                        // unlockedLevels, the form PronTestProgressCodec reads back.
                        val updated = PronTestProgressCodec.bestCorrectByLevel(testPrefix, current.unlockedLevels)
                        val currentItemMax = updated[itemId] ?: 1
                        if (newLevel <= currentItemMax) return@patchProgress current
                        updated[itemId] = newLevel
                        // Matches entries with this exact, case-kept prefix; for example, prefix
                        // "AB" matches "AB_L3_C5". Entries of other tests stay in kept.
                        val entry = Regex("^${testPrefix}_L(\\d+)_C(\\d+)$")
                        val kept = current.unlockedLevels.filterNot { it.matches(entry) }
                        current.copy(unlockedLevels = (updated.map { (l, c) -> "${testPrefix}_L${l}_C$c" } + kept).distinct())
                    }
                } catch (e: Exception) {
                    // Failures here leave the local progress untouched.
                }
            }
        }
    }

    /**
     * Merges decoded cloud levels into prefs and never lowers them. For {1: 7, 2: 3} with nothing
     * stored, item level 1 becomes 7 and item level 2 becomes 3. Because level 1's value 7 exceeds
     * 5, the level 2 flag is set. The unlock check reads the map rather than prefs, an empty map
     * writes nothing, and all changes go out in one apply.
     */
    private fun saveUnlockProgress(bestCorrectByLevel: Map<Int, Int>) {
        if (bestCorrectByLevel.isEmpty()) return
        val editor = prefs.edit()
        bestCorrectByLevel.forEach { (level, correct) ->
            val localBest = prefs.getInt(itemLevelKey(level), 1)
            if (correct > localBest) editor.putInt(itemLevelKey(level), correct)
            if (level > 1 && (bestCorrectByLevel[level - 1] ?: 0) > 5) editor.putInt(levelKey(level), 1)
        }
        editor.apply()
    }

    /** Reads a test's JSON from the content store, syncing the lesson first when it is not available locally. */
    suspend fun readTestJson(contentKey: String, lessonId: String): String? {
        // Returns at once when the content store already has the JSON. Without a sync manager
        // instance there is no fallback, and the result is null.
        ContentStore.getJson(contentKey)?.let { return it }
        val manager = LessonSyncManager.getInstance() ?: return null
        manager.requestSync(listOf(lessonId))
        // Polls every 400 ms for up to 5 s until the second value of syncProgress is positive.
        // Only then does it wait up to 60 s for the sync and retry the store. If the JSON is still
        // missing either way, the method falls back to manager.readJson.
        val deadline = System.currentTimeMillis() + 5000L
        var progress = 0
        // Wait up to five seconds for the sync to report progress.
        while (System.currentTimeMillis() < deadline) {
            progress = manager.syncProgress(listOf(lessonId)).second
            if (progress > 0) break
            delay(400)
        }
        if (progress > 0) {
            manager.awaitSync(listOf(lessonId), 60000L)
            ContentStore.getJson(contentKey)?.let { return it }
        }
        return manager.readJson(contentKey)
    }

    /** Optional hook called just before recording / capture starts. */
    open fun onRecordingStarting() {}

    /**
     * Replaces any pending auto-stop. When the delay ends, recording stops only if speech was
     * never detected or if no frame has been confirmed for the whole timeout. A finished job stays
     * in autoStopJob until clearAutoStopJob runs.
     */
    private fun scheduleAutoStop(timeoutMs: Long) {
        autoStopJob?.cancel()
        autoStopJob = null
        autoStopJob = viewModelScope.launch {
            delay(timeoutMs)
            val speechEnded = !_capture.value.isSpeechDetected ||
                SystemClock.elapsedRealtime() - lastConfirmedSpeechAt >= timeoutMs
            if (_capture.value.isRecording && speechEnded) stopRecording()
        }
    }

    /**
     * Only drops the reference, so callers cancel the job first. A null autoStopJob is what lets
     * the frame collector schedule the next end-of-speech stop.
     */
    private fun clearAutoStopJob() {
        autoStopJob = null
    }

    /** Total end-of-speech timeout after the last strict speech frame. */
    open fun getEndOfSpeechTimeoutMs(): Long = endOfSpeechTimeoutMs

    /** True once the user clearly spoke and the strict start gate confirmed speech. */
    fun isSpeechConfirmed(): Boolean = _capture.value.isSpeechDetected && confirmedSpeechFrames >= MIN_CONFIRMED_SPEECH_FRAMES

    /**
     * Cancels any earlier collector, then runs the VAD over the capture stream on
     * Dispatchers.Default. Each frame is buffered before any check, so frames skipped by detection
     * still reach buildCaptureAudio.
     */
    private fun beginNewCapture(): Boolean {
        captureJob?.cancel()
        captureJob = viewModelScope.launch(Dispatchers.Default) {
            vad.processAudioStream(captureEngine.audioStream).collectLatest { frame ->
                val safeFrame = frame.copy(data = frame.data)
                synchronized(recordedBuffer) { recordedBuffer.add(safeFrame) }

                val now = SystemClock.elapsedRealtime()
                // recordingStartedAt is set before the 400 ms start delay, so this window ends
                // roughly 300 ms after capture begins. Frames inside it neither calibrate nor
                // count as speech.
                if (now - recordingStartedAt < RECORDING_WARMUP_MS) return@collectLatest

                // Only the first 12 frames with energy under 500 calibrate, as a running mean; for
                // example, energies 100, 200 and 300 give 200. Louder frames are skipped and do
                // not end calibration.
                if (calibrationFrames < CALIBRATION_FRAME_COUNT && frame.energy < CALIBRATION_MAX_ENERGY) {
                    calibrationFrames += 1
                    calibrationEnergyTotal += frame.energy
                    ambientNoiseEnergy = calibrationEnergyTotal / calibrationFrames
                }
                // The gate is 1.5 times the ambient mean but never below 180. An ambient mean of
                // 200 gives 300, a mean of 100 gives 180, and the uncalibrated starting value of
                // 180 gives 270.
                val speechThreshold = max(MIN_SPEECH_ENERGY, ambientNoiseEnergy * NOISE_MULTIPLIER)
                val hasStrictSpeech = frame.isSpeech && frame.energy >= speechThreshold

                // A single non-speech or too-quiet frame resets the run, so short bursts never
                // confirm speech.
                if (hasStrictSpeech) consecutiveSpeechFrames += 1 else consecutiveSpeechFrames = 0

                // Confirmation starts at the third frame of a strict run and repeats on each
                // further frame. Every confirmed frame stamps lastConfirmedSpeechAt and cancels
                // any pending stop, including the initial silence stop. A run of 6 strict frames
                // gives 4 confirmed frames, which is the minimum isSpeechConfirmed asks for.
                if (consecutiveSpeechFrames >= REQUIRED_SPEECH_FRAMES) {
                    lastConfirmedSpeechAt = SystemClock.elapsedRealtime()
                    confirmedSpeechFrames += 1
                    _capture.value = _capture.value.copy(isSpeechDetected = true)
                    autoStopJob?.cancel()
                    clearAutoStopJob()
                } else if (_capture.value.isSpeechDetected && autoStopJob == null) {
                    scheduleAutoStop(if (currentWordMode) WORD_END_OF_SPEECH_TIMEOUT_MS else getEndOfSpeechTimeoutMs())
                }
            }
        }
        // startRecording uses this result to choose between the error state and the initial
        // silence timeout.
        return captureEngine.startCapture()
    }

    fun startRecording() {
        // Ignored while already recording, so a second call does not reset a running take.
        if (_capture.value.isRecording) return
        GopPronunciationAnalyzer.clearLastCapture()
        onRecordingStarting()
        currentWordMode = false
        // Every per-take field is reset before isRecording goes true, so detection for the new
        // take starts from none of the previous take's noise level or counters.
        recordedBuffer.clear()
        consecutiveSpeechFrames = 0
        confirmedSpeechFrames = 0
        lastConfirmedSpeechAt = 0L
        recordingStartedAt = SystemClock.elapsedRealtime()
        calibrationFrames = 0
        calibrationEnergyTotal = 0.0
        ambientNoiseEnergy = MIN_SPEECH_ENERGY
        _capture.value = PronCaptureState(isRecording = true)
        // A warm-up still running from an earlier take is not restarted. Each engine's failure is
        // caught separately, so the remaining engines still warm up.
        if (enginesWarmUpJob?.isActive != true) {
            // Warm up the recognizers unless a warm-up is still running.
            enginesWarmUpJob = viewModelScope.launch(Dispatchers.IO) {
                val app = getApplication<Application>()
                runCatching { ParakeetTranscriber.warmUp(app) }
                runCatching { MoonshineTranscriber.warmUp(app) }
                runCatching { GopPronunciationAnalyzer.warmUp(app) }
            }
        }
        vad.reset()

        // A cue ID of 0 is skipped. The cue plays once at 0.8 volume on both channels and normal
        // rate.
        if (recordingStartSound != 0) {
            recordingSounds.play(recordingStartSound, 0.8f, 0.8f, 1, 0, 1f)
        }

        // Start capture after a short delay following the start cue.
        viewModelScope.launch {
            // If stopRecording runs during this wait, isRecording is false and capture is never
            // started.
            delay(400)
            if (!_capture.value.isRecording) return@launch
            val started = beginNewCapture()
            if (!started) {
                // Replaces the whole state with one that carries the error message and defaults
                // for every other field.
                _capture.value = PronCaptureState(
                    error = "تعذّر بدء الميكروفون. تحقّق من الإذن وأغلق أي تطبيق يستخدمه."
                )
            } else {
                // Stops the take if no speech is confirmed within 5 s of capture starting.
                scheduleAutoStop(INITIAL_SILENCE_TIMEOUT_MS)
            }
        }
    }

    fun stopRecording() {
        // Capture is stopped before the collector and any pending stop are cancelled. isProcessing
        // marks the hand-off to onRecordingStopped.
        if (!_capture.value.isRecording) return
        captureEngine.stopCapture()
        captureJob?.cancel()
        autoStopJob?.cancel()
        clearAutoStopJob()
        if (recordingStopSound != 0) {
            recordingSounds.play(recordingStopSound, 0.8f, 0.8f, 1, 0, 1f)
        }
        _capture.value = _capture.value.copy(isRecording = false, isProcessing = true)
        onRecordingStopped()
    }

    /** Called after capture stops and processing begins. */
    open fun onRecordingStopped() {}

    /**
     * Concatenates every buffered frame into one PCM array under the lock; for example, 3 frames
     * of 512 samples give 1536. Noise is the mean energy of non-speech frames, or 0.0 when there
     * are none, because the average of an empty list is NaN. Quality is judged from the last frame
     * alone with that noise level, and an empty buffer uses an empty placeholder frame.
     */
    protected fun buildCaptureAudio(): CaptureAudio {
        val pcm: ShortArray
        synchronized(recordedBuffer) {
            val totalSamples = recordedBuffer.sumOf { it.data.size }
            pcm = ShortArray(totalSamples)
            var destPos = 0
            for (frame in recordedBuffer) {
                frame.data.copyInto(pcm, destPos)
                destPos += frame.data.size
            }
        }
        val avgNoise = synchronized(recordedBuffer) {
            val noiseEnergies = recordedBuffer.filter { !it.isSpeech }.map { it.energy.toDouble() }
            noiseEnergies.average().let { if (it.isNaN()) 0.0 else it }
        }
        val lastFrame = synchronized(recordedBuffer) { recordedBuffer.lastOrNull() }
            ?: VADFrame(ShortArray(0), false, 0f, 0.0)
        val quality = AudioQualityAnalyzer.analyzeQuality(lastFrame, avgNoise)
        return CaptureAudio(pcm, quality)
    }

    /**
     * Duration assumes 16 kHz, so 32000 samples give 2.0 s. A pause counts non-speech frames after
     * speech has begun and is measured when speech resumes, so leading and trailing silence never
     * count. With 512-sample frames, each frame is 512 / 16 = 32 ms, so 10 quiet frames give 320
     * ms. The resuming frame's size stands in for every frame of the pause.
     */
    protected fun computeSpeechMetrics(pcm: ShortArray): SpeechMetrics {
        val durationSec = pcm.size / 16000.0
        val frames = synchronized(recordedBuffer) { recordedBuffer.toList() }
        var longestPauseMs = 0
        var currentPauseFrames = 0
        var inSpeech = false
        for (frame in frames) {
            if (frame.isSpeech) {
                if (inSpeech && currentPauseFrames > 0) {
                    // 16 samples per millisecond at 16 kHz
                    val pauseMs = frame.data.size / 16 * currentPauseFrames
                    if (pauseMs > longestPauseMs) longestPauseMs = pauseMs
                }
                inSpeech = true
                currentPauseFrames = 0
            } else if (inSpeech) {
                currentPauseFrames++
            }
        }
        return SpeechMetrics(durationSec, longestPauseMs)
    }

    /** Runs the quality gate on [pcm]; a rejected capture is handed to the analyzer together with its reject code. */
    protected fun evaluateSpeechQuality(pcm: ShortArray): SpeechQualityGate.Verdict {
        val verdict = SpeechQualityGate.analyze(pcm)
        if (!verdict.passed) {
            GopPronunciationAnalyzer.saveCaptureUnlessSkipped(
                getApplication<Application>(),
                pcm,
                verdict.rejectCode
            )
        }
        return verdict
    }

    override fun onCleared() {
        captureJob?.cancel()
        autoStopJob?.cancel()
        clearAutoStopJob()
        recordingSounds.release()
        vad.release()
        captureEngine.stopCapture()
    }

    protected companion object {
        const val PASS_THRESHOLD = 65

        // Ambient-noise calibration limits.
        const val CALIBRATION_FRAME_COUNT = 12
        const val CALIBRATION_MAX_ENERGY = 500.0
        // Frames within this time after recording starts are buffered but not used for speech detection.
        const val RECORDING_WARMUP_MS = 700L
        const val MIN_SPEECH_ENERGY = 180.0
        const val NOISE_MULTIPLIER = 1.5
        const val REQUIRED_SPEECH_FRAMES = 3
        /**
         * isSpeechConfirmed needs this many confirmed frames. With three-frame runs, a single
         * unbroken run must be six strict frames long to reach it.
         */
        const val MIN_CONFIRMED_SPEECH_FRAMES = 4
        const val END_OF_SPEECH_TIMEOUT_MS = 1500L
        /**
         * Used instead of getEndOfSpeechTimeoutMs while currentWordMode is true.
         */
        const val WORD_END_OF_SPEECH_TIMEOUT_MS = 1100L
        /**
         * This stop deadline is armed when capture starts and cancelled by the first confirmed
         * frame.
         */
        const val INITIAL_SILENCE_TIMEOUT_MS = 5000L

        /**
         * Lowercases the text, turns every character outside a-z, apostrophe and whitespace into a
         * space, then collapses and trims the spaces. "Don't, Stop!" gives "don't stop", and text
         * made only of digits or non-Latin letters gives an empty string.
         */
        fun normalizeText(text: String): String {
            return text.lowercase()
                .replace("[^a-z'\\s]".toRegex(), " ")
                .replace("\\s+".toRegex(), " ")
                .trim()
        }

        /**
         * Returns the index of the word matching [heard]: exact matches first, otherwise the closest
         * word by edit distance (at most 1, or 3 for multi-word entries). [currentIndex] wins ties.
         * Returns -1 when nothing matches.
         */
        fun findMatchingWordIndex(
            currentIndex: Int,
            heard: String,
            contentWords: ArrayList<String>
        ): Int {
            // Text that is blank after normalizing, such as "123", returns -1 before any
            // comparison.
            val normalizedHeard = normalizeText(heard)
            if (normalizedHeard.isBlank()) return -1

            // The first exact match wins, even over currentIndex.
            contentWords.forEachIndexed { index, word ->
                if (normalizeText(word) == normalizedHeard) return index
            }

            // Computes a two-row Levenshtein distance for each word: previous holds the last row,
            // and current is copied into it after each row. "cat" against "cart" gives 1, and
            // against "dog" gives 3.
            val distances = contentWords.map { word ->
                val expected = normalizeText(word)
                if (normalizedHeard == expected) return@map 0
                val source = normalizedHeard.length
                val target = expected.length
                // When one side is empty, the distance is the other side's full length.
                if (source == 0) return@map target
                if (target == 0) return@map source

                var previous = IntArray(target + 1) { it }
                val current = IntArray(target + 1)
                for (sourceIndex in 1..source) {
                    current[0] = sourceIndex
                    for (targetIndex in 1..target) {
                        val substitutionCost = if (normalizedHeard[sourceIndex - 1] == expected[targetIndex - 1]) 0 else 1
                        current[targetIndex] = minOf(
                            previous[targetIndex] + 1,
                            current[targetIndex - 1] + 1,
                            previous[targetIndex - 1] + substitutionCost
                        )
                    }
                    current.copyInto(previous)
                }
                previous[target]
            }

            // An empty word list returns -1.
            val bestDistance = distances.minOrNull() ?: return -1
            if (bestDistance == 0) return distances.indexOf(0)

            // The limit comes from the first best word only: 1 edit for a single word, 3 for
            // entries of two or more words. If currentIndex ties the best distance, it is kept.
            // For example, heard "cat" with ["bat", "hat"] and currentIndex 1 gives distances [1,
            // 1] and returns 1.
            val bestIndex = distances.indices.first { distances[it] == bestDistance }
            val bestWord = contentWords.getOrNull(bestIndex) ?: return -1
            // The word count is taken from the raw entry, not from its normalized form.
            val wordCount = bestWord.trim().split("\\s+".toRegex()).size
            if (bestDistance > if (wordCount >= 2) 3 else 1) return -1
            if (distances.getOrNull(currentIndex) != bestDistance) return bestIndex
            return currentIndex
        }
    }
}
