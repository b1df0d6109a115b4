/*
 * Turns a list index into a key by passing the item at that index to the given key function.
 */
package com.welmerel.app.ui.screens

import com.welmerel.shared.data.models.StoryVocabulary

private class VocabularyTabDefaultKey(private val items: List<StoryVocabulary>, private val key: (StoryVocabulary) -> Any?) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        val item = items[index]
        return key(item)
    }
}
