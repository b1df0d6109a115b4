/*
 * Draws one roadmap phase as a guide section. The phase's title, items, navigation handle, locked
 * routes and locked-tap callback are passed through unchanged, and a fixed 24 dp gap follows.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// One roadmap phase followed by a vertical gap.
@Composable
fun ResultItemContent(
    phase: RoadmapPhase,
    navController: o8.l,
    lockedRoutes: Set<String>,
    onLockedTap: (String) -> Unit,
) {
    GuideSection(phase.title, phase.items, navController, lockedRoutes, onLockedTap)
    Spacer(Modifier.height(24.dp))
}
