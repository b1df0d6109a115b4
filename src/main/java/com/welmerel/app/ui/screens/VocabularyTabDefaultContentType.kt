/*
 * Gives every vocabulary item a null content type, whatever the item holds.
 */
package com.welmerel.app.ui.screens

import com.welmerel.shared.data.models.StoryVocabulary

internal object VocabularyTabDefaultContentType : (StoryVocabulary) -> Any? {

    override fun invoke(item: StoryVocabulary): Any? {
        return null
    }
}
