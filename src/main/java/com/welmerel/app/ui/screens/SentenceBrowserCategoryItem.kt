/*
 * Draws one tappable category row and, on tap, loads that category's sentence into state that the
 * caller also reads. The row gets its category pair by position from items and shows the pair's
 * second value as its label. A tap writes selectedCategory and isLoadingByCat, then loads through
 * mainViewModel.loadSentence in the given coroutine scope, keyed by the pair's first value.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.welmerel.app.data.models.SentenceItem
import com.welmerel.app.ui.theme.textGray
import com.welmerel.app.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SentenceBrowserCategoryItem(
  private val items: List<Pair<String, String>>,
  private val coroutineScope: CoroutineScope,
  private val mainViewModel: MainViewModel,
  private val selectedCategory: MutableState<Pair<String, String>?>,
  private val isLoadingByCat: MutableState<Boolean>,
  private val sentences: MutableState<List<SentenceItem>>
) {
  @Composable
  operator fun invoke(
    item: LazyItemScope,
    index: Int
  ) {
    // index must lie within items, or the lookup throws.
    val cat = items[index]
    // The selection is set before the launch, so the check after loading compares against the
    // latest tap, even if another row was tapped while this load ran.
    Surface(
      onClick = {
      selectedCategory.value = cat
      isLoadingByCat.value = true
      coroutineScope.launch {
        val result = mainViewModel.loadSentence(cat.first)
        // A result for a category that is no longer selected is dropped.
        if (selectedCategory.value == cat) {
          // A null result gives an empty list rather than keeping a stale sentence; a non-null
          // result gives a one-item list.
          sentences.value = listOfNotNull(result)
          // Only the load for the category that is still selected clears the flag; a superseded
          // load leaves it for the newer load to clear.
          isLoadingByCat.value = false
        }
      }
    },
      shape = RoundedCornerShape(12.dp),
      color = Color.White.copy(alpha = 0.05F),
      border = BorderStroke(1.dp, Color.White.copy(alpha = 0.05F))
    ) {
      Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
      ) {
        Text(
          text = cat.second,
          color = Color.White,
          fontWeight = FontWeight.Bold
        )
        Icon(
          imageVector = ek.m0_2.v().real,
          contentDescription = null,
          tint = textGray
        )
      }
    }
  }

}
