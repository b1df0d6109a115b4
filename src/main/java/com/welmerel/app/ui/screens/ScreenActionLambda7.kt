/*
 * Dispatches one fixed behaviour per caseIndex, chosen at construction, so a single function type
 * can serve many call sites. Each invoke call casts its input with `as` to the type that case
 * expects, which throws ClassCastException on null or any other type. It then either returns a
 * field read from that input, sets a boolean property on it and returns Unit, returns a computed
 * value, or issues drawing calls on it and returns Unit. Every drawing case reads and writes
 * coordinates as one Long that holds two floats, x in the upper 32 bits and y in the lower.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.welmerel.shared.data.grammar.WordAnalysis
import com.welmerel.shared.storage.Invoice

class ScreenActionLambda7(val caseIndex: Int) : (Any?) -> Any? {
    override operator fun invoke(input: Any?): Any? {
        // Cases 0 to 28 are matched exactly, and any other value, including negatives, falls
        // through to the else branch.
        when (caseIndex) {
            0 -> {
                // Cases 0 to 4 differ only in which AttemptResult field they return, so the index
                // alone selects the field.
                val result = input as AttemptResult
                return result.production
            }
            1 -> {
                val result = input as AttemptResult
                return result.parakeet
            }
            2 -> {
                val result = input as AttemptResult
                return result.moonshineRaw
            }
            3 -> {
                val result = input as AttemptResult
                return result.zipformer
            }
            4 -> {
                val result = input as AttemptResult
                return result.vosk
            }
            5 -> {
                val navigate = input as o8.a0_2
                // Cases 5, 13, 14 and 15 behave the same, and the input is changed in place rather
                // than copied.
                navigate.b = true
                return Unit
            }
            6 -> {
                val invoice = input as Invoice
                return invoice.invoiceNumber
            }
            7 -> {
                val scope = input as LazyGridItemSpanScope
                return i0.b_2(td.e_2.b(2))
            }
            8 -> {
                val scope = input as LazyGridItemSpanScope
                return i0.b_2(td.e_2.b(2))
            }
            9 -> {
                val scope = input as LazyGridItemSpanScope
                return i0.b_2(td.e_2.b(2))
            }
            10 -> {
                val scope = input as LazyGridItemSpanScope
                return i0.b_2(td.e_2.b(2))
            }
            11 -> {
                val scope = input as LazyGridItemSpanScope
                return i0.b_2(td.e_2.b(2))
            }
            12 -> {
                val scope = input as LazyGridItemSpanScope
                return i0.b_2(td.e_2.b(2))
            }
            13 -> {
                val navigate = input as o8.a0_2
                navigate.b = true
                return Unit
            }
            14 -> {
                val navigate = input as o8.a0_2
                navigate.b = true
                return Unit
            }
            15 -> {
                val navigate = input as o8.a0_2
                navigate.b = true
                return Unit
            }
            16 -> {
                val popUpTo = input as o8.k0_2
                popUpTo.a = true
                return Unit
            }
            17 -> {
                val element = input as Int
                // The cast still fails on a non-Int or null input, but the returned value is
                // always 20 whatever the element is.
                return 20
            }
            18 -> {
                val analysis = input as WordAnalysis
                return analysis.word
            }
            19 -> {
                val analysis = input as WordAnalysis
                return analysis.word
            }
            20 -> {
                val drawScope = input as j2.d_2
                return Unit
            }
            21 -> {
                val drawScope = input as j2.d_2
                val spacing = GuideMeScreenKt.ItemSpacing
                val colors = td.e_2.E(arrayOf(h2.v_2(h2.v_2.c(0.4f, h2.c0_2.d(4280166715L))), h2.v_2(h2.c0_2.d(4278322711L))))
                val center = drawScope.F0()
                val radius = g2.e_2.c(drawScope.e()) / 1.5f
                // The radius is the derived value divided by 1.5, so a derived value of 300 gives
                // a radius of 200.
                j2.d_2.Q(drawScope, yi.d_2.v(colors, center, radius, 8), 0L, 0L, 0.0f, null, 126)
                // Dot grid over the whole canvas, one dot every 40 dp
                val xIntWidth = Float.fromBits((drawScope.e() shr 32).toInt()).toInt()
                // Kotlin's step needs a positive value, so a product that truncates to 0 makes the
                // loop throw IllegalArgumentException.
                val stepPx = drawScope.w0(40f).toInt()
                // Both bounds are inclusive, so a width of 100 with a step of 40 visits x = 0, 40
                // and 80, and an exact multiple also reaches the far edge.
                for (gridX in 0..xIntWidth step stepPx) {
                    val yIntHeight = Float.fromBits((drawScope.e() and 0xffffffffL).toInt()).toInt()
                    for (gridY in 0..yIntHeight step stepPx) {
                        // Each grid point is packed back into the same layout, so gridX = 40 and
                        // gridY = 80 put the bits of 40f in the upper half and 80f in the lower
                        // half.
                        j2.d_2.K0(drawScope, h2.v_2.c(0.03f, h2.v_2.f), 1.0f, (gridX.toFloat().toRawBits().toLong() shl 32) or (gridY.toFloat().toRawBits().toLong() and 0xffffffffL), 0.0f, null, 0, 120)
                    }
                }
                return Unit
            }
            22 -> {
                val drawScope = input as j2.d_2
                val spacing = GuideMeScreenKt.ItemSpacing
                j2.d_2.s(drawScope, yi.d_2.v(td.e_2.E(arrayOf(h2.v_2(h2.v_2.c(0.15f, h2.c0_2.d(4294234175L))), h2.v_2(h2.v_2.k))), 0L, 0.0f, 14), 0.0f, 0L, null, 126)
                return Unit
            }
            23 -> {
                val drawScope = input as j2.d_2
                val spacing = GuideMeScreenKt.ItemSpacing
                val brush = h2.u0_2(9205357640488583168L, td.e_2.E(arrayOf(h2.v_2(h2.c0_2.d(4294234175L)), h2.v_2(h2.v_2.i), h2.v_2(h2.c0_2.d(4294234175L)))), null)
                j2.d_2.q(drawScope, brush, 0.0f, 290.0f, 0L, 0L, j2.h_2(10.0f, 0.0f, 1, 0, null, 26), 880)
                return Unit
            }
            24 -> {
                val drawScope = input as j2.d_2
                val spacing = GuideMeScreenKt.ItemSpacing
                j2.d_2.s(drawScope, yi.d_2.v(td.e_2.E(arrayOf(h2.v_2(h2.v_2.c(0.15f, h2.c0_2.d(4294234175L))), h2.v_2(h2.v_2.k))), 0L, 0.0f, 14), 0.0f, 0L, null, 126)
                return Unit
            }
            25 -> {
                val drawScope = input as j2.d_2
                val spacing = GuideMeScreenKt.ItemSpacing
                val w = Float.fromBits((drawScope.e() shr 32).toInt())
                val h = Float.fromBits((drawScope.e() and 0xffffffffL).toInt())
                val glowColors = td.e_2.E(arrayOf(h2.v_2(h2.v_2.c(0.25f, h2.c0_2.d(4294234175L))), h2.v_2(h2.v_2.k)))
                // Gradient centre packed as (x, y) float bits
                j2.d_2.Q(drawScope, yi.d_2.v(glowColors, ((w / 2f).toRawBits().toLong() shl 32) or ((0.55f * h).toRawBits().toLong() and 0xffffffffL), 0.42f * w, 8), 0L, 0L, 0.0f, null, 126)
                val linePath = h2.l.a()
                // The fill path starts at the left edge at 76% of the height. Each six-argument
                // call takes three coordinate pairs scaled by w and h, and the two closing steps
                // add the bottom corners (w, h) and (0, h).
                linePath.i(0f, h * 0.76f)
                linePath.f(w * 0.26f, h * 0.6f, w * 0.36f, h * 0.96f, w * 0.5f, h * 0.92f)
                linePath.f(w * 0.64f, h * 0.88f, w * 0.74f, h * 0.6f, w, h * 0.76f)
                linePath.h(w, h)
                linePath.h(0f, h)
                linePath.e()
                j2.d_2.n0(drawScope, linePath, h2.c0_2.d(4294966775L), 0.0f, null, 60)
                val strokePath = h2.l.a()
                // These three steps repeat the fill path's first three steps with the same
                // numbers, so the stroke follows the fill's upper edge. Any change to one sequence
                // must be made in the other.
                strokePath.i(0f, h * 0.76f)
                strokePath.f(w * 0.26f, h * 0.6f, w * 0.36f, h * 0.96f, w * 0.5f, h * 0.92f)
                strokePath.f(w * 0.64f, h * 0.88f, w * 0.74f, h * 0.6f, w, h * 0.76f)
                // The stroke width is the result of w0(2f), not a plain 2-pixel value.
                j2.d_2.v0(drawScope, strokePath, yi.d_2.j(td.e_2.E(arrayOf(h2.v_2(h2.c0_2.d(4290214175L)), h2.v_2(h2.c0_2.d(4294234175L)), h2.v_2(h2.c0_2.d(4294964950L)), h2.v_2(h2.c0_2.d(4294234175L)), h2.v_2(h2.c0_2.d(4290214175L))))), 0.0f, j2.h_2(drawScope.w0(2f), 0.0f, 1, 0, null, 26), 52)
                return Unit
            }
            26 -> {
                val drawScope = input as j2.d_2
                val spacing = GuideMeScreenKt.ItemSpacing
                val centerX = Float.fromBits((drawScope.e() shr 32).toInt()) / 2f
                // For a 1000 by 2000 pair, the centre is (500, 960), just above the vertical
                // middle.
                val centerY = Float.fromBits((drawScope.e() and 0xffffffffL).toInt()) * 0.48f
                val packedOffset = (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
                val diag = g2.e_2.d(drawScope.e()) * 0.4f
                // Both rings share packedOffset. The second uses 0.84 of the first radius, so a
                // diag of 400 gives radii 400 and 336.
                j2.d_2.K0(drawScope, h2.v_2.c(0.08f, h2.c0_2.d(4292128567L)), diag, packedOffset, 0.0f, j2.h_2(drawScope.w0(1f), 0.0f, 0, 0, null, 30), 0, 104)
                j2.d_2.K0(drawScope, h2.v_2.c(0.05f, h2.c0_2.d(4292128567L)), diag * 0.84f, packedOffset, 0.0f, j2.h_2(drawScope.w0(0.75f), 0.0f, 0, 0, null, 30), 0, 104)
                return Unit
            }
            27 -> {
                val layerScope = input as h2.o0_2
                val spacing = GuideMeScreenKt.ItemSpacing
                layerScope.G(layerScope.c() * 1.0f)
                return Unit
            }
            28 -> {
                val contentScope = input as w.s_2<*>
                val spacing = GuideMeScreenKt.ItemSpacing
                // Case 28 and the else branch build their result the same way. Only the numbers
                // passed in differ, and the else branch also chains an extra value built with
                // 0.94f onto each half through a().
                return w.j_2.c(w.p0_2.d(x.d_2.x(600, 6, null), 2), w.p0_2.e(x.d_2.x(400, 6, null), 2))
            }
            else -> {
                val contentScope = input as w.s_2<*>
                return w.j_2.c(w.p0_2.d(x.d_2.x(320, 6, null), 2).a(w.p0_2.f(null, 0.94f, 5)), w.p0_2.e(x.d_2.x(220, 6, null), 2).a(w.p0_2.g(5, 0.94f)))
            }
        }
    }
}
