/*
 * Records the vocabulary page as the last logged page.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.utils.PageTracker

internal fun logVocabularyPage() {
    PageTracker.setLastLoggedPage("vocabulary")
}
