package com.welmerel.app.ui.components

import app.ui.compose2.q8

/**
 * The meaning of content and of the first invoke argument depends on kind. Kind 0 needs a String.
 * Every other kind needs an f1.j_2 plus a Boolean, so a mismatched pairing throws
 * ClassCastException.
 */
class AnimatedVisibilityLambda(
    @JvmField val color: Long,
    @JvmField val content: Any?,
    @JvmField val kind: Int,
) : pq.e_2<Any?, Any?, Any?, Any?> {
    override fun invoke(animatedVisibilityScope_: Any?, composer: Any?, changed: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 ignores the first invoke argument and reads only the text, the composer
                // and color.
                val text = content as String
                val c = composer as k1.f0_2
                val containerColor = h2.c0_2.d(4279641418L)
                val shape = n0.e_2.b(18f)
                val border = z.n_2.a(1.2f, h2.v_2.c(0.7f, color))
                val spacing = 12f
                q8.a(
                    f0.d_2.G(a2.o_2.a, 0.0f, 0.0f, 0.0f, spacing, 7), shape, containerColor, 0L, 0.0f, spacing, border,
                    u1.e_2.e(-1272165420, TextContentLambda(text, 10), c), c, 14352774, 24,
                )
                Unit
            }
            else -> {
                val scheme = content as f1.j_2
                val isShort = animatedVisibilityScope_ as Boolean
                val c = composer as k1.f0_2
                var dirty = changed as Int
                // Bits under mask 6 hold isShort's flag. They are filled from c.g only when the
                // caller left them zero, giving 4 or 2.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (c.g(isShort)) 4 else 2
                }
                // Mask 0x13 keeps bits 0, 1 and 4. The box is emitted unless those bits equal
                // exactly 18 (binary 10010).
                if (c.S(dirty and 1, (dirty and 0x13) != 18)) {
                    val modifier = a2.o_2.a
                    val boxModifier = f0.j2_2.d(modifier, 1.0f)
                    val measurePolicy = f0.r_2.d(a2.b_2.e, false)
                    val compositeKeyHash = k1.f_2.u(c)
                    val localMap = c.l()
                    val materialized = a2.a_2.c(boxModifier, c)
                    val constructor = a3.h_2.b
                    // Emit the surrounding box layout node
                    c.f0()
                    if (c.S) {
                        c.k(constructor)
                    } else {
                        c.p0()
                    }
                    k1.f_2.H(measurePolicy, c, a3.h_2.f)
                    k1.f_2.H(localMap, c, a3.h_2.e)
                    val setCompositeKeyHash = a3.h_2.g
                    if (c.S || c.P() != compositeKeyHash) {
                        f0.c_2.v(compositeKeyHash, c, compositeKeyHash, setCompositeKeyHash)
                    }
                    k1.f_2.H(materialized, c, a3.h_2.d)
                    val indicatorSize = f1.e_2.c
                    val strokeWidth = f1.e_2.d
                    // The box side is twice indicator plus stroke, e.g. indicator 10 and stroke 4
                    // give 28.
                    val boxSize = (indicatorSize + strokeWidth) * 2
                    // Both branches get the same boxSize modifier, so the box keeps its size when
                    // isShort flips.
                    if (isShort) {
                        c.b0(-1916589279)
                        a1.n_2.a(f0.j2_2.n(modifier, boxSize), color, strokeWidth, 0L, 0, c, 390)
                        c.p(false)
                    } else {
                        c.b0(-1916362142)
                        f1.e_2.a(scheme, color, f0.j2_2.n(modifier, boxSize), c, 384)
                        c.p(false)
                    }
                    c.p(true)
                } else {
                    c.V()
                }
                Unit
            }
        }
    }
}
