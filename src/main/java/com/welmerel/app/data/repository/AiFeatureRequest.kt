/*
 * Waits 200 ms, asks the client from getGeminiClient to generate for the feature and params, and
 * returns the text, or extractJsonObject's result when isJson is true.
 */
package com.welmerel.app.data.repository

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

suspend fun AiRepository.aiFeatureRequest(feature: String, params: Map<String, Any>, isJson: Boolean): String? {
    return try {
        // Short delay before the request
        delay(200)
        
        val client = getGeminiClient()
        val result = client.generate(feature, params)
        
        // A null or blank reply is raised as an IOException, and the catch below rethrows every
        // exception.
        if (result.isNullOrBlank()) {
            val errorMsg = "استلم التطبيق استجابة فارغة من الذكاء الاصطناعي. قد يكون ذلك بسبب قيود المحتوى أو مشكلة في اتصال الإنترنت."
            throw IOException(errorMsg)
        }
        
        if (isJson) extractJsonObject(result) else result
    } catch (e: Exception) {
        if (e !is CancellationException) {
            e.message
        }
        throw e
    }
}
