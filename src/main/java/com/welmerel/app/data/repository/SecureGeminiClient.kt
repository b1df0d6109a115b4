package com.welmerel.app.data.repository

import android.util.Base64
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

object SecureGeminiClient {
  /**
   * NO_WRAP keeps the Base64 output on one line with no inserted newlines.
   */
  fun encodeToBase64(audio: ByteArray): String = Base64.encodeToString(audio, Base64.NO_WRAP)

  suspend fun generate(feature: String, params: Map<String, Any?>): String =
    withContext(Dispatchers.IO) {
      // Null params are skipped; types without a JSON form are sent as their string value.
      val payload =
        buildJsonObject {
          for ((k, v) in params) {
            if (v == null) continue
            // org.json values are converted by re-parsing their text; list items that are not
            // numbers or booleans are stringified.
            when (v) {
              is String -> put(k, v)
              is Boolean -> put(k, v)
              is Int, is Long, is Double, is Float -> put(k, v as Number)
              is JsonObject, is JsonArray -> put(k, v as JsonElement)
              is JSONObject, is JSONArray -> put(k, Json.parseToJsonElement(v.toString()))
              is List<*> -> put(k, JsonArray(v.map { item ->
                when (item) {
                  // Null list items stay as JSON null rather than being dropped.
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
      // The feature name is the RPC called; a missing text field is an error, and PocketBase
      // failures are rethrown as app errors.
      try {
        PocketBaseClient.rpc(feature, payload)
          .getString("text")
          ?: error("استجابة خادم الذكاء الاصطناعي فارغة.")
      } catch (t: PocketBaseException) {
        throw mapToAiException(t)
      }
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
        return AiProRequiredException()
    }

    // Quota exceeded (HTTP 429)
    if (error.httpCode == 429) {
        val msg = error.message ?: ""
        if (msg.contains("AI_QUOTA_EXCEEDED")) {
            val rawPeriod = msg.substringAfter("AI_QUOTA_EXCEEDED:").substringBefore(' ')
            // An unknown or missing period, as when the colon is absent, falls back to "TOTAL".
            val period = rawPeriod.takeIf { it in listOf("INPUT", "OUTPUT", "TOTAL") } ?: "TOTAL"
            // A missing value, or one too large for a Long, yields 0.
            val remaining = Regex("""remaining=(\d+)""").find(msg)?.groupValues?.get(1)?.toLongOrNull() ?: 0L
            val periodEnd = Regex("""period_end=(\S+)""").find(msg)?.groupValues?.get(1) ?: ""
            return AiQuotaExceededException(remaining, period, periodEnd)
        }
    }

    // Other statuses, and a 429 without the quota marker, pass through unchanged.
    return error
}
