/*
 * Runs a spoken multiple-choice test in which the learner answers a question by reading the chosen
 * option aloud. loadLevel parses a level's JSON into the question list, and selectQuestion sets
 * the active question. Each recording then passes through onRecordingStopped: a quality gate, a
 * speech check, then transcription with pronunciation scoring. The transcript is matched against
 * the filled-in options, and the result and counters are written into the shared state flow. A
 * correct answer also records progress through advanceItemLevel.
 */
package com.welmerel.app.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.welmerel.app.data.datastore.ProgressDataStore
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.app.data.repository.ProgressRepository
import com.welmerel.app.utils.audio.PronunciationPipeline
import com.welmerel.app.utils.audio.gop.GopPronunciationAnalyzer
import com.welmerel.app.utils.crash.CrashReporter
import com.welmerel.shared.speech.gop.WordAssessment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class McqTestViewModel(
    application: Application,
    store: ProgressDataStore,
    repository: ProgressRepository,
    authRepository: AuthRepository,
) : PronTestBaseViewModel(application, "MCQTEST", store, repository, authRepository) {

    /**
     * Starts at level 1 with no questions, no active question, no result and both counters at
     * zero.
     */
    private val _state = MutableStateFlow(McqTestState(1, emptyList(), null, null, false, false, 0, 0, null))
    val state: StateFlow<McqTestState> = _state

    /**
     * Clears the previous capture and any shown result or error, so a stale verdict never sits
     * beside a new recording.
     */
    override fun onRecordingStarting() {
        GopPronunciationAnalyzer.clearLastCapture()
        _state.value = _state.value.copy(result = null, isItemCompleted = false, error = null)
    }

    /** تحميل مستوى كامل */
    fun loadLevel(levelId: Int) {
        // Errors inside this coroutine are caught and turned into an error message instead of
        // propagating.
        viewModelScope.launch {
            try {
                // For example, levelId 3 reads McqTests/mcq_3.json.
                val relativePath = "McqTests/mcq_$levelId.json"
                val content = readTestJson(relativePath, "MCQ_TESTS")
                    ?: throw java.io.IOException("الملف غير متوفر بعد: $relativePath")
                // A missing key or a wrong JSON type throws here or in the loop and lands in the
                // catch block below.
                val jsonObject = JSONObject(content)
                val questionsArray = jsonObject.getJSONArray("questions")
                val questionList = mutableListOf<McqQuestion>()
                for (i in 0 until questionsArray.length()) {
                    val qObj = questionsArray.getJSONObject(i)
                    val optionsArray = qObj.getJSONArray("options")
                    val options = mutableListOf<String>()
                    for (j in 0 until optionsArray.length()) {
                        options.add(optionsArray.getString(j))
                    }
                    questionList.add(
                        McqQuestion(
                            id = qObj.getInt("id"),
                            correct = qObj.getInt("correct"),
                            text = qObj.getString("text"),
                            options = options
                        )
                    )
                }
                // State is published only once the whole file has parsed, so a failed load never
                // leaves a partial question list.
                _state.value = _state.value.copy(
                    levelId = levelId,
                    questions = questionList,
                    error = null
                )
            } catch (e: Exception) {
                // The previous questions and levelId stay as they were on failure.
                _state.value = _state.value.copy(error = "فشل تحميل مستوى الاختيارات المتعددة")
                CrashReporter.report(null, e, "McqTestVM", "loadLevel")
            }
        }
    }

    /** اختيار سؤال والانتقال إليه */
    fun selectQuestion(questionId: Int) {
        GopPronunciationAnalyzer.clearLastCapture()
        // An unknown id yields null, and onRecordingStopped then ignores recordings until a valid
        // question is chosen.
        val question = _state.value.questions.find { it.id == questionId }
        _state.value = _state.value.copy(
            currentQuestion = question,
            result = null,
            isItemCompleted = false,
            error = null
        )
    }

    override fun onRecordingStopped() {
        // Without an active question nothing is analysed, and isAnalyzing is never set.
        val question = _state.value.currentQuestion ?: return

        // Set before the background work starts, so the analysing flag is visible for the whole
        // analysis.
        _state.value = _state.value.copy(isAnalyzing = true)

        viewModelScope.launch(Dispatchers.Default) {
            try {
                val capture = buildCaptureAudio()

                // ── بوابة جودة التسجيل: رفض فوري للتسجيل غير الصالح ──
                val quality = evaluateSpeechQuality(capture.pcm)
                // A rejected recording shows the rejection message with index -1 and is not
                // counted in totalAnswered or correctCount.
                if (!quality.passed) {
                    _state.value = _state.value.copy(
                        result = McqResult(
                            selectedOptionIndex = -1,
                            gopScore = 0,
                            transcribedText = "",
                            gopError = quality.rejectMessage,
                            isCorrect = false
                        ),
                        isAnalyzing = false,
                        isItemCompleted = false
                    )
                    return@launch
                }

                // لم يُؤكَّد وجود كلام في التسجيل
                if (!isSpeechConfirmed()) {
                    // The capture is dropped and an empty result is shown, again leaving both
                    // counters unchanged.
                    GopPronunciationAnalyzer.clearLastCapture()
                    _state.value = _state.value.copy(
                        result = McqResult(
                            selectedOptionIndex = -1,
                            gopScore = 0,
                            transcribedText = "",
                            gopError = null
                        ),
                        isAnalyzing = false,
                        isItemCompleted = false
                    )
                    return@launch
                }

                // 1. تحليل النطق + التعرف على الكلام
                val outcome = PronunciationPipeline.transcribeAndAnalyze(
                    application = getApplication(),
                    recognizer = sttEngine,
                    pcm = capture.pcm,
                    targetText = question.fillBlank(question.correct)
                )
                // Trimming keeps leading or trailing whitespace in the transcript from affecting
                // option matching.
                val spoken = outcome.stt.text.trim()

                // 2. مطابقة فقط مع خيارات هذا السؤال
                val optionList = mutableListOf<String>()
                // One candidate is built per option in option order, so a list position equals an
                // option index and can be compared with question.correct.
                for (idx in question.options.indices) {
                    optionList.add(question.fillBlank(idx))
                }
                // Matching is limited to this question's own options.
                val matchedIndex = findMatchingWordIndex(question.correct, spoken, ArrayList(optionList))
                val isCorrect = (matchedIndex == question.correct)

                val gop = outcome.gop
                val gopWords: List<WordAssessment>
                val gopScore: Int
                val gopError: String?
                if (gop != null && gop.words.isNotEmpty()) {
                    gopWords = gop.words
                    // The result is the mean of the word scores, truncated: scores 80, 91 and 70
                    // give 80.33, which becomes 80.
                    gopScore = gop.words.map { it.score }.average().toInt()
                    gopError = null
                } else {
                    gopWords = emptyList()
                    gopScore = gop?.overallScore ?: 0
                    gopError = if (gop == null) {
                        GopPronunciationAnalyzer.lastNullReason
                            ?: "تعذر تشغيل محرك التقييم الصوتي"
                    } else {
                        "لم يُنتج محرك التقييم قياسًا لهذه الجملة"
                    }
                }

                // 3. تحديث النتائج ثم إكمال السؤال عند الإجابة الصحيحة
                val prevState = _state.value
                // Only recordings that reach this point are counted. For example, 3 correct of 5
                // followed by a correct answer becomes 4 of 6.
                val newTotalAnswered = prevState.totalAnswered + 1
                val newCorrectCount  = if (isCorrect) prevState.correctCount + 1 else prevState.correctCount

                // isItemCompleted follows isCorrect, so a wrong answer leaves the question open
                // for another attempt.
                _state.value = prevState.copy(
                    result = McqResult(
                        selectedOptionIndex = matchedIndex,
                        gopScore            = gopScore,
                        transcribedText     = spoken,
                        gopError            = gopError,
                        correctOptionWordGopWords = gopWords,
                        isCorrect           = isCorrect
                    ),
                    isAnalyzing     = false,
                    isItemCompleted = isCorrect,
                    correctCount    = newCorrectCount,
                    totalAnswered   = newTotalAnswered
                )

                // تسجيل الإكمال في سجل التقدم
                if (isCorrect) {
                    // Progress is recorded only for correct answers, using the level id held in
                    // state at this moment.
                    advanceItemLevel(_state.value.levelId, question.id)
                }

            } catch (e: Exception) {
                // Resetting isAnalyzing keeps the screen from staying in the analysing state,
                // while the previous result and counters are kept.
                _state.value = _state.value.copy(
                    isAnalyzing = false,
                    error       = "حدث خطأ أثناء تحليل القراءة"
                )
                CrashReporter.report(null, e, "McqTestVM", "analyzeCapture")
            }
        }
    }
}
