package com.welmerel.app.ui.screens

/**
 * Same wrapper again; all three share one call path through accuracy.
 */
internal class AccuracyOfFunctionC(
    private val aligner: com.welmerel.app.utils.audio.TextAlignmentEngine,
) : kotlin.Function2<String, String, Int> {
    override fun invoke(
        p1: String,
        p2: String,
    ): Int {
        return accuracy(aligner, p1, p2)
    }
}
