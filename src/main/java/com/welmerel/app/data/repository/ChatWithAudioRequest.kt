/*
 * Sends one spoken learner turn to an AI teacher and turns the model's JSON reply into a
 * ChatAiResponse with a scored evaluation. run makes up to three attempts. Each attempt first
 * waits, then either sends a full request through the Gemini client and parses it with
 * parseAttempt, or, once a parsed but incomplete reply exists, asks the repository to fill in only
 * the missing fields. hasCompleteEvaluation decides whether a parsed reply can be returned at
 * once. lastError and lastResponse carry state between attempts and decide what run returns or
 * throws after the loop.
 */
package com.welmerel.app.data.repository

import com.welmerel.app.data.models.ShadowingWord
import com.welmerel.app.utils.crash.CrashReporter
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import org.json.JSONObject

/**
 * These messages become IOException texts stored as lastError. None contains a quota marker, so
 * isQuotaError is false for them.
 */
private const val INCOMPLETE_FIELDS_MESSAGE = "incomplete evaluation fields — retrying"
private const val MISSING_EVALUATION_MESSAGE = "AI omitted mandatory evaluation — retrying"
private const val INVALID_JSON_MESSAGE = "Invalid JSON structure — retrying"
private const val NO_RESPONSE_MESSAGE = "تعذر الحصول على رد من المساعد"
/**
 * Written into corrections after the loop when the last parsed reply left that field blank.
 */
private const val NO_GRAMMAR_NOTE = "لا توجد ملاحظات نحوية إضافية."


/**
 * One instance holds one turn's inputs. When offlineText is blank, each request reads audioFile
 * again.
 */
internal class ChatWithAudioRequest(
    private val repository: AiRepository,
    private val topic: String,
    private val history: List<Message>,
    private val offlineText: String,
    private val difficulty: String,
    private val audioFile: File,
    private val lessonContext: String?
) {
    /**
     * Example of the waits: attempt 0 waits 300 ms. Attempt 1 waits 20 s after a quota-like error,
     * otherwise 1 s. Attempt 2 waits 2 s, or 20 s if the long wait has not been used yet and the
     * last error is quota-like.
     */
    suspend fun run(): ChatAiResponse {
        val englishTopic = repository.englishConversationTopic(topic)
        // No model reply in the history yet means this is the opening turn.
        val isFirstTurn = history.none { it.role == "model" }
        var lastError: Exception? = null
        // Set only when parsing succeeds but the reply is incomplete. parseAttempt always builds
        // an evaluation, so any later attempt goes straight to repair.
        var lastResponse: ChatAiResponse? = null
        // Limits the 20-second quota wait to once per run.
        var quotaWaitUsed = false

        for (attempt in 0 until 3) {
            try {
                if (attempt > 0) {
                    if (isQuotaError(lastError) && !quotaWaitUsed) {
                        delay(20_000L)
                        quotaWaitUsed = true
                    } else {
                        delay(attempt * 1_000L)
                    }
                } else {
                    delay(300L)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: AiQuotaExceededException) {
                throw e
            } catch (e: Exception) {
                lastError = e
                continue
            }

            try {
                val previous = lastResponse
                // If repairAttempt throws, the exception becomes lastError, and the next attempt
                // tries repair again from the same stored reply.
                if (attempt > 0 && previous != null && previous.evaluation != null) {
                    // A parsed reply exists but lacks some fields: ask only for the missing parts.
                    return repairAttempt(previous, englishTopic, isFirstTurn)
                }

                val payload = hashMapOf<String, Any>(
                    "topic" to englishTopic,
                    "difficulty" to difficulty,
                    "history" to repository.toHistoryJson(history),
                    "offlineTranscription" to offlineText
                )
                // A null or blank lesson context is left out of the payload entirely.
                lessonContext?.takeUnless { it.isBlank() }?.let { payload["lessonContext"] = it }
                // Audio is attached only when there is no offline transcription, so the model then
                // has to transcribe the recording itself.
                if (offlineText.isBlank()) {
                    payload["audioBase64"] = repository.getGeminiClient().encodeToBase64(audioFile.readBytes())
                }
                val content = repository.getGeminiClient().generate("chatTeacherAudio", payload)
                val parsed = parseAttempt(content)
                if (hasCompleteEvaluation(parsed, isFirstTurn)) {
                    return parsed
                }
                lastError = IOException(INCOMPLETE_FIELDS_MESSAGE)
                lastResponse = parsed
            } catch (e: CancellationException) {
                throw e
            } catch (e: AiQuotaExceededException) {
                throw e
            } catch (e: Exception) {
                lastError = e
            }
        }

        val error = lastError
        // A parsed but incomplete reply is returned even if every later attempt failed.
        lastResponse?.let { response ->
            val evaluation = response.evaluation
            if (evaluation != null && evaluation.corrections.isNullOrBlank()) {
                return response.copy(evaluation = evaluation.copy(corrections = NO_GRAMMAR_NOTE))
            }
            return response
        }
        // Errors whose message mentions 429 or RATE_LIMITED are not reported. All errors are still
        // thrown.
        if (error != null && error !is CancellationException) {
            val message = error.message
            val isRateLimited = (message != null && message.contains("429")) ||
                (message != null && message.contains("RATE_LIMITED"))
            if (!isRateLimited) {
                CrashReporter.logException(
                    exception = error,
                    tag = "AudioChatSystem",
                    message = "Topic: $topic, Difficulty: $difficulty"
                )
            }
        }
        // The fallback message is used only when no error was ever recorded.
        throw error ?: IOException(NO_RESPONSE_MESSAGE)
    }

    /**
     * Matching is on message text, so an exception saying "HTTP 429" or "TPM limit" counts as a
     * quota error.
     */
    private fun isQuotaError(error: Throwable?): Boolean {
        val message = error?.message ?: return false
        return message.contains("429") || message.contains("RATE_LIMITED") || message.contains("TPM")
    }

    private suspend fun repairAttempt(
        previous: ChatAiResponse,
        englishTopic: String,
        isFirstTurn: Boolean
    ): ChatAiResponse {
        // The EMPTY_AUDIO_DETECTED marker is not a real transcript, so the offline text is used in
        // its place. Arabic is detected by characters in the Unicode Arabic block U+0600–U+06FF.
        val transcript = previous.userText?.takeUnless { it == "EMPTY_AUDIO_DETECTED" } ?: offlineText
        val hasArabic = transcript.any { it.code in 0x0600..0x06FF }
        val isEmptyAudio = previous.userText == "EMPTY_AUDIO_DETECTED"
        val evaluation = previous.evaluation
        val needsCorrections = evaluation?.corrections.isNullOrBlank()
        // Each flag is the inverse of a check in hasCompleteEvaluation. Example: an English reply
        // on a later turn with one alternative gives needsAlternatives true. Corrections are
        // requested whenever they are blank, whatever the language.
        val needsAlternatives = !hasArabic && !isFirstTurn &&
            (previous.evaluation?.alternatives?.size ?: 0) < 2
        val needsTrySaying = !hasArabic && !isEmptyAudio && !isFirstTurn &&
            previous.trySaying.isNullOrBlank()
        val needsWords = !hasArabic && !isEmptyAudio &&
            previous.evaluation?.wordsPronunciation.isNullOrEmpty()

        val difficultyInstructions = repository.normalizeLevel(difficulty)
        val transcriptHint = offlineText.takeUnless { it.isBlank() }
        val audioBytes = if (offlineText.isBlank()) audioFile.readBytes() else null

        val repaired = repository.fillMissingChatFields(
            previous,
            needsCorrections,
            needsAlternatives,
            needsTrySaying,
            needsWords,
            transcript,
            englishTopic,
            difficultyInstructions,
            transcriptHint,
            audioBytes
        )
        // When the repository returns null, the previous reply is passed to
        // withDefaultCorrections.
        return repaired ?: repository.withDefaultCorrections(previous)
    }

    /**
     * Extracts a JSON object from the model text and parses it, then retries once after
     * sanitizeJsonText. If both fail, or there is no "evaluation" object, it throws IOException.
     * That triggers a full retry, not a repair.
     */
    private fun parseAttempt(content: String): ChatAiResponse {
        val jsonText = repository.extractJsonObject(content)
        val json = if (jsonText != null) {
            try {
                JSONObject(jsonText)
            } catch (e: Exception) {
                try {
                    JSONObject(AiRepository.sanitizeJsonText(jsonText))
                } catch (e: Exception) {
                    null
                }
            }
        } else {
            null
        } ?: throw IOException(INVALID_JSON_MESSAGE)

        val evaluation = json.optJSONObject("evaluation") ?: throw IOException(MISSING_EVALUATION_MESSAGE)
        val alternatives = mutableListOf<String>()
        val alternativesArray = evaluation.optJSONArray("alternatives")
        if (alternativesArray != null) {
            for (i in 0 until alternativesArray.length()) {
                val item = alternativesArray.optString(i)
                // Blank strings are dropped, so ["", "Hi"] counts as one alternative toward the
                // two required.
                if (item.isNotBlank()) alternatives.add(item)
            }
        }

        val words = mutableListOf<ShadowingWord>()
        val wordsArray = evaluation.optJSONArray("words_pronunciation")
        if (wordsArray != null) {
            for (i in 0 until wordsArray.length()) {
                // Non-object entries and empty words are skipped. A missing score becomes 0.
                val wordObject = wordsArray.optJSONObject(i) ?: continue
                val word = wordObject.optString("word").trim()
                if (word.isNotEmpty()) {
                    words.add(ShadowingWord(word = word, score = wordObject.optInt("score", 0)))
                }
            }
        }

        // An empty user_text becomes null, so the Arabic and empty-audio checks treat it as
        // neither.
        val userTranscript = json.optString("user_text").takeIf { it.isNotEmpty() }
        return ChatAiResponse(
            aiMessage = AiRepository.stripArabicParentheticals(json.optString("ai_message", "")),
            aiTranslation = json.optString("ai_translation", ""),
            userText = userTranscript,
            userTranslation = json.optString("user_translation", ""),
            trySaying = AiRepository.stripArabicParentheticals(json.optString("try_saying", "")),
            aiEmotion = json.optString("ai_emotion", "neutral"),
            evaluation = ChatEvaluation(
                accuracy = evaluation.optInt("accuracy", 0).coerceIn(0, 10),
                vocabulary = evaluation.optInt("vocabulary", 0).coerceIn(0, 10),
                grammar = evaluation.optInt("grammar", 0).coerceIn(0, 10),
                pronunciationScore = evaluation.optInt("pronunciation_score", 0),
                wordsPronunciation = words,
                corrections = evaluation.optString("corrections", ""),
                alternatives = alternatives
            )
        )
    }

    /**
     * Corrections are always required. Alternatives (at least two), words and try-saying are each
     * waived for some cases: Arabic input, empty audio, or the first turn. Example: a first-turn
     * English reply with corrections and one word, but no alternatives and no try-saying, counts
     * as complete.
     */
    private fun hasCompleteEvaluation(parsed: ChatAiResponse, isFirstTurn: Boolean): Boolean {
        val userTranscript = parsed.userText
        val hasArabic = userTranscript?.any { it.code in 0x0600..0x06FF } == true
        val isEmptyAudio = userTranscript == "EMPTY_AUDIO_DETECTED"
        val hasCorrections = !parsed.evaluation?.corrections.isNullOrBlank()
        val hasAlternatives = hasArabic || isFirstTurn ||
            (parsed.evaluation?.alternatives?.size ?: 0) >= 2
        val hasWords = hasArabic || isEmptyAudio ||
            parsed.evaluation?.wordsPronunciation?.isNotEmpty() == true
        val hasTrySaying = hasArabic || isEmptyAudio || isFirstTurn ||
            !parsed.trySaying.isNullOrBlank()
        return hasCorrections && hasAlternatives && hasWords && hasTrySaying
    }
}
