/*
 * Hands GradientOverlayDraw to onDrawWithContent, so the cached draw step paints the content and
 * then the gradient overlay.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult

object GradientOverlayCache : Function1<CacheDrawScope, DrawResult> {
    override fun invoke(cacheDrawScope: CacheDrawScope): DrawResult {
        return cacheDrawScope.onDrawWithContent(GradientOverlayDraw)
    }
}
