/*
 * Scores one practice word from the latest recording and stores the result in the UI state's
 * wordPracticeResults under that word. Checks run in a fixed order: the function-word list, then
 * SpeechQualityGate, then PronunciationPipeline transcription plus GOP. The first branch that
 * applies writes its ShadowingWord, publishes a new state and returns. A GOP word assessment
 * supplies the score, per-phone errors and diagnosis. Without one, the transcript is shown only as
 * a hint and the score is 0.
 */
package com.welmerel.app.viewmodel

import android.app.Application

import com.welmerel.app.utils.audio.PronunciationPipeline
import com.welmerel.app.utils.audio.SpeechQualityGate
import com.welmerel.app.utils.audio.TextAlignmentEngine
import com.welmerel.app.utils.audio.gop.ArabicPhonemeFeedback
import com.welmerel.app.utils.audio.gop.GopPronunciationAnalyzer
import com.welmerel.shared.speech.gop.WordAssessment
import com.welmerel.shared.speech.gop.WordStatus
import com.welmerel.shared.speech.gop.notablePhoneErrors

/**
 * ┌──────────────────────────────────────────────────────────────────────────────┐
 * │ Filename:    RunWordAnalysis.kt                                              │
 * │ Purpose:     Word-recording STT + GOP pipeline; updates
 * │              wordPracticeResults[word] with phoneme
 * │              diagnosis or a dynamic fallback message.                        │
 * └──────────────────────────────────────────────────────────────────────────────┘
 */
internal suspend fun ShadowingViewModel.runWordAnalysis(word: String) {
    try {
        // The audio is captured once, up front, so every later check and the pipeline see the same
        // samples.
        val samples = snapshotRecordedAudio()

        // ── Function-word early exit ──────────────────────────────────────────
        if (word.lowercase() in FUNCTION_WORDS_FOR_SOLO_PRACTICE) {
            val confirmed = hasConfirmedSpeech()
            val updatedWords = _uiState.value.wordPracticeResults.toMutableMap()
            updatedWords[word] = ShadowingWord(
                word = word,
                score = if (confirmed) 85 else 0,
                is_detected = confirmed,
                status = if (confirmed) TextAlignmentEngine.AlignmentStatus.CORRECT
                         else TextAlignmentEngine.AlignmentStatus.OMITTED,
                feedback = "كلمة وصل تُقيَّم ضمن الجملة الكاملة فقط — نطقها منفردة غير طبيعي. جرّبها داخل الجملة."
            )
            _uiState.value = _uiState.value.copy(wordPracticeResults = updatedWords)
            return
        }

        // ── Quality gate ──────────────────────────────────────────────────────
        val verdict = SpeechQualityGate.analyze(samples)
        // A rejected clip is passed with its reject code to saveCaptureUnlessSkipped and scored 0.
        // The reject message becomes both the word feedback and the screen error, with a fixed
        // fallback only for the feedback.
        if (!verdict.passed) {
            val ctx = getApplication<Application>()
            GopPronunciationAnalyzer.saveCaptureUnlessSkipped(ctx, samples, verdict.rejectCode)
            val updatedWords = _uiState.value.wordPracticeResults.toMutableMap()
            updatedWords[word] = ShadowingWord(
                word = word,
                score = 0,
                status = TextAlignmentEngine.AlignmentStatus.OMITTED,
                is_detected = false,
                feedback = verdict.rejectMessage ?: "لم نسمع كلاماً واضحاً"
            )
            _uiState.value = _uiState.value.copy(
                wordPracticeResults = updatedWords,
                error = verdict.rejectMessage
            )
            return
        }

        val ctx = getApplication<Application>()
        val result = PronunciationPipeline.transcribeAndAnalyze(
            application = ctx,
            recognizer = sttEngine,
            pcm = samples,
            targetText = word
        )
        val sttText = result.stt.text.trim()
        val gop = result.gop

        // Clip shorter than one second (16000 samples) is not assessed.
        val shortAndUnrecognized = gop != null &&
            samples.size < 16000 &&
            hasConfirmedSpeech()
        // This applies only when GOP did return a result. For example, 12000 samples with
        // confirmed speech are scored 0 and SUBSTITUTED here, and the GOP assessment is discarded.
        if (shortAndUnrecognized) {
            val updatedWords = _uiState.value.wordPracticeResults.toMutableMap()
            updatedWords[word] = ShadowingWord(
                word = word, score = 0, is_detected = false,
                status = TextAlignmentEngine.AlignmentStatus.SUBSTITUTED,
                feedback = "التسجيل قصير جدًا — انطق الكلمة كاملة بعد سماع صوت البدء ثم أعد المحاولة."
            )
            _uiState.value = _uiState.value.copy(
                wordPracticeResults = updatedWords,
                error = null
            )
            return
        }

        if (gop != null && gop.words.isNotEmpty()) {
            val wa: WordAssessment = gop.words.first()
            // For each notable phone error, the specific confusion message is preferred, and
            // buildMispronunciationMessage is used only when getConfusionMessage returns null.
            val errorDetails = wa.phones.notablePhoneErrors().map { pa ->
                val mispronunciationMsg = ArabicPhonemeFeedback.getConfusionMessage(
                    pa.ipa, pa.heardIpa
                ) ?: ArabicPhonemeFeedback.buildMispronunciationMessage(
                    pa.ipa, pa.heardIpa
                )
                // The label is the expected IPA, followed by " -> " and the heard IPA when one
                // exists. X heard as Y gives "X -> Y", and X with no heard value gives just "X".
                PhonemeError(
                    sound = "${pa.ipa}${pa.heardIpa?.let { " -> $it" } ?: ""}",
                    problem = mispronunciationMsg
                )
            }

            // Status depends on the score alone: 65 or more is CORRECT, so a score of 64 is
            // SUBSTITUTED. Detection depends instead on the assessment status not being OMITTED.
            val shadowingWord = ShadowingWord(
                word = wa.word,
                score = wa.score,
                is_detected = wa.status != WordStatus.OMITTED,
                phoneme_errors = errorDetails,
                phones = wa.phones,
                feedback = wa.arabicDiagnosis,
                status = if (wa.score >= 65)
                         TextAlignmentEngine.AlignmentStatus.CORRECT
                         else TextAlignmentEngine.AlignmentStatus.SUBSTITUTED
            )

            val updatedWords = _uiState.value.wordPracticeResults.toMutableMap()
            // The key is the requested word, even though the stored ShadowingWord carries wa.word.
            // Any earlier result for this word is replaced, and other words' entries stay.
            updatedWords[word] = shadowingWord
            _uiState.value = _uiState.value.copy(
                wordPracticeResults = updatedWords,
                error = null
            )
        } else {
            val confirmed = hasConfirmedSpeech()
            val score = 0
            // Without a GOP word the score is always 0, and is_detected needs both confirmed
            // speech and a non-blank transcript.
            val passed = confirmed && sttText.isNotBlank()
            val message = when {
                // A non-blank transcript is shown only with the analyzer's lastNullReason, or with
                // a fixed text when that is null. A blank transcript asks the learner to repeat
                // the word.
                sttText.isNotBlank() -> {
                    val nullReason = GopPronunciationAnalyzer.lastNullReason
                    "تخمين محرك النسخ: «$sttText» (للعرض فقط — لا يدخل في درجتك) — قياس هذه المحاولة لم يكتمل: ${nullReason ?: "محرك التقييم الصوتي غير جاهز بعد"}."
                }
                else -> "لم يتم التعرف على كلامك — انطق الكلمة «$word» بصوت أوضح بعد سماع صوت البدء."
            }

            val shadowingWord = ShadowingWord(
                word = word,
                score = score,
                is_detected = passed,
                status = if (sttText.isNotBlank()) TextAlignmentEngine.AlignmentStatus.SUBSTITUTED
                         else TextAlignmentEngine.AlignmentStatus.OMITTED,
                feedback = message
            )

            val updatedWords = _uiState.value.wordPracticeResults.toMutableMap()
            updatedWords[word] = shadowingWord
            _uiState.value = _uiState.value.copy(
                wordPracticeResults = updatedWords,
                error = GopPronunciationAnalyzer.lastNullReason
                    ?: "تعذر تشغيل محرك التقييم الصوتي"
            )
        }

    } catch (e: Exception) {
        // Any exception leaves wordPracticeResults untouched and only sets a generic error.
        _uiState.value = _uiState.value.copy(error = "فشل تحليل الكلمة")
    }
}
