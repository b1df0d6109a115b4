/*
 * Collector that keeps only stories whose difficulty is exactly "Native" and drops any later story
 * that repeats a chapterNumber. It forwards the result downstream.
 */
package com.welmerel.app.ui.screens

import com.welmerel.shared.data.models.Story
import kotlinx.coroutines.flow.FlowCollector

class NativeChapterCollector(
    private val downstream: FlowCollector<List<Story>>,
) : FlowCollector<List<Story>> {
    override suspend fun emit(value: List<Story>) {
        // distinctBy keeps the first story for each chapter number, so chapters 1, 1, 2 become 1,
        // 2.
        val native =
            value.filter { it.difficulty == "Native" }
                .distinctBy { it.chapterNumber }
        downstream.emit(native)
    }
}
