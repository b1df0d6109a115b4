/*
 * Locates one sentence by level, unit, lesson, sentence id and start index, keeping generated
 * equality while fixing the hashing and printing order.
 */
package com.welmerel.app.ui.screens

data class SentenceLocation(val startIndex: Int, val levelId: String, val unitId: String, val lessonId: String, val sentenceId: String) {

    // Hashed and printed in levelId, unitId, lessonId, startIndex, sentenceId order.
    override fun hashCode(): Int {
        var result = levelId.hashCode()
        result = result * 31 + unitId.hashCode()
        result = result * 31 + lessonId.hashCode()
        result = result * 31 + startIndex.hashCode()
        // Uses the same fields as the generated equals, so equal locations always hash equally.
        return result * 31 + sentenceId.hashCode()
    }

    override fun toString(): String =
        "SentenceLocation(levelId=$levelId, unitId=$unitId, lessonId=$lessonId, startIndex=$startIndex, sentenceId=$sentenceId)"
}
