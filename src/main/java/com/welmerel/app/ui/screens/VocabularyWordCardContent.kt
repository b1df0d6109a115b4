/*
 * Fills a card's column content with one of two views of a VocabularyWord, chosen by kind. 0 shows
 * a headed, numbered list of its Arabic meanings, and any other value shows its synonyms as one
 * comma-separated line. Both views use 20dp padding and draw straight from the word's lists.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.filled.Translate
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.data.repository.VocabularyWord

class VocabularyWordCardContent(
    private val word: VocabularyWord,
    private val kind: Int
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(cardScope: ColumnScope) {
        when (kind) {
            0 -> invokeMeanings()
            else -> invokeSynonyms()
        }
    }

    @Composable
    private fun invokeMeanings() {
        androidx.compose.foundation.layout.Column(
            modifier = androidx.compose.ui.Modifier.padding(20.dp)
        ) {
            // The header row pairs a translate icon with a fixed Arabic heading, centred
            // vertically.
            androidx.compose.foundation.layout.Row(
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            ) {
                androidx.compose.material3.Icon(
                    imageVector = androidx.compose.material.icons.Icons.Default.Translate,
                    contentDescription = null,
                    modifier = androidx.compose.ui.Modifier.size(20.dp),
                    tint = com.welmerel.app.ui.theme.Primary
                )
                androidx.compose.foundation.layout.Spacer(
                    modifier = androidx.compose.ui.Modifier.width(8.dp)
                )
                androidx.compose.material3.Text(
                    text = "المعاني العربية:",
                    color = com.welmerel.app.ui.theme.TextLight,
                    fontSize = 18.sp,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                )
            }
            androidx.compose.foundation.layout.Spacer(
                modifier = androidx.compose.ui.Modifier.height(16.dp)
            )
            // Numbering starts at 1 from the zero-based index, so meanings [a, b, c] render as 1.,
            // 2. and 3. beside each text. An empty list leaves only the header and spacer.
            word.arabicMeanings.forEachIndexed { index, meaning ->
                androidx.compose.foundation.layout.Row(
                    modifier = androidx.compose.ui.Modifier.padding(vertical = 4.dp),
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                ) {
                    androidx.compose.material3.Text(
                        text = "${(index + 1).toString()}.",
                        color = com.welmerel.app.ui.theme.Primary,
                        fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                    )
                    androidx.compose.foundation.layout.Spacer(
                        modifier = androidx.compose.ui.Modifier.width(8.dp)
                    )
                    // Meaning text is 17sp while the number uses the default size, so the two can
                    // differ in height, and centring the row lines them up.
                    androidx.compose.material3.Text(
                        text = meaning,
                        color = com.welmerel.app.ui.theme.TextLight,
                        fontSize = 17.sp
                    )
                }
            }
        }
    }

    @Composable
    private fun invokeSynonyms() {
        androidx.compose.foundation.layout.Column(
            modifier = androidx.compose.ui.Modifier.padding(20.dp)
        ) {
            // The synonyms heading is a fixed Arabic label above one joined line.
            androidx.compose.material3.Text(
                text = "مرادفات:",
                color = com.welmerel.app.ui.theme.TextLight,
                fontSize = 16.sp,
                fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
            )
            androidx.compose.foundation.layout.Spacer(
                modifier = androidx.compose.ui.Modifier.height(8.dp)
            )
            // joinToString puts a comma and a space between entries, so [x, y] becomes x, y. A
            // single synonym shows alone, and an empty list shows empty text under the heading.
            androidx.compose.material3.Text(
                text = word.synonyms.joinToString(", "),
                color = com.welmerel.app.ui.theme.TextGray,
                fontSize = 15.sp,
                fontFamily = com.welmerel.app.ui.theme.HonorSansFontFamily
            )
        }
    }
}
