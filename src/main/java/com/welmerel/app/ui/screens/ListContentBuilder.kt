package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welmerel.shared.data.models.StoryQuestion

// Grid of the pronunciation tests hub: one cell per test.
internal fun pronTestsGridContent(tests: List<PronSectionCard>): LazyGridScope.() -> Unit = {
    items(tests) { test -> PronSectionCardItem(test) }
}

// Questions tab of a story: a leading item followed by the numbered questions.
internal fun storyQuestionsContent(questions: List<StoryQuestion>): LazyListScope.() -> Unit = {
    item { Spacer(Modifier.height(8.dp)) }
    itemsIndexed(questions) { index, question -> QuizItem(index, question) }
}
