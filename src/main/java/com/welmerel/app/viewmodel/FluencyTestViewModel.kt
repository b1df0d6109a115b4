/*
 * Runs a reading-fluency test: it loads a level's passages from a JSON file, lets the user pick
 * one, and scores a recorded reading of that passage. The base class's recording hooks drive the
 * flow. onRecordingStarting clears earlier results, and onRecordingStopped checks audio quality
 * and confirmed speech before it runs transcription and pronunciation assessment against the
 * passage text. The final score combines word accuracy with a pace-and-pause score. Every step
 * replaces the single FluencyTestState flow through copy, so loadLevel must fill passages before
 * selectPassage can find one, and a passage must be selected before any analysis happens.
 */
package com.welmerel.app.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.welmerel.app.data.datastore.ProgressDataStore
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.app.data.repository.ProgressRepository
import com.welmerel.app.utils.audio.TextAlignmentEngine
import com.welmerel.app.utils.audio.gop.ArabicPhonemeFeedback
import com.welmerel.app.utils.audio.gop.GopPronunciationAnalyzer
import com.welmerel.app.utils.crash.CrashReporter
import com.welmerel.shared.speech.gop.PhoneVerdict
import com.welmerel.shared.speech.gop.WordAssessment
import com.welmerel.shared.speech.gop.notablePhoneErrors
import com.welmerel.shared.speech.gop.WordStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.io.IOException
import kotlin.math.min
import org.json.JSONObject

class FluencyTestViewModel(
    application: Application,
    dataStore: ProgressDataStore,
    progressRepository: ProgressRepository,
    authRepository: AuthRepository,
) : PronTestBaseViewModel(application, "FLUENCYTEST", dataStore, progressRepository, authRepository) {

    /**
     * Starts at level 1 with an empty passage list, and every other field is false or null.
     */
    private val mutableState: MutableStateFlow<FluencyTestState> = MutableStateFlow(FluencyTestState(1, emptyList(), null, null, false, false, null, null, null))
    /**
     * The getter returns the same flow object, so collectors see each copy written below.
     */
    val state: StateFlow<FluencyTestState> get() = mutableState

    override fun getEndOfSpeechTimeoutMs(): Long = 4_000L

    /**
     * Loading is asynchronous, so selectPassage called immediately afterwards may search the
     * previous passage list.
     */
    fun loadLevel(levelId: Int) {
        viewModelScope.launch {
            try {
                // For example, level 3 reads "FluencyTests/ft_3.json". A null read becomes an
                // IOException, so a missing file takes the same catch path as malformed JSON.
                val path = "FluencyTests/ft_$levelId.json"
                val json = readTestJson(path, "FLUENCY_TESTS")
                    ?: throw IOException("الملف غير متوفر بعد: $path")

                val root = JSONObject(json)
                // Expects a top-level "passages" array whose entries each carry an int id and a
                // string text. A missing key throws, and the catch below handles it.
                val arr = root.getJSONArray("passages")
                val passages = mutableListOf<PronTestPassage>()
                for (i in 0 until arr.length()) {
                    val obj = arr.getJSONObject(i)
                    passages.add(PronTestPassage(obj.getInt("id"), obj.getString("text")))
                }
                // levelId changes only on success. A failed load keeps the old level and passages
                // and sets only gopNullReason.
                mutableState.value = mutableState.value.copy(levelId = levelId, passages = passages, gopNullReason = null)
            } catch (exception: Exception) {
                mutableState.value = mutableState.value.copy(gopNullReason = "فشل تحميل مستوى الطلاقة")
                CrashReporter.report(null, exception, component = "FluencyTestVM", action = "loadLevel")
            }
        }
    }

    fun selectPassage(passageId: Int) {
        GopPronunciationAnalyzer.clearLastCapture()
        // An unknown id gives a null currentPassage, which makes onRecordingStopped return without
        // analysing.
        val passage = mutableState.value.passages.find { it.id == passageId }
        mutableState.value = mutableState.value.copy(
            currentPassage = passage,
            result = null,
            isPassageCompleted = false,
            error = null,
            gopNullReason = null,
            gopResult = null,
        )
    }

    fun finishTest() {
        // Marks the passage complete without checking any score.
        mutableState.value = mutableState.value.copy(isPassageCompleted = true)
    }

    override fun onRecordingStarting() {
        GopPronunciationAnalyzer.clearLastCapture()
        mutableState.value = mutableState.value.copy(
            result = null,
            isPassageCompleted = false,
            error = null,
            gopNullReason = null,
            gopResult = null,
        )
    }

    /**
     * Converts one assessed word into the display model. Only phones returned by
     * notablePhoneErrors become PhonemeError entries.
     */
    private fun fromAssessment(wa: WordAssessment): ShadowingWord {
        val problemPhonemes = wa.phones.notablePhoneErrors()
        return ShadowingWord(
            word = wa.word,
            score = wa.score,
            is_detected = wa.status != WordStatus.OMITTED,
            phoneme_errors = problemPhonemes.map { phone ->
                val expectedPhoneme = phone.ipa + (if (phone.heardIpa != null) " -> ${phone.heardIpa}" else "")
                val feedbackMsg = when {
                    phone.verdict == PhoneVerdict.MISSING -> ArabicPhonemeFeedback.buildMissingSoundMessage(phone.ipa)
                    // A substitution first tries a specific confusion message and falls back to
                    // the generic mispronunciation message built with the heard phone.
                    phone.verdict == PhoneVerdict.SUBSTITUTED -> ArabicPhonemeFeedback.getConfusionMessage(phone.ipa, phone.heardIpa) ?: ArabicPhonemeFeedback.buildMispronunciationMessage(phone.ipa, phone.heardIpa)
                    else -> ArabicPhonemeFeedback.buildMispronunciationMessage(phone.ipa, null)
                }
                PhonemeError(expectedPhoneme, feedbackMsg)
            },
            phones = wa.phones,
            feedback = wa.arabicDiagnosis,
            status = when (wa.status) {
                WordStatus.CORRECT -> TextAlignmentEngine.AlignmentStatus.CORRECT
                WordStatus.OMITTED -> TextAlignmentEngine.AlignmentStatus.OMITTED
                else -> TextAlignmentEngine.AlignmentStatus.SUBSTITUTED
            },
        )
    }

    override fun onRecordingStopped() {
        // With no passage selected, nothing is analysed and isAnalyzing is left unchanged.
        val target = mutableState.value.currentPassage?.text ?: return
        mutableState.value = mutableState.value.copy(isAnalyzing = true)
        // Analysis runs on the Default dispatcher. Writes to MutableStateFlow.value are
        // thread-safe, so state is updated directly from here.
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val capture = buildCaptureAudio()

                // بوابة جودة الصوت
                val quality = evaluateSpeechQuality(capture.pcm)
                if (!quality.passed) {
                    mutableState.value = mutableState.value.copy(
                        result = FluencyResult(quality.rejectMessage),
                        isAnalyzing = false,
                        isPassageCompleted = false,
                        error = quality.rejectMessage,
                    )
                    return@launch
                }

                // Reached only after the quality check passes. The no-speech message goes into
                // result, and error is cleared.
                if (!isSpeechConfirmed()) {
                    GopPronunciationAnalyzer.clearLastCapture()
                    mutableState.value = mutableState.value.copy(
                        result = FluencyResult("لم يتم التعرف على أي كلام منطوق"),
                        isAnalyzing = false,
                        isPassageCompleted = false,
                        error = null,
                    )
                    return@launch
                }

                val pipeline = com.welmerel.app.utils.audio.PronunciationPipeline.transcribeAndAnalyze(
                    application = getApplication(),
                    recognizer = sttEngine,
                    pcm = capture.pcm,
                    targetText = target,
                )
                val transcript = pipeline.stt.text.trim()
                val assessment = pipeline.gop
                val metrics = computeSpeechMetrics(capture.pcm)

                val transcriptWords = transcript.split(Regex("\\s+")).filter { it.isNotBlank() }.size
                // Counts words in the transcript and falls back to the passage's word count when
                // the transcript is empty.
                val words = transcriptWords.takeIf { it > 0 } ?: target.split(Regex("\\s+")).filter { it.isNotBlank() }.size
                // For example, 30 words in 15 s gives 120 wpm. Recordings of 0.5 s or less score
                // 0, and the result is capped at 300.
                val wpm = if (metrics.durationSec > 0.5) (words / metrics.durationSec * 60.0).toInt().coerceIn(0, 300) else 0
                // Loses half a point for each wpm away from 120. For example, 90 wpm gives 85, 0
                // wpm gives 40, and 300 wpm gives 10.
                val wpmScore = (100 - kotlin.math.abs(wpm - 120) * 0.5).coerceIn(0.0, 100.0).toInt()
                // The longest silence falls into a band. For example, 2500 ms scores 75.
                val pauseScore = when {
                    metrics.longestPauseMs <= 1_200 -> 100
                    metrics.longestPauseMs <= 2_000 -> 90
                    metrics.longestPauseMs <= 3_000 -> 75
                    metrics.longestPauseMs <= 4_500 -> 55
                    else -> 40
                }
                // Integer average of pace and pauses. For example, 85 and 75 give 80.
                val prosody = (wpmScore + pauseScore) / 2

                if (assessment != null) {
                    val shadowingWords = assessment.words.map { fromAssessment(it) }

                    // An empty word list falls back to the engine's own pronunciation score.
                    val wordsAverage = if (shadowingWords.isNotEmpty()) shadowingWords.map { it.score }.average().toInt() else assessment.pronunciationScore
                    // Taking the lower of the word average and the engine score means neither one
                    // can hide a weak result in the other.
                    val accuracy = min(wordsAverage, assessment.pronunciationScore)
                    // عتبة دنيا لإنهاء المقطع
                    val passed = accuracy >= 65 && prosody >= 60

                    mutableState.value = mutableState.value.copy(
                        result = FluencyResult(
                            overall_score = min(wordsAverage, assessment.overallScore),
                            fluency_score = prosody,
                            pronunciation_score = accuracy,
                            wpm = wpm,
                            longestPauseMs = metrics.longestPauseMs,
                            durationSec = metrics.durationSec,
                            words = shadowingWords,
                            transcription = transcript,
                            is_correct = passed,
                        ),
                        isAnalyzing = false,
                        isPassageCompleted = passed,
                        error = null,
                        gopResult = assessment,
                    )

                    if (passed) {
                        // Reads the level and passage from the state at this moment, so they
                        // reflect the latest load and selection.
                        val levelId = mutableState.value.levelId
                        mutableState.value.currentPassage?.let { advanceItemLevel(levelId, it.id) }
                    }
                } else {
                    // Uses the analyzer's recorded reason when it has one, and a fixed message
                    // otherwise.
                    val reason = GopPronunciationAnalyzer.lastNullReason
                        ?: "تعذر تشغيل محرك التقييم الصوتي"
                    mutableState.value = mutableState.value.copy(
                        result = FluencyResult(0, prosody, 0, emptyList(), transcript, wpm, metrics.longestPauseMs, metrics.durationSec, false),
                        isAnalyzing = false,
                        isPassageCompleted = false,
                        error = reason,
                    )
                }
            } catch (exception: Exception) {
                // Failures set gopNullReason rather than error and leave result as it was cleared
                // when recording started.
                mutableState.value = mutableState.value.copy(
                    isAnalyzing = false,
                    gopNullReason = "حدث خطأ أثناء تحليل القراءة",
                )
                CrashReporter.report(null, exception, component = "FluencyTestVM", action = "analyzeCapture")
            }
        }
    }
}
