/*
 * Drives a listening-comprehension test through one StateFlow of ListenTestState that the UI
 * observes. loadLevel marks the state as loading and starts two IO coroutines: one reads stored
 * best scores from SharedPreferences, the other parses the level's JSON asset into passages. Each
 * coroutine drops its result if another level was requested in the meantime. selectPassage resets
 * the answers and speaks the passage text through TtsService. answer records one option per
 * question and, after the last one, computes a percentage and stores it when it beats the saved
 * best; exitTest and stopPlayback halt speech.
 */
package com.welmerel.app.viewmodel

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.welmerel.app.platform.tts.TtsService
import com.welmerel.app.utils.crash.CrashReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject

/**
 * ViewModel حالة اختبار الاستيعاب السمعي.
 *
 * قراءة assets وتحليل JSON وSharedPreferences تنفذ على Dispatchers.IO.
 */
class ListenTestViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        private const val TAG = "ListenTestVM"
        /**
         * Passages are read from ListenTests/lt_<levelId>.json, and best scores live in the PREFS
         * file under keys shaped lt_<levelId>_p<passageId>.
         */
        private const val ASSET_DIR = "ListenTests"
        private const val PREFS = "listen_test_scores"
    }

    /**
     * The arguments are positional, so their order must match the ListenTestState constructor.
     */
    private val _state = MutableStateFlow(
        ListenTestState(1, listOf(1, 2, 3, 4), emptyList(), null, 0, emptyMap(), false, false, false, null, emptyMap())
    )
    val state: StateFlow<ListenTestState> = _state.asStateFlow()

    init {
        // Level 1 starts loading as soon as the ViewModel is created.
        loadLevel(1)
    }

    /**
     * تحميل مستوى اختبار
     * I/O: قراءة asset + JSON parse + SharedPrefs على Dispatchers.IO
     */
    fun loadLevel(levelId: Int) {
        // تحميل أولي للحالة -- فوري
        _state.update { it.copy(isLoading = true, levelId = levelId, error = null) }

        // تحميل الدرجات السابقة -- في الخلفية
        viewModelScope.launch(Dispatchers.IO) {
            // Runs alongside the parsing coroutine with no fixed order between them; each writes
            // only its own fields and checks levelId first, so they do not overwrite each other.
            loadBestScoresForLevel(levelId)
        }

        // تحميل المقطوعات -- في الخلفية
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val ctx = getApplication<Application>()
                val fileName = "lt_$levelId.json"
                // A missing asset throws here and lands in the catch below, which sets the error
                // message instead of passages.
                val jsonString = ctx.assets.open("$ASSET_DIR/$fileName").bufferedReader().use { it.readText() }

                // JSON parse: على Dispatchers.IO (لا UI blocking)
                val root = JSONObject(jsonString)
                val passagesArray = root.getJSONArray("passages")
                val parsed = mutableListOf<ListenPassage>()
                // getJSONArray, getInt and getString throw on a missing or mistyped key, so one
                // malformed passage or question fails the whole level; only explanation is
                // optional through optString.
                for (i in 0 until passagesArray.length()) {
                    val pObj = passagesArray.getJSONObject(i)
                    val questionsArray = pObj.getJSONArray("questions")
                    val questions = mutableListOf<ListenQuestion>()
                    for (j in 0 until questionsArray.length()) {
                        val qObj = questionsArray.getJSONObject(j)
                        val optionsArray = qObj.getJSONArray("options")
                        val options = mutableListOf<String>()
                        for (k in 0 until optionsArray.length()) {
                            options.add(optionsArray.getString(k))
                        }
                        questions.add(ListenQuestion(
                            id = qObj.getInt("id"),
                            question = qObj.getString("question"),
                            options = options,
                            correct = qObj.getInt("correct"),
                            explanation = qObj.optString("explanation")
                        ))
                    }
                    parsed.add(ListenPassage(
                        id = pObj.getInt("id"),
                        title = pObj.getString("title"),
                        text = pObj.getString("text"),
                        questions = questions
                    ))
                }

                // تحديث الحالة بعد اكتمال التحليل
                _state.update {
                    // Guards against stale loads: if loadLevel(2) is called while level 1 is still
                    // parsing, the state's levelId is already 2 and the level 1 passages are
                    // discarded.
                    if (it.levelId != levelId) it else it.copy(
                        levelId = levelId, isLoading = false, passages = parsed,
                        activePassage = null, isFinished = false
                    )
                }
            } catch (e: Exception) {
                    _state.update {
                        if (it.levelId != levelId) it else it.copy(
                            isLoading = false, passages = emptyList(),
                            error = "فشل تحميل محتوى الاستماع للمستوى $levelId"
                        )
                    }
                    CrashReporter.logException(null, e, TAG, "loadLevel")
                }
        }
    }

    /**
     * تحميل أفضل الدرجات لكل المقطوعات في المستوى
     * SharedPreferences: قراءة على Dispatchers.IO
     */
    private fun loadBestScoresForLevel(levelId: Int) {
        try {
            val context = getApplication<Application>()
            val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            val scores = mutableMapOf<String, Int>()
            for (key in prefs.all.keys) {
                // The trailing _p keeps levels apart: for level 1 the prefix lt_1_p matches
                // lt_1_p3 but not lt_12_p3.
                if (key.startsWith("lt_${levelId}_p")) {
                    // A stored value that is not an Int throws, which aborts the whole scan and
                    // leaves bestScores unchanged through the empty catch.
                    val value = prefs.getInt(key, -1)
                    if (value >= 0) scores[key] = value
                }
            }
            // SharedPrefs I/O يعمل على الخيط الحالي (Dispatchers.IO)
            // تحديث واحد بعد الانتهاء
            _state.update { if (it.levelId != levelId) it else it.copy(bestScores = scores) }
        } catch (e: Exception) {
            // تبقى الدرجات كما هي عند تعذر القراءة
        }
    }

    /** تحديد الإجابة */
    fun answer(optionIndex: Int) {
        // Taps are ignored when no passage is active, the test is already finished, or the index
        // is out of range.
        val passage = _state.value.activePassage ?: return
        if (_state.value.isFinished) return
        val q = passage.questions.getOrNull(_state.value.currentQuestionIndex) ?: return

        // Answers are keyed by question id, so two questions sharing an id would overwrite each
        // other's answer.
        val newAnswers = _state.value.answers + (q.id to optionIndex)
        val nextIndex = _state.value.currentQuestionIndex + 1

        if (nextIndex >= passage.questions.size) {
            // الاختبار مكتمل
            val correct = passage.questions.count { newAnswers[it.id] == it.correct }
            // Integer division rounds down: 2 correct out of 3 gives 200 / 3 = 66. The size cannot
            // be zero here, because getOrNull found a question.
            val percentage = (correct * 100) / passage.questions.size
            // The finished state is published before the score is saved, so the result screen does
            // not wait on disk I/O.
            _state.value = _state.value.copy(answers = newAnswers, isFinished = true, isPlaying = false)
            viewModelScope.launch(Dispatchers.IO) {
                saveBestScore(passage, percentage)
            }
        } else {
            _state.value = _state.value.copy(currentQuestionIndex = nextIndex, answers = newAnswers)
        }
    }

    /**
     * حفظ أفضل درجة للمقطوعة
     * SharedPrefs: يعمل على Dispatchers.IO
     */
    private suspend fun saveBestScore(passage: ListenPassage, percentage: Int) = withContext(Dispatchers.IO) {
        try {
            val key = "lt_${_state.value.levelId}_p${passage.id}"
            val context = getApplication<Application>()
            val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            // -1 means no score has been stored yet, so any percentage, even 0, beats it and gets
            // written.
            val currentBest = prefs.getInt(key, -1)
            if (percentage > currentBest) {
                prefs.edit().putInt(key, percentage).apply()
            }
            // تحديث الحالة بعد الحفظ
            val updatedScores = _state.value.bestScores.toMutableMap()
            // The state shows the higher of the two values, never a negative one: with 70 stored
            // and 50 scored, nothing is written and 70 is kept.
            updatedScores[key] = maxOf(percentage, currentBest.coerceAtLeast(0))
            _state.value = _state.value.copy(bestScores = updatedScores)
        } catch (e: Exception) {
            Log.w(TAG, "saveBestScore failed: ${e.message}")
        }
    }

    /** بدء معاينة المقطوعة (TTS) */
    fun selectPassage(passage: ListenPassage) {
        _state.value = _state.value.copy(
            activePassage = passage, currentQuestionIndex = 0, answers = emptyMap(),
            isFinished = false, isPlaying = false
        )
        // Choosing a passage starts playback right away.
        playPassage()
    }

    /** خروج من الاختبار */
    fun exitTest() {
        // Speech is stopped before the passage is cleared, so audio does not keep playing after
        // the test is left.
        stopPlayback()
        _state.value = _state.value.copy(
            activePassage = null, currentQuestionIndex = 0,
            isFinished = false, answers = emptyMap()
        )
    }

    /** تشغيل المقطوعة السمعية */
    fun playPassage() {
            val passage = _state.value.activePassage ?: return
            try {
                val helper = com.welmerel.app.platform.tts.TtsService.getOrCreateHelper(getApplication())
                // Clears speech that is already queued, so a replay restarts the passage instead
                // of queuing a second copy.
                helper.stopAndClearQueue()
                _state.value = _state.value.copy(isPlaying = true)
                // The completion callback is what turns isPlaying back off when the speech ends
                // normally.
                helper.speakPreview(passage.text) {
                    _state.value = _state.value.copy(isPlaying = false)
                }
            } catch (t: Throwable) {
                // Any failure while getting or using the TTS helper leaves isPlaying false, so the
                // UI does not stay in a playing state.
                _state.value = _state.value.copy(isPlaying = false)
            }
        }

    /** إيقاف المعاينة */
    fun stopPlayback() {
        // Stop errors are swallowed so that isPlaying is reset below in every case.
        try {
            com.welmerel.app.platform.tts.TtsService.getOrCreateHelper(getApplication()).stopAndClearQueue()
        } catch (_: Throwable) {}
        _state.value = _state.value.copy(isPlaying = false)
    }
}
