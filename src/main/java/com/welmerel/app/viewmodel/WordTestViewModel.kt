/*
 * Runs a word pronunciation test. It loads a level's word list from a JSON asset into one state
 * flow and tracks the chosen word. After each recording it sends the capture through a
 * speech-quality gate, a speech-confirmation check, a short-recording guard, and then
 * transcription plus sound-level scoring. The outcome is mapped into a ShadowingWord and written
 * back to the same state. A score of 65 or more marks the word completed and advances its test
 * item level. Starting a recording or selecting a word clears the analyzer's cached capture and
 * the previous result, so each analysis starts from a blank result.
 */
package com.welmerel.app.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.welmerel.app.data.datastore.ProgressDataStore
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.app.data.repository.ProgressRepository
import com.welmerel.app.utils.audio.PronunciationPipeline
import com.welmerel.app.utils.audio.TextAlignmentEngine.AlignmentStatus
import com.welmerel.app.utils.audio.gop.ArabicPhonemeFeedback
import com.welmerel.app.utils.audio.gop.GopPronunciationAnalyzer
import com.welmerel.app.utils.crash.CrashReporter
import com.welmerel.shared.speech.gop.PhoneVerdict
import com.welmerel.shared.speech.gop.WordAssessment
import com.welmerel.shared.speech.gop.WordStatus
import com.welmerel.shared.speech.gop.notablePhoneErrors
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

/** اختبار نطق الكلمات: تقييم صوتي يعتمد شبكة المكوّنات (GOP) لخطوة الميزان الاختباري. */
class WordTestViewModel(
    application: Application,
    progressStore: ProgressDataStore,
    progressRepository: ProgressRepository,
    authRepository: AuthRepository
) : PronTestBaseViewModel(application, "WORDTEST", progressStore, progressRepository, authRepository) {

    /**
     * The state starts at level 1 with no words loaded. Every later change replaces this single
     * value through copy or update, so fields not named in a copy keep their old values.
     */
    private val _state = MutableStateFlow(WordTestState(1, emptyList(), null, null, null, false, false, false, null, null))
    val state: StateFlow<WordTestState> = _state

    /**
     * Maps a scored word to the display model. The word counts as detected unless its status is
     * OMITTED. The 65 threshold alone picks CORRECT or SUBSTITUTED, so a score of 64 shows
     * SUBSTITUTED even for a word that was heard. Only notable phone errors become PhonemeError
     * entries.
     */
    private fun toShadowingWord(w: WordAssessment): ShadowingWord {
        val errors = w.phones.notablePhoneErrors()
        return ShadowingWord(
            word = w.word,
            score = w.score,
            is_detected = w.status != WordStatus.OMITTED,
            status = if (w.score >= 65) AlignmentStatus.CORRECT else AlignmentStatus.SUBSTITUTED,
            phones = w.phones,
            feedback = w.arabicDiagnosis,
            phoneme_errors = errors.map { p ->
                val heard = p.heardIpa?.let { " -> $it" } ?: ""
                // A substitution first tries a specific confusion message and falls back to a
                // generic mispronunciation message that names the heard sound. A missing sound
                // gets its own message. Any other verdict gets the generic message without a heard
                // sound.
                val message = when (p.verdict) {
                    PhoneVerdict.SUBSTITUTED ->
                        ArabicPhonemeFeedback.getConfusionMessage(p.ipa, p.heardIpa)
                            ?: ArabicPhonemeFeedback.buildMispronunciationMessage(p.ipa, p.heardIpa)
                    PhoneVerdict.MISSING ->
                        ArabicPhonemeFeedback.buildMissingSoundMessage(p.ipa)
                    else ->
                        ArabicPhonemeFeedback.buildMispronunciationMessage(p.ipa, null)
                }
                // The label is the expected IPA, with " -> " and the heard IPA appended when one
                // exists. For example, expected θ heard as s gives "θ -> s".
                PhonemeError(
                    sound = "${p.ipa}$heard",
                    problem = message
                )
            }
        )
    }

    /**
     * This clears the cached capture and the last result before a new attempt, so the screen
     * cannot show a score from an earlier recording.
     */
    override fun onRecordingStarting() {
        GopPronunciationAnalyzer.clearLastCapture()
        _state.value = _state.value.copy(
            result = null,
            heardText = null,
            isWordCompleted = false,
            gopNullReason = null,
            error = null
        )
    }

    /**
     * This marks the word completed with no score check and no level advance.
     */
    fun finishTest() {
        _state.value = _state.value.copy(isWordCompleted = true)
    }

    fun loadLevel(levelNumber: Int) {
        viewModelScope.launch {
            try {
                // The path comes from the level number, so level 3 reads WordsTests/wt_3.json. A
                // null read is turned into an exception so that it follows the same failure path
                // as a parse error.
                val path = "WordsTests/wt_$levelNumber.json"
                val text = readTestJson(path, "WORDS_TESTS")
                    ?: throw IOException("الملف غير متوفر بعد: $path")
                val wordsArray = JSONObject(text).getJSONArray("words")
                // Each entry must have "id" and "text", or the whole level fails. A blank or
                // absent "meaning" becomes null.
                val newWords = (0 until wordsArray.length()).map { i ->
                    val obj = wordsArray.getJSONObject(i)
                    PronTestWord(
                        id = obj.getInt("id"),
                        text = obj.getString("text"),
                        meaning = obj.optString("meaning").takeIf { it.isNotBlank() }
                    )
                }

                // The word list is replaced only after every entry has parsed. currentWord is left
                // unchanged.
                _state.value = _state.value.copy(
                    levelId = levelNumber,
                    words = newWords
                )
            } catch (e: Exception) {
                // On failure the earlier word list stays and only the error text is set.
                _state.value = _state.value.copy(error = "فشل تحميل مستوى الكلمات")
                CrashReporter.report(null, e, "WordTestVM", "loadLevel")
            }
        }
    }

    fun selectWord(wordId: Int) {
        GopPronunciationAnalyzer.clearLastCapture()
        // An unknown id sets currentWord to null. That makes onRecordingStopped return without
        // analysing.
        val w = _state.value.words.firstOrNull { it.id == wordId }
        _state.value = _state.value.copy(
            currentWord = w,
            result = null,
            heardText = null,
            isWordCompleted = false,
            gopNullReason = null,
            error = null
        )
    }

    override fun onRecordingStopped() {
        // With no selected word nothing is analysed, and isAnalyzing is not set.
        val wordObj = _state.value.currentWord ?: return
        _state.value = _state.value.copy(isAnalyzing = true)

        // Analysis runs off the main thread. Any exception inside it is caught at the end of this
        // block.
        viewModelScope.launch(Dispatchers.Default) { try {
            val input = buildCaptureAudio()

            // بوابة جودة الصوت + حارس الكلام: رفضٌ صريحٌ بدل إرجاع صامتٍ.
            val quality = evaluateSpeechQuality(input.pcm)
            // A failed quality check is shown as an omitted word with score 0 and the rejection
            // reason. It never counts as completed.
            if (!quality.passed) {
                val shadowingWord = ShadowingWord(
                    word = wordObj.text,
                    score = 0,
                    is_detected = false,
                    status = AlignmentStatus.OMITTED,
                    feedback = quality.rejectMessage ?: "لم نسمع كلاماً واضحاً"
                )
                _state.value = _state.value.copy(
                    result = shadowingWord,
                    isAnalyzing = false,
                    gopNullReason = quality.rejectMessage,
                    isWordCompleted = false
                )
                return@launch
            }
            // Unconfirmed speech clears the cached capture so that stale scoring data is not
            // reused, then shows the word as not pronounced.
            if (!isSpeechConfirmed()) {
                GopPronunciationAnalyzer.clearLastCapture()
                val shadowingWord = ShadowingWord(
                    word = wordObj.text,
                    score = 0,
                    is_detected = false,
                    status = AlignmentStatus.OMITTED,
                    feedback = "لم يتم النطق"
                )
                _state.value = _state.value.copy(
                    result = shadowingWord,
                    isAnalyzing = false,
                    gopNullReason = null,
                    isWordCompleted = false
                )
                return@launch
            }

            // This transcribes the audio and scores it against the expected word text. The outcome
            // carries both the transcript and the optional scoring capture.
            val outcome = PronunciationPipeline.transcribeAndAnalyze(
                getApplication(), sttEngine, input.pcm, wordObj.text
            )
            val heardTranscript = outcome.stt.text.trim()

            val gopCapture = outcome.gop
            // حارسٌ إضافيٌّ للتسجيلات القصيرة جداً.
            if (gopCapture != null && input.pcm.size < 16000 && isSpeechConfirmed()) {
                val shadowingWord = ShadowingWord(
                    word = wordObj.text,
                    score = 0,
                    is_detected = false,
                    status = AlignmentStatus.SUBSTITUTED,
                    feedback = "التسجيل قصير جدًا — انطق الكلمة كاملة بعد سماع صوت البدء ثم أعد المحاولة."
                )
                _state.value = _state.value.copy(
                    result = shadowingWord,
                    isAnalyzing = false,
                    isWordCompleted = false,
                    gopNullReason = null
                )
                return@launch
            }
            // Only the first scored word is used. A capture with no words falls through to the
            // fallback path.
            val word = gopCapture?.words?.firstOrNull()
            if (word != null) {
                val completed = word.score >= 65
                val shadowingWord = toShadowingWord(word)
                // The update compares the current word with the word that was recorded. If the
                // user switched words during analysis, only isAnalyzing is cleared and the result
                // is dropped.
                _state.update { s ->
                    if (s.currentWord != wordObj) s.copy(isAnalyzing = false) else s.copy(
                        result = shadowingWord,
                        heardText = heardTranscript.ifBlank { null },
                        isWordCompleted = completed,
                        isAnalyzing = false,
                        gopNullReason = null
                    )
                }
                // تغذية الميزان الاختباري من إجابة الكلمة المُؤكَّدة — حصراً.
                if (completed) {
                    // The level id is read after the state update and keyed with the word id. Only
                    // a score of 65 or more reaches this call.
                    advanceItemLevel(_state.value.levelId, wordObj.id)
                }
                return@launch
            }
            // لا قياس من محرك التقييم: تُعرض الكلمة دون احتسابها.
            val heardCaptured = heardTranscript.isNotBlank()
            // A missing capture uses the analyzer's last null reason, or a default reason. A
            // capture that holds no word gets a fixed message.
            val reason = if (gopCapture == null) {
                GopPronunciationAnalyzer.lastNullReason ?: "تعذر تشغيل محرك التقييم الصوتي"
            } else {
                "لم يُنتج محرك التقييم قياسًا لهذه الكلمة"
            }
            // When a transcript exists, it is shown as display-only text together with the
            // analyzer's reason. Otherwise the user is asked to speak more clearly.
            val fallbackMessage = if (heardCaptured) {
                "تخمين محرك النسخ: «$heardTranscript» (للعرض فقط — لا يدخل في درجتك) — " +
                    "قياس هذه المحاولة لم يكتمل: ${GopPronunciationAnalyzer.lastNullReason ?: "محرك التقييم الصوتي غير جاهز بعد"}."
            } else {
                "لم نتمكن من التعرف على كلامك — انطق الكلمة بصوت أوضح بعد سماع صوت البدء."
            }

            // The word is detected only when a transcript was heard. It shows SUBSTITUTED in that
            // case and OMITTED otherwise, always with score 0.
            val shadowingWord = ShadowingWord(
                word = wordObj.text,
                score = 0,
                is_detected = heardCaptured,
                status = if (heardCaptured) AlignmentStatus.SUBSTITUTED else AlignmentStatus.OMITTED,
                feedback = fallbackMessage
            )
            _state.value = _state.value.copy(
                result = shadowingWord,
                heardText = heardTranscript.ifBlank { null },
                isWordCompleted = false,
                gopNullReason = reason,
                isAnalyzing = false
            )
        } catch (e: Exception) {
            // Any failure clears isAnalyzing, sets the error text and reports the exception. The
            // previous result is left in place.
            _state.value = _state.value.copy(isAnalyzing = false, error = "فشل تحليل الكلمة")
            CrashReporter.report(null, e, "WordTestVM", "analyzeCapture")
        } }
    }
}
