/*
 * Serializes a shadowing payload to JSON on the IO dispatcher, sends it under the key "data" with
 * the prompt name, and decodes the reply into Step10AnalysisResult.
 */
package com.welmerel.app.utils.audio

import com.google.gson.Gson
import com.welmerel.app.data.repository.AiRepository
import com.welmerel.app.data.repository.SecureGeminiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GeminiPronunciationAnalyzer {

    private var gson = Gson()

    private var geminiClient = SecureGeminiClient()

    private var aiRepository = AiRepository()

    suspend fun analyze(
        payload: FeaturePackager.ShadowingPayload
    ): Step10AnalysisResult? = withContext(Dispatchers.IO) {

        val jsonPayload = gson.toJson(payload)

        try {
            val result = geminiClient.generate("pronunciationAnalysis", mapOf("data" to jsonPayload))
            gson.fromJson(result, Step10AnalysisResult::class.java)

        } catch (e: Exception) {
            // Any exception, whether from the request or from parsing, becomes null.
            null
        }
    }
}
