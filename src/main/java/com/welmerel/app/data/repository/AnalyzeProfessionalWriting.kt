/*
 * Sends the text, its mode and the teacher and specialized flags to the writingAnalysis AI
 * feature. It maps the JSON reply into a WritingAnalysisResponse with ratings, level, an error
 * table, tone rewrites, stats and a written analysis. Both the request and the parse are wrapped,
 * so any failure returns null.
 */
package com.welmerel.app.data.repository

import org.json.JSONObject

suspend fun AiRepository.analyzeProfessionalWriting(
    text: String,
    mode: String,
    isTeacherMode: Boolean,
    isSpecialized: Boolean
): WritingAnalysisResponse? {
    // A failed request becomes null here instead of propagating, so the caller cannot tell it
    // apart from a malformed reply.
    val raw = try {
        aiFeature(
            feature = "writingAnalysis",
            params = mapOf(
                "text" to text,
                "mode" to mode,
                "isTeacherMode" to isTeacherMode,
                "isSpecialized" to isSpecialized
            ),
            isJson = true
        )
    } catch (e: Exception) {
        null
    }
    
    return try {
        // Every key is read with getString, getInt, getJSONObject or getJSONArray, which throw
        // when the key is absent. One missing field in the reply therefore discards the whole
        // result.
        val obj = JSONObject(raw ?: return null)
        
        WritingAnalysisResponse(
            finalCorrectedText = obj.getString("final_corrected_text"),
            ratings = WritingRatings(
                grammar = obj.getJSONObject("ratings").getInt("grammar"),
                vocabulary = obj.getJSONObject("ratings").getInt("vocabulary"),
                tone = obj.getJSONObject("ratings").getInt("tone"),
                clarity = obj.getJSONObject("ratings").getInt("clarity"),
                naturalness = obj.getJSONObject("ratings").getInt("naturalness")
            ),
            level = obj.getString("level"),
            errorsTable = (0 until obj.getJSONArray("errors_table").length()).map { i ->
                val e = obj.getJSONArray("errors_table").getJSONObject(i)
                // Each errors_table entry needs all five snake_case keys, which map onto camelCase
                // fields; for example, arabic_meaning becomes arabicMeaning.
                WritingError(
                    error = e.getString("error"),
                    correction = e.getString("correction"),
                    reason = e.getString("reason"),
                    arabicMeaning = e.getString("arabic_meaning"),
                    type = e.getString("type")
                )
            },
            toneSuggestions = ToneSuggestions(
                professional = obj.getJSONObject("tone_suggestions").getString("professional"),
                friendly = obj.getJSONObject("tone_suggestions").getString("friendly"),
                simple = obj.getJSONObject("tone_suggestions").getString("simple")
            ),
            stats = WritingStats(
                errorCount = obj.getJSONObject("stats").getInt("error_count"),
                frequentError = obj.getJSONObject("stats").getString("frequent_error"),
                complexWordsCount = obj.getJSONObject("stats").getInt("complex_words_count"),
                readability = obj.getJSONObject("stats").getString("readability")
            ),
            professionalAnalysis = obj.getString("professional_analysis")
        )
    } catch (e: Exception) {
        null
    }
}
