/*
 * Holds one lesson decoded from JSON, with its sentences grouped under a level, module and unit.
 */
package com.welmerel.app.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * total_sentences is required and taken as given rather than counted from sentences, which may be
 * omitted.
 */
@Serializable
data class SentenceLesson(
    @SerialName("id") val id: Int,
    @SerialName("level") val level: String,
    @SerialName("module") val module: String,
    @SerialName("unit") val unit: String,
    @SerialName("title") val title: String,
    @SerialName("sentences") val sentences: List<SentenceItem> = emptyList(),
    @SerialName("total_sentences") val totalSentences: Int
)
