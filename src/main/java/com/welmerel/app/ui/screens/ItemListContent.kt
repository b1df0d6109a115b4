package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.welmerel.app.ui.theme.getBackgroundCard
import com.welmerel.app.ui.theme.getTextGray
import com.welmerel.app.viewmodel.MainViewModel

/**
 * The word list of FilterChipsContent's first mode: a card per word, in [accent], with the meaning
 * [meanings] gives it beneath (none when it has none); tapping a card hands the word to [onSelect].
 */
class ItemListContent(
    private val words: List<String>,
    private val meanings: Map<*, *>,
    private val viewModel: MainViewModel,
    private val accent: Color,
    private val onSelect: (String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(words) { word ->
            Card(
                onClick = { onSelect(word) },
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = getBackgroundCard()),
            ) {
                Column(Modifier.padding(16.dp)) {
                    Text(word, color = accent, fontWeight = FontWeight.Bold)
                    meanings[word]?.let { Text(it.toString(), color = getTextGray()) }
                }
            }
        }
    }
}
