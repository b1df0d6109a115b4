/*
 * Kind 0 hands q8.a the text wrapped in TextContentLambda with kind 10, along with a fixed
 * container colour, an 18f shape, a 1.2f border and a 12f spacing passed twice.
 */
package com.welmerel.app.ui.components

import app.ui.compose2.q8

/**
 * Kind 0 draws content, a String, in a bordered card; other kinds draw nothing.
 */
class AnimatedVisibilityLambda(
    @JvmField val color: Long,
    @JvmField val content: Any?,
    @JvmField val kind: Int,
) : pq.e_2 {
    override fun invoke(animatedVisibilityScope_: Any?, composer: Any?, changed: Any?): Any? {
        return when (kind) {
            0 -> {
                // Throws ClassCastException when content is not a String.
                val text = content as String
                val c = composer as k1.f0_2
                val containerColor = h2.c0_2.d(4279641418L)
                val shape = n0.e_2.b(18f)
                // Only the border uses color, at 0.7f.
                val border = z.n_2.a(1.2f, h2.v_2.c(0.7f, color))
                val spacing = 12f
                q8.a(
                    f0.d_2.G(a2.o_2.a, 0.0f, 0.0f, 0.0f, spacing, 7), shape, containerColor, 0L, 0.0f, spacing, border,
                    u1.e_2.e(-1272165420, TextContentLambda(text, 10), c), c, 14352774, 24,
                )
                Unit
            }
            else -> Unit
        }
    }
}
