package com.welmerel.shared.notifications

import kotlinx.serialization.Serializable

/** A single notification-rule candidate: [title]/[body]/[summaryText] shown in [colorHex],
 *  opening [targetScreen], produced by the rule [ruleId].
 *
 *  [milestone] is an optional milestone value; null when the rule has none. */
@Serializable
data class NotificationCandidate(
    val ruleId: String,
    val title: String,
    val body: String,
    val summaryText: String,
    val colorHex: String,
    val targetScreen: String,
    val milestone: String? = null,
    /** Markers to clear while this candidate is active. */
    val clearsMarkers: List<String> = emptyList(),
)
