/*
 * Draws one tappable sentence card from items at a given position, with the English text above the
 * Arabic text. A tap passes only the English string to onSelect, so the Arabic text is for display
 * only. The English line is forced to left to right, while the Arabic line follows the surrounding
 * layout direction.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.data.models.SentenceItem
import com.welmerel.app.ui.theme.honorSansFontFamily
import com.welmerel.app.ui.theme.success
import com.welmerel.app.ui.theme.textGray

class SentenceBrowserSentenceItem(
  private val items: List<SentenceItem>,
  private val onSelect: (String) -> Unit
) {
  @Composable
  operator fun invoke(
    item: LazyItemScope,
    index: Int
  ) {
    // index must lie within items, or the lookup throws.
    val s = items[index]
    Surface(
      onClick = { onSelect(s.english) },
      shape = RoundedCornerShape(12.dp),
      color = Color.White.copy(alpha = 0.03F),
      border = BorderStroke(1.dp, Color.White.copy(alpha = 0.02F))
    ) {
      Column(
        modifier = Modifier.fillMaxWidth().padding(12.dp)
      ) {
        // The English sentence is always laid out left to right.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
          // Inside the Ltr provider, TextAlign.Start means the left edge whatever the screen's
          // direction.
          Text(
            text = s.english,
            color = success,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = honorSansFontFamily,
            textAlign = TextAlign.Start,
            modifier = Modifier.fillMaxWidth()
          )
        }
        // Fixed 4dp gap between the English and Arabic lines.
        Spacer(modifier = Modifier.height(4.dp))
        // Outside the provider, Start follows the inherited direction, so in a right-to-left
        // layout this line aligns to the right edge.
        Text(
          text = s.arabic,
          color = textGray,
          fontSize = 12.sp,
          textAlign = TextAlign.Start,
          modifier = Modifier.fillMaxWidth()
        )
      }
    }
  }

}
