/*
 * Modifier functions unwrap their Any? arguments through B, call the matching Compose foundation
 * modifier and wrap the result with ModW; stroke and u_2 build and hold a real BorderStroke.
 */
package z

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import stubrt.B
import stubrt.Hold
import stubrt.ModW

/** BorderStroke holder; new u_2(width, brush) as in the decompiled code */
class u_2(real: BorderStroke) : Hold<BorderStroke>(real) {
    constructor(width: Float, brush: Any?) : this(BorderStroke(Dp(width), B.u(brush) as androidx.compose.ui.graphics.Brush))
    /** width (dp) and brush, read as fields */
    @JvmField val a: Float = real.width.value
    @JvmField val b: Brush = real.brush
}

/** ScrollState holder (rememberScrollState in z.n_2.u; B.wrapIn hands a real one over as this) */
class v1_2(real: ScrollState) : Hold<ScrollState>(real)

/** foundation functions for z.n_2 (Java cannot spell their mangled names). Not an alias itself. */
object Fns {
    @JvmStatic fun background(m: Any?, color: Any?, shape: Any?): a2.r_2 =
        ModW.of(B.m(m).background(Color(B.col(color).toULong()), B.u(shape) as Shape))
    @JvmStatic fun border(m: Any?, width: Float, color: Any?, shape: Any?): a2.r_2 =
        ModW.of(B.m(m).border(Dp(width), Color(B.col(color).toULong()), B.u(shape) as Shape))
    @JvmStatic fun stroke(width: Float, color: Any?) = u_2(BorderStroke(Dp(width), Color(B.col(color).toULong())))
    @JvmStatic fun verticalScroll(m: Any?, state: Any?, enabled: Boolean): a2.r_2 =
        ModW.of(B.m(m).verticalScroll(B.u(state) as ScrollState, enabled))
    @JvmStatic fun horizontalScroll(m: Any?, state: Any?): a2.r_2 =
        ModW.of(B.m(m).horizontalScroll(B.u(state) as ScrollState))
    @JvmStatic fun backgroundBrush(m: Any?, brush: Any?, shape: Any?): a2.r_2 =
        ModW.of(B.m(m).background(B.u(brush) as Brush, (B.u(shape) ?: RectangleShape) as Shape))
    @JvmStatic fun borderBrush(m: Any?, width: Float, brush: Any?, shape: Any?): a2.r_2 =
        ModW.of(B.m(m).border(Dp(width), B.u(brush) as Brush, B.u(shape) as Shape))
    /**
     * Unlike Compose's clickable, this takes no role, so the role always stays at Compose's
     * default, null.
     */
    @JvmStatic fun clickable(m: Any?, source: Any?, indication: Any?, enabled: Boolean, label: String?, onClick: Any?): a2.r_2 {
        val f = B.fn(onClick)
        return ModW.of(B.m(m).clickable(B.u(source) as MutableInteractionSource?, B.u(indication) as Indication?, enabled, label) {
            (f as Function0<*>).invoke()
        })
    }
    @JvmStatic fun clickable(m: Any?, enabled: Boolean, label: String?, onClick: Any?): a2.r_2 {
        val f = B.fn(onClick)
        return ModW.of(B.m(m).clickable(enabled, label) { (f as Function0<*>).invoke() })
    }
}
