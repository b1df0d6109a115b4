package com.welmerel.app.data.models

import ki.StoredModel
import kotlinx.serialization.Serializable

/**
 * Counts start at zero; no check here keeps correct within attempts.
 */
@StoredModel
@Serializable
data class TopicStats(
    val attempts: Int = 0,
    val correct: Int = 0
)
