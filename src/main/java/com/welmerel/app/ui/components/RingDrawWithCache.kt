/*
 * Builds a RingDrawer from the e2.d_2 argument and returns whatever p1.a gives for it. Fixed sizes
 * are scaled by p1.c(), and the pair packed in p1.a.e() is split into its two floats before being
 * passed on with the constructor values.
 */
package com.welmerel.app.ui.components

class RingDrawWithCache(val strokeWidth: Float, val arcSpan: Float, val trackColors: x.d0_2) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        p1 as e2.d_2

        val crop = p1.c() * 28f
        val baseDp = 24f
        // size and size2 are both p1.c() times 24 and are passed to RingDrawer as separate
        // arguments.
        val size = p1.c() * baseDp
        val inset = p1.c() * 5f
        // Packed size: high 32 bits hold the width, low 32 bits the height
        val higherOne = Math.max(
            java.lang.Float.intBitsToFloat((p1.a.e() shr 32).toInt()),
            java.lang.Float.intBitsToFloat(p1.a.e().toInt()),
        ) * 0.36f

        val size2 = p1.c() * baseDp
        val width2 = java.lang.Float.intBitsToFloat((p1.a.e() shr 32).toInt())
        // Example with p1.c() of 2 and a 100 by 60 pair: higherOne is max(100, 60) × 0.36 = 36 and
        // size2 is 48. extent is then 96 + 72 + 160 = 328.
        val extent = 2.0f * size2 + (higherOne * 2.0f + (java.lang.Float.intBitsToFloat(p1.a.e().toInt()) + width2))

        val drawer = RingDrawer(strokeWidth, higherOne, size2, extent, arcSpan, crop, inset, size, trackColors)
        return p1.a(drawer)
    }
}
