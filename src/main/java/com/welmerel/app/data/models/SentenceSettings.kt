/*
 * Serializable sentence-schedule preferences that default to disabled, two sentences per day every
 * six hours from 11:00, level A1 and one category.
 */
package com.welmerel.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class SentenceSettings(
    val enabled: Boolean = false,
    val sentencesPerDay: Int = 2,
    val intervalHours: Int = 6,
    val startTime: String = "11:00", // HH:mm
    val level: String = "A1",
    val categories: List<String> = listOf("01_greetings"),
    val lastUpdated: Long = 0
)
