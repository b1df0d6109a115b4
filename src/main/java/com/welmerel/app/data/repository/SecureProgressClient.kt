/*
 * Sends quiz answers and study minutes to two named server RPCs through PocketBaseClient and turns
 * each returned JSON map into a typed result. Quiz replies must carry their XP totals and counts,
 * except monthlyXp, or parsing throws. Study time replies fall back to 0 for every field.
 */
package com.welmerel.app.data.repository

import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.asPrimitive
import com.welmerel.shared.data.pocketbase.getArray
import com.welmerel.shared.data.pocketbase.getBoolean
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.put

class SecureProgressClient {

    /**
     * Each list is empty when the reply omits that array.
     */
    data class OfficialQuizResult(
        val totalXp: Int,
        val weeklyXp: Int,
        val monthlyXp: Int,
        val awardedXp: Int,
        val alreadySubmitted: Boolean,
        val gradedOnly: Boolean,
        val results: List<Boolean>,
        val corrections: List<String?>,
        val userAnswers: List<String>,
        val correctCount: Int,
        val questionCount: Int
    )

    data class StudyTimeResult(
        val totalXp: Int,
        val weeklyXp: Int,
        val monthlyXp: Int,
        val awardedXp: Int
    )

    /**
     * The request body is {"lessonKey": key, "answers": [strings]}. Any missing required integer,
     * such as totalXp, throws IllegalStateException after the RPC has already run. A results entry
     * that is not a boolean reads as false, a null or non-primitive userAnswers entry reads as "",
     * and corrections keep nulls.
     */
    suspend fun submitQuiz(lessonKey: String, answers: List<String>): OfficialQuizResult {
        val json = buildJsonObject {
            put("lessonKey", lessonKey)
            put("answers", JsonArray(answers.map { JsonPrimitive(it) }))
        }
        val result = PocketBaseClient.rpc("submitOfficialQuiz", json)
        return OfficialQuizResult(
            totalXp = result.requireInt("totalXp"),
            weeklyXp = result.requireInt("weeklyXp"),
            monthlyXp = result.optInt("monthlyXp", 0),
            awardedXp = result.requireInt("awardedXp"),
            alreadySubmitted = result.getBoolean("alreadySubmitted"),
            gradedOnly = result.getBoolean("gradedOnly"),
            results = result.getArray("results")?.map { it.asPrimitive()?.booleanOrNull ?: false } ?: emptyList(),
            corrections = result.getArray("corrections")?.map { it.asPrimitive()?.content } ?: emptyList(),
            userAnswers = result.getArray("userAnswers")?.map { it.asPrimitive()?.content ?: "" } ?: emptyList(),
            correctCount = result.requireInt("correctCount"),
            questionCount = result.requireInt("questionCount")
        )
    }

    /**
     * The reply never causes a parse failure here: a reply without awardedXp reads as 0 awarded,
     * the same as an award of zero.
     */
    suspend fun submitStudyTime(minutes: Int): StudyTimeResult {
        val json = buildJsonObject { put("minutes", minutes) }
        val result = PocketBaseClient.rpc("submitStudyTime", json)
        return StudyTimeResult(
            totalXp = result.optInt("totalXp", 0),
            weeklyXp = result.optInt("weeklyXp", 0),
            monthlyXp = result.optInt("monthlyXp", 0),
            awardedXp = result.optInt("awardedXp", 0)
        )
    }

    // Fails when the key is absent or not an integer primitive.
    private fun Map<String, kotlinx.serialization.json.JsonElement>.requireInt(key: String): Int =
        this[key]?.asPrimitive()?.intOrNull ?: throw IllegalStateException("Missing $key.")

    /**
     * A value such as 1.5 is not an int, so it yields the default, just as an absent key does.
     */
    private fun Map<String, kotlinx.serialization.json.JsonElement>.optInt(key: String, default: Int): Int =
        this[key]?.asPrimitive()?.intOrNull ?: default

    private companion object {
        const val REGION = "europe-west10"
    }
}
