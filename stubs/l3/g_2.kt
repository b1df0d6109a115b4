package l3

import androidx.compose.ui.text.AnnotatedString
import stubrt.Hold

/** AnnotatedString holder (open: app.parse.AnnotatedString extends it); b(start, end, tag) = getStringAnnotations(tag, start, end) */
open class g_2(real: AnnotatedString) : Hold<AnnotatedString>(real) {
    fun b(start: Int, end: Int, tag: String): List<*> = real.getStringAnnotations(tag, start, end)
}
