package com.welmerel.app.ui.screens

/**
 * Same wrapper as AccuracyOfFunctionA: accuracy with a fixed aligner.
 */
internal class AccuracyOfFunctionB(
    private val aligner: com.welmerel.app.utils.audio.TextAlignmentEngine,
) : kotlin.Function2<String, String, Int> {
    override fun invoke(
        p1: String,
        p2: String,
    ): Int {
        return accuracy(aligner, p1, p2)
    }
}
