/*
 * Describes one listening clip record that both Gson and kotlinx.serialization can read. The
 * paired annotations map the snake_case JSON keys, so either parser fills the same properties.
 */
package com.welmerel.app.data.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ListeningVideo(
    @SerializedName("video_number")
    @SerialName("video_number")
    val videoNumber: Int,
    @SerializedName("sentence_id")
    @SerialName("sentence_id")
    val sentenceId: Int,
    @SerializedName("text")
    val text: String,
    @SerializedName("translation")
    val translation: String,
    @SerializedName("movie")
    val movie: String,
    @SerializedName("character")
    val character: String,
    @SerializedName("year")
    val year: Int? = null,
    @SerializedName("difficulty")
    val difficulty: Int,
    @SerializedName("word_count")
    @SerialName("word_count")
    val wordCount: Int,
    @SerializedName("path")
    val path: String,
    @SerializedName("duration_seconds")
    @SerialName("duration_seconds")
    val durationSeconds: Int,
    @SerializedName("description")
    val description: String
)
