/*
 * Each variant names the route or routes that one navigation entry stands for. Single has one
 * route and each Merged variant groups two or three.
 */
package com.welmerel.app.ui.screens

// Consolidated navigation items
sealed class DisplayItem {
    data class Single(val route: String) : DisplayItem()
    /**
     * extraRoute may be null.
     */
    data class MergedReading(val readingRoute: String, val shadowingRoute: String, val extraRoute: String?) : DisplayItem()
    data class MergedWriting(val writingRoute: String, val workshopRoute: String) : DisplayItem()
    data class MergedGrammar(val grammarRoute: String, val sentenceRoute: String) : DisplayItem()
    data class MergedConversation(val courseRoute: String, val interactiveRoute: String) : DisplayItem()
}
