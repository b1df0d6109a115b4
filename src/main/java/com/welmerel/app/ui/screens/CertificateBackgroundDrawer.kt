/*
 * Paints a certificate card background into the j2.d_2 scope it is invoked with. Variant 0 gets a
 * coloured glow, slanted stripes, an inset rounded outline and a moving slanted band. Any other
 * variant gets a halo and four pulsing crosses. Both layouts read progress.value on every call: it
 * positions the band in variant 0 and sets each cross's alpha otherwise. Sizes come from
 * drawScope.e() as a packed Long, and every point is packed back with packOffset before it reaches
 * the draw calls. Each step that alters the draw context sits in try/finally, so its paired
 * closing call runs even if drawing throws.
 */
package com.welmerel.app.ui.screens

import kotlin.math.sin

class CertificateBackgroundDrawer(
    val spec: CertificateRequirementSpec,
    val progress: k1.q2_2,
    val variant: Int,
) : Function1<j2.d_2, Unit> {

    /**
     * Only variant 0 takes the first branch. Every other value, negative ones included, takes the
     * else branch.
     */
    override fun invoke(drawScope: j2.d_2) {
        when (variant) {
            0 -> {
                // There are three colour stops: the accent at 0.16 alpha, a fixed colour at 0.1,
                // then h2.v_2.k. For a 300 by 200 card, the centre passed is (150, 32) and the
                // size argument is 255, which is 0.85 of the width.
                val glowColors = arrayOf(
                    h2.v_2(h2.v_2.c(0.16f, spec.accentColor)),
                    h2.v_2(h2.v_2.c(0.1f, h2.c0_2.d(4294234175L))),
                    h2.v_2(h2.v_2.k),
                )
                val glowColorList = td.e_2.E(*glowColors)
                val glowCenterX = widthOf(drawScope.e()) / 2.0f
                val glowCenterY = heightOf(drawScope.e()) * 0.16f
                j2.d_2.Q(
                    drawScope,
                    yi.d_2.v(glowColorList, packOffset(glowCenterX, glowCenterY), widthOf(drawScope.e()) * 0.85f, 8),
                    0L, 0L, 0.0f, null, 126
                )

                // Diagonal stripes across the whole card.
                val stripeSpacing = drawScope.w0(18f)
                // Each stripe runs from (stripeX, height) up to (stripeX + 0.577 × height, 0).
                // Starting at -0.577 × height therefore puts the first stripe's top end at x = 0.
                // For a height of 200 the start is -115.4. Stripes then step by w0(18f) until
                // stripeX reaches the width.
                var stripeX = -heightOf(drawScope.e()) * 0.577f
                while (stripeX < widthOf(drawScope.e())) {
                    val stripeColor = h2.v_2.c(0.024f, h2.v_2.f)
                    val stripeBottom = heightOf(drawScope.e())
                    j2.d_2.R(
                        drawScope, stripeColor,
                        packOffset(stripeX, stripeBottom),
                        packOffset(heightOf(drawScope.e()) * 0.577f + stripeX, 0.0f),
                        drawScope.w0(0.7f), 0, 0.0f, 496
                    )
                    stripeX += stripeSpacing
                }

                // The outline is inset on every side. With an inset of 6 on a 300 by 200 card, it
                // starts at (6, 6) and measures 288 by 188, because twice the inset comes off each
                // dimension.
                val borderInset = drawScope.w0(6f)
                val borderColor = h2.v_2.c(0.13f, h2.c0_2.d(4294964164L))
                val borderTopLeft = packOffset(borderInset, borderInset)
                val totalWidth = widthOf(drawScope.e())
                val doubleInset = borderInset * 2.0f
                val borderHeight = heightOf(drawScope.e()) - doubleInset
                val borderSize = packOffset(totalWidth - doubleInset, borderHeight)
                val cornerRadius = 22f
                val cornerX = drawScope.w0(cornerRadius)
                val cornerY = drawScope.w0(cornerRadius)
                j2.d_2.j0(
                    drawScope, borderColor, borderTopLeft, borderSize,
                    packOffset(cornerX, cornerY),
                    j2.h_2(drawScope.w0(0.75f), 0.0f, 0, 0, null, 30), 0.0f, 224
                )

                // A slanted shine band that sweeps across the card with the progress value.
                val shineWidth = widthOf(drawScope.e()) * 0.34f
                // For a 300 by 200 card, shineWidth is 102, shineSlant is 80 and shineStart is
                // -182, which is the band width plus slant to the left of x = 0. The first
                // argument to qn.l.b is width plus slant, 380.
                val shineSlant = heightOf(drawScope.e()) * 0.4f
                val shineStart = -shineWidth - shineSlant
                val shineOffset = qn.l.b(widthOf(drawScope.e()) + shineSlant, shineStart, (progress.value as Float), shineStart)
                val clipWidth = widthOf(drawScope.e())
                val clipHeight = heightOf(drawScope.e())
                // previousSize is read before k().q() and is handed back to xc.q_2.j in the
                // outermost finally, so that pairing holds on every exit path.
                val drawContext = drawScope.z0()
                val previousSize = drawContext.u()
                drawContext.k().q()
                // The s call receives the full card rectangle (0, 0, width, height) before F moves
                // by shineOffset. The middle finally calls F again with the negated offset, so the
                // two calls balance even if an inner step throws.
                try {
                    (drawContext.b as gm.zm_2).s(0.0f, 0.0f, clipWidth, clipHeight, 1)
                    (drawScope.z0().b as gm.zm_2).F(shineOffset, 0.0f)
                    val pivotX = shineWidth / 2.0f
                    try {
                        // The pivot sits at the band's horizontal centre and the card's vertical
                        // centre. B receives it with 16.0f.
                        val pivot = packOffset(pivotX, heightOf(drawScope.e()) / 2.0f)
                        val bandContext = drawScope.z0()
                        val bandSize = bandContext.u()
                        bandContext.k().q()
                        try {
                            (bandContext.b as gm.zm_2).B(16.0f, pivot)
                            val clear = h2.v_2.k
                            val edge = h2.v_2(clear)
                            val highlight = h2.v_2.c(0.07f, h2.c0_2.d(4294964950L))
                            val shineBrush = yi.d_2.j(td.e_2.E(*arrayOf(edge, h2.v_2(highlight), h2.v_2(clear))))
                            // The band starts 0.6 × height above the top and is 2.2 × height tall,
                            // so it ends at 1.6 × height. It therefore reaches 0.6 of the height
                            // past both the top and the bottom edges.
                            val bandTop = -heightOf(drawScope.e()) * 0.6f
                            val bandTopLeft = packOffset(0.0f, bandTop)
                            val bandHeight = heightOf(drawScope.e()) * 2.2f
                            j2.d_2.Q(drawScope, shineBrush, bandTopLeft, packOffset(shineWidth, bandHeight), 0.0f, null, 120)
                        } finally {
                            // This inner finally closes with k().k() and H(bandSize), which pairs
                            // it with the k().q() call and bandSize read above. It runs before the
                            // outer finally.
                            bandContext.k().k()
                            bandContext.H(bandSize)
                        }
                    } finally {
                        (drawScope.z0().b as gm.zm_2).F(-shineOffset, -0.0f)
                    }
                } finally {
                    xc.q_2.j(drawContext, previousSize)
                }
            }

            else -> {
                val haloColors = arrayOf(
                    h2.v_2(h2.v_2.c(0.3f, spec.accentColor)),
                    h2.v_2(h2.v_2.c(0.16f, h2.c0_2.d(4294234175L))),
                    h2.v_2(h2.v_2.k),
                )
                j2.d_2.s(drawScope, yi.d_2.v(td.e_2.E(*haloColors), 0L, 0.0f, 14), 0.0f, 0L, null, 126)
                // Sparkle positions in dp and their animation phase offsets.
                val sparkles: List<Triple<Float, Float, Float>> = td.e_2.E(
                    *arrayOf(
                        Triple(12.0f, 16.0f, 0.0f),
                        Triple(72.0f, 20.0f, 0.3f),
                        Triple(15.0f, 68.0f, 0.6f),
                        Triple(69.0f, 64.0f, 0.85f),
                    )
                )
                for ((sparkleX, sparkleY, phase) in sparkles) {
                    // The sine turns progress plus phase into a full cycle per unit. Its result,
                    // in -1 to 1, maps to 0 to 1, then 0.25 to 1, then 0.225 to 0.9. At progress
                    // 0, the first cross gets sin 0 = 0, giving 0.5, then 0.625, then 0.5625. The
                    // phases 0, 0.3, 0.6 and 0.85 keep the four crosses out of step.
                    val alpha = ((sin(((progress.value as Float) + phase) * 6.283185307179586).toFloat() * 0.5f + 0.5f) * 0.75f + 0.25f) * 0.9f
                    val centerX = drawScope.w0(sparkleX)
                    val centerY = drawScope.w0(sparkleY)
                    val armLength = qn.l.x(alpha, 0.3f, 0.7f, drawScope.w0(4.2f))
                    val center = packOffset(centerX, centerY)
                    val sparkleContext = drawScope.z0()
                    val sparkleSize = sparkleContext.u()
                    sparkleContext.k().q()
                    try {
                        (sparkleContext.b as gm.zm_2).B(45.0f, center)
                        val sparkleColor = h2.c0_2.d(4294965206L)
                        val strokeWidth = 1.2f
                        // The first segment is horizontal and the second vertical, both through
                        // the centre and 2 × armLength long, and both use the same alpha.
                        j2.d_2.R(
                            drawScope, sparkleColor,
                            packOffset(centerX - armLength, centerY),
                            packOffset(centerX + armLength, centerY),
                            drawScope.w0(strokeWidth), 1, alpha, 416
                        )
                        j2.d_2.R(
                            drawScope, h2.c0_2.d(4294965206L),
                            packOffset(centerX, centerY - armLength),
                            packOffset(centerX, centerY + armLength),
                            drawScope.w0(strokeWidth), 1, alpha, 416
                        )
                    } finally {
                        xc.q_2.j(sparkleContext, sparkleSize)
                    }
                }
            }
        }
    }

    // Sizes and offsets are packed as two float bit patterns in one Long: x in the high half, y in the low half.
    private fun widthOf(packedSize: Long): Float = Float.fromBits((packedSize shr 32).toInt())

    /**
     * Masking keeps only the low 32 bits, so the y bits are read regardless of what the high half
     * holds.
     */
    private fun heightOf(packedSize: Long): Float = Float.fromBits((packedSize and 0xFFFFFFFFL).toInt())

    /**
     * The mask is needed because toLong sign-extends. For y = -0.0f, the raw bits have the sign
     * bit set, so without the mask the OR would fill the whole high half with ones and overwrite
     * x.
     */
    private fun packOffset(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
