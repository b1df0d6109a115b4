/*
 * Emits one phase row per roadmap phase into a lazy list; no key is given, so row identity follows
 * list position.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

fun LazyListScope.resultItems(
    items: List<RoadmapPhase>,
    navController: o8.l,
    lockedRoutes: Set<String>,
    onLockedTap: (String) -> Unit,
) {
    items(items) { phase ->
        ResultItemContent(phase, navController, lockedRoutes, onLockedTap)
    }
}
