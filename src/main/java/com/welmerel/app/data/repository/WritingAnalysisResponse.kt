package com.welmerel.app.data.repository

/**
 * Groups the corrected text, level and analysis string with nested ratings, errors, tone
 * suggestions and stats.
 */
data class WritingAnalysisResponse(
    val finalCorrectedText: String,
    val ratings: WritingRatings,
    val level: String,
    val errorsTable: List<WritingError>,
    val toneSuggestions: ToneSuggestions,
    val stats: WritingStats,
    val professionalAnalysis: String
)
