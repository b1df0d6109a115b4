package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Lambda holder for the sentence browser dialog.
 * Case 0 fills the LazyColumn with the sentences held in [textState]; every other case stores the
 * new text in [textState] and forwards it to [callback].
 */
class SentenceBrowserLambda(
    private val caseId: Int,
    private val textState: MutableState<Any?>,
    private val callback: (String) -> Unit
) : (Any?) -> Any? {

    /**
     * The secondary constructor selects case 0, the body that fills the list.
     */
    constructor(textState: MutableState<Any?>, callback: (String) -> Unit) : this(0, textState, callback)

    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                p1 as androidx.compose.foundation.lazy.LazyListScope
                // Case 0 needs textState to hold a List; any other value throws ClassCastException
                // here.
                val sentences = textState.value as List<*>
                p1.items(sentences) { sentence ->
                    SentenceBrowserItem(sentence, callback)
                }
            }
            else -> {
                p1 as String
                // The state is written before the callback runs, so the new text stays stored even
                // if the callback throws.
                textState.value = p1
                callback(p1)
            }
        }
        return Unit
    }

}

/** One sentence of the browser; tapping it hands its text on. */
@Composable
fun SentenceBrowserItem(sentence: Any?, onSelect: (String) -> Unit) {
    val text = sentence.toString()
    Text(
        text,
        color = com.welmerel.app.ui.theme.textLight,
        modifier = Modifier.fillMaxWidth().clickable { onSelect(text) }.padding(horizontal = 16.dp, vertical = 12.dp)
    )
}
