/*
 * Supplies a button's row content: an 18 dp icon tinted with the dark background color, a 6 dp
 * gap, then the label in bold in the Arabic font family, also in the dark background color. It has
 * the (RowScope, Composer, Int) -> Unit shape and draws through render, so it can stand in
 * wherever a row content lambda is expected.
 */
package com.welmerel.app.ui.screens.lessonvideo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.welmerel.app.ui.theme.getArabicFontFamily
import com.welmerel.app.ui.theme.getBackgroundDark

internal class ButtonLabelContent(private val label: String, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) = composer.render {
        // Both branches draw the same icon, gap and text. Kind 0 lets the label wrap, and any
        // other kind limits it to one line.
        if (this.kind == 0) {
            Icon(
                imageVector = td.e_2.z().real,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = getBackgroundDark()
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = label,
                color = getBackgroundDark(),
                fontFamily = getArabicFontFamily(),
                fontWeight = FontWeight.Bold
            )
        } else {
            Icon(
                imageVector = td.e_2.z().real,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = getBackgroundDark()
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = label,
                color = getBackgroundDark(),
                fontFamily = getArabicFontFamily(),
                fontWeight = FontWeight.Bold,
                maxLines = 1
            )
        }
    }
}
