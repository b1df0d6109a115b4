/*
 * Runs a shadowing exercise: the learner records a target sentence or a single word, and the
 * recording is scored and turned into per-word results in one observable state. Frames arrive
 * through recordAudioFrame into recordedBuffer, and stopping a recording launches either a word
 * analysis or runFullAnalysis. runFullAnalysis tries, in order, a speech-quality gate, a check for
 * any speech frame, the on-device GOP pipeline, an AI evaluation and finally plain text alignment
 * with a zero score. A passing score unlocks the next lesson through shared preferences and the
 * lesson progress store. Every coroutine runs in viewModelScope, so all of them are cancelled when
 * the ViewModel is cleared.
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
import com.welmerel.app.data.repository.AiRepository
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.app.data.repository.evaluateShadowingAudio
import com.welmerel.app.data.repository.ProgressRepository
import com.welmerel.app.utils.audio.AudioQualityAnalyzer
import com.welmerel.app.utils.audio.EducationalFeedbackProvider
import com.welmerel.app.utils.audio.ExerciseGenerator
import com.welmerel.app.utils.audio.FeaturePackager
import com.welmerel.app.utils.audio.GrammarAnalysisProvider
import com.welmerel.app.utils.audio.NoiseReductionProcessor
import com.welmerel.app.utils.audio.OfflineSpeechRecognizer
import com.welmerel.app.utils.audio.PhonemeExtractor
import com.welmerel.app.utils.audio.ProgressTracker
import com.welmerel.app.utils.audio.PronunciationPipeline
import com.welmerel.app.utils.audio.PronunciationScorer
import com.welmerel.app.utils.audio.SpeechQualityGate
import com.welmerel.app.utils.audio.TextAlignmentEngine
import com.welmerel.app.utils.audio.VoiceActivityDetector
import com.welmerel.app.utils.audio.VoiceCaptureEngine
import com.welmerel.app.utils.audio.WordTimestampProvider
import com.welmerel.app.utils.audio.gop.ArabicPhonemeFeedback
import com.welmerel.app.utils.audio.gop.GopPronunciationAnalyzer
import com.welmerel.app.utils.crash.CrashReporter
import com.welmerel.shared.audio.VADFrame
import com.welmerel.shared.speech.gop.PhoneVerdict
import com.welmerel.shared.speech.gop.WordStatus
import com.welmerel.shared.speech.gop.notablePhoneErrors
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.welmerel.app.viewmodel.loadLevel as loadLevelNow
import com.welmerel.app.viewmodel.scheduleAutoStop as scheduleAutoStopNow
import com.welmerel.app.viewmodel.startRecording as startRecordingNow

/**
 * ViewModel لشاشة تمرين Shadowing.
 */
class ShadowingViewModel(
    application: Application,
    internal val progressDataStore: ProgressDataStore,
    internal val progressRepository: ProgressRepository,
    internal val authRepository: AuthRepository,
    private val aiRepository: AiRepository
) : AndroidViewModel(application) {

    /**
     * Capture thresholds. In the code here, MIN_CONFIRMED_SPEECH_FRAMES gates hasConfirmedSpeech,
     * and MIN_SPEECH_ENERGY is the value ambientNoiseEnergy starts from at each word-aware
     * recording.
     */
    private companion object {
        const val REQUIRED_SPEECH_FRAMES = 3
        const val INITIAL_SILENCE_TIMEOUT_MS = 5000L
        const val END_OF_SPEECH_TIMEOUT_MS = 1500L
        const val WORD_END_OF_SPEECH_TIMEOUT_MS = 1100L
        const val RECORDING_WARMUP_MS = 700L
        const val MIN_CONFIRMED_SPEECH_FRAMES = 4
        const val NOISE_MULTIPLIER = 1.5
        const val MIN_SPEECH_ENERGY = 180.0
        const val CALIBRATION_FRAME_COUNT = 12
        const val CALIBRATION_MAX_ENERGY = 500.0
    }

    /**
     * Holds the single source of truth for the screen; each update builds a new copy of the state.
     */
    private val _state = MutableStateFlow(ShadowingState())
    /**
     * Exposes the mutable flow typed as read-only, so observers see every write made under any of
     * the alias names below.
     */
    val state: StateFlow<ShadowingState> = _state
    // The files beside this class reach the same state under these names.
    internal val _uiState: MutableStateFlow<ShadowingState> get() = _state
    /**
     * Returns the same instance as _state, so writes through mutableState and writes through
     * _uiState cannot diverge.
     */
    internal val mutableState: MutableStateFlow<ShadowingState> get() = _state
    val uiState: StateFlow<ShadowingState> get() = _state

    /**
     * Started by beginNewCapture and stopped by stopRecording and onCleared.
     */
    internal val captureEngine = VoiceCaptureEngine()
    /**
     * Holds the frame-collecting coroutine; it is replaced on each new capture and cancelled on
     * stop.
     */
    private var captureJob: Job? = null
    /**
     * Holds the pending auto-stop timer; at most one is kept, because scheduleAutoStop cancels the
     * previous one.
     */
    internal var autoStopJob: Job? = null
    /**
     * Remembered so that warmUpEngines can skip launching while an earlier warm-up is still
     * active.
     */
    private var enginesWarmUpJob: Job? = null
    internal val vad = VoiceActivityDetector(application)
    private val noiseProcessor = NoiseReductionProcessor()
    private val qualityAnalyzer = AudioQualityAnalyzer()
    internal val sttEngine = OfflineSpeechRecognizer(application)
    private val timestampProvider = WordTimestampProvider()
    private val phonemeExtractor = PhonemeExtractor()
    private val alignmentEngine = TextAlignmentEngine()
    private val packager = FeaturePackager()
    private val grammarProvider = GrammarAnalysisProvider(application)
    private val scorer = PronunciationScorer
    private val feedbackProvider = EducationalFeedbackProvider
    private val exerciseGenerator = ExerciseGenerator()
    private val progressTracker = ProgressTracker()
    /**
     * Allows a single stream, so only one of the open and close cues plays at a time; the cues are
     * tagged as media sonification.
     */
    private val recordingSounds: SoundPool = SoundPool.Builder()
        .setMaxStreams(1)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        )
        .build()
    /**
     * load returns a sound id; the play calls skip a zero id, so a cue that failed to load is
     * never played.
     */
    private val recordingStartSound: Int = recordingSounds.load(application, R.raw.mic_open, 1)
    private val recordingStopSound: Int = recordingSounds.load(application, R.raw.mic_close, 1)

    /**
     * Receives frames from recordAudioFrame, is cleared at the start of each recording and is read
     * in arrival order by the snapshot and analysis code.
     */
    internal val recordedBuffer = ArrayList<VADFrame>()

    /**
     * Per-recording speech counters, all reset by the word-aware startRecording;
     * confirmedSpeechFrames feeds hasConfirmedSpeech.
     */
    internal var consecutiveSpeechFrames = 0
    internal var confirmedSpeechFrames = 0
    internal var lastConfirmedSpeechAt = 0L
    internal var recordingStartedAt = 0L
    /**
     * Calibration accumulators restart from zero each recording, and the noise estimate restarts
     * from MIN_SPEECH_ENERGY rather than zero.
     */
    internal var calibrationFrames = 0
    internal var calibrationEnergyTotal = 0.0
    internal var ambientNoiseEnergy = MIN_SPEECH_ENERGY

    /**
     * Typed nullable, so every read below falls back to a default (1 or 0) and every write is
     * skipped through the safe calls.
     */
    private val prefs: SharedPreferences? =
        application.getSharedPreferences("shadowing_prefs", android.content.Context.MODE_PRIVATE)

    /** The lessons list opens every sentence up to this id. */
    fun getShadowingProgress(levelId: Int): Int = getUnlockedLessonLevel(levelId)

    /**
     * Reads the highest open lesson for a category; it returns 1 when nothing is stored, so the
     * first lesson is always open.
     */
    fun getUnlockedLessonLevel(category: Int): Int {
        return prefs?.getInt("unlocked_lesson_level_$category", 1) ?: 1
    }

    /**
     * Level 1 is always open. Any other level opens through an explicit flag or when the previous
     * level's unlocked lesson is above 5. For example, level 3 with unlocked_lesson_level_2 = 6 is
     * open. When prefs is null, the comparison with 1 is false.
     */
    fun isLevelUnlocked(level: Int): Boolean {
        if (level == 1) return true
        val prevCategoryUnlocked = prefs?.getInt("unlocked_level_$level", 0) == 1
        val prevLevelCompleted = (prefs?.getInt("unlocked_lesson_level_${level - 1}", 0) ?: 0) > 5
        return prevCategoryUnlocked || prevLevelCompleted
    }

    /**
     * Only advances the stored maximum. For example, with a stored maximum of 4, passing lesson 4
     * stores 5, while passing lesson 2 changes nothing. The cloud write is launched only when the
     * local value changes.
     */
    private fun unlockNextLesson(category: Int, level: Int) {
        val currentMax = getUnlockedLessonLevel(category)
        if (level >= currentMax) {
            val newMax = level + 1
            prefs?.edit()?.putInt("unlocked_lesson_level_$category", newMax)?.apply()
            viewModelScope.launch {
                persistUnlockStateToCloud(newMax, category)
            }
        }
    }

    // Merges synced unlock progress into local preferences, keeping the higher level.
    internal fun saveUnlockProgress(unlockedLevels: Map<Int, Int>) {
        // With an empty map, nothing is opened and nothing is committed.
        if (unlockedLevels.isEmpty()) return
        val editor = prefs?.edit()
        for ((category, level) in unlockedLevels) {
            // Compares against values already committed, not against this editor's pending writes.
            // This is enough because a Map holds each category once.
            if (level > getUnlockedLessonLevel(category)) {
                editor?.putInt("unlocked_lesson_level_$category", level)
            }
            // The level flag depends only on the previous category inside the same map, not on
            // stored prefs. For example, {1: 7, 2: 3} sets unlocked_level_2 because 7 > 5.
            if (category > 1 && (unlockedLevels[category - 1] ?: 0) > 5) {
                editor?.putInt("unlocked_level_$category", 1)
            }
        }
        // A single apply writes all changes from the loop together, asynchronously.
        editor?.apply()
    }

    /**
     * Observation of synced unlock state starts as soon as the ViewModel exists and stops when
     * viewModelScope is cancelled.
     */
    init {
        viewModelScope.launch {
            observeSyncedUnlockState()
        }
    }

    /**
     * Entries are all lower-case, so a lookup must lower-case the word first to match "The" or
     * "IS".
     */
    internal val FUNCTION_WORDS_FOR_SOLO_PRACTICE = setOf(
        "a", "an", "the", "of", "to", "in", "on", "at", "or",
        "and", "is", "are", "was", "were", "be", "been", "am", "do", "does", "did"
    )

    /**
     * Requires both the latest frame's speech flag and at least 4 confirmed frames, so a single
     * loud frame is not counted as speech.
     */
    internal fun hasConfirmedSpeech(): Boolean {
        return _state.value.isSpeechDetected && confirmedSpeechFrames >= MIN_CONFIRMED_SPEECH_FRAMES
    }

    /**
     * Drops the reference without cancelling, for a timer that has already finished on its own.
     */
    internal fun clearAutoStopJob() { autoStopJob = null }

    /**
     * Cancels any earlier timer first, so restarting the countdown never leaves two timers able to
     * stop the recording.
     */
    internal fun scheduleAutoStop(timeoutMs: Long) {
        autoStopJob?.cancel()
        autoStopJob = null
        autoStopJob = viewModelScope.launch {
            scheduleAutoStopNow(timeoutMs)
        }
    }

    // Concatenates all buffered frames into a single sample array.
    private fun collectRecordedSamples(): ShortArray {
        // The lock keeps the total size and the copy consistent with each other, provided writers
        // also hold the lock. Both passes walk the same frames, so offset ends exactly at
        // totalSize.
        synchronized(recordedBuffer) {
            var offset = 0
            var totalSize = 0
            for (frame in recordedBuffer) {
                totalSize += frame.data.size
            }
            val samples = ShortArray(totalSize)
            for (frame in recordedBuffer) {
                frame.data.copyInto(samples, offset)
                offset += frame.data.size
            }
            return samples
        }
    }

    /**
     * Cancels the previous collector before launching a new one, so only one coroutine reads
     * frames. The collector is launched on Dispatchers.Default even when startCapture then returns
     * false.
     */
    internal fun beginNewCapture(): Boolean {
        captureJob?.cancel()
        captureJob = viewModelScope.launch(Dispatchers.Default) {
            collectCaptureFrames()
        }
        return captureEngine.startCapture()
    }

    fun loadLevel(level: Int) {
        viewModelScope.launch {
            loadLevelNow(level)
        }
    }

    /**
     * Looks the sentence up by id, not by position in the list.
     */
    fun selectSentence(index: Int) {
        val sentences = _state.value.sentences
        // An id with no matching sentence sets an empty target, but currentLessonId still takes
        // the id.
        val selectedText = sentences.find { it.id == index }?.text ?: ""
        // Drops the last saved capture so that an earlier attempt is not tied to the new target.
        GopPronunciationAnalyzer.clearLastCapture()
        _state.value = _state.value.copy(targetSentence = selectedText, currentLessonId = index, result = null, error = null)
        // Warm-up is started ahead of recording; it is skipped if a warm-up is already running.
        warmUpEngines()
    }

    fun setInputText(text: String) {
        GopPronunciationAnalyzer.clearLastCapture()
        _state.value = _state.value.copy(targetSentence = text, result = null, error = null)
        warmUpEngines()
    }

    fun startRecording(wordToPractice: String? = null) {
        // A second call while recording is ignored, so buffers and counters are not reset
        // mid-take.
        if (_state.value.isRecording) return
        GopPronunciationAnalyzer.clearLastCapture()
        warmUpEngines()
        // Buffers and counters are reset before isRecording turns true, so recordAudioFrame never
        // appends to a previous take.
        recordedBuffer.clear()
        consecutiveSpeechFrames = 0
        confirmedSpeechFrames = 0
        lastConfirmedSpeechAt = 0L
        recordingStartedAt = SystemClock.elapsedRealtime()
        calibrationFrames = 0
        calibrationEnergyTotal = 0.0
        ambientNoiseEnergy = MIN_SPEECH_ENERGY
        // A word retry (wordToPractice set) keeps the sentence result, the analysis flags, lesson
        // completion and earlier word results, so the full-sentence view survives. A full
        // recording clears all of them, and clears wordPracticeResults to an empty map.
        _state.value = _state.value.copy(
            isRecording = true,
            isAnalyzing = if (wordToPractice != null) _state.value.isAnalyzing else false,
            result = if (wordToPractice != null) _state.value.result else null,
            error = null,
            isLessonCompleted = if (wordToPractice != null) _state.value.isLessonCompleted else false,
            isSpeechDetected = false,
            recordingWord = wordToPractice,
            analyzingWord = if (wordToPractice != null) _state.value.analyzingWord else null,
            lastWordResult = if (wordToPractice != null) _state.value.lastWordResult else null,
            wordPracticeResults = if (wordToPractice != null) _state.value.wordPracticeResults else emptyMap()
        )
        // Resets the detector so its state from the last take does not carry into this one.
        vad.reset()
        if (recordingStartSound != 0) {
            // Plays at 0.8 volume on both channels with priority 1, no loop and normal rate.
            recordingSounds.play(recordingStartSound, 0.8f, 0.8f, 1, 0, 1f)
        }

        viewModelScope.launch {
            startRecordingNow()
        }
    }


    fun stopRecording(isAutoStop: Boolean = false) {
        // Does nothing unless a recording is active, so a repeated stop cannot launch a second
        // analysis.
        if (!_state.value.isRecording) return
        captureEngine.stopCapture()
        captureJob?.cancel()
        autoStopJob?.cancel()
        autoStopJob = null
        if (recordingStopSound != 0) {
            recordingSounds.play(recordingStopSound, 0.8f, 0.8f, 1, 0, 1f)
        }
        captureJob?.cancel()

        // Only an auto-stop during a word retry goes to word analysis; a manual stop, or an
        // auto-stop without a word, runs the full-sentence analysis.
        if (isAutoStop && _state.value.recordingWord != null) {
            // Capture the word before state updates and forward it to the analysis coroutine.
            val wordForAnalysis = _state.value.recordingWord!!
            // Switch to analyzing state for this word
            _state.value = _state.value.copy(
                isRecording = false,
                recordingWord = null,
                analyzingWord = wordForAnalysis
            )
            // The word is read before recordingWord is cleared, and then passed by value to the
            // coroutine, so later state changes cannot alter which word is analysed.
            _state.value = _state.value.copy(isAnalyzing = true, analyzingWord = wordForAnalysis)
            viewModelScope.launch(Dispatchers.Default) {
                runWordAnalysis(wordForAnalysis)
            }
        } else {
            // The two writes clear recording and then set analyzing; observers may see the step
            // between them.
            _state.value = _state.value.copy(isRecording = false)
            _state.value = _state.value.copy(isAnalyzing = true)
            viewModelScope.launch(Dispatchers.Default) {
                runFullAnalysis()
            }
        }
    }

    fun warmUpEngines() {
        // A finished or cancelled job does not block, so a failed warm-up can be retried on the
        // next call.
        val currentJob = enginesWarmUpJob
        if (currentJob != null && currentJob.isActive) return

        enginesWarmUpJob = viewModelScope.launch(Dispatchers.IO) {
            warmUpInferenceEnginesAsync()
        }
    }

    /**
     * Frees the SoundPool and the voice detector and stops capture; the coroutines would also end
     * with viewModelScope.
     */
    override fun onCleared() {
        captureJob?.cancel()
        autoStopJob?.cancel()
        autoStopJob = null
        recordingSounds.release()
        vad.release()
        captureEngine.stopCapture()
    }

    // The screens' names for a word retry, a new target text and the microphone grant.
    fun startWordRecording(word: ShadowingWord) = startRecording(word.word)

    fun stopWordRecording() = stopRecording(isAutoStop = true)

    fun setTargetText(text: String) = setInputText(text)

    /**
     * A denial records an error message in state instead of starting a recording.
     */
    fun onPermissionResult(granted: Boolean) {
        if (granted) startRecording(null) else _state.value = _state.value.copy(error = "يلزم منح إذن الميكروفون لبدء التسجيل")
    }

    /** Below the pass mark the learner may still go on: the next lesson opens as on a pass. */
    fun skipToNextLesson() {
        // Unlocks exactly as a pass would, then marks the lesson completed even though the score
        // was below the mark.
        unlockNextLesson(_state.value.currentLevel, _state.value.currentLessonId)
        _state.value = _state.value.copy(isLessonCompleted = true)
    }

    /**
     * Clears only the result and completion flag; the target sentence and word results stay.
     */
    fun resetResult() { _state.value = _state.value.copy(result = null, isLessonCompleted = false) }

    /**
     * نسخة متصلة من كل ما سجّله الميكروفون — تُستدعى عند إنهاء التسجيل.
     */
    internal fun snapshotRecordedAudio(): ShortArray {
        // Concatenates the frames in arrival order; an empty buffer yields an empty array.
        val total = recordedBuffer.sumOf { it.data.size }
        val out = ShortArray(total)
        var off = 0
        for (f in recordedBuffer) {
            f.data.copyInto(out, off)
            off += f.data.size
        }
        return out
    }

    /** هل احتوى التسجيل على إطار كلام واحد على الأقل. */
    private fun hasDetectedSpeech(): Boolean = recordedBuffer.any { it.isSpeech }

    /**
     * Frames that arrive after recording stops are dropped, so the tail of the capture never
     * reaches the analysis.
     */
    fun recordAudioFrame(frame: VADFrame) {
        if (!_state.value.isRecording) return


        recordedBuffer.add(frame)

        // Volume is the frame energy truncated to an integer. The listening text shows only while
        // the latest frame is speech and is cleared on silence.
        _state.update { s ->
            s.copy(
                volumeLevel = frame.energy.toInt(),
                isSpeechDetected = frame.isSpeech,
                partialRecognitionText = if (frame.isSpeech) "جاري الاستماع والتحليل..." else ""
            )
        }
    }

    /**
     * Sets the UI to the recording stage and starts the time trace. It resets the SNR tracker and
     * the buffer, but not the speech counters reset by the word-aware overload.
     */
    fun startRecording() {
        SpeechQualityGate.resetSnrTracker()
        recordedBuffer.clear()
        _state.update { s ->
            s.copy(
                isRecording = true,
                error = null,
                recognizedText = "",
                partialRecognitionText = "",
                result = null,
                shadowingStage = "recording",
                uiTimeTraceMs = null,
                gopNullReason = null,
                rejectReason = null
            )
        }
        UiTimeTrace.start(getApplication<Application>(), "إظهار الواجهة للمستخدم")
    }

    fun stopRecordingAndEvaluate() {
        // The stage moves to transcribing at once, before analysis starts, so the screen changes
        // without waiting for the pipeline.
        _state.update { it.copy(isRecording = false, shadowingStage = "transcribing") }
        // التحليل يعمل في الخلفية بعد إيقاف التسجيل
        viewModelScope.launch {
            // The trace marks bracket the finish cue and the full analysis, so the elapsed time
            // between them covers the analysis.
            val trace = getApplication<Application>()
            UiTimeTrace.mark(trace, "إظهار الشاشة للمستخدم")
            SoundNotifications.sessionFinished(getApplication<Application>())
            runFullAnalysis()
            UiTimeTrace.mark(trace, "انتهاء التحليل")
        }
    }

    /**
     * Every exit sets isAnalyzing to false: the four early returns, the final fallback and the
     * catch block.
     */
    private suspend fun runFullAnalysis() {
        try {
            val targetText = _state.value.targetSentence
            val rawAudioData = snapshotRecordedAudio()

            // ذروة العيّنات في التسجيل الخام
            val peakAbs = rawAudioData.maxOfOrNull { kotlin.math.abs(it.toInt()) } ?: 0

            // 1. فحص بوابة جودة الكلام
            val qualityVerdict = SpeechQualityGate.analyze(rawAudioData)
            if (!qualityVerdict.passed) {
                // حفظ الالتقاط المرفوض مع رمز الرفض
                GopPronunciationAnalyzer.saveCaptureUnlessSkipped(
                    getApplication<Application>(), rawAudioData, qualityVerdict.rejectCode
                )
                val resultWords = targetText.split(Regex("\\s+"))
                    .filter { it.isNotBlank() }
                    .map { word ->
                        ShadowingWord(
                            word = word, score = 0,
                            status = TextAlignmentEngine.AlignmentStatus.OMITTED,
                            feedback = qualityVerdict.rejectMessage ?: "لم نسمع كلاماً واضحاً"
                        )
                    }
                _state.update {
                    it.copy(
                        isAnalyzing = false,
                        result = ShadowingResult(
                            words = resultWords,
                            transcription = qualityVerdict.rejectMessage ?: ""
                        ),
                        rejectReason = qualityVerdict.rejectMessage
                    )
                }
                return
            }

            // 1. Calculate ambient noise floor from non-speech frames
            val noiseSamples = recordedBuffer.filter { !it.isSpeech }.map { it.energy }
            // Averages the energy of non-speech frames. With no such frames the average is NaN,
            // which becomes 0.0.
            val noiseFloorDb = noiseSamples.average().takeIf { !it.isNaN() } ?: 0.0

            // Quality is judged on the last frame only; an empty buffer is given an empty silent
            // frame.
            val lastFrame = recordedBuffer.lastOrNull() ?: VADFrame(shortArrayOf(), false, 0f, 0.0)
            val qualityReport = AudioQualityAnalyzer.analyzeQuality(lastFrame, noiseFloorDb)

            // The gate can pass while the detector flagged no frame as speech; this branch then
            // reports 0 on every score and drops the saved capture.
            if (!hasDetectedSpeech()) {
                // لا يبقى التقاط محفوظ لمحاولة بلا كلام
                GopPronunciationAnalyzer.clearLastCapture()
                // Short-circuit analysis if no speech
                val resultWords = targetText.split(Regex("\\s+")).filter { it.isNotBlank() }.map { word ->
                    ShadowingWord(
                        word = word,
                        score = 0,
                        status = TextAlignmentEngine.AlignmentStatus.OMITTED,
                        feedback = "لم يتم النطق"
                    )
                }
                _state.update {
                    it.copy(
                        isAnalyzing = false,
                        result = ShadowingResult(
                            overall_score = 0,
                            fluency_score = 0,
                            pronunciation_score = 0,
                            words = resultWords,
                            transcription = "لم يتم التعرف على أي كلام منطوق",
                            is_correct = false,
                            qualityReport = qualityReport,
                            educationalFeedback = EducationalFeedbackProvider.UserFeedback(
                                mainMessage = "لم يتم نطق أي كلمة بشكل مسموع. التقييم الحالي 0%.",
                                technicalTip = "اضغط على زر التسجيل وتحدث فوراً بالإنجليزية.",
                                positivePoints = emptyList(),
                                encouragement = "لا تقلق، تعلم النطق يحتاج وقتاً. استمع للجملة الأصلية وحاول التقليد مرة أخرى.",
                                improvementPoints = listOf("تأكد من قراءة الجملة بصوت واضح مسموع.")
                            )
                        ),
                        isSuccess = false
                    )
                }
                return
            }

            // ========================================================================
            // MAIN GOP PHONEME SCORING CORE (Goodness of Pronunciation)
            // ========================================================================
            val outcome = PronunciationPipeline.transcribeAndAnalyze(
                getApplication<Application>(), sttEngine, rawAudioData, targetText
            )
            val recognized = outcome.stt.text.trim()

            val gop = outcome.gop
            // A non-null GOP result always ends the analysis here; the AI and alignment paths run
            // only when it is null.
            if (gop != null) {
                // Any status other than CORRECT or OMITTED counts as substituted, and omitted
                // words have no user word.
                val mappedAlignedWords = gop.words.map { assessment ->
                    TextAlignmentEngine.AlignedWord(
                        targetWord = assessment.word,
                        userWord = if (assessment.status == WordStatus.OMITTED) null else assessment.word,
                        status = when (assessment.status) {
                            WordStatus.CORRECT -> TextAlignmentEngine.AlignmentStatus.CORRECT
                            WordStatus.OMITTED -> TextAlignmentEngine.AlignmentStatus.OMITTED
                            else -> TextAlignmentEngine.AlignmentStatus.SUBSTITUTED
                        }
                    )
                }
                // This accuracy and the weighted score only shape the educational feedback; the
                // displayed scores come from the GOP result itself.
                val sAcc = TextAlignmentEngine.calculateAccuracy(ArrayList(mappedAlignedWords))

                // الدرجة النهائية من دقة المحاذاة مع خصم مشاكل جودة الصوت
                val accuracyPercent = (sAcc * 100).roundToInt()
                val accuracy = accuracyPercent.toDouble()
                // For example, sAcc 0.8 gives accuracy 80 and fluency (0.9 × 80) = 72. High noise
                // (10) plus clipping (15) gives a penalty of 25. The weighted score is 21.6 + 24 +
                // 32 = 77.6, which rounds to 78, minus 25 gives 53, kept within 0..100.
                val fluencyPercent = (0.9 * accuracy).toInt()
                var penalty = if (qualityReport.status == AudioQualityAnalyzer.QualityStatus.HIGH_NOISE) 10 else 0
                if (qualityReport.isClipping) {
                    penalty += 15
                }
                if (qualityReport.status == AudioQualityAnalyzer.QualityStatus.POOR_VOLUME) {
                    penalty += 5
                }
                val weightedScore =
                    ((fluencyPercent * 0.3 + (accuracy * 0.3 + 0.4 * accuracy)).roundToInt() - penalty).coerceIn(0, 100)
                val finalScore = PronunciationScorer.FinalScore(
                    weightedScore, accuracyPercent, fluencyPercent, accuracyPercent, penalty
                )
                val feedback = feedbackProvider.buildFeedback(finalScore, mappedAlignedWords)

                // Each phone label reads "expected -> heard" when a heard sound exists. A missing
                // phone gets the missing-sound message. A substituted phone gets the confusion
                // message, or the mispronunciation message when no confusion message exists.
                val finalResult = ShadowingResult(
                    overall_score = gop.overallScore,
                    fluency_score = gop.fluencyScore,
                    pronunciation_score = gop.pronunciationScore,
                    words = gop.words.map { assessment ->
                        ShadowingWord(
                            word = assessment.word,
                            score = assessment.score,
                            is_detected = assessment.status != WordStatus.OMITTED,
                            phoneme_errors = assessment.phones.notablePhoneErrors().map { p ->
                                PhonemeError(
                                    p.ipa + (p.heardIpa?.let { heard -> " -> $heard" } ?: ""),
                                    when (p.verdict) {
                                        PhoneVerdict.MISSING -> ArabicPhonemeFeedback.buildMissingSoundMessage(p.ipa)
                                        PhoneVerdict.SUBSTITUTED -> ArabicPhonemeFeedback.getConfusionMessage(p.ipa, p.heardIpa)
                                            ?: ArabicPhonemeFeedback.buildMispronunciationMessage(p.ipa, p.heardIpa)
                                        else -> ArabicPhonemeFeedback.buildMispronunciationMessage(p.ipa, null)
                                    }
                                )
                            },
                            phones = assessment.phones,
                            feedback = assessment.arabicDiagnosis,
                            status = when (assessment.status) {
                                WordStatus.CORRECT -> TextAlignmentEngine.AlignmentStatus.CORRECT
                                WordStatus.OMITTED -> TextAlignmentEngine.AlignmentStatus.OMITTED
                                else -> TextAlignmentEngine.AlignmentStatus.SUBSTITUTED
                            }
                        )
                    },
                    transcription = recognized,
                    // الدرس يُعدّ ناجحاً فقط عند درجة إجمالية 65 فأكثر
                    is_correct = gop.overallScore >= 65,
                    qualityReport = qualityReport,
                    educationalFeedback = feedback
                )

                _state.update {
                    it.copy(
                        isAnalyzing = false,
                        result = finalResult,
                        isSuccess = finalResult.is_correct,
                        gopNullReason = null,
                        rejectReason = null
                    )
                }

                // Unlocking happens only on a pass, using the current level and lesson from state
                // at this moment.
                if (finalResult.is_correct) {
                    unlockNextLesson(_state.value.currentLevel, _state.value.currentLessonId)
                }
                return
            }

            // Without the on-device scorer the recording goes to the AI evaluation; its words' mean is the
            // accuracy, weighted with its fluency as the feedback score above.
            val ai = aiRepository.evaluateShadowingAudio(OfflineSpeechRecognizer.encodeWav(rawAudioData), targetText)
            if (ai != null) {
                // Integer division truncates. For example, word scores 80, 60 and 70 give accuracy
                // 70. With fluency 50, overall is 15 + 49 = 64, which is below 65, so the lesson
                // stays locked. An empty word list gives accuracy 0.
                val accuracy = if (ai.words.isEmpty()) 0 else ai.words.sumOf { it.score } / ai.words.size
                val overall = (ai.fluencyScore * 0.3 + accuracy * 0.7).roundToInt()
                val aiResult = ShadowingResult(
                    overall, ai.fluencyScore, accuracy,
                    ai.words.map { w ->
                        ShadowingWord(w.word, w.score, w.isDetected, w.phonemeErrors.map { PhonemeError(it.sound, it.correction) },
                            feedback = w.feedback, status = if (w.isDetected) TextAlignmentEngine.AlignmentStatus.CORRECT else TextAlignmentEngine.AlignmentStatus.OMITTED)
                    },
                    ai.transcription.ifBlank { recognized }, overall >= 65, qualityReport, null
                )
                _state.update { it.copy(isAnalyzing = false, result = aiResult, isSuccess = aiResult.is_correct, gopNullReason = null, rejectReason = null) }
                if (aiResult.is_correct) unlockNextLesson(_state.value.currentLevel, _state.value.currentLessonId)
                return
            }

            // ========================================================================
            // لم يُنتج GOP نتيجة: لا درجة مختلقة ولا درس مفتوح.
            // ========================================================================
            // تشخيص GOP: سبب غياب النتيجة إن وُجد
            val gopNullReason = GopPronunciationAnalyzer.lastNullReason
            // Without GOP or an AI evaluation, the words come only from aligning the recognized text.
            // The score stays zero and no lesson is unlocked.
            val alignedResult = alignmentEngine.alignBestTranscription(targetText, recognized)

            // Words the learner added that are not in the target are dropped, so the list follows
            // the target sentence only.
            val mappedWords = alignedResult
                .filter { it.targetWord != null } // Only map target words for UI rendering
                .map { aligned ->
                    ShadowingWord(
                        word = aligned.targetWord ?: aligned.userWord ?: "",
                        score = 0,
                        is_detected = aligned.status != TextAlignmentEngine.AlignmentStatus.OMITTED,
                        feedback = null,
                        status = aligned.status
                    )
                }

            val finalResult = ShadowingResult(
                overall_score = 0,
                fluency_score = 0,
                pronunciation_score = 0,
                words = mappedWords,
                transcription = recognized,
                is_correct = false, // مسار بلا درجة لا يفتح الدرس
                qualityReport = qualityReport,
                educationalFeedback = EducationalFeedbackProvider.UserFeedback(
                    mainMessage = "محرك التقييم الصوتي غير جاهز حاليًا، لذلك لم تُحسب درجة موثوقة لهذه المحاولة (منعًا للدرجات الخاطئة).",
                    technicalTip = "",
                    positivePoints = if (recognized.isNotBlank()) listOf("سجلنا نطقك: \"$recognized\"") else emptyList(),
                    encouragement = "تسجيلك محفوظ — بمجرد جاهزية المحرك ستحصل على تقييم فونيم-بفونيم دقيق مع التصحيحات.",
                    improvementPoints = listOf("انتظر اكتمال تنزيل نموذج التقييم من الشاشة الرئيسية (أول مرة فقط) ثم أعد المحاولة.", "إن استمرت الرسالة: أعد فتح التطبيق أو تحقق من اتصال الإنترنت لإكمال التنزيل.")
                )
            )

            // The lesson is never unlocked on this path, and isSuccess is false whatever was
            // recognized.
            _state.update {
                it.copy(
                    isAnalyzing = false,
                    result = finalResult,
                    isSuccess = false,
                    gopNullReason = gopNullReason ?: "تعذر تشغيل محرك التقييم الصوتي",
                    rejectReason = null
                )
            }

        } catch (e: Exception) {
            // Any exception from the stages above ends analysis with a generic error and is
            // reported, instead of leaving isAnalyzing stuck at true.
            _state.update {
                it.copy(
                    isAnalyzing = false,
                    error = "حدث خطأ أثناء تحليل النطق"
                )
            }
            CrashReporter.recordException(null, e, "ShadowingVM", "runFullAnalysis")
        }
    }

    private fun unlockNextLesson(level: String, lessonId: String) {
        // A level test marks every lesson of that level completed, each with the value 10.
        if (lessonId.startsWith("level_test_")) {
            // Unlock all lessons at the current level
            val newLevelLessons = ProgressManager.lessons.filter { it.level == level }
            for (lesson in newLevelLessons) {
                ProgressManager.markLessonCompleted(lesson.id, 10)
            }
        } else {
            // Builds the next id from the digits of the current one. For example, level "A" and
            // "eng_a_007" give digits "007", then 8, then "eng_a_008". An id with no digits
            // changes nothing.
            val idNumStr = lessonId.filter { it.isDigit() }
            val idNum = idNumStr.toIntOrNull()
            if (idNum != null) {
                val nextIdNum = idNum + 1
                val nextIdPadded = String.format("%03d", nextIdNum)
                val nextLessonId = "eng_${level.lowercase()}_$nextIdPadded"
                ProgressManager.unlockLesson(nextLessonId)
                ProgressManager.markLessonCompleted(lessonId, 10)
            }
        }
    }
}
