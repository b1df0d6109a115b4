/*
 * Holds the combined pronunciation score as separate integer components plus a quality penalty.
 */
package com.welmerel.app.utils.audio

/**
 * 发音评估的综合评分结果类型。
 */
object PronunciationScorer {

    data class FinalScore(
        val overall: Int,
        val pronunciation: Int,
        val fluency: Int,
        val accuracy: Int,
        val qualityPenalty: Int,
    )
}
