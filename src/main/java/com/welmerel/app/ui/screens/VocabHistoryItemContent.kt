/*
 * Draws one entry of a word list as a card showing the word in bold, an optional meaning under it
 * and a trailing button. Each call reads the word at the given index from items, which is fixed
 * when the instance is built. Tapping the card passes the word to onWordClick. The trailing button
 * asks mainViewModel to remove that word from the vocab history. Meanings are looked up in the
 * meanings map by the exact word string.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.getBackgroundCard
import com.welmerel.app.ui.theme.getHonorSansFontFamily
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getTextGray
import com.welmerel.app.viewmodel.MainViewModel

/**
 * 词汇History项内容
 */
class VocabHistoryItemContent(
    private val items: List<String>,
    private val onWordClick: (String) -> Unit,
    private val mainViewModel: MainViewModel,
    private val meanings: Map<String, String>,
) {
            /**
             * Recomposes from index alone, so the words shown change only when a new instance is
             * built with a new items list.
             */
            @Composable
        operator fun invoke(
            scope: LazyItemScope,
            index: Int,
        ) {
            // Throws IndexOutOfBoundsException for an index outside the list, for example index 3
            // when items holds three words.
            val word = items[index]
            // The whole card is clickable and hands onWordClick the word itself, not its index.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = { onWordClick(word) }),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = getBackgroundCard())
            ) {
                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A weight of 1f gives the text column all the width the button leaves, which
                    // keeps the button at the end of the row.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(text = word, color = getPrimary(), fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = getHonorSansFontFamily())
                        // No second line is drawn when the word has no entry in meanings.
                        meanings[word]?.let { meaning -> Text(text = meaning, color = getTextGray(), fontSize = 14.sp) }
                    }
                    IconButton(onClick = { mainViewModel.removeFromVocabHistory(word) }) { }
                }
            }
        }
}
