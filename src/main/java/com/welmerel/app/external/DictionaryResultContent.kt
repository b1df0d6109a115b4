/*
 * Shows a dictionary lookup result as a scrolling column: a header with a close button, the query
 * text, then at most one of a spinner, an error message or the entry's meanings and examples, and
 * a Done button at the bottom. The three MutableState parameters are read during composition, so
 * whoever owns them changes what appears just by setting their values. The close icon and Done
 * both call onDismiss.
 */
package com.welmerel.app.external

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.welmerel.shared.data.dictionary.model.DictionaryEntry
import com.welmerel.shared.data.dictionary.model.Example
import com.welmerel.shared.data.dictionary.model.Meaning
import stubrt.B

@Composable
fun DictionaryResultContent(
    onDismiss: () -> Unit,
    query: String,
    isLoading: MutableState<Boolean>,
    errorText: MutableState<String?>,
    entryState: MutableState<DictionaryEntry?>
) {
    // Padding comes before verticalScroll, so the 20dp inset stays fixed around the scrolling area
    // instead of scrolling with the content, and a long list of meanings scrolls inside it.
    Column(
        modifier = Modifier
            .padding(20.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // SpaceBetween pushes the icon-and-title group to the start of the full-width row and the
        // close button to its end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.MenuBook,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "Wordnest Dictionary",
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
            }

            IconButton(onClick = onDismiss) {
                Icon(Icons.Default.Close, contentDescription = "Close")
            }
        }

        HorizontalDivider(modifier = Modifier.padding(vertical = 12.dp))

        // The query is always laid out left to right, whatever the surrounding layout direction
        // is.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Text(text = query)
        }

        when {
            // Branches are checked in order, so loading hides any error or entry, and an error
            // hides an entry. When loading is false and both other states are null, nothing
            // appears between the query and the Done button.
            isLoading.value -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            }

            errorText.value != null -> {
                Text(
                    text = errorText.value!!,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    color = MaterialTheme.colorScheme.error,
                    textAlign = TextAlign.Center
                )
            }

            entryState.value != null -> {
                // The branch condition has just read a non-null value from this same state during
                // this composition, which is what the !! relies on.
                val entry = entryState.value!!
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    ExternalTextLambda(entry.word, 0).invoke(B.wrapC(currentComposer), 0)
                }

                // Each meaning is rendered twice, once left to right with 0 and once right to left
                // with 1, and each of its examples follows the same pair pattern. For example, an
                // entry with 2 meanings of 3 examples each makes 2 × (2 + 3 × 2) = 16 such calls,
                // plus one call for the word.
                for (meaning in entry.meanings) {
                    Spacer(modifier = Modifier.height(12.dp))
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                        MeaningLabelLambda(meaning, 0).invoke(B.wrapC(currentComposer), 0)
                    }
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                        MeaningLabelLambda(meaning, 1).invoke(B.wrapC(currentComposer), 0)
                    }
                    for (example in meaning.examples) {
                        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                            ExampleLambda(example, 0).invoke(B.wrapC(currentComposer), 0)
                        }
                        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                            ExampleLambda(example, 1).invoke(B.wrapC(currentComposer), 0)
                        }
                    }
                }
            }
        }

        // This fixed gap keeps the Done button from sitting directly under the last example, the
        // error text or the spinner.
        Spacer(modifier = Modifier.height(16.dp))

        Button(
            onClick = onDismiss,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp)
        ) {
            Text("Done")
        }
    }
}
