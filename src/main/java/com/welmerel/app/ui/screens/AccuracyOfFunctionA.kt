package com.welmerel.app.ui.screens

/**
 * Binds one aligner so accuracy can be passed as a two-string function.
 */
internal class AccuracyOfFunctionA(
    private val aligner: com.welmerel.app.utils.audio.TextAlignmentEngine,
) : kotlin.Function2<String, String, Int> {
    override fun invoke(
        p1: String,
        p2: String,
    ): Int {
        return accuracy(aligner, p1, p2)
    }
}
