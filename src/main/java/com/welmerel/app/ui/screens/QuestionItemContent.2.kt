package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.welmerel.shared.data.models.StoryQuestion

internal class QuestionItemContent(private val questions: List<StoryQuestion>) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(`$this$items`: LazyItemScope, index: Int, `$composer`: Composer, `$changed`: Int) {
        val question = questions[index]
        // Question numbers start at one, so index 0 displays as question 1.
        QuizQuestion(index + 1, question)
    }
}
