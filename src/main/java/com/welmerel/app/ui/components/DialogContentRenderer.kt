/*
 * Draws one of four small dialog fragments, selected by kind, from an untyped payload. The
 * fragment is a plain function over Composer instead of a composable lambda. render bridges the
 * two by casting a composable block to a (Composer, Int) function and running it on the same
 * composer. Each kind expects one payload type, and a mismatch fails at the cast.
 */
package com.welmerel.app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.ArabicFontFamily
import com.welmerel.app.viewmodel.ShadowingState

class DialogContentRenderer(
    val payload: Any,
    val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.render {
        when (kind) {
            // Kind 0 needs a DeletionGuidance payload. A null primaryButton shows as empty text.
            0 -> Text(
                text = (payload as DeletionGuidance).primaryButton.orEmpty(),
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // Kind 1 needs a String payload, shown beside a 20 dp icon in the same fixed colour.
            // The text is kept to a single line.
            1 -> {
                Icon(
                    imageVector = ob.g_2.z(),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color(0xFF1A0F00),
                )
                Spacer(Modifier.width(10.dp))
                Text(
                    text = payload as String,
                    color = Color(0xFF1A0F00),
                    fontSize = 15.5.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = ArabicFontFamily,
                    maxLines = 1,
                )
            }
            // Kind 2 needs an ArrayList whose every element is a GopWordPhones. Each element gets
            // one card, in list order.
            2 -> (payload as java.util.ArrayList<*>).forEach { phone ->
                WordPhonesCard(phone = phone as GopWordPhones)
            }
            else -> (payload as ShadowingState).result!!.words.forEach { word ->
                ScoreBadge(wordInfo = word)
            }
        }
    }
}

/** Runs a composable block on this composer from the non-composable [DialogContentRenderer.invoke]. */
@Suppress("UNCHECKED_CAST")
private fun Composer.render(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 1)
}
