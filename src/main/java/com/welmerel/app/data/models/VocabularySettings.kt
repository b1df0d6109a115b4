/*
 * Serializable vocabulary-notification preferences, where every field has a default, so decoding
 * fills in any missing keys with those defaults.
 */
package com.welmerel.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class VocabularySettings(
    val enabled: Boolean = false,
    val wordsPerDay: Int = 3,
    val intervalHours: Int = 4,
    val totalNotifications: Int = 3,
    val startTime: String = "10:00",
    val level: String = "A1",
    val interests: List<String> = emptyList(),
    val lastUpdated: Long = 0L
)
