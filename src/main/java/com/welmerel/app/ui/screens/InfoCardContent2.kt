/*
 * Lays out a card body as a ColumnScope composable. It shows a tinted rounded tile holding an
 * icon, with a title, optional badge and body text stacked beside it. All content and sizes come
 * from the constructor, and the colors come from theme getters read during composition. The body's
 * line height grows with its font size above a threshold and is otherwise fixed.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.components.ProBadge
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getTextGray

/**
 * The instance is used directly as the content lambda of a column, so the scope argument is
 * received but the layout builds its own Row.
 */
class InfoCardContent2(
                val icon: ImageVector,
                val text: String,
                val textSize: TextUnit,
                val title: String,
                val titleSize: TextUnit,
                val showBadge: Boolean,
            ) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
        ) {
                // The tile is 52dp with a 28dp icon, leaving 12dp on each side. It uses the
                // primary color at 10% alpha behind the full-strength tint.
                Box(
                        modifier =
                                Modifier.size(52.dp)
                                        .background(
                                                getPrimary().copy(alpha = 0.1f),
                                                RoundedCornerShape(14.dp)
                                        ),
                        contentAlignment = Alignment.Center
                ) {
                    // A null contentDescription keeps the icon out of accessibility reading, so
                    // the title carries the meaning.
                    Icon(
                            imageVector = icon,
                            contentDescription = null,
                            modifier = Modifier.size(28.dp),
                            tint = getPrimary()
                    )
                }
                Spacer(modifier = Modifier.width(16.dp))

                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                                text = title,
                                color = Color.White,
                                fontSize = titleSize,
                                fontWeight = FontWeight.ExtraBold
                        )

                        // The 8dp gap is added only with the badge, so a card without a badge has
                        // no trailing space after its title.
                        if (showBadge) {
                            Spacer(modifier = Modifier.width(8.dp))
                            ProBadge()
                        }
                    }

                    // The line height is 1.4× the font size above 12, so 14sp gives 19.6sp, and
                    // 12sp or less gets 18sp. The check reads the raw value without its unit, so
                    // an em size such as 1.5em gets 18sp. An unspecified size has a NaN value, and
                    // it also gets 18sp.
                    Text(
                            text = text,
                            color = getTextGray(),
                            fontSize = textSize,
                            lineHeight = if (textSize.value > 12.0f) (textSize.value * 1.4f).sp else 18.sp
                    )
                }
        }
    }
}
