package w3

import androidx.compose.ui.text.style.TextDecoration
import stubrt.Hold

/** TextDecoration holder; companion values as static fields: d = LineThrough (GUESS: the wrong text of a writing error, struck through) */
class l(real: TextDecoration) : Hold<TextDecoration>(real) {
    companion object {
        @JvmField val d = l(TextDecoration.LineThrough)
    }
}
