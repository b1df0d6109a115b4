/*
 * Groups listening questions under a quiz header holding the question count and pass mark,
 * decodable by Gson or kotlinx.serialization.
 */
package com.welmerel.app.data.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Without defaults, totalQuestions and passingScore must be present for kotlinx decoding to
 * succeed.
 */
@Serializable
data class ListeningQuiz(
    @SerializedName("total_questions") @SerialName("total_questions") val totalQuestions: Int,
    @SerializedName("passing_score") @SerialName("passing_score") val passingScore: Int,
    @SerializedName("description") val description: String? = null,
    @SerializedName("description_ar") @SerialName("description_ar") val descriptionAr: String? = null,
    @SerializedName("questions") val questions: List<ListeningQuestion> = emptyList()
)
