/*
 * Describes one lesson as an immutable data class decoded from JSON with kotlinx.serialization,
 * holding its localized names, explanation, questions, exercises and related lists.
 */
package com.welmerel.app.data.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id, order, name, level and explanation lack defaults, so kotlinx decoding fails if any is
 * absent; awarenessVocab alone also carries a Gson name annotation, so both libraries read the
 * same snake_case key for it.
 */
@Serializable
data class Lesson(
    val id: Int,
    val order: Int,
    val name: String,
    @SerialName("name_ar") val nameAr: String? = null,
    @SerialName("name_en") val nameEn: String? = null,
    val level: String,
    val category: String? = null,
    @SerialName("category_ar") val categoryAr: String? = null,
    val difficulty: String? = null,
    val estimatedTime: Int? = null,
    val tags: List<String>? = null,
    val explanation: String,
    @SerialName("interactive_assets") val interactiveAssets: InteractiveAssets? = null,
    val questions: List<Question> = emptyList(),
    val summary: String? = null,
    val practiceExercises: List<PracticeExercise>? = null,
    @SerialName("awareness_vocab") @SerializedName("awareness_vocab") val awarenessVocab: List<AwarenessVocab>? = null,
    @SerialName("writing_proposals") val writingProposals: List<WritingProposal>? = null
)
