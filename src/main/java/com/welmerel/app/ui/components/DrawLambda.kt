package com.welmerel.app.ui.components

import androidx.compose.ui.graphics.drawscope.DrawScope
import com.welmerel.app.ui.theme.Primary

/**
 * Canvas block behind the updates card's logo (kind 6): a primary glow filling the frame that
 * brightens with [pulse] (0 to 2, the same value that scales the logo).
 */
class DrawLambda(@JvmField val kind: Int, @JvmField val pulse: Float) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        draw.drawCircle(Primary.copy(alpha = 0.12f + 0.08f * pulse), radius = draw.size.minDimension / 2f)
        return Unit
    }
}
