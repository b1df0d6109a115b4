package com.welmerel.app.ui.screens

import com.welmerel.shared.data.models.StoryVocabulary

/**
 * Returns the content type for the item at a list index; the default object gives null for every
 * item.
 */
private class VocabularyTabContentType(private val contentType: VocabularyTabDefaultContentType, private val items: List<StoryVocabulary>) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        val item = items[index]
        return contentType(item)
    }
}
