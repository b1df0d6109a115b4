/*
 * Compose helpers for a lesson and exercise screen. Two LazyListScope extensions each add one list
 * item: a lightly tinted, bordered note box and a news heading. The composables wrap text in
 * Material cards, and they share padding and the theme color getters. The focus-time card parses a
 * stored "HH:mm" string and shows it in 12-hour form next to an icon and two labels. The private
 * card picks its icon, tint and text by exercise type.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.GppMaybe
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.getBackgroundDark
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getPrimaryLight
import com.welmerel.app.ui.theme.getSuccess
import com.welmerel.app.ui.theme.getTextGray
import com.welmerel.app.ui.theme.getTextLight

/**
 * Adds exactly one item to the enclosing lazy list. The surface uses the primary color at 5% alpha
 * for its fill and at 20% alpha for its 1dp border, so the note reads as a faint callout.
 */
internal fun LazyListScope.lessonNoteItem(note: String) {
    item {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            color = getPrimary().copy(alpha = 0.05f),
            border = BorderStroke(1.dp, getPrimary().copy(alpha = 0.2f))
        ) {
            Text(note, modifier = Modifier.padding(12.dp), color = getTextLight())
        }
    }
}

/**
 * Builds the heading from the category, comparing "Latest" without regard to case. For example,
 * "latest" gives "Latest News", while "Sports" gives "Latest Sports News".
 */
internal fun LazyListScope.newsHeaderItem(category: String) {
    item {
        Text(
            if (category.equals("Latest", ignoreCase = true)) "Latest News" else "Latest $category News",
            modifier = Modifier.padding(top = 8.dp),
            color = getTextLight(),
            fontSize = 18.sp,
            fontWeight = FontWeight.ExtraBold
        )
    }
}

/**
 * Unselected chip label: light text color and default weight, with the same 12dp by 6dp padding as
 * the selected variant.
 */
@Composable
internal fun ChipLabelCard(text: String) {
    Card {
        Text(
            text,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            color = getTextLight()
        )
    }
}

/**
 * Selected chip label: dark background color as the text color, in bold, so it stands out from
 * ChipLabelCard.
 */
@Composable
internal fun SelectedChipLabelCard(text: String) {
    Card {
        Text(
            text,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            color = getBackgroundDark(),
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Like the chip cards but with 8dp vertical padding, for longer body text.
 */
@Composable
internal fun BodyTextCard(text: String) {
    Card {
        Text(
            text,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            color = getTextLight()
        )
    }
}

/**
 * Display only: it shows focusTime but offers no way to change it.
 */
@Composable
internal fun FocusTimeSettingCard(focusTime: String) {
    Card {
        Row(
            modifier = Modifier.padding(20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the icon and labels take all spare width, which pushes the time chip
            // to the row's end.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = ob.g_2.p().real,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = getPrimary()
                )
                Spacer(Modifier.width(16.dp))
                Column {
                    Text(
                        "\u0648\u0642\u062a \u0623\u0648\u0644 \u0625\u0634\u0639\u0627\u0631",
                        fontWeight = FontWeight.Bold,
                        color = getTextLight()
                    )

                    Text(
                        "\u062d\u062f\u062f \u0645\u062a\u0649 \u062a\u0631\u063a\u0628 \u0641\u064a \u0627\u0633\u062a\u0644\u0627\u0645 \u0623\u0648\u0644 \u0643\u0644\u0645\u0629",
                        color = getTextGray(),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            // The stored value is "HH:mm"; it is shown in 12-hour form
            val parts = focusTime.split(":")
            // A missing or non-numeric part falls back to 10 for the hour and 0 for the minute, so
            // "" shows as 10:00.
            val currentHour = parts.getOrNull(0)?.toIntOrNull() ?: 10
            val currentMinute = parts.getOrNull(1)?.toIntOrNull() ?: 0

            // Hours 0 to 11 take the first suffix and all others the second.
            val amPm = if (currentHour < 12) "\u0635" else "\u0645"
            // Maps midnight and noon to 12 and other hours mod 12. For example, "00:05" gives 12,
            // and "15:07" gives 3.
            val localHour12 = when (currentHour) {
                0 -> 12
                12 -> 12
                else -> currentHour % 12
            }

            // Locale.US keeps ASCII digits whatever the device locale is, and %02d pads the
            // minute, so 3 and 7 format as "3:07".
            val timeString = String.format(java.util.Locale.US, "%d:%02d %s", localHour12, currentMinute, amPm)

            // Display current selection
            Surface(
                color = getPrimary().copy(alpha = 0.1f),
                shape = RoundedCornerShape(8.dp)
            ) {
                Text(
                    timeString,
                    modifier = Modifier.padding(vertical = 12.dp, horizontal = 16.dp),
                    color = getPrimaryLight(),
                    fontSize = 16.sp,
                    textAlign = androidx.compose.ui.text.style.TextAlign.Center
                )
            }
        }
    }
}

/**
 * The "correct_errors" type gets the GppMaybe icon, the primary tint and the first text; any other
 * value, including an unknown one, gets the success tint and the second text.
 */
@Composable
private fun MicrophoneCard(exerciseType: String) {
    Card {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = if (exerciseType == "correct_errors") Icons.Filled.GppMaybe else dt.a_2.r().real,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = if (exerciseType == "correct_errors") getPrimary() else getSuccess()
            )
            Spacer(Modifier.width(10.dp))
            // Uses the same exercise-type test as the icon, so icon, tint and text always switch
            // together.
            Text(
                if (exerciseType == "correct_errors") "\u062A\u062D\u062F\u064A \u0627\u0644\u062A\u0635\u062D\u064A\u062D: \u0623\u0635\u0644\u062D \u0627\u0644\u0623\u062E\u0637\u0627\u0621 \u0641\u064A \u0627\u0644\u0646\u0635 \u0627\u0644\u062A\u0627\u0644\u064A." else "\u062A\u062D\u062F\u064A \u0627\u0644\u0643\u062A\u0627\u0628\u0629 \u0627\u0644\u062D\u0631\u0629: \u0627\u0643\u062A\u0628 \u0646\u0635\u0643 \u062D\u0648\u0644 \u0627\u0644\u0645\u0648\u0636\u0648\u0639 \u0627\u0644\u0645\u062E\u062A\u0627\u0631.",
                fontSize = 12.sp,
                color = getTextLight(),
                fontWeight = FontWeight.Medium
            )
        }
    }
}
