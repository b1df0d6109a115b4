/*
 * Renders the inner content of level cards for three kinds of level lists, plus the
 * label-and-arrow content of a next/finish control, all as stateless composables driven only by
 * their arguments. Each card takes a progress value shown as a percentage, a selected flag and an
 * info object giving text and an icon. When selected is false, text and icons are dimmed with
 * lower alpha and a lock appears. No state is kept between recompositions, so the caller owns all
 * of it.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForward
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.R
import com.welmerel.app.ui.components.DrawProgressBar
import com.welmerel.app.ui.theme.danger
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.ui.theme.textGray
import com.welmerel.app.ui.theme.textLight
import java.util.Locale

/**
 * Lays out a horizontal card with a 56dp icon tile and a text column. Colours come from
 * info.accentColor rather than the theme primary.
 */
@Composable
fun GrammarLevelContent(position: Int, selected: Boolean, info: GrammarLevelInfo) {
    Row(
        modifier = Modifier.padding(20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier.size(56.dp).background(if (selected) info.accentColor.copy(alpha = 0.15f) else Color.White.copy(alpha = 0.03f), MaterialTheme.shapes.large), contentAlignment = Alignment.Center) {
            Icon(info.icon, contentDescription = null, modifier = Modifier.size(28.dp), tint = if (selected) info.accentColor else textGray.copy(alpha = 0.3f))
        }
        Spacer(Modifier.width(16.dp))
        // weight(1f) gives this column all the width left after the 56dp tile and 16dp spacer, so
        // long text wraps instead of widening the card.
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(info.title, modifier = Modifier.weight(1f), color = if (selected) textLight else textLight.copy(alpha = 0.3f), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                // Locked levels show a lock next to the title
                if (!selected) { Icon(Icons.Rounded.Lock, contentDescription = null, modifier = Modifier.size(20.dp), tint = danger) }
            }
            Text(info.desc, color = if (!selected) textGray.copy(alpha = 0.2f) else textGray, style = MaterialTheme.typography.bodySmall)
            Spacer(Modifier.height(12.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // position is printed as-is with a percent sign, so 40 shows as 40%; no clamping
                // to 0..100 happens here.
                Text("$position%", color = if (!selected) textLight.copy(alpha = 0.3f) else textLight, fontWeight = FontWeight.Black, style = MaterialTheme.typography.labelSmall)
                Spacer(Modifier.width(12.dp))
                // Overriding LocalLayoutDirection inside this provider forces only the progress
                // bar to right-to-left; the label and the rest of the card keep the surrounding
                // direction.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) { DrawProgressBar(position, if (selected) info.accentColor else info.accentColor.copy(alpha = 0.15f)) }
            }
        }
    }
}

/**
 * Stacks a centred vertical card that uses the theme primary instead of an accent colour, with a
 * larger 60dp tile.
 */
@Composable
fun LevelInfoContent(position: Int, selected: Boolean, info: LevelInfo) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Locked levels show a lock in the top corner
        if (!selected) { Icon(Icons.Rounded.Lock, contentDescription = null, modifier = Modifier.size(20.dp).align(Alignment.End), tint = danger) }
        Box(modifier = Modifier.size(60.dp).background(if (selected) primary.copy(alpha = 0.15f) else Color.White.copy(alpha = 0.03f), MaterialTheme.shapes.extraLarge), contentAlignment = Alignment.Center) {
            Icon(info.icon, contentDescription = null, modifier = Modifier.size(32.dp), tint = if (selected) primary else textGray.copy(alpha = 0.3f))
        }
        Spacer(Modifier.height(12.dp))
        Text(info.name, color = if (!selected) textLight.copy(alpha = 0.3f) else textLight, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelLarge)
        // Locale.US keeps the formatted number in ASCII digits whatever the device locale, and a
        // fixed Arabic suffix is then appended, so 75 renders as the digits 75, a percent sign and
        // that suffix.
        Text("%d".format(Locale.US, position) + "% مكتمل", color = if (!selected) textGray.copy(alpha = 0.2f) else textGray, style = MaterialTheme.typography.labelSmall)
        Spacer(Modifier.height(8.dp))
        // Unlike the two row cards, this bar is not wrapped in an RTL provider, so it follows the
        // ambient layout direction.
        DrawProgressBar(position, if (!selected) primary.copy(alpha = 0.15f) else primary)
    }
}

@Composable
fun SentenceLevelContent(position: Int, selected: Boolean, info: SentenceLevelInfo) {
    Row(
        modifier = Modifier.padding(20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier.size(56.dp).background(if (selected) info.accentColor.copy(alpha = 0.15f) else Color.Gray.copy(alpha = 0.1f), MaterialTheme.shapes.large), contentAlignment = Alignment.Center) {
            // When selected is false, the level's own icon is swapped for the lock, so this card
            // adds no separate lock beside the title.
            Icon(if (selected) info.icon else Icons.Rounded.Lock, contentDescription = null, modifier = Modifier.size(28.dp), tint = if (selected) info.accentColor else Color.Gray)
        }
        Spacer(Modifier.width(16.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(info.title, color = if (!selected) textLight.copy(alpha = 0.4f) else textLight, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            Text(info.desc, color = if (!selected) textGray.copy(alpha = 0.3f) else textGray, style = MaterialTheme.typography.bodySmall)
            // Progress is only shown for unlocked levels
            if (selected) {
                Spacer(Modifier.height(12.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("$position%", color = textLight, fontWeight = FontWeight.Black, style = MaterialTheme.typography.labelSmall)
                    Spacer(Modifier.width(12.dp))
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) { DrawProgressBar(position, info.accentColor) }
                }
            }
        }
    }
}

/**
 * Emits a label, an optional spacer and an arrow with no layout of its own, so they are placed by
 * whatever layout scope the caller invokes it from. info is used only for its size; with an empty
 * list the finish check compares position with -1.
 */
@Composable
fun LevelCardContent(position: Int, info: List<*>, selected: Boolean) {
    // The last question shows "finish" instead of "next"
    Text(
        stringResource(if (position == info.size - 1) R.string.finish else R.string.quiz_next),
        fontSize = if (selected) 13.sp else 16.sp,
        fontWeight = FontWeight.Bold
    )
    // The 8dp gap appears only in the larger unselected form: selected uses 13sp text and an 18dp
    // icon, otherwise 16sp and 24dp.
    if (!selected) { Spacer(Modifier.width(8.dp)) }
    // The auto-mirrored arrow flips to point the other way under a right-to-left layout direction.
    Icon(Icons.AutoMirrored.Rounded.ArrowForward, contentDescription = null, modifier = Modifier.size(if (selected) 18.dp else 24.dp))
}
