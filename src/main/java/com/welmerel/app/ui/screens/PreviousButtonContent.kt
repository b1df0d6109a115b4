/*
 * Draws the inside of a previous-step button: an icon, an optional spacer and the localized
 * previous label. Icon tint and text color are primary when previousLabelProvider is above zero
 * and gray otherwise, so 0 shows gray and 3 shows primary. The currentIndex flag picks the compact
 * form (18dp icon, 13sp text, no spacer) over the 24dp, 16sp form with an 8dp spacer.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.R
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getTextGray
import icons.PreviousLabelProvider

class PreviousButtonContent(
    private val previousLabelProvider: Int,
    private val currentIndex: Boolean
) : (RowScope, Composer, Int) -> Unit {
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    override fun invoke(outlinedButtonScope: RowScope, composer: Composer, changed: Int) {
        // Masking changed with 0x11 gives 16 only when bit 4 is set and bit 0 is clear, as with
        // changed = 0x10, which passes false. Any other masked result, such as 0x11 or 0x01,
        // passes true.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) composer.render {
            val icon = PreviousLabelProvider.getIcon()
            val tint = if (previousLabelProvider > 0) getPrimary() else getTextGray()
            val f = if (currentIndex) 18f else 24f
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(f.dp),
                tint = tint
            )
            // The spacer between icon and label is only shown in the larger layout
            if (!currentIndex) {
                // Each branch opens a group with its own key, so the composer can tell the spacer
                // and no-spacer layouts apart; the single endReplaceableGroup below closes
                // whichever group was opened.
                composer.startReplaceableGroup(-2043985777)
                Spacer(Modifier.width(8.dp))
            } else {
                composer.startReplaceableGroup(1008186650)
            }
            composer.endReplaceableGroup()
            Text(
                text = stringResource(R.string.quiz_previous),
                color = if (previousLabelProvider > 0) getPrimary() else getTextGray(),
                fontSize = if (currentIndex) 13.sp else 16.sp
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/** Runs a composable block on this composer from the non-composable invoke. */
@Suppress("UNCHECKED_CAST")
private fun Composer.render(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 1)
}
