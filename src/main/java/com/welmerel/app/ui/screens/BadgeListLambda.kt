/*
 * Draws a list of badge definitions, each through BadgeGlow, either straight into the caller's
 * layout scope (variant 0) or wrapped by BadgeSection in a flow row with 12 dp gaps both ways. An
 * empty list draws no badges in either variant.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import java.util.ArrayList

/**
 * Badge content: variant 0 draws each badge inside a flow row,
 * any other variant draws the whole badge section as a lazy list item.
 */
class BadgeListLambda(
    @JvmField val variant: Int,
    @JvmField val badgesToShow: ArrayList<BadgeDefinition>,
) : Function3<Any, Composer, Int, Unit> {

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // This skips only when the composer reports skipping and the bits under mask 17
                // are exactly 16. For example, changed 16 while skipping jumps to the group end,
                // but changed 17 or 0 always draws.
                if ((changed and 17) != 16 || !composer.skipping) {
                    for (definition in badgesToShow) {
                        BadgeGlow(definition.visual, definition.title, composer, 0)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((changed and 17) != 16 || !composer.skipping) {
                    BadgeSection(badgesToShow, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}

/** The badges in wrapping rows, each a [BadgeGlow], drawn through [composer]. */
@OptIn(ExperimentalLayoutApi::class)
fun BadgeSection(badges: List<BadgeDefinition>, composer: Composer, changed: Int) {
    // The cast lets this plain function run the composable block on the given composer with a
    // changed value of 0.
    val body: @Composable () -> Unit = {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            badges.forEach { BadgeGlow(it.visual, it.title, currentComposer, 0) }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
