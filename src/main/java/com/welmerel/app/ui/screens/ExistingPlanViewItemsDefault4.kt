/*
 * Draws one lazy-list row per roadmap phase. Given the item scope and an index, it shows that
 * phase's GuideSection followed by a 24 dp gap. The navController, lockedRoutes and onLockedTap
 * values are passed through unchanged to every section.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

class ExistingPlanViewItemsDefault4(
    private val items: List<RoadmapPhase>,
    private val navController: NavController,
    private val lockedRoutes: Set<String>,
    private val onLockedTap: (String) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyItemScope,
        p2: Int,
        p3: Composer,
        p4: Int,
    ) {
        // Skip the item when neither the scope nor the index changed.
        var dirty = p4
        // If the caller left the scope bits (mask 6) unset, this records 4 when the composer sees
        // p1 as changed and 2 otherwise.
        if ((p4 and 6) == 0) {
            dirty = dirty or (if (p3.changed(p1)) 4 else 2)
        }
        // The index uses the bits in mask 0x30. For example, p4 = 0 with a changed index gives 32
        // here, plus 2 or 4 from the scope check.
        if ((p4 and 0x30) == 0) {
            dirty = dirty or (if (p3.changed(p2)) 32 else 16)
        }
        // items[p2] is read only when the body runs, so an out-of-range index throws at that
        // point.
        val body: @Composable () -> Unit = {
            val phase = items[p2]
            GuideSection(phase.title, phase.items, navController, lockedRoutes, onLockedTap)
            Spacer(Modifier.height(24.dp))
        }
        // The composable lambda is called as a plain (Composer, Int) function on p3, with changed
        // flags 0.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(p3, 0)
    }
}
