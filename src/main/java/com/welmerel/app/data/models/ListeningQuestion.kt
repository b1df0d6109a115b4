/*
 * Models one listening question so that either Gson or kotlinx.serialization can decode it, each
 * reading the snake_case JSON keys through its own annotation.
 */
package com.welmerel.app.data.models

import com.google.gson.annotations.SerializedName
import com.welmerel.app.data.serialization.GsonCompatAnySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A property whose name already matches its JSON key carries only the Gson annotation, since
 * kotlinx uses the property name by default. Without defaults, id, type, question and
 * correctAnswer must be present for kotlinx decoding. correctAnswer is typed Any, so kotlinx needs
 * the custom serializer to read it.
 */
@Serializable
data class ListeningQuestion(
    @SerializedName("id") val id: Int,
    @SerializedName("video_number") @SerialName("video_number") val videoNumber: Int? = null,
    @SerializedName("sentence_id") @SerialName("sentence_id") val sentenceId: Int? = null,
    @SerializedName("video_path") @SerialName("video_path") val videoPath: String? = null,
    @SerializedName("type") val type: String,
    @SerializedName("question") val question: String,
    @SerializedName("question_en") @SerialName("question_en") val questionEn: String? = null,
    @SerializedName("options") val options: List<String> = emptyList(),
    @SerializedName("correct_answer")
    @SerialName("correct_answer")
    @Serializable(with = GsonCompatAnySerializer::class)
    val correctAnswer: Any,
    @SerializedName("explanation") val explanation: String? = null,
    @SerializedName("explanation_en") @SerialName("explanation_en") val explanation_en: String? = null,
    @SerializedName("audio_clip") @SerialName("audio_clip") val audioClip: AudioClipInfo? = null,
    @SerializedName("text_with_blank") @SerialName("text_with_blank") val textWithBlank: String? = null,
    @SerializedName("words") val words: List<String>? = null,
    @SerializedName("correct_order") @SerialName("correct_order") val correctOrder: List<String>? = null
)
