package com.welmerel.app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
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
                // Variant 0 draws the badges in list order. An empty list draws nothing.
                if ((changed and 17) != 16 || !composer.skipping) {
                    // scope is not used, so one class can serve both the flow row and the lazy
                    // list.
                    for (definition in badgesToShow) {
                        BadgeGlow(definition.visual, definition.title, composer, 0)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // The whole list goes to BadgeSection as one call.
                if ((changed and 17) != 16 || !composer.skipping) {
                    BadgeSection(badgesToShow, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}

/** A badge ([BadgeIcon], 56 dp) on a soft glow of its colour, drawn through [composer]. */
fun BadgeGlow(visual: BadgeVisual, title: String, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        Box(Modifier.background(Brush.radialGradient(listOf(visual.color.copy(alpha = 0.3f), Color.Transparent))).padding(8.dp)) {
            BadgeIcon(visual, title, 56f)
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** The badges in wrapping rows, each a [BadgeGlow], drawn through [composer]. */
@OptIn(ExperimentalLayoutApi::class)
fun BadgeSection(badges: List<BadgeDefinition>, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            badges.forEach { BadgeGlow(it.visual, it.title, currentComposer, 0) }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
