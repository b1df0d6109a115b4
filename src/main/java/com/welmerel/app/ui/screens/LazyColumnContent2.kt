/*
 * Builds the content of a lazy column as seven fixed single items: six CourseCardsContent
 * sections, each given its own count, a section number and its item list, followed by a footer.
 * The same click handler reaches every section, and only the footer receives the state holder.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

class LazyColumnContent2(
    val headerCount: Int,
    val headerItems: List<Any>,
    val itemContent: (Any) -> Unit,
    val titleCount: Int,
    val titleItems: List<Any>,
    val wordCount: Int,
    val wordItems: List<Any>,
    val phraseCount: Int,
    val phraseItems: List<Any>,
    val sentenceCount: Int,
    val sentenceItems: List<Any>,
    val exampleCount: Int,
    val exampleItems: List<Any>,
    val footerItems: List<Any>,
    val stateHolder: State<*>
) : Function1<LazyListScope, Unit> {

    override fun invoke(LazyColumn: LazyListScope) {
        val onClick = itemContent
        // Each section is one lazy item, so a section composes as a whole rather than card by
        // card, and the order of these calls is the order on screen.
        LazyColumn.item {
            CourseCardsContent(headerCount, 4, headerItems, onClick)
        }
        LazyColumn.item {
            CourseCardsContent(titleCount, 5, titleItems, onClick)
        }
        LazyColumn.item {
            CourseCardsContent(wordCount, 0, wordItems, onClick)
        }
        LazyColumn.item {
            CourseCardsContent(phraseCount, 1, phraseItems, onClick)
        }
        LazyColumn.item {
            CourseCardsContent(sentenceCount, 2, sentenceItems, onClick)
        }
        LazyColumn.item {
            CourseCardsContent(exampleCount, 3, exampleItems, onClick)
        }
        LazyColumn.item {
            ScreenContentLambda8(11, footerItems, onClick, stateHolder)
        }
    }
}
