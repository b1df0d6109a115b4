/*
 * Sends AI feature requests to the server as PocketBase rpc calls and turns the text replies into
 * app types. generate builds a JSON payload from a parameter map, calls the rpc named by the
 * feature, and returns the reply's text field, passing PocketBase errors through mapToAiException.
 * The typed helpers call generate, cut the first JSON array or object out of that text, and read
 * it with org.json, skipping unusable items. parseChatResponse works on a JSONObject the caller
 * already holds. mapToAiException turns 403 and 429 errors that carry known markers into
 * AiProRequiredException or AiQuotaExceededException.
 */
package com.welmerel.app.data.repository

import android.util.Base64
import com.welmerel.app.data.models.ExampleSentence
import com.welmerel.app.data.models.ShadowingSentence
import com.welmerel.app.data.models.ShadowingWord
import com.welmerel.app.data.models.WordDetails
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.PocketBaseException
import com.welmerel.shared.data.pocketbase.getString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.json.JSONArray
import org.json.JSONObject

class SecureGeminiClient {
  /**
   * NO_WRAP leaves out line breaks, so the whole encoding travels as a single JSON string value.
   */
  fun encodeToBase64(audio: ByteArray): String = Base64.encodeToString(audio, Base64.NO_WRAP)

  suspend fun generate(feature: String, params: Map<String, Any?>): String =
    withContext(Dispatchers.IO) {
      // Null params are skipped; types without a JSON form are sent as their string value.
      val payload =
        buildJsonObject {
          for ((k, v) in params) {
            if (v == null) continue
            when (v) {
              is String -> put(k, v)
              is Boolean -> put(k, v)
              is Int, is Long, is Double, is Float -> put(k, v as Number)
              is JsonObject, is JsonArray -> put(k, v as JsonElement)
              is JSONObject, is JSONArray -> put(k, Json.parseToJsonElement(v.toString()))
              is List<*> -> put(k, JsonArray(v.map { item ->
                when (item) {
                  // Inside lists, nulls stay JSON null and items that are neither numbers nor
                  // booleans are sent as their toString, so nested maps become plain strings.
                  null -> JsonNull
                  is Number -> JsonPrimitive(item)
                  is Boolean -> JsonPrimitive(item)
                  else -> JsonPrimitive(item.toString())
                }
              }))
              else -> put(k, v.toString())
            }
          }
        }
      try {
        // A reply without a text field fails with IllegalStateException carrying an Arabic
        // message; that error is not a PocketBaseException and so is not mapped.
        PocketBaseClient.rpc(feature, payload)
          .getString("text")
          ?: error("استجابة خادم الذكاء الاصطناعي فارغة.")
      } catch (t: PocketBaseException) {
        // Any PocketBaseException that mapToAiException does not recognise is rethrown unchanged.
        throw mapToAiException(t)
      }
    }

  /** [bytes] go to the feature as audioBase64 beside [requestData]. */
  suspend fun generate(feature: String, requestData: Map<String, Any?>, bytes: ByteArray): String =
    generate(feature, requestData + ("audioBase64" to encodeToBase64(bytes)))

  /**
   * A reply of only whitespace gives null instead of an empty string.
   */
  suspend fun generateText(feature: String, params: Map<String, Any?>): String? =
    generate(feature, params).trim().takeIf { it.isNotEmpty() }

  /** The reply's JSON array (the text from its first '[' to its last ']'), or null without one. */
  private suspend fun generateArray(feature: String, params: Map<String, Any?>): JSONArray? {
    val text = generate(feature, params)
    val start = text.indexOf('[')
    val end = text.lastIndexOf(']')
    // Example: for the reply Here: [1,2] done, start is 6 and end is 10, so the cut text is [1,2];
    // invalid JSON between the brackets throws JSONException from the constructor.
    return if (start != -1 && end > start) JSONArray(text.substring(start, end + 1)) else null
  }

  /** The reply's JSON object (the text from its first '{' to its last '}'), or null without one. */
  private suspend fun generateObject(feature: String, params: Map<String, Any?>): JSONObject? {
    val text = generate(feature, params)
    val start = text.indexOf('{')
    val end = text.lastIndexOf('}')
    // As with arrays, a reply whose cut text is not valid JSON throws JSONException rather than
    // returning null.
    return if (start != -1 && end > start) JSONObject(text.substring(start, end + 1)) else null
  }

  /** Blank items are dropped. */
  suspend fun generateStringList(feature: String, params: Map<String, Any?>): List<String>? =
    generateArray(feature, params)?.let { arr ->
      (0 until arr.length()).map { arr.optString(it).trim() }.filter { it.isNotEmpty() }
    }

  /** Each object of the reply's array as a map; other items are skipped. */
  suspend fun generateList(feature: String, requestData: Map<String, Any?>): List<Map<String, Any?>>? =
    generateArray(feature, requestData)?.let { arr ->
      (0 until arr.length()).mapNotNull { arr.optJSONObject(it) }
        .map { o -> o.keys().asSequence().associateWith { key -> o.opt(key) } }
    }

  /** Arabic meaning, first English example and its translation; null without a meaning. */
  suspend fun generateTriple(feature: String, params: Map<String, Any?>): Triple<String, String, String>? {
    val json = generateObject(feature, params) ?: return null
    // The return inside ifEmpty exits generateTriple, so a missing or blank meaning gives null,
    // while a missing first example gives empty strings.
    val meaning = json.optString("arabic_meaning").trim().ifEmpty { return null }
    val example = json.optJSONArray("examples")?.optJSONObject(0)
    return Triple(meaning, example?.optString("en").orEmpty(), example?.optString("ar").orEmpty())
  }

  /**
   * Uses the wordDetails feature, with the word as the only parameter.
   */
  suspend fun generateWordDetails(word: String): WordDetails? = generateWordDetails("wordDetails", mapOf("word" to word))

  /** Examples with a blank sentence are skipped. */
  suspend fun generateWordDetails(feature: String, params: Map<String, Any?>): WordDetails? {
    val json = generateObject(feature, params) ?: return null
    // Missing examples give an empty list, and a missing meaning or usage becomes an empty string
    // through optString.
    val arr = json.optJSONArray("examples") ?: JSONArray()
    val examples = (0 until arr.length()).mapNotNull { arr.optJSONObject(it) }
      .map { ExampleSentence(it.optString("sentence"), it.optString("translation")) }
      .filter { it.sentence.isNotBlank() }
    return WordDetails(json.optString("meaning"), json.optString("usage"), examples)
  }

  /** (title_ar, title_en) pairs of the proposals. */
  suspend fun generateWritingTopics(params: Map<String, Any?>): List<Pair<String, String>>? {
    // A reply with no JSON object or no proposals array gives null; a proposal without a title
    // gets an empty string for it.
    val arr = generateObject("writingTopicProposals", params)?.optJSONArray("proposals") ?: return null
    return (0 until arr.length()).mapNotNull { arr.optJSONObject(it) }
      .map { it.optString("title_ar") to it.optString("title_en") }
  }

  /** The example sentences, numbered from 0. */
  suspend fun generateShadowingSentenceList(feature: String, params: Map<String, Any?>): List<ShadowingSentence>? {
    val arr = generateObject(feature, params)?.optJSONArray("examples") ?: return null
    // Indexes are assigned after blank sentences are removed, so they run 0, 1, 2 without gaps.
    return (0 until arr.length()).mapNotNull { arr.optJSONObject(it)?.optString("sentence")?.takeIf(String::isNotBlank) }
      .mapIndexed { i, sentence -> ShadowingSentence(i, sentence) }
  }

  /**
   * The chat teacher's reply; null when it has no ai_message. Scores are kept in 0..10 and blank
   * alternatives and words are dropped.
   */
  fun parseChatResponse(json: JSONObject): ChatAiResponse? {
    val aiMessage = json.optString("ai_message").trim().ifEmpty { return null }
    val evaluation = json.optJSONObject("evaluation")?.let { ev ->
      val alternatives = ev.optJSONArray("alternatives") ?: JSONArray()
      val words = ev.optJSONArray("words_pronunciation") ?: JSONArray()
      // Scores are clamped, so 12 becomes 10 and -3 becomes 0; pronunciation_score and the word
      // scores are not clamped, and pronunciationScore is null only when its key is absent.
      ChatEvaluation(
        accuracy = ev.optInt("accuracy").coerceIn(0, 10),
        vocabulary = ev.optInt("vocabulary").coerceIn(0, 10),
        grammar = ev.optInt("grammar").coerceIn(0, 10),
        pronunciationScore = if (ev.has("pronunciation_score")) ev.optInt("pronunciation_score") else null,
        wordsPronunciation = (0 until words.length()).mapNotNull { words.optJSONObject(it) }
          .filter { it.optString("word").isNotBlank() }
          .map { ShadowingWord(it.optString("word").trim(), it.optInt("score")) },
        corrections = ev.optString("corrections"),
        alternatives = (0 until alternatives.length()).map { alternatives.optString(it) }.filter { it.isNotBlank() }
      )
    }
    // userText is null when user_text is missing or empty, while the other text fields fall back
    // to empty strings; ai_emotion falls back to neutral only when its key is absent.
    return ChatAiResponse(
      aiMessage = aiMessage,
      aiTranslation = json.optString("ai_translation"),
      userText = json.optString("user_text").takeIf { it.isNotEmpty() },
      userTranslation = json.optString("user_translation"),
      trySaying = json.optString("try_saying"),
      evaluation = evaluation,
      aiEmotion = json.optString("ai_emotion", "neutral")
    )
  }
}

/**
 * Maps a [PocketBaseException] to a typed AI exception, or returns it unchanged.
 *
 * Recognised error message formats:
 * - `AI_QUOTA_EXCEEDED:<PERIOD> remaining=<N> period_end=<END>`
 * - `AI_PRO_REQUIRED...`
 */
internal fun mapToAiException(error: PocketBaseException): Exception {
    // Pro upgrade required (HTTP 403)
    if (error.httpCode == 403 && (error.message ?: "").contains("AI_PRO_REQUIRED")) {
        // Both the 403 code and the marker are needed; a 403 without the marker falls through and
        // is returned unchanged.
        return AiProRequiredException()
    }

    // Quota exceeded (HTTP 429)
    if (error.httpCode == 429) {
        val msg = error.message ?: ""
        if (msg.contains("AI_QUOTA_EXCEEDED")) {
            // Example: AI_QUOTA_EXCEEDED:OUTPUT remaining=120 period_end=X gives period OUTPUT,
            // remaining 120 and periodEnd X; an unknown period falls back to TOTAL, a missing
            // remaining to 0 and a missing period_end to an empty string.
            val rawPeriod = msg.substringAfter("AI_QUOTA_EXCEEDED:").substringBefore(' ')
            val period = rawPeriod.takeIf { it in listOf("INPUT", "OUTPUT", "TOTAL") } ?: "TOTAL"
            val remaining = Regex("""remaining=(\d+)""").find(msg)?.groupValues?.get(1)?.toLongOrNull() ?: 0L
            val periodEnd = Regex("""period_end=(\S+)""").find(msg)?.groupValues?.get(1) ?: ""
            return AiQuotaExceededException(remaining, period, periodEnd)
        }
    }

    // Other codes, and a 429 without the quota marker, keep the original PocketBaseException.
    return error
}
