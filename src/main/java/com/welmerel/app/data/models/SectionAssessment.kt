/*
 * Serializable assessment state for one section: optional results and smart path, plus topic and
 * level stats keyed by string, empty by default.
 */
package com.welmerel.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class SectionAssessment(
    val sectionId: String = "",
    val results: AssessmentResults? = null,
    val smartPath: List<String>? = null,
    val topicProgress: Map<String, TopicStats> = emptyMap(),
    val levelProgress: Map<String, TopicStats> = emptyMap(),
)
