/*
 * Draws a small labelled syntax tree for one sample sentence inside a BoxWithConstraints. It has
 * four rows: the TP node, the NP and VP nodes, the word-class tags and the words. Each label's
 * position is a fraction of the box's width and height, minus a fixed dp amount per label. The
 * three private helpers differ only in styling: phrase nodes get a tinted box, and tags and words
 * are plain small text. Four of the colours come in as Long values and are unpacked once, when the
 * object is built.
 */
package com.welmerel.app.ui.components

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.ui.theme.TextLight

class ProAccessBannerContent(
    np: Long,
    vp: Long,
    adj: Long,
    aux: Long,
) : @Composable (BoxWithConstraintsScope) -> Unit {
    // The four colours come packed, as the gradient panel that builds this hands them on.
    val npColor = Color(np.toULong())
    /**
     * toULong keeps the same 64 bits, so the Long must already hold a packed Color value. A plain
     * ARGB integer would give a different colour.
     */
    val vpColor = Color(vp.toULong())
    val adjColor = Color(adj.toULong())
    val auxColor = Color(aux.toULong())

    @Composable
    override fun invoke(scope: BoxWithConstraintsScope): Unit = with(scope) {
        // maxWidth and maxHeight are read as dp numbers. Example: for a 300 dp by 200 dp box, TP
        // lands at x = 300 × 0.48 − 14 = 130 and y = 200 × 0.12 − 9 = 15.
        val w = maxWidth.value
        val h = maxHeight.value
        PhraseToken(
            "TP",
            color = Primary,
            modifier = Modifier.offset(x = (w * 0.48f - 14).dp, y = (h * 0.12f - 9).dp),
        )
        // The NP and VP nodes share the 38% row. NP sits at 22% of the width, above the Adj tag,
        // and VP sits at 72%.
        PhraseToken("NP", color = npColor, modifier = Modifier.offset(x = (w * 0.22f - 13).dp, y = (h * 0.38f - 9).dp))
        PhraseToken("VP", color = vpColor, modifier = Modifier.offset(x = (w * 0.72f - 13).dp, y = (h * 0.38f - 9).dp))
        // Each tag shares its horizontal fraction with the word below it (0.09, 0.22, 0.35, 0.52,
        // 0.68 and 0.86), so word and tag line up in a column. The NP tag at 0.86 sits above "a
        // book".
        TagToken("D", color = Color(0xFFF43F5E), modifier = Modifier.offset(x = (w * 0.09f - 9).dp, y = (h * 0.64f - 7).dp))
        TagToken("Adj", color = adjColor, modifier = Modifier.offset(x = (w * 0.22f - 11).dp, y = (h * 0.64f - 7).dp))
        TagToken("N", color = Color(0xFF3B82F6), modifier = Modifier.offset(x = (w * 0.35f - 9).dp, y = (h * 0.64f - 7).dp))
        TagToken("Aux", color = auxColor, modifier = Modifier.offset(x = (w * 0.52f - 11).dp, y = (h * 0.64f - 7).dp))
        TagToken("V", color = Color(0xFF22C55E), modifier = Modifier.offset(x = (w * 0.68f - 9).dp, y = (h * 0.64f - 7).dp))
        TagToken("NP", color = npColor, modifier = Modifier.offset(x = (w * 0.86f - 11).dp, y = (h * 0.64f - 7).dp))
        // The words share the 88% row. The amount subtracted from each x grows with the text, from
        // 6 for "is" to 16 for "student" and "reading".
        WToken("The", modifier = Modifier.offset(x = (w * 0.09f - 10).dp, y = (h * 0.88f - 6).dp))
        WToken("smart", modifier = Modifier.offset(x = (w * 0.22f - 13).dp, y = (h * 0.88f - 6).dp))
        WToken("student", modifier = Modifier.offset(x = (w * 0.35f - 16).dp, y = (h * 0.88f - 6).dp))
        WToken("is", modifier = Modifier.offset(x = (w * 0.52f - 6).dp, y = (h * 0.88f - 6).dp))
        WToken("reading", modifier = Modifier.offset(x = (w * 0.68f - 16).dp, y = (h * 0.88f - 6).dp))
        WToken("a book", modifier = Modifier.offset(x = (w * 0.86f - 14).dp, y = (h * 0.88f - 6).dp))
    }
}

/** A phrase node (TP, NP, VP): its label on a tinted rounded box. */
@Composable
private fun PhraseToken(text: String, color: Color, modifier: Modifier) {
    // The background comes before the padding in the modifier chain, so the 18% tint also fills
    // the padding around the label.
    Text(
        text,
        modifier.background(color.copy(alpha = 0.18f), RoundedCornerShape(6.dp)).padding(horizontal = 5.dp, vertical = 1.dp),
        color = color, fontSize = 11.sp, fontWeight = FontWeight.Bold,
    )
}

/** A word-class tag (D, Adj, N ...) in its colour. */
@Composable
private fun TagToken(text: String, color: Color, modifier: Modifier) {
    // Tags have no background and use 9 sp semi-bold text in the given colour.
    Text(text, modifier, color = color, fontSize = 9.sp, fontWeight = FontWeight.SemiBold)
}

/** A word of the sentence. */
@Composable
private fun WToken(text: String, modifier: Modifier) {
    // Words always use TextLight at 9 sp, so only the tags and phrase nodes carry colour.
    Text(text, modifier, color = TextLight, fontSize = 9.sp)
}
