/*
 * Draw-time callback chosen by kind. Kind 0 reads both states as numbers and passes their sum to
 * layer.G. Any other kind reads them as a colour and a width and paints a ring plus an optional
 * dot.
 */
package com.welmerel.app.ui.components

import app.ui.compose2.q6_2

class GraphicsLayerLambda(
    @JvmField val colorState: k1.q2_2,
    @JvmField val widthState: k1.q2_2,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg1: Any?): Any? = when (kind) {
        0 -> {
            val layer = arg1 as h2.o0_2
            val offset = (colorState.value as Number).toFloat()
            // Example: colorState 2 and widthState 10 pass 12f to layer.G.
            layer.G((widthState.value as Number).toFloat() + offset)
            Unit
        }
        else -> {
            val scope = arg1 as j2.d_2
            val strokePx = scope.w0(q6_2.c)
            val color = (colorState.value as h2.v_2).a
            val radius = j1.o0_2.c
            val half = 2f
            val radiusPx = scope.w0(radius / half)
            // The ring radius is radiusPx minus halfStroke. Example: radiusPx 12 and strokePx 4
            // give 10; the dot subtracts halfStroke the same way.
            val halfStroke = strokePx / half
            // Outlined ring
            j2.d_2.K0(scope, color, radiusPx - halfStroke, 0L, 0.0f, j2.h_2(strokePx, 0.0f, 0, 0, null, 30), 0, 108)
            // Filled dot, drawn only when its width is positive
            if (x3.f_2.a((widthState.value as x3.f_2).a, 0) > 0) {
                j2.d_2.K0(
                    scope, (colorState.value as h2.v_2).a, scope.w0((widthState.value as x3.f_2).a) - halfStroke, 0L, 0.0f,
                    j2.g_2.a, 0, 108
                )
            }
            Unit
        }
    }
}
