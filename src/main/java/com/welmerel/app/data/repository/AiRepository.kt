/*
 * Sends named AI feature requests through one geminiClient on Dispatchers.IO, and turns model
 * replies into strings, lists or chat responses. In most methods a failure becomes null or an
 * empty list. A chat turn starts in getChatResponse or getChatResponseWithAudio, which build a
 * request map from a normalized level, an English topic title and trimmed history, then parse the
 * JSON reply. fillMissingChatFields then makes a second request that can fill in corrections,
 * alternatives, try-saying text or pronunciation scores. Companion helpers repair model output
 * before parsing, and translated topic titles sit in one cache shared by every instance.
 */
package com.welmerel.app.data.repository

import com.welmerel.app.data.models.ShadowingWord
import com.welmerel.app.data.models.WordDetails
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject


class AiRepository {

    /**
     * One client per repository; getGeminiClient and every feature method use this same instance.
     */
    private val geminiClient = SecureGeminiClient()

    fun getGeminiClient(): SecureGeminiClient = geminiClient

    /**
     * The Companion qualifier is needed: without it, name lookup would pick this member function
     * and it would call itself instead of the private companion helper.
     */
    fun extractJsonObject(raw: String?): String? = Companion.extractJsonObject(raw)

    /**
     * Maps a free-form level to one of three prompt labels after trimming and lowercasing, so " B2
     * " becomes "b2" and gives INTERMEDIATE (CEFR B1-B2). Each bucket also accepts one Arabic
     * label. Any other value, including "c1", an empty string or a typo, falls to ADVANCED.
     */
    internal fun normalizeLevel(level: String): String {
        return when (level.trim().lowercase()) {
            "easy", "a1", "a2", "beginner", "مبتدئ" -> "BEGINNER (CEFR A1-A2)"
            "medium", "b1", "b2", "intermediate", "متوسط" -> "INTERMEDIATE (CEFR B1-B2)"
            else -> "ADVANCED (CEFR C1-C2)"
        }
    }

    companion object {

        /**
         * Keyed by the raw topic exactly as passed in, so topics that differ only in whitespace
         * get separate entries. It lives in the companion, so all instances and concurrent
         * coroutines share it, and entries are only ever added.
         */
        private val conversationTopicCache = ConcurrentHashMap<String, String>()

        /**
         * Per-message line cap that toHistoryJson applies before sending history.
         */
        private const val MAX_MESSAGE_LINES = 10

        /**
         * Works in a single pass that tracks whether the cursor is inside a string literal.
         * Outside strings it drops commas that come just before a closing brace or bracket. Inside
         * strings it replaces raw newline, carriage return and tab with two-character escapes.
         * Example: {"a":"x<newline>y",} becomes {"a":"x\ny"}.
         */
        internal fun sanitizeJsonText(raw: String): String {
            // إصلاح بسيط لـ JSON: حذف الفواصل الزائدة وتهريب الأسطر والتبويبات داخل strings
            val out = StringBuilder(raw.length + 16)
            // inString turns on at an opening quote and off at the next unescaped quote. escaped
            // records that the previous in-string character was a backslash, so a following \" is
            // copied without ending the string.
            var inString = false
            var escaped = false

            for (i in raw.indices) {
                val c = raw[i]

                if (!inString) {
                    if (c == '"') {
                        inString = true
                        out.append(c)
                        continue
                    }
                    // comma قبل } أو ] خارج النصوص
                    if (c == ',') {
                        // Looks past whitespace to see whether this comma is the last one before a
                        // } or ]. If it is, only the comma is skipped; the whitespace after it is
                        // still copied on later iterations.
                        var j = i + 1
                        while (j < raw.length && raw[j].isWhitespace()) j++
                        if (j < raw.length && (raw[j] == '}' || raw[j] == ']')) {
                            continue // skip
                        }
                    }
                    out.append(c)
                } else {
                    // داخل string
                    if (escaped) {
                        out.append(c)
                        escaped = false
                        continue
                    }
                    when (c) {
                        '\\' -> {
                            out.append(c)
                            escaped = true
                        }
                        '"' -> {
                            out.append(c)
                            inString = false
                        }
                        '\n' -> out.append("\\n")
                        '\r' -> out.append("\\r")
                        '\t' -> out.append("\\t")
                        else -> out.append(c)
                    }
                }
            }
            return out.toString()
        }

        /**
         * Strips a leading ```json or ``` fence and a trailing ``` fence, then returns the text
         * from the first '{' to the last '}'. "```json" is removed first; otherwise "json" would
         * be left in front of the object. For 'Sure: {"a":1} done' the result is {"a":1}. With no
         * braces, or with the last '}' before the first '{', the result is null.
         */
        private fun extractJsonObject(raw: String?): String? {
            if (raw == null) return null
            val cleaned = raw.trim()
                .removePrefix("```json")
                .removePrefix("```")
                .removeSuffix("```")
                .trim()
            val start = cleaned.indexOf('{')
            val end = cleaned.lastIndexOf('}')
            return when {
                start != -1 && end != -1 && end >= start -> cleaned.substring(start, end + 1)
                cleaned.startsWith("{") && cleaned.endsWith("}") -> cleaned
                else -> null
            }
        }

        /**
         * First removes each parenthesized group that holds at least one character in
         * U+0600..U+06FF, together with the whitespace before it. It then removes any remaining
         * runs of that range. Example: 'Say this (<Arabic>) now' becomes 'Say this now'.
         * Parentheses with only Latin text are kept.
         */
        internal fun stripArabicParentheticals(text: String): String {
            val noArabicParens = Regex("\\s*\\([^)]*[\\u0600-\\u06FF][^)]*\\)")
                .replace(text, "")
            val noArabicWords = Regex("[\\u0600-\\u06FF]+").replace(noArabicParens, "")
            // Removing words can leave gaps of two or more whitespace characters; this collapses
            // each gap to one space and trims the ends.
            return Regex("\\s{2,}").replace(noArabicWords, " ").trim()
        }
    }

    /**
     * A topic with no character in U+0600..U+06FF skips the model and comes back trimmed, or as
     * "general conversation" when it is blank. An Arabic topic is looked up in the cache first,
     * and only on a miss is it sent to topicEnglishTitle as plain text.
     */
    internal suspend fun englishConversationTopic(topic: String): String {
        if (topic.none { it.code in 0x0600..0x06FF }) return topic.trim().ifBlank { "general conversation" }
        conversationTopicCache[topic]?.let { return it }
        // The reply is trimmed and has one pair of surrounding double quotes, then single quotes,
        // removed. It is rejected if it is blank or still contains Arabic. A null or rejected
        // reply gives the fallback title, and the fallback is cached too, so a failed topic is not
        // retried.
        val translated = aiFeature("topicEnglishTitle", mapOf("topic" to topic), false)
            ?.trim()
            ?.removeSurrounding("\"")
            ?.removeSurrounding("'")
            ?.trim()
            .orEmpty()
            .takeUnless { it.isBlank() || it.any { char -> char.code in 0x0600..0x06FF } }
            ?: "general conversation"
        conversationTopicCache[topic] = translated
        return translated
    }

    // Fills in a default note when the evaluation carries no corrections text
    internal fun withDefaultCorrections(response: ChatAiResponse): ChatAiResponse {
        val evaluation = response.evaluation
        // Only a response whose evaluation exists and has blank corrections is copied; a null
        // evaluation or non-blank corrections returns the same object unchanged.
        if (evaluation != null && evaluation.corrections.isBlank()) {
            return response.copy(
                evaluation = evaluation.copy(corrections = "لا توجد ملاحظات نحوية إضافية.")
            )
        }
        return response
    }

    // Lists the parts a welcome text still lacks: app name, a short intro, a question
    private fun findMissingGreetingParts(text: String): ArrayList<String> {
        // Each check is independent. A short text with no app name and no question mark returns
        // WELCOME, INTRO and QUESTION in that order. Both the Latin and the Arabic question mark
        // count as a question.
        val missing = ArrayList<String>()
        if (!text.contains("WordNest", ignoreCase = true)) {
            missing.add("WELCOME")
        }
        if (text.length < 40) {
            missing.add("INTRO")
        }
        if (!text.contains('?') && !text.contains('؟')) {
            missing.add("QUESTION")
        }
        return missing
    }

    internal fun toHistoryJson(history: List<Message>): JSONArray {
        val array = JSONArray()
        for (message in history.takeLast(10)) {
            val content = message.content.lines().take(MAX_MESSAGE_LINES).joinToString("\n").trim()
            if (content.isNotEmpty()) {
                array.put(JSONObject().put("role", message.role).put("content", content))
            }
        }
        return array
    }

    /**
     * Runs a named AI feature with the given request data.
     */
    suspend fun aiFeature(
        feature: String,
        params: Map<String, Any?>,
        isJson: Boolean = true
    ): String? {
        // The call runs on Dispatchers.IO and has no try/catch, so exceptions from generate reach
        // the caller. Only feature and params are passed to generate.
        return withContext(Dispatchers.IO) {
            AppLog.d("API", "🤖 aiFeature - $feature")
            val result = geminiClient.generate(feature, params)
            if (result != null) AppLog.d("API", "✅ aiFeature - $feature OK")
            else AppLog.w("API", "⚠️ aiFeature - $feature returned null")
            result
        }
    }

    /**
     * Sends the raw audio bytes to shadowingEval along with the target word, or an empty string
     * when the word is null. It returns the model text unparsed, and any exception becomes null.
     */
    private suspend fun evaluateShadowingAudio(audioBytes: ByteArray, wordToPronounce: String?): String? =
        withContext(Dispatchers.IO) {
        try {
            val data = hashMapOf<String, Any?>(
                "targetWord" to (wordToPronounce ?: "")
            )
            val rawText = geminiClient.generate(
                feature = "shadowingEval",
                requestData = data,
                bytes = audioBytes
            )
            rawText
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Each map from the model is read with safe casts, so a missing or non-string field gets a
     * placeholder such as "New Word" or "?" instead of throwing. translation is always empty, and
     * a null list from generateList stays null.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun generateQuizQuestions(words: List<String>): List<MistakenWord>? =
        withContext(Dispatchers.IO) {
            try {
                val data = hashMapOf<String, Any?>("words" to words)
                val response = geminiClient.generateList(
                    feature = "quizQuestions",
                    requestData = data
                )

                response?.map { map: Map<String, Any?> ->
                    MistakenWord(
                        textEnglish = map["textEnglish"] as? String ?: "New Word",
                        result = map["result"] as? String ?: "?",
                        socialStatus = map["socialStatus"] as? String ?: "General",
                        category = map["category"] as? String ?: "Mistake Correction",
                        translation = ""
                    )
                }
            } catch (e: Exception) {
                AppLog.e(e, "AiRepository")
                null
            }
        }

    /**
     * A blank or whitespace-only story is turned into null, the same result as an exception.
     */
    private suspend fun generateStoryFromWords(words: List<String>): String? =
        withContext(Dispatchers.IO) {
            try {
                geminiClient.generate("storyFromWords", hashMapOf<String, Any?>("words" to words))
                    ?.trim()?.takeIf { it.isNotBlank() }
            } catch (e: Exception) {
                AppLog.e(e, "AiRepository")
                null
            }
        }

    /**
     * topic and level are sent as given, without normalizeLevel, and a blank reply becomes null.
     */
    private suspend fun generateFaultyText(topic: String, level: String): String? =
        withContext(Dispatchers.IO) {
            try {
                geminiClient.generate("faultyText", mapOf("topic" to topic, "level" to level))
                    ?.trim()?.takeIf { it.isNotBlank() }
            } catch (e: Exception) {
                AppLog.e(e, "AiRepository")
                null
            }
        }

    /**
     * Text chat turn that asks for corrections, alternatives and try-saying text but not
     * pronunciation. The reply goes straight into JSONObject, so malformed JSON throws and ends as
     * null through the catch.
     */
    suspend fun getChatResponse(
        topic: String,
        userText: String,
        history: List<Message>,
        level: String
    ): ChatAiResponse? = withContext(Dispatchers.IO) {
        try {
            val data = hashMapOf<String, Any?>(
                "level" to normalizeLevel(level),
                "topic" to englishConversationTopic(topic),
                "history" to toHistoryJson(history),
                "userText" to userText,
                "needCorrections" to true,
                "needAlternatives" to true,
                "needTrySaying" to true,
                "needWordsPronunciation" to false
            )

            // A null reply from aiFeature skips parsing and falls through to the final null.
            val rawJson = aiFeature("chatTeacher", data)?.trim()
            if (rawJson != null) {
                // The follow-up gets the original topic rather than the English title, and the
                // level is normalized again. If fillMissingChatFields returns null, the first
                // parse is returned as it is.
                geminiClient.parseChatResponse(JSONObject(rawJson))?.let { parsed ->
                    return@withContext fillMissingChatFields(
                        response = parsed,
                        includeCorrections = true,
                        includeAlternatives = true,
                        includeTrySaying = true,
                        includePronunciation = false,
                        userText = userText,
                        topic = topic,
                        level = normalizeLevel(level)
                    ) ?: parsed
                }
            }
            null
        } catch (e: Exception) {
            AppLog.e(e, "AiRepository")
            null
        }
    }

    /**
     * Chat turn that may carry audio. When input equals the [VOICE_MESSAGE] marker, the file is
     * read, base64-encoded and sent to chatTeacherAudio. Otherwise the typed input goes to
     * chatTeacher without the audio. Only corrections are requested.
     */
    suspend fun getChatResponseWithAudio(
        audioFile: File,
        topic: String,
        level: String,
        history: List<Message>,
        source: String,
        input: String
    ): ChatAiResponse? = withContext(Dispatchers.IO) {
        try {
            fun encodeBase64(bytes: ByteArray): String =
                geminiClient.encodeToBase64(bytes)

            val data = hashMapOf<String, Any?>(
                "level" to normalizeLevel(level),
                "topic" to englishConversationTopic(topic),
                "history" to toHistoryJson(history),
                "source" to source,
                "needCorrections" to true,
                "needAlternatives" to false,
                "needTrySaying" to false,
                "needWordsPronunciation" to false
            )

            val rawJson = if (input == "[VOICE_MESSAGE]") {
                data["userText"] = "[VOICE_MESSAGE]"
                data["audioBase64"] = encodeBase64(audioFile.readBytes())
                aiFeature("chatTeacherAudio", data)
            } else {
                data["userText"] = input
                aiFeature("chatTeacher", data)
            }

            // A blank reply is treated like a null one here, so no parse is attempted on an empty
            // string.
            if (!rawJson.isNullOrBlank()) {
                // The follow-up always reads the file again and sends its bytes, whichever branch
                // ran above. For a voice message its userText is empty, and source is sent as
                // speech evidence.
                geminiClient.parseChatResponse(JSONObject(rawJson))?.let { parsed ->
                    return@withContext fillMissingChatFields(
                        response = parsed,
                        includeCorrections = true,
                        includeAlternatives = false,
                        includeTrySaying = false,
                        includePronunciation = false,
                        userText = if (input == "[VOICE_MESSAGE]") "" else input,
                        topic = topic,
                        level = normalizeLevel(level),
                        source = source,
                        audioBytes = audioFile.readBytes()
                    ) ?: parsed
                }
            }
            null
        } catch (e: Exception) {
            AppLog.e(e, "AiRepository")
            null
        }
    }

    /**
     * Sends only audio bytes with an empty request map; a blank transcript and any exception both
     * yield null.
     */
    private suspend fun transcribeShadowingAudio(audioBytes: ByteArray): String? =
        withContext(Dispatchers.IO) {
        try {
            val rawText = geminiClient.generate(
                feature = "shadowingTranscribe",
                requestData = emptyMap(),
                bytes = audioBytes
            )?.trim()
            rawText?.takeIf { it.isNotBlank() }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Second request that asks only for the flagged fields and merges them into a response that is
     * already parsed. It returns null when nothing is flagged, when the reply has no JSON object,
     * when parsing fails even after sanitizeJsonText, or when the response has no evaluation.
     * Callers then keep their first parse. CancellationException is rethrown so coroutine
     * cancellation is not swallowed by the general catch.
     */
    internal suspend fun fillMissingChatFields(
        response: ChatAiResponse,
        includeCorrections: Boolean,
        includeAlternatives: Boolean,
        includeTrySaying: Boolean,
        includePronunciation: Boolean = false,
        userText: String,
        topic: String,
        level: String,
        source: String? = null,
        audioBytes: ByteArray? = null
    ): ChatAiResponse? {
        return try {
            if (!includeCorrections && !includeAlternatives && !includeTrySaying && !includePronunciation) return null

            // userText, the accepted reply and, below, speechEvidence are each cut to their first
            // 600 characters.
            val data = hashMapOf<String, Any?>(
                "level" to level,
                "topic" to topic,
                "userText" to userText.take(600),
                "approvedReply" to response.aiMessage.take(600),
                "needCorrections" to includeCorrections,
                "needAlternatives" to includeAlternatives,
                "needTrySaying" to includeTrySaying,
                "needWordsPronunciation" to includePronunciation
            )
            if (!source.isNullOrBlank()) data["speechEvidence"] = source.take(600)
            if (audioBytes != null) {
                data["audioBase64"] = geminiClient.encodeToBase64(audioBytes)
            }

            val safeJson = extractJsonObject(
                geminiClient.generate("fillChatFields", data)
            ) ?: return null
            // A strict parse is tried first; the repaired text is parsed only if that throws.
            val json = try {
                JSONObject(safeJson)
            } catch (e: Exception) {
                try {
                    JSONObject(sanitizeJsonText(safeJson))
                } catch (_: Exception) {
                    return null
                }
            }

            // A response without an evaluation returns null at this point, after the request has
            // already been made.
            val evaluation = response.evaluation ?: return null
            // Non-string or blank entries in alternatives are skipped.
            val newAlternatives = buildList {
                val arr = json.optJSONArray("alternatives")
                if (arr != null) {
                    for (i in 0 until arr.length()) {
                        val item = arr.optString(i).trim()
                        if (item.isNotEmpty()) add(item)
                    }
                }
            }
            // Entries that are not objects or have a blank word are skipped, and a missing score
            // reads as 0 through optInt.
            val newWordsPronunciation = buildList {
                val arr = json.optJSONArray("words_pronunciation")
                if (arr != null) {
                    for (i in 0 until arr.length()) {
                        val obj = arr.optJSONObject(i) ?: continue
                        val w = obj.optString("word").trim()
                        if (w.isNotEmpty()) add(ShadowingWord(w, obj.optInt("score")))
                    }
                }
            }
            // When requested, try_saying has its Arabic text stripped, and the old value is kept
            // if nothing remains. When it is not requested, the old value is kept whatever the
            // reply says.
            val newTrySaying = if (includeTrySaying) {
                stripArabicParentheticals(json.optString("try_saying"))
                    .ifBlank { response.trySaying }
            } else response.trySaying
            val newCorrections = if (includeCorrections) {
                json.optString("corrections").trim().ifBlank { evaluation.corrections }
            } else evaluation.corrections

            // Alternatives and pronunciation use a size rule whether or not they were requested,
            // and a new list wins only when it is strictly longer. With 2 old alternatives, a
            // reply of 2 keeps the old list and a reply of 3 replaces it. A null pronunciation
            // list counts as size 0, so any non-empty new list replaces it, while an empty one
            // leaves it null.
            response.copy(
                trySaying = newTrySaying,
                evaluation = evaluation.copy(
                    alternatives = if (newAlternatives.size <= evaluation.alternatives.size) evaluation.alternatives else newAlternatives,
                    corrections = newCorrections,
                    wordsPronunciation = if (newWordsPronunciation.size <= (evaluation.wordsPronunciation?.size ?: 0)) evaluation.wordsPronunciation else newWordsPronunciation
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * There is no try/catch here, so exceptions from generate reach the caller. The raw
     * analyzeWriting text is returned as it is.
     */
    private suspend fun analyzeProfessionalWriting(
        text: String,
        topic: String,
        checkTone: Boolean,
        generateModelEssay: Boolean
    ): String? = withContext(Dispatchers.IO) {
        AppLog.d("API", "📝 analyzeWriting")
        val data = mapOf(
            "topic" to topic,
            "userText" to text,
            "checkTone" to checkTone,
            "generateModelEssay" to generateModelEssay
        )
        val result = geminiClient.generate("analyzeWriting", data)
        if (result != null) AppLog.d("API", "✅ analyzeWriting OK") else AppLog.w("API", "⚠️ analyzeWriting null")
        result
    }

    /**
     * IOException is rethrown to the caller, while any other exception is logged and becomes null.
     * getMeaningAndExamples, getArabicSuggestions and translateArabicToEnglishWord follow the same
     * pattern.
     */
    private suspend fun getQuickMeaningsList(word: String): List<String>? = withContext(Dispatchers.IO) {
        try {
            val data = mapOf("word" to word)
            geminiClient.generateStringList("quickMeaningsList", data)
        } catch (e: java.io.IOException) { throw e }
          catch (e: Exception) { AppLog.e(e, "AiRepository"); null }
    }

    private suspend fun getMeaningAndExamples(word: String, sourceLanguageCode: String, targetLanguageName: String): Triple<String, String, String>? =
        withContext(Dispatchers.IO) {
        try {
            val data = mapOf<String, Any?>(
                "word" to word,
                "sourceLanguageCode" to sourceLanguageCode,
                "targetLanguageName" to targetLanguageName
            )
            geminiClient.generateTriple("meaningAndExamples", data)
        } catch (e: java.io.IOException) { throw e }
          catch (e: Exception) { AppLog.e(e, "AiRepository"); null }
    }

    /**
     * No exception handling; a null result is only logged as a warning.
     */
    private suspend fun getWordDetails(wordEnglish: String): WordDetails? = withContext(Dispatchers.IO) {
        AppLog.d("API", "📖 getWordDetails for: '$wordEnglish'")
        val result = geminiClient.generateWordDetails(wordEnglish)
        if (result != null) AppLog.d("API", "✅ getWordDetails OK") else AppLog.w("API", "⚠️ getWordDetails null")
        result
    }

    /**
     * level and scope are sent without normalization, and exceptions are not caught.
     */
    private suspend fun generateWritingTopicsProposal(level: String, scope: String): List<Pair<String, String>>? =
        withContext(Dispatchers.IO) {
        AppLog.d("API", "📝 writingTopics")
        val data = mapOf("level" to level, "scope" to scope)
        val result = geminiClient.generateWritingTopics(data)
        if (result != null) AppLog.d("API", "✅ writingTopics OK") else AppLog.w("API", "⚠️ writingTopics null")
        result
    }

    /**
     * A null list from the client becomes an empty list, but exceptions still propagate.
     */
    private suspend fun getWordExamples(word: String, level: String): List<String> = withContext(Dispatchers.IO) {
        geminiClient.generateStringList("wordExamples", mapOf("word" to word, "level" to level)) ?: emptyList()
    }

    /**
     * The level is normalized first. Question and lesson are joined into one labeled string:
     * "Topic: Q", a blank line, then "Content: L".
     */
    private suspend fun askAiAboutLesson(questionText: String, lessonText: String, levelArg: String): WordDetails? =
        withContext(Dispatchers.IO) {
        val level = normalizeLevel(levelArg)
        val data = mapOf(
            "lessonText" to "Topic: $questionText\n\nContent: $lessonText",
            "level" to level
        )
        geminiClient.generateWordDetails("askLesson", data)
    }

    /**
     * Same contract as getWordExamples: null becomes an empty list, and exceptions are not caught.
     */
    private suspend fun getSynonyms(word: String): List<String> = withContext(Dispatchers.IO) {
        geminiClient.generateStringList("synonyms", mapOf("word" to word)) ?: emptyList()
    }

    /**
     * count is sent to the model as given, and a null result becomes an empty list.
     */
    private suspend fun getMoreExamples(word: String, count: Int): List<com.welmerel.app.data.models.ShadowingSentence> =
        withContext(Dispatchers.IO) {
        val data = mapOf<String, Any?>("word" to word, "count" to count)
        geminiClient.generateShadowingSentenceList("moreExamples", data)
            ?: emptyList()
    }

    private suspend fun getArabicSuggestions(partialArabic: String): List<String> = withContext(Dispatchers.IO) {
        try {
            val data = mapOf("partialArabic" to partialArabic)
            geminiClient.generateStringList("arabicSuggestions", data) ?: emptyList()
        } catch (e: java.io.IOException) { throw e }
          catch (e: Exception) { AppLog.e(e, "AiRepository"); emptyList() }
    }

    private suspend fun translateArabicToEnglishWord(arabicWord: String): String? = withContext(Dispatchers.IO) {
        try {
            val data = mapOf("arabicWord" to arabicWord)
            geminiClient.generateText("translateArabicWord", data)
        } catch (e: java.io.IOException) { throw e }
          catch (e: Exception) { AppLog.e(e, "AiRepository"); null }
    }

    /**
     * longArabic chooses between two features that both receive the same text key. Every
     * exception, IOException included, becomes null here.
     */
    private suspend fun translateDictionaryText(text: String, longArabic: Boolean): String? = withContext(Dispatchers.IO) {
        try {
            val feature = if (longArabic) "dictionaryArabicUnderstand" else "dictionaryTranslation"
            geminiClient.generate(feature, mapOf("text" to text))?.trim()
                ?.takeIf { it.isNotBlank() }
        } catch (e: Exception) { AppLog.e(e, "AiRepository"); null }
    }

    /**
     * Runs through aiFeature, so the call is logged and exceptions are not caught; a blank reply
     * becomes null.
     */
    private suspend fun evaluateOpenEndedAnswer(question: String, userAnswer: String): String? = withContext(Dispatchers.IO) {
        val data = hashMapOf<String, Any?>(
            "question" to question,
            "userAnswer" to userAnswer
        )
        aiFeature("evaluateAnswer", data)?.trim()?.takeIf { it.isNotBlank() }
    }

}
