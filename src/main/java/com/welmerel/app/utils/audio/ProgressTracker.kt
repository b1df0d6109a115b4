/*
 * Declares only nested types: a scorecard pairing one ShadowingSession with totals, average score,
 * trend and formatted date, plus four trend values.
 */
package com.welmerel.app.utils.audio

import com.welmerel.app.data.models.ShadowingSession

class ProgressTracker {
    data class FinalScorecard(
        val session: ShadowingSession,
        val totalSessionsCount: Int,
        val averageScore: Int,
        val progressTrend: ProgressTrend,
        val formattedDate: String
    )

    enum class ProgressTrend {
        IMPROVING,
        STABLE,
        DECLINING,
        NEW_RECORD
    }
}
