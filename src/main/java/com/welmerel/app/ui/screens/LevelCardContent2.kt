/*
 * Draws the body of one level card by branching on the runtime type of an untyped info object,
 * with each branch laying out an icon box, name, subtitle and progress in its own arrangement. The
 * awareness-unit branch is a horizontal row, while the conversation, reading and writing branches
 * are centered columns. Every colour choice in every branch depends on isSelected, which switches
 * between the accent colour and faded grays. Progress is passed through unchanged to both the
 * percentage text and DrawProgressBar.
 */
package com.welmerel.app.ui.screens

import actionicons.TrailingIcons
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.components.DrawProgressBar
import com.welmerel.app.ui.theme.AppTheme
import com.welmerel.app.ui.theme.getDanger
import com.welmerel.app.ui.theme.getTextGray
import com.welmerel.app.ui.theme.getTextLight
import stateicons.InactiveIcons

// Content of a level card; the inactive icon and dimmed colors are shown when the card is not selected.
@Composable
fun LevelCardContent(
    info: Any,
    progress: Int,
    isSelected: Boolean,
    accentColor: Color
) {
    // The parameter is typed Any and this when has no else branch, so an info object of any other
    // type makes the card compose nothing at all, with no error.
    when (info) {
        is AwarenessUnitInfo -> {
            // Horizontal layout: a fixed 64dp icon tile, then a text column that takes the
            // remaining width, then an optional trailing icon.
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The tile background is the accent colour at 15% alpha when selected and light
                // gray at 10% alpha otherwise, on a 16dp rounded shape.
                Box(
                    modifier = Modifier.size(64.dp).background(
                        color = if (isSelected) accentColor.copy(alpha = 0.15f) else Color.Gray.copy(alpha = 0.1f),
                        shape = RoundedCornerShape(16.dp)
                    ),
                    contentAlignment = Alignment.Center
                ) {
                    // Unlike the column branches below, this branch replaces the unit's own icon
                    // with the inactive icon when not selected, rather than showing both.
                    Icon(imageVector = if (isSelected) info.icon else InactiveIcons.getInactiveIcon(), contentDescription = null, modifier = Modifier.size(32.dp), tint = if (isSelected) accentColor else Color.Gray)
                }
                Spacer(Modifier.width(16.dp))
                // weight(1f) makes the text column absorb all width left after the 64dp tile, the
                // 16dp spacer and the trailing icon, so long titles wrap instead of pushing the
                // trailing icon off the card.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = info.name,
                        color = if (isSelected) accentColor else Color.Gray,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelSmall
                    )
                    // Unselected cards fade the title to 30% of the light text colour, so it stays
                    // legible but reads as inactive.
                    Text(
                        text = info.title,
                        color = if (isSelected) getTextLight() else getTextLight().copy(alpha = 0.3f),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.ExtraBold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // Lesson-count label built from info.lessonsCount followed by a fixed suffix;
                    // it fades to 20% alpha when unselected.
                    Text(
                        text = "${info.lessonsCount} درساً",
                        color = if (isSelected) getTextGray() else getTextGray().copy(alpha = 0.2f),
                        style = MaterialTheme.typography.bodySmall
                    )
                    // The progress bar and percentage appear only on the selected card, so
                    // unselected awareness cards are shorter than selected ones.
                    if (isSelected) {
                        Spacer(Modifier.height(8.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Wrapping the bar in a weighted Box gives it all the row width except
                            // the spacer and the percentage text, whatever width that text needs.
                            Box(modifier = Modifier.weight(1f)) {
                                DrawProgressBar(progress, accentColor)
                            }
                            Spacer(Modifier.width(8.dp))
                            // The text is the raw progress value plus a percent sign, for example
                            // 40 gives "40%"; nothing here clamps values outside 0 to 100.
                            Text(
                                text = "$progress%",
                                color = getTextLight(),
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                    }
                }
                // The trailing icon is composed only when selected, and is tinted with the accent
                // colour at 70% alpha.
                if (isSelected) {
                    Icon(imageVector = TrailingIcons.getTrailingIcon(), contentDescription = null, modifier = Modifier.size(24.dp), tint = accentColor.copy(alpha = 0.7f))
                }
            }
        }
        is ConvLevelInfo -> {
            // This branch alone takes its padding, icon and box sizes from the theme dimens
            // instead of fixed dp values, so its spacing follows the theme's dimension set.
            val dim = AppTheme.dimens
            Column(
                modifier = Modifier.fillMaxWidth().padding(dim.paddingMedium),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Unselected conversation cards get an extra small inactive marker in the danger
                // colour; align(End) places it at the layout's end edge above the centered tile.
                if (!isSelected) {
                    Icon(imageVector = InactiveIcons.getInactiveIcon(), contentDescription = null, modifier = Modifier.size(dim.iconSmall).align(Alignment.End), tint = getDanger())
                }
                // The unselected background is white at only 3% alpha, a faint tile rather than
                // the gray used in the awareness branch.
                Box(
                    modifier = Modifier.size(dim.levelIconBoxSize).background(
                        color = if (isSelected) accentColor.copy(alpha = 0.15f) else Color.White.copy(alpha = 0.03f),
                        shape = MaterialTheme.shapes.extraLarge
                    ),
                    contentAlignment = Alignment.Center
                ) {
                    // The level's own icon is always shown here; only its tint changes, to accent
                    // or to gray at 30% alpha.
                    Icon(imageVector = info.icon, contentDescription = null, modifier = Modifier.size(dim.iconLarge), tint = if (isSelected) accentColor else getTextGray().copy(alpha = 0.3f))
                }
                Spacer(Modifier.height(dim.paddingSmall))
                Text(text = info.name, color = if (isSelected) getTextLight() else getTextLight().copy(alpha = 0.3f), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelLarge)
                // Only this branch centers the description text; the reading and writing branches
                // leave it at the default start alignment.
                Text(text = info.description, modifier = Modifier.padding(top = 4.dp), color = if (isSelected) getTextGray() else getTextGray().copy(alpha = 0.2f), textAlign = TextAlign.Center, style = MaterialTheme.typography.bodySmall)
                Spacer(Modifier.height(dim.paddingSmall))
                // Progress label is the value with a percent sign and a fixed word after it, e.g.
                // 75 gives "75%" followed by that word, faded to 20% alpha when unselected.
                Text(text = "${progress}% مكتمل", color = if (isSelected) getTextGray() else getTextGray().copy(alpha = 0.2f), style = MaterialTheme.typography.labelSmall)
                Spacer(Modifier.height(dim.paddingSmall))
                // The bar is drawn in both states; when unselected it keeps the same progress but
                // uses the accent colour at 15% alpha.
                DrawProgressBar(progress, if (isSelected) accentColor else accentColor.copy(alpha = 0.15f))
            }
        }
        is ReadingLevelInfo -> {
            // Reading cards use the same centered layout as conversation cards but with fixed
            // sizes: 16dp padding, a 60dp tile and a 32dp icon.
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (!isSelected) {
                    // Fixed 20dp inactive marker in the danger colour, end-aligned above the tile,
                    // shown only when the card is not selected.
                    Icon(imageVector = InactiveIcons.getInactiveIcon(), contentDescription = null, modifier = Modifier.size(20.dp).align(Alignment.End), tint = getDanger())
                }
                Box(
                    modifier = Modifier.size(60.dp).background(
                        color = if (isSelected) accentColor.copy(alpha = 0.15f) else Color.White.copy(alpha = 0.03f),
                        shape = MaterialTheme.shapes.extraLarge
                    ),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(imageVector = info.icon, contentDescription = null, modifier = Modifier.size(32.dp), tint = if (isSelected) accentColor else getTextGray().copy(alpha = 0.3f))
                }
                Spacer(Modifier.height(12.dp))
                Text(text = info.name, color = if (isSelected) getTextLight() else getTextLight().copy(alpha = 0.3f), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelLarge)
                // The description keeps the default text alignment, so in a centered column its
                // wrapped lines follow the start edge.
                Text(text = info.description, modifier = Modifier.padding(top = 4.dp), color = if (isSelected) getTextGray() else getTextGray().copy(alpha = 0.2f), style = MaterialTheme.typography.bodySmall)
                Spacer(Modifier.height(8.dp))
                Text(text = "${progress}% مكتمل", color = if (isSelected) getTextGray() else getTextGray().copy(alpha = 0.2f), style = MaterialTheme.typography.labelSmall)
                Spacer(Modifier.height(8.dp))
                // As in the other column branches, the bar stays visible when unselected, dimmed
                // through the accent colour's alpha.
                DrawProgressBar(progress, if (isSelected) accentColor else accentColor.copy(alpha = 0.15f))
            }
        }
        is WritingLevelInfo -> {
            // Writing cards repeat the reading layout exactly, so any spacing or colour change
            // made to one should also be made to the other to keep the two card types matching.
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (!isSelected) {
                    Icon(imageVector = InactiveIcons.getInactiveIcon(), contentDescription = null, modifier = Modifier.size(20.dp).align(Alignment.End), tint = getDanger())
                }
                Box(
                    modifier = Modifier.size(60.dp).background(
                        color = if (isSelected) accentColor.copy(alpha = 0.15f) else Color.White.copy(alpha = 0.03f),
                        shape = MaterialTheme.shapes.extraLarge
                    ),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(imageVector = info.icon, contentDescription = null, modifier = Modifier.size(32.dp), tint = if (isSelected) accentColor else getTextGray().copy(alpha = 0.3f))
                }
                Spacer(Modifier.height(12.dp))
                Text(text = info.name, color = if (isSelected) getTextLight() else getTextLight().copy(alpha = 0.3f), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelLarge)
                // Description with start alignment, faded to 20% alpha of the gray text colour
                // when unselected.
                Text(text = info.description, modifier = Modifier.padding(top = 4.dp), color = if (isSelected) getTextGray() else getTextGray().copy(alpha = 0.2f), style = MaterialTheme.typography.bodySmall)
                Spacer(Modifier.height(8.dp))
                Text(text = "${progress}% مكتمل", color = if (isSelected) getTextGray() else getTextGray().copy(alpha = 0.2f), style = MaterialTheme.typography.labelSmall)
                Spacer(Modifier.height(8.dp))
                // The progress value goes to DrawProgressBar unchanged; the colour passed along
                // carries the selected or unselected state.
                DrawProgressBar(progress, if (isSelected) accentColor else accentColor.copy(alpha = 0.15f))
            }
        }
    }
}
