/*
 * Lists a unit's sentences as cards, English above Arabic, and opens the sentence learning screen
 * from a tapped card. While isLoading is true, only a centred spinner is drawn. Each entry pairs a
 * lesson id with a sentence. Before drawing, the list is turned into a parallel list of start
 * indexes, one per entry, and a tap passes its index with levelId, unitId and the lesson id to
 * Screen.SentenceLearning.buildRoute.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welmerel.app.data.models.SentenceItem
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.theme.ArabicFontFamily
import com.welmerel.app.ui.theme.backgroundCard
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.ui.theme.textGray
import com.welmerel.app.ui.theme.textLight
import com.welmerel.app.viewmodel.MainViewModel

/**
 * Every sentence of a unit with its translation; a sentence opens the learning screen of its
 * lesson at that sentence (its place among the lesson's sentences).
 */
@Composable
fun SentenceListContent(
    viewModel: MainViewModel,
    navController: NavController,
    levelId: String,
    unitId: String,
    isLoading: Boolean,
    allSentences: List<Pair<Int, SentenceItem>>,
    padding: PaddingValues
) {
    if (isLoading) {
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = primary) }
        // Returning here keeps the list and its remembered indexes out of composition until
        // loading ends, so the indexes are first counted from the loaded list.
        return
    }
    // Keyed on allSentences, so the indexes are counted again only when a different list arrives,
    // not on every recomposition.
    val startIndexes = remember(allSentences) {
        val seen = mutableMapOf<Int, Int>()
        // Each entry gets the count of earlier entries from the same lesson, and that count is
        // then bumped, so lesson ids 3, 3, 5, 3 give 0, 1, 0, 2. This equals a sentence's place in
        // its lesson only while allSentences holds each lesson's sentences in order and without
        // gaps.
        allSentences.map { (lessonId, _) -> seen.getOrDefault(lessonId, 0).also { seen[lessonId] = it + 1 } }
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(padding),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // index comes from the same list that startIndexes was built from, so startIndexes[index]
        // belongs to this card.
        itemsIndexed(allSentences) { index, (lessonId, sentence) ->
            Card(
                onClick = {
                    viewModel.recordInteractionTime()
                    navController.navigate(Screen.SentenceLearning.buildRoute(levelId, startIndexes[index], unitId, lessonId.toString()))
                },
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = backgroundCard)
            ) {
                Column(Modifier.padding(16.dp)) {
                    Text(sentence.english, color = textLight, fontWeight = FontWeight.Bold)
                    Text(sentence.arabic, color = textGray, fontFamily = ArabicFontFamily)
                }
            }
        }
    }
}
