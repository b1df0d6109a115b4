/*
 * Data record for an option: id, emoji, arabicTitle, subtitle and apiTopic strings.
 */
package com.welmerel.app.ui.screens

data class CallTopicOption(
    val id: String,
    val emoji: String,
    val arabicTitle: String,
    val subtitle: String,
    val apiTopic: String
)
