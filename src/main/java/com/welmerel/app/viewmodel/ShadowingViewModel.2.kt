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
import com.welmerel.app.data.repository.AuthRepository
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
import com.welmerel.app.utils.audio.PronunciationScorer
import com.welmerel.app.utils.audio.TextAlignmentEngine
import com.welmerel.app.utils.audio.VoiceActivityDetector
import com.welmerel.app.utils.audio.VoiceCaptureEngine
import com.welmerel.app.utils.audio.WordTimestampProvider
import com.welmerel.app.utils.audio.gop.GopPronunciationAnalyzer
import com.welmerel.shared.audio.VADFrame
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ShadowingViewModel(
    application: Application,
    private val progressDataStore: ProgressDataStore,
    private val progressRepository: ProgressRepository,
    private val authRepository: AuthRepository
) : AndroidViewModel(application) {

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

    private val _state = MutableStateFlow(ShadowingState())
    val state: StateFlow<ShadowingState> = _state

    private val captureEngine = VoiceCaptureEngine()
    private var captureJob: Job? = null
    private var autoStopJob: Job? = null
    private var enginesWarmUpJob: Job? = null
    private val vad = VoiceActivityDetector(application)
    private val noiseProcessor = NoiseReductionProcessor()
    private val qualityAnalyzer = AudioQualityAnalyzer()
    private val sttEngine = OfflineSpeechRecognizer(application)
    private val timestampProvider = WordTimestampProvider()
    private val phonemeExtractor = PhonemeExtractor()
    private val alignmentEngine = TextAlignmentEngine()
    private val packager = FeaturePackager()
    private val grammarProvider = GrammarAnalysisProvider(application)
    private val scorer = PronunciationScorer()
    private val feedbackProvider = EducationalFeedbackProvider()
    private val exerciseGenerator = ExerciseGenerator()
    private val progressTracker = ProgressTracker()
    /**
     * With one stream, the start and stop cues never play together.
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
    private val recordingStartSound: Int = recordingSounds.load(application, R.raw.mic_open, 1)
    private val recordingStopSound: Int = recordingSounds.load(application, R.raw.mic_close, 1)

    private val recordedBuffer = ArrayList<VADFrame>()

    private var consecutiveSpeechFrames = 0
    private var confirmedSpeechFrames = 0
    private var lastConfirmedSpeechAt = 0L
    private var recordingStartedAt = 0L
    private var calibrationFrames = 0
    private var calibrationEnergyTotal = 0.0
    private var ambientNoiseEnergy = MIN_SPEECH_ENERGY

    private val prefs: SharedPreferences? =
        application.getSharedPreferences("shadowing_prefs", android.content.Context.MODE_PRIVATE)

    fun getUnlockedLessonLevel(category: Int): Int {
        // With no stored value, only lesson 1 is unlocked.
        return prefs?.getInt("unlocked_lesson_level_$category", 1) ?: 1
    }

    fun isLevelUnlocked(level: Int): Boolean {
        if (level == 1) return true
        // With no preferences, null == 1 is false, so only this flag or the previous category's
        // progress can unlock the level.
        val prevCategoryUnlocked = prefs?.getInt("unlocked_level_$level", 0) == 1
        // A stored value above 5 means lesson 5 of the previous category was finished, because
        // unlockNextLesson stores the finished level plus one.
        val prevLevelCompleted = (prefs?.getInt("unlocked_lesson_level_${level - 1}", 0) ?: 0) > 5
        return prevCategoryUnlocked || prevLevelCompleted
    }

    private fun unlockNextLesson(category: Int, level: Int) {
        val currentMax = getUnlockedLessonLevel(category)
        // Progress only moves forward. With a stored maximum of 3, finishing lesson 3 stores 4,
        // and replaying lesson 2 changes nothing.
        if (level >= currentMax) {
            val newMax = level + 1
            prefs?.edit()?.putInt("unlocked_lesson_level_$category", newMax)?.apply()
            viewModelScope.launch {
                persistUnlockStateToCloudBody(newMax, category)
            }
        }
    }

    // Merges synced unlock progress into local preferences, keeping the higher level.
    private fun applySyncedUnlockState(unlockedLevels: LinkedHashMap<Int, Int>) {
        if (unlockedLevels.isEmpty()) return
        val editor = prefs?.edit()
        for ((category, level) in unlockedLevels) {
            // Each category is written only when the synced level is higher, so syncing never
            // lowers local progress.
            if (level > getUnlockedLessonLevel(category)) {
                editor?.putInt("unlocked_lesson_level_$category", level)
            }
            // A category is unlocked only when the previous category's level above 5 is in the
            // same synced map. Local preferences are not checked here.
            if (category > 1 && (unlockedLevels[category - 1] ?: 0) > 5) {
                editor?.putInt("unlocked_level_$category", 1)
            }
        }
        editor?.apply()
    }

    /**
     * prefs is declared above this block, so it is already set when the sync observer starts.
     */
    init {
        viewModelScope.launch {
            observeSyncedUnlockStateBody()
        }
    }

    private val FUNCTION_WORDS_FOR_SOLO_PRACTICE = setOf(
        "a", "an", "the", "of", "to", "in", "on", "at", "or",
        "and", "is", "are", "was", "were", "be", "been", "am", "do", "does", "did"
    )

    private fun hasConfirmedSpeech(): Boolean {
        // Both the detected flag and at least 4 confirmed frames are needed before speech counts
        // as real.
        return _state.value.isSpeechDetected && confirmedSpeechFrames >= MIN_CONFIRMED_SPEECH_FRAMES
    }

    private fun scheduleAutoStop(timeoutMs: Long) {
        // Any pending timer is cancelled first, so only one auto-stop is scheduled and each call
        // restarts the timeout.
        autoStopJob?.cancel()
        autoStopJob = null
        autoStopJob = viewModelScope.launch {
            scheduleAutoStopBody(timeoutMs)
        }
    }

    // Concatenates all buffered frames into a single sample array.
    private fun collectRecordedSamples(): ShortArray {
        // The lock is held across both passes so the size summed first matches the frames copied
        // second. An empty buffer gives an empty array.
        synchronized(recordedBuffer) {
            var offset = 0
            var totalSize = 0
            for (frame in recordedBuffer) {
                totalSize += frame.samples.size
            }
            val samples = ShortArray(totalSize)
            for (frame in recordedBuffer) {
                frame.samples.copyInto(samples, offset)
                offset += frame.samples.size
            }
            return samples
        }
    }

    private fun beginNewCapture(): Boolean {
        captureJob?.cancel()
        captureJob = viewModelScope.launch(Dispatchers.Default) {
            beginNewCaptureBody()
        }
        return captureEngine.startCapture()
    }

    fun loadLevel(level: Int) {
        viewModelScope.launch {
            loadLevelBody(level)
        }
    }

    fun selectSentence(index: Int) {
        val sentences = _state.value.sentences
        // An id with no matching sentence sets an empty target, but currentLevel still takes the
        // id.
        val selectedText = sentences.find { it.id == index }?.text ?: ""
        GopPronunciationAnalyzer.clearLastCapture()
        _state.value = _state.value.copy(targetSentence = selectedText, currentLevel = index, result = null, error = null)
        warmUpEngines()
    }

    fun setInputText(text: String) {
        GopPronunciationAnalyzer.clearLastCapture()
        _state.value = _state.value.copy(targetSentence = text, result = null, error = null)
        warmUpEngines()
    }

    fun startRecording(wordToPractice: String? = null) {
        if (_state.value.isRecording) return
        GopPronunciationAnalyzer.clearLastCapture()
        warmUpEngines()
        // Per-recording detection state is reset before startRecordingBody is launched, so no
        // count or noise estimate carries over from the last take.
        recordedBuffer.clear()
        consecutiveSpeechFrames = 0
        confirmedSpeechFrames = 0
        lastConfirmedSpeechAt = 0L
        recordingStartedAt = SystemClock.elapsedRealtime()
        calibrationFrames = 0
        calibrationEnergyTotal = 0.0
        // The noise estimate restarts at the speech-energy floor until calibration frames replace
        // it.
        ambientNoiseEnergy = MIN_SPEECH_ENERGY
        // A word retry keeps the earlier sentence result, analysing word and per-word results,
        // while a full recording clears all of them.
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
        vad.reset()
        // A zero sound ID is never played.
        if (recordingStartSound != 0) {
            recordingSounds.play(recordingStartSound, 0.8f, 0.8f, 1, 0, 1f)
        }

        viewModelScope.launch {
            startRecordingBody()
        }
    }


    fun stopRecording(isAutoStop: Boolean = false) {
        // A stop that arrives after recording has already ended, such as a late auto-stop, does
        // nothing.
        if (!_state.value.isRecording) return
        // Capture stops and its job is cancelled before analysis is launched on the collected
        // frames.
        captureEngine.stopCapture()
        captureJob?.cancel()
        autoStopJob?.cancel()
        autoStopJob = null
        if (recordingStopSound != 0) {
            recordingSounds.play(recordingStopSound, 0.8f, 0.8f, 1, 0, 1f)
        }
        captureJob?.cancel()

        // For an auto-stop during word practice, only that word is analysed, and the sentence
        // result and lesson state stay on screen.
        if (isAutoStop && _state.value.recordingWord != null) {
            // Capture the word before state updates and forward it to the analysis coroutine.
            val wordForAnalysis = _state.value.recordingWord!!
            // Switch to analyzing state for this word
            _state.value = _state.value.copy(
                isRecording = false,
                recordingWord = null,
                analyzingWord = wordForAnalysis
            )
            _state.value = _state.value.copy(isAnalyzing = true, analyzingWord = wordForAnalysis)
            viewModelScope.launch(Dispatchers.Default) {
                runWordAnalysisBody(wordForAnalysis)
            }
        } else {
            _state.value = _state.value.copy(isRecording = false)
            _state.value = _state.value.copy(isAnalyzing = true)
            viewModelScope.launch(Dispatchers.Default) {
                runFullAnalysisBody()
            }
        }
    }

    fun warmUpEngines() {
        val currentJob = enginesWarmUpJob
        // Only one warm-up runs at a time. After the job finishes, a later call starts a new one.
        if (currentJob != null && currentJob.isActive) return

        enginesWarmUpJob = viewModelScope.launch(Dispatchers.IO) {
            warmUpInferenceEnginesAsyncBody()
        }
    }

    /**
     * The sound pool and VAD are released here, and capture is stopped, because the scope that
     * would cancel the jobs is ending.
     */
    override fun onCleared() {
        captureJob?.cancel()
        autoStopJob?.cancel()
        autoStopJob = null
        recordingSounds.release()
        vad.release()
        captureEngine.stopCapture()
    }

    fun resetResult() { _state.value = _state.value.copy(isLessonCompleted = true) }
}
