/*
 * Draws one vocabulary row for a list index and marks it saved when the user's saved words contain
 * its word. Tapping the row's save toggle removes or saves that word.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.welmerel.app.data.models.UserProgress
import com.welmerel.shared.data.models.StoryVocabulary

private class VocabularyTabItemContent(
    private val items: List<StoryVocabulary>,
    private val onSpeak: (String) -> Unit,
    private val onRemove: (String) -> Unit,
    private val onSave: (String, String) -> Unit,
    private val context: Context,
    private val userProgress: State<UserProgress>
) {

    @Composable
    operator fun invoke(index: Int) {
        val vocab = items[index]
        // The match ignores case, so a saved "Cat" marks "cat" as saved. Reading the state value
        // here recomposes the row when progress changes.
        val isSaved = userProgress.value.savedWords.any { it.word.equals(vocab.word, ignoreCase = true) }
        VocabularyItem(
                vocab = vocab,
                isSaved = isSaved,
                onSpeak = onSpeak,
                onSaveToggle = {
                    if (isSaved) {
                        onRemove(vocab.word)
                    } else {
                        onSave(vocab.word, vocab.definition)
                        // Only saving shows a confirmation toast; removing is silent.
                        Toast.makeText(context, "Saved to library", Toast.LENGTH_SHORT).show()
                    }
                }
        )
    }
}
