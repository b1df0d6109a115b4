/*
 * Supplies the canvas drawing and graphics-layer blocks for several screens through one Function1,
 * where id picks the branch in invoke; ids 7, 8, 10 and 13 hand off to the private draw methods
 * and the other ids are handled inline. The single ObservableState feeds every branch, but what
 * its value must hold changes with the id: a Number used as progress, alpha, scale or rotation for
 * most ids, a PackedColor for id 6 and a Boolean for the else branch. Points and sizes travel as
 * longs built by packFloats and read back with unpackX and unpackY, which is also how scope.size()
 * is read. The animated branches save the canvas before clipping, translating or rotating it, and
 * put their restore calls in finally blocks so they also run when a draw call throws.
 */
package com.welmerel.app.ui.screens

import brush.BrushFactory
import collections.CollectionUtils
import drawing.DrawContextUtils
import drawscope.DrawScope
import drawscope.Stroke
import graphics.Colors
import graphics.GraphicsLayerScope
import graphics.PackedColor
import graphics.PathFactory
import motion.Interpolation
import app.coroutines2.ObservableState
import transform.CanvasTransform
import tuples.UnitValue

/** Packs two floats into one long: x in the upper 32 bits, y in the lower 32 bits. */
private fun packFloats(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

/**
 * The arithmetic shift brings the upper half down, and toInt keeps only the low 32 bits, so any
 * sign bits shifted in are dropped. Example: 0x3F80000040000000 gives the bits 0x3F800000, which
 * is 1.0f.
 */
private fun unpackX(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

/**
 * Masking keeps the low 32 bits before toInt, so the value packed as y comes back unchanged. With
 * 0x3F80000040000000 this gives 0x40000000, which is 2.0f.
 */
private fun unpackY(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

/** The state's value as the layer's scale. */
private fun currentScale(state: ObservableState): Float = (state.value as Number).toFloat()

/** Whether the state says the element is pressed. */
private fun isPressed(state: ObservableState): Boolean = state.value as Boolean

/** Canvas and graphics-layer blocks used by several screens, selected by [id]. */
class CanvasDrawer(@JvmField val id: Int, @JvmField val state: ObservableState) : Function1<Any?, Any?> {

    /**
     * Draws one translucent white band that slides left to right across the scope as the state's
     * Number value goes from 0 to 1, clipped to the scope's bounds and tilted 16 degrees about its
     * own center. The offset is value * travel + start. For a 200 x 100 scope, shineWidth is 70,
     * slant 45, start -115 and travel 360, so 0 gives -115, 0.5 gives 65 and 1 gives 245, which is
     * slant past the right edge.
     */
    private fun drawSubscriptionShine(target: Any?): Any? {
        // target must be a DrawScope; a GraphicsLayerScope fails this cast.
        val scope = target as DrawScope
        val shineWidth = unpackX(scope.size()) * 0.35f
        val slant = unpackY(scope.size()) * 0.45f
        val start = -shineWidth - slant
        val travel = unpackX(scope.size()) + slant - start
        val offsetX = (state.value as Number).toFloat() * travel + start
        val clipWidth = unpackX(scope.size())
        val clipHeight = unpackY(scope.size())
        val drawContext = scope.drawContext()
        val previousSize = drawContext.size()
        // The outer save covers both the clip and the translation, and the last finally hands back
        // previousSize, which was captured before any change.
        drawContext.canvas().save()
        try {
            (drawContext.transform as CanvasTransform).clipRect(0.0f, 0.0f, clipWidth, clipHeight, 1)
            (scope.drawContext().transform as CanvasTransform).translate(offsetX, 0.0f)
            // Everything in this block is drawn in translated coordinates, so the band is drawn at
            // x 0 to shineWidth and the translation alone sets where it appears.
            try {
                val pivotX = shineWidth / 2.0f
                val pivotY = unpackY(scope.size()) / 2.0f
                // The pivot is the band's center. x is half its width, and y is half the scope's
                // height, which is also the middle of the rectangle drawn below (-0.8h + 2.6h / 2
                // = 0.5h), so the tilt turns the band in place.
                val pivot = packFloats(pivotX, pivotY)
                val innerContext = scope.drawContext()
                val innerSize = innerContext.size()
                // A second save isolates the rotation. Its finally restores the canvas and resets
                // the size by hand rather than through DrawContextUtils.
                innerContext.canvas().save()
                try {
                    (innerContext.transform as CanvasTransform).rotate(16.0f, pivot)
                    val transparent = PackedColor.TRANSPARENT
                    // The gradient runs transparent, then white at 0.12 alpha, then transparent,
                    // so the band fades out toward both of its ends.
                    val shineBrush = BrushFactory.verticalGradient(
                        CollectionUtils.listOf(
                            PackedColor(transparent),
                            PackedColor(PackedColor.withAlpha(0.12f, PackedColor.WHITE)),
                            PackedColor(transparent)
                        )
                    )
                    // The rectangle spans -0.8h to 1.8h, much taller than the scope, so its tilted
                    // ends stay beyond the top and bottom edges inside the clip.
                    val top = -unpackY(scope.size()) * 0.8f
                    val shineHeight = unpackY(scope.size()) * 2.6f
                    DrawScope.drawRectDefault(
                        scope, shineBrush, packFloats(0.0f, top), packFloats(shineWidth, shineHeight), 0.0f,
                        null, 120
                    )
                } finally {
                    innerContext.canvas().restore()
                    innerContext.setSize(innerSize)
                }
            } finally {
                (scope.drawContext().transform as CanvasTransform).translate(-offsetX, -0.0f)
            }
        } finally {
            // Runs even when a draw call throws, after the inner restore and the reverse
            // translation, and closes the save made before the clip.
            DrawContextUtils.restore(drawContext, previousSize)
        }
        // Only returned to satisfy Function1; drawing produces no result for the caller.
        return UnitValue.INSTANCE
    }

    /**
     * Draws three blinking sparkles at fixed dp positions, each an X made of two short strokes
     * whose alpha and length follow the state's Number value. The phases 0, 0.35 and 0.65 shift
     * each sparkle along the same sine cycle, so they do not pulse together, and the cycle repeats
     * each time the value advances by 1.
     */
    private fun drawSubscriptionSparkles(target: Any?): Any? {
        val scope = target as DrawScope
        for (item in CollectionUtils.listOf(
            Triple(5.0f, 13.0f, 0.0f),
            Triple(72.0f, 24.0f, 0.35f),
            Triple(16.0f, 71.0f, 0.65f)
        )) {
            val sparkle = item as Triple<*, *, *>
            val x = (sparkle.first as Number).toFloat()
            val y = (sparkle.second as Number).toFloat()
            val phase = (sparkle.third as Number).toFloat()
            // sin gives -1 to 1; then *0.5+0.5 maps this to 0 to 1, *0.75+0.25 to 0.25 to 1, and
            // *0.9 to 0.225 to 0.9, so a sparkle never fades out fully. Example: value 0 with
            // phase 0 gives sin 0 = 0, then 0.5, 0.625 and 0.5625.
            val alpha = ((Math.sin(((state.value as Number).toFloat() + phase) * 6.283185307179586).toFloat()
                    * 0.5f + 0.5f) * 0.75f + 0.25f) * 0.9f
            // Positions are stored in dp and converted on every call, so the layout follows the
            // scope's density.
            val centerX = scope.toPx(x)
            val centerY = scope.toPx(y)
            // arm is half the length of each stroke, because the strokes run from center - arm to
            // center + arm. It comes from the sparkle's alpha through Interpolation.scaledLength
            // with a 6 dp base.
            val arm = Interpolation.scaledLength(alpha, 0.3f, 0.7f, scope.toPx(6.0f))
            val pivot = packFloats(centerX, centerY)
            val drawContext = scope.drawContext()
            val previousSize = drawContext.size()
            // Each sparkle saves and restores around its own rotation, so the 45 degree turn about
            // one center does not carry over to the next sparkle.
            drawContext.canvas().save()
            try {
                (drawContext.transform as CanvasTransform).rotate(45.0f, pivot)
                val sparkleColor = Colors.fromArgb(4294965206L)
                val strokeWidth = 1.5f
                // The horizontal stroke; under the rotation it becomes one diagonal of the X.
                DrawScope.drawLineDefault(
                    scope, sparkleColor, packFloats(centerX - arm, centerY), packFloats(centerX + arm, centerY),
                    scope.toPx(strokeWidth), 1, alpha, 416
                )
                // The vertical stroke, the other diagonal, drawn with the same color, width and
                // alpha as the first.
                DrawScope.drawLineDefault(
                    scope, Colors.fromArgb(4294965206L), packFloats(centerX, centerY - arm),
                    packFloats(centerX, centerY + arm), scope.toPx(strokeWidth), 1, alpha, 416
                )
            } finally {
                DrawContextUtils.restore(drawContext, previousSize)
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Draws the same three sparkles, with the same positions, phases, sizes and color, as
     * drawSubscriptionSparkles. Id 10 reaches this method while id 8 reaches that one, so either
     * method can be changed without touching the other.
     */
    private fun drawProSparkles(target: Any?): Any? {
        val scope = target as DrawScope
        for (item in CollectionUtils.listOf(
            Triple(5.0f, 13.0f, 0.0f),
            Triple(72.0f, 24.0f, 0.35f),
            Triple(16.0f, 71.0f, 0.65f)
        )) {
            val sparkle = item as Triple<*, *, *>
            val x = (sparkle.first as Number).toFloat()
            val y = (sparkle.second as Number).toFloat()
            val phase = (sparkle.third as Number).toFloat()
            // Same range as the subscription sparkles: 0.225 to 0.9.
            val alpha = ((Math.sin(((state.value as Number).toFloat() + phase) * 6.283185307179586).toFloat()
                    * 0.5f + 0.5f) * 0.75f + 0.25f) * 0.9f
            val centerX = scope.toPx(x)
            val centerY = scope.toPx(y)
            val arm = Interpolation.scaledLength(alpha, 0.3f, 0.7f, scope.toPx(6.0f))
            val pivot = packFloats(centerX, centerY)
            val drawContext = scope.drawContext()
            val previousSize = drawContext.size()
            drawContext.canvas().save()
            try {
                (drawContext.transform as CanvasTransform).rotate(45.0f, pivot)
                val sparkleColor = Colors.fromArgb(4294965206L)
                val strokeWidth = 1.5f
                DrawScope.drawLineDefault(
                    scope, sparkleColor, packFloats(centerX - arm, centerY), packFloats(centerX + arm, centerY),
                    scope.toPx(strokeWidth), 1, alpha, 416
                )
                DrawScope.drawLineDefault(
                    scope, Colors.fromArgb(4294965206L), packFloats(centerX, centerY - arm),
                    packFloats(centerX, centerY + arm), scope.toPx(strokeWidth), 1, alpha, 416
                )
            } finally {
                DrawContextUtils.restore(drawContext, previousSize)
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Draws a wider band than drawSubscriptionShine (45% of the width), tilted 18 degrees and
     * brighter at 0.22 alpha, sliding left to right with the state's Number value. There is no
     * slant term here: offset = value * (w + shineWidth) - shineWidth. For w = 200 the band starts
     * at -90, so its unrotated right edge sits at x 0; it is at 55 for 0.5 and reaches 200 for 1.
     */
    private fun drawSheetShine(target: Any?): Any? {
        val scope = target as DrawScope
        val shineWidth = unpackX(scope.size()) * 0.45f
        val travel = unpackX(scope.size()) + shineWidth
        val offsetX = (state.value as Number).toFloat() * travel - shineWidth
        val clipWidth = unpackX(scope.size())
        val clipHeight = unpackY(scope.size())
        val drawContext = scope.drawContext()
        val previousSize = drawContext.size()
        // Same nesting as drawSubscriptionShine: the clip and translation sit under the outer
        // save, the rotation under the inner one, and each is undone in its finally.
        drawContext.canvas().save()
        try {
            (drawContext.transform as CanvasTransform).clipRect(0.0f, 0.0f, clipWidth, clipHeight, 1)
            (scope.drawContext().transform as CanvasTransform).translate(offsetX, 0.0f)
            try {
                val pivotX = shineWidth / 2.0f
                val pivotY = unpackY(scope.size()) / 2.0f
                // The pivot is the band's center. The rectangle below spans -0.7h to 1.7h, whose
                // middle is 0.5h.
                val pivot = packFloats(pivotX, pivotY)
                val innerContext = scope.drawContext()
                val innerSize = innerContext.size()
                innerContext.canvas().save()
                try {
                    (innerContext.transform as CanvasTransform).rotate(18.0f, pivot)
                    val transparent = PackedColor.TRANSPARENT
                    val shineBrush = BrushFactory.verticalGradient(
                        CollectionUtils.listOf(
                            PackedColor(transparent),
                            PackedColor(PackedColor.withAlpha(0.22f, PackedColor.WHITE)),
                            PackedColor(transparent)
                        )
                    )
                    val top = -unpackY(scope.size()) * 0.7f
                    val topLeft = packFloats(0.0f, top)
                    val shineHeight = unpackY(scope.size()) * 2.4f
                    DrawScope.drawRectDefault(
                        scope, shineBrush, topLeft, packFloats(shineWidth, shineHeight), 0.0f, null, 120
                    )
                } finally {
                    innerContext.canvas().restore()
                    innerContext.setSize(innerSize)
                }
            } finally {
                (scope.drawContext().transform as CanvasTransform).translate(-offsetX, -0.0f)
            }
        } finally {
            // Closes the outer save even if drawing failed, after the inner restore and the
            // reverse translation.
            DrawContextUtils.restore(drawContext, previousSize)
        }
        return UnitValue.INSTANCE
    }

    // The type of p1 depends on `id`. Ids 0, 1, 3, 6–8, 10 and 13 expect a `DrawScope`. Ids 4, 5, 9,
    // 11, 12 and every other id expect a `GraphicsLayerScope`. Passing the wrong type fails with a
    // ClassCastException.
    override fun invoke(p1: Any?): Any? {
        // Every branch returns this same value.
        val unit = UnitValue.INSTANCE
        // Ids with no branch of their own, including 2, fall through to else, which needs a
        // GraphicsLayerScope and a Boolean state value.
        when (id) {
            // Draws a layered background in this order: a radial glow, a filled wave along the
            // bottom with a lit crest, faint diagonal lines, an inset rounded frame, L-shaped
            // corner marks and a moving streak. Later layers paint over earlier ones.
            0 -> {
                val scope = p1 as DrawScope
                // Signs for the corner-mark directions below.
                val minusOne: Float = -1.0f
                val one: Float = 1.0f
                val width = unpackX(scope.size())
                val height = unpackY(scope.size())
                val transparent = PackedColor.TRANSPARENT
                val glowColors = CollectionUtils.listOf(
                    PackedColor(PackedColor.withAlpha(0.16f, Colors.fromArgb(4294234175L))),
                    PackedColor(PackedColor.withAlpha(0.18f, Colors.fromArgb(4287323382L))),
                    PackedColor(transparent)
                )
                // 0L is the packed form of (0, 0), used for both topLeft and size. The glow is
                // centered at (0.5w, 0.28h) with a radius of 0.85w.
                DrawScope.drawRectDefault(
                    scope,
                    BrushFactory.radialGradient(glowColors, packFloats(0.5f * width, height * 0.28f), width * 0.85f, 8),
                    0L, 0L, 0.0f, null, 126
                )

                // The wave starts at 0.84h on the left edge, curves to 0.8h on the right, then
                // closes along the bottom edge, so the fill covers everything below the curve. For
                // h = 100 the crest runs from y 84 to y 80, with control points at y 72 and y 96.
                val wave = PathFactory.create()
                val waveTop = 0.84f * height
                wave.moveTo(0.0f, waveTop)
                val control1X = width * 0.28f
                val control1Y = height * 0.72f
                val control2X = width * 0.68f
                val control2Y = height * 0.96f
                val waveEndY = height * 0.8f
                wave.cubicTo(control1X, control1Y, control2X, control2Y, width, waveEndY)
                wave.lineTo(width, height)
                wave.lineTo(0.0f, height)
                wave.close()
                DrawScope.drawBrushPathDefault(
                    scope, wave,
                    BrushFactory.horizontalGradient(
                        CollectionUtils.listOf(
                            PackedColor(PackedColor.withAlpha(0.1f, Colors.fromArgb(4294234175L))),
                            PackedColor(PackedColor.withAlpha(0.16f, Colors.fromArgb(4283178389L)))
                        ),
                        0.0f, 0.0f, 14
                    ),
                    0.0f, null, 60
                )

                // Highlight along the top edge of the wave
                val waveEdge = PathFactory.create()
                // Repeats only the curve, without the closing edges, so the 1 dp stroke lights the
                // crest and not the sides or the bottom.
                waveEdge.moveTo(0.0f, waveTop)
                waveEdge.cubicTo(control1X, control1Y, control2X, control2Y, width, waveEndY)
                DrawScope.drawBrushPathDefault(
                    scope, waveEdge,
                    BrushFactory.verticalGradient(
                        CollectionUtils.listOf(
                            PackedColor(transparent),
                            PackedColor(PackedColor.withAlpha(0.35f, Colors.fromArgb(4294234175L))),
                            PackedColor(PackedColor.withAlpha(0.45f, Colors.fromArgb(4294961584L))),
                            PackedColor(PackedColor.withAlpha(0.35f, Colors.fromArgb(4294234175L))),
                            PackedColor(transparent)
                        )
                    ),
                    0.0f, Stroke(scope.toPx(1.0f), 0.0f, 0, 0, null, 30), 52
                )

                // Diagonal grid lines
                val spacing = scope.toPx(18.0f)
                // Each line climbs 0.577h to the right over the full height. Starting at -0.577h
                // makes the first line meet the top edge exactly at x 0, so the left side has no
                // gap.
                val negativeHeight = -height
                var lineX = negativeHeight * 0.577f
                // Lines are added every spacing pixels while their bottom end is left of the right
                // edge. Example: h = 100, w = 200 and 18 px spacing start at -57.7 and draw 15
                // lines, the last starting at x 194.3.
                while (lineX < width) {
                    DrawScope.drawLineDefault(
                        scope, PackedColor.withAlpha(0.025f, PackedColor.WHITE),
                        packFloats(lineX, height), packFloats(height * 0.577f + lineX, 0.0f),
                        scope.toPx(0.7f), 0, 0.0f, 496
                    )
                    lineX += spacing
                }

                // The frame is inset 6 dp on every side, so its size shrinks by twice the inset.
                // It is stroked at 0.8 dp with 20 dp corners.
                val inset = scope.toPx(6.0f)
                val frameColor = PackedColor.withAlpha(0.18f, Colors.fromArgb(4294961584L))
                val frameTopLeft = packFloats(inset, inset)
                val doubleInset = inset * 2.0f
                val frameSize = packFloats(width - doubleInset, height - doubleInset)
                val cornerRadius = 20.0f
                val frameCorner = packFloats(scope.toPx(cornerRadius), scope.toPx(cornerRadius))
                val frameStroke = Stroke(scope.toPx(0.8f), 0.0f, 0, 0, null, 30)
                DrawScope.drawRoundRectDefault(scope, frameColor, frameTopLeft, frameSize, frameCorner, frameStroke, 0.0f, 224)

                // Corner marks; each pair gives the direction of the two strokes
                val cornerInset = scope.toPx(13.0f)
                val markLength = scope.toPx(10.0f)
                val markColor = PackedColor.withAlpha(0.6f, Colors.fromArgb(4294234175L))
                val markWidth = scope.toPx(1.2f)
                val rightX = width - cornerInset
                val bottomY = height - cornerInset
                // Each direction pair turns both strokes inward from their corner, which forms an
                // L-shaped bracket.
                val corners = CollectionUtils.listOf(
                    Triple(cornerInset, cornerInset, Pair(one, one)),
                    Triple(rightX, cornerInset, Pair(minusOne, one)),
                    Triple(cornerInset, bottomY, Pair(one, minusOne)),
                    Triple(rightX, bottomY, Pair(minusOne, minusOne))
                )
                for (item in corners) {
                    val corner = item as Triple<*, *, *>
                    val x = (corner.first as Number).toFloat()
                    val y = (corner.second as Number).toFloat()
                    val direction = corner.third as Pair<*, *>
                    val directionX = (direction.first as Number).toFloat()
                    val directionY = (direction.second as Number).toFloat()
                    // Example at density 1 with w = 200: the top-right mark sits at (187, 13) and
                    // draws to (177, 13) and to (187, 23).
                    DrawScope.drawLineDefault(
                        scope, markColor, packFloats(x, y), packFloats(directionX * markLength + x, y),
                        markWidth, 1, 0.0f, 480
                    )
                    DrawScope.drawLineDefault(
                        scope, markColor, packFloats(x, y), packFloats(x, directionY * markLength + y),
                        markWidth, 1, 0.0f, 480
                    )
                }

                // Moving diagonal streak
                val streakWidth = width * 0.34f
                val slant = height * 0.42f
                val streakStart = -streakWidth - slant
                // The two ends given to Interpolation.interpolate put the unrotated streak's right
                // edge at -slant and its left edge at slant past the right edge. This leaves room
                // for the 16 degree lean at either end.
                val offsetX = Interpolation.interpolate(
                    width + slant, streakStart, (state.value as Number).toFloat(), streakStart
                )
                val clipWidth = unpackX(scope.size())
                val clipHeight = unpackY(scope.size())
                val drawContext = scope.drawContext()
                val previousSize = drawContext.size()
                // Same save, clip, translate and rotate nesting as drawSubscriptionShine, with a
                // narrower streak at 0.085 alpha.
                drawContext.canvas().save()
                try {
                    (drawContext.transform as CanvasTransform).clipRect(0.0f, 0.0f, clipWidth, clipHeight, 1)
                    (scope.drawContext().transform as CanvasTransform).translate(offsetX, 0.0f)
                    try {
                        // The pivot is the streak's center. The rectangle spans -0.6h to 1.6h,
                        // whose middle is 0.5h.
                        val pivot = packFloats(streakWidth / 2.0f, height / 2.0f)
                        val innerContext = scope.drawContext()
                        val innerSize = innerContext.size()
                        innerContext.canvas().save()
                        try {
                            (innerContext.transform as CanvasTransform).rotate(16.0f, pivot)
                            val streakTransparent = PackedColor.TRANSPARENT
                            val streakBrush = BrushFactory.verticalGradient(
                                CollectionUtils.listOf(
                                    PackedColor(streakTransparent),
                                    PackedColor(PackedColor.withAlpha(0.085f, Colors.fromArgb(4294964950L))),
                                    PackedColor(streakTransparent)
                                )
                            )
                            val streakTopLeft = packFloats(0.0f, negativeHeight * 0.6f)
                            val streakSize = packFloats(streakWidth, 2.2f * height)
                            DrawScope.drawRectDefault(scope, streakBrush, streakTopLeft, streakSize, 0.0f, null, 120)
                        } finally {
                            innerContext.canvas().restore()
                            innerContext.setSize(innerSize)
                        }
                    } finally {
                        (scope.drawContext().transform as CanvasTransform).translate(-offsetX, -0.0f)
                    }
                } finally {
                    // Closes the streak's save even if drawing failed, which leaves the canvas as
                    // it was before the streak.
                    DrawContextUtils.restore(drawContext, previousSize)
                }
                return unit
            }
            // Four smaller sparkles than drawSubscriptionSparkles: a 4 dp base arm, 1.2 dp
            // strokes, and phases 0, 0.28, 0.56 and 0.84, spaced evenly.
            1 -> {
                val scope = p1 as DrawScope
                for (item in CollectionUtils.listOf(
                    Triple(8.0f, 12.0f, 0.0f),
                    Triple(58.0f, 15.0f, 0.28f),
                    Triple(10.0f, 54.0f, 0.56f),
                    Triple(56.0f, 52.0f, 0.84f)
                )) {
                    val sparkle = item as Triple<*, *, *>
                    val x = (sparkle.first as Number).toFloat()
                    val y = (sparkle.second as Number).toFloat()
                    val phase = (sparkle.third as Number).toFloat()
                    // The range here is 0.252 to 0.9: the sine term maps to 0 to 1, *0.72+0.28
                    // gives 0.28 to 1, and *0.9 scales that down.
                    val alpha = ((Math.sin(((state.value as Number).toFloat() + phase) * 6.283185307179586).toFloat()
                            * 0.5f + 0.5f) * 0.72f + 0.28f) * 0.9f
                    val centerX = scope.toPx(x)
                    val centerY = scope.toPx(y)
                    val arm = Interpolation.scaledLength(alpha, 0.3f, 0.7f, scope.toPx(4.0f))
                    val pivot = packFloats(centerX, centerY)
                    val drawContext = scope.drawContext()
                    val previousSize = drawContext.size()
                    // Saved per sparkle, so each 45 degree rotation stays around its own center.
                    drawContext.canvas().save()
                    try {
                        (drawContext.transform as CanvasTransform).rotate(45.0f, pivot)
                        val sparkleColor = Colors.fromArgb(4294965206L)
                        val strokeWidth = 1.2f
                        DrawScope.drawLineDefault(
                            scope, sparkleColor, packFloats(centerX - arm, centerY),
                            packFloats(centerX + arm, centerY), scope.toPx(strokeWidth), 1, alpha, 416
                        )
                        DrawScope.drawLineDefault(
                            scope, Colors.fromArgb(4294965206L), packFloats(centerX, centerY - arm),
                            packFloats(centerX, centerY + arm), scope.toPx(strokeWidth), 1, alpha, 416
                        )
                    } finally {
                        DrawContextUtils.restore(drawContext, previousSize)
                    }
                }
                return unit
            }
            // The same layers as id 0 without the wave, with other glow, frame and streak values:
            // 24 dp frame corners, a 14 dp corner inset and 12 dp marks. Sizes are read from
            // scope.size() at each use rather than held in locals.
            3 -> {
                val scope = p1 as DrawScope
                val minusOne: Float = -1.0f
                val one: Float = 1.0f
                val transparent = PackedColor.TRANSPARENT
                val glowColors = CollectionUtils.listOf(
                    PackedColor(PackedColor.withAlpha(0.14f, Colors.fromArgb(4294234175L))),
                    PackedColor(PackedColor.withAlpha(0.14f, Colors.fromArgb(4286331629L))),
                    PackedColor(transparent)
                )
                val glowCenterX = unpackX(scope.size()) / 2.0f
                val glowCenterY = unpackY(scope.size()) * 0.22f
                val glowBrush = BrushFactory.radialGradient(
                    glowColors, packFloats(glowCenterX, glowCenterY), unpackX(scope.size()) * 0.85f, 8
                )
                DrawScope.drawRectDefault(scope, glowBrush, 0L, 0L, 0.0f, null, 126)

                // Diagonal grid lines
                val spacing = scope.toPx(18.0f)
                // Same start as id 0, so the first line meets the top edge at x 0.
                var lineX = -unpackY(scope.size()) * 0.577f
                while (lineX < unpackX(scope.size())) {
                    val lineColor = PackedColor.withAlpha(0.024f, PackedColor.WHITE)
                    val lineBottom = unpackY(scope.size())
                    DrawScope.drawLineDefault(
                        scope, lineColor, packFloats(lineX, lineBottom),
                        packFloats(unpackY(scope.size()) * 0.577f + lineX, 0.0f),
                        scope.toPx(0.7f), 0, 0.0f, 496
                    )
                    lineX += spacing
                }

                val inset = scope.toPx(6.0f)
                val frameColor = PackedColor.withAlpha(0.14f, Colors.fromArgb(4294964164L))
                val frameTopLeft = packFloats(inset, inset)
                val frameWidth = unpackX(scope.size())
                val doubleInset = inset * 2.0f
                // The height subtracts the double inset here; the width does so on the next line.
                val frameHeight = unpackY(scope.size()) - doubleInset
                val frameSize = packFloats(frameWidth - doubleInset, frameHeight)
                val cornerRadius = 24.0f
                DrawScope.drawRoundRectDefault(
                    scope, frameColor, frameTopLeft, frameSize,
                    packFloats(scope.toPx(cornerRadius), scope.toPx(cornerRadius)),
                    Stroke(scope.toPx(0.75f), 0.0f, 0, 0, null, 30), 0.0f, 224
                )

                // Corner marks; each pair gives the direction of the two strokes
                val cornerInset = scope.toPx(14.0f)
                val markLength = scope.toPx(12.0f)
                val markColor = PackedColor.withAlpha(0.55f, Colors.fromArgb(4294234175L))
                val markWidth = scope.toPx(1.2f)
                val corners = CollectionUtils.listOf(
                    Triple(cornerInset, cornerInset, Pair(one, one)),
                    Triple(unpackX(scope.size()) - cornerInset, cornerInset, Pair(minusOne, one)),
                    Triple(cornerInset, unpackY(scope.size()) - cornerInset, Pair(one, minusOne)),
                    Triple(
                        unpackX(scope.size()) - cornerInset, unpackY(scope.size()) - cornerInset,
                        Pair(minusOne, minusOne)
                    )
                )
                for (item in corners) {
                    val corner = item as Triple<*, *, *>
                    val x = (corner.first as Number).toFloat()
                    val y = (corner.second as Number).toFloat()
                    val direction = corner.third as Pair<*, *>
                    val directionX = (direction.first as Number).toFloat()
                    val directionY = (direction.second as Number).toFloat()
                    DrawScope.drawLineDefault(
                        scope, markColor, packFloats(x, y), packFloats(directionX * markLength + x, y),
                        markWidth, 1, 0.0f, 480
                    )
                    DrawScope.drawLineDefault(
                        scope, markColor, packFloats(x, y), packFloats(x, directionY * markLength + y),
                        markWidth, 1, 0.0f, 480
                    )
                }

                // Moving diagonal streak
                val streakWidth = unpackX(scope.size()) * 0.34f
                val slant = unpackY(scope.size()) * 0.42f
                val streakStart = -streakWidth - slant
                // Same ends as id 0: the unrotated streak sits slant pixels beyond the left or the
                // right edge.
                val offsetX = Interpolation.interpolate(
                    unpackX(scope.size()) + slant, streakStart, (state.value as Number).toFloat(), streakStart
                )
                val clipWidth = unpackX(scope.size())
                val clipHeight = unpackY(scope.size())
                val drawContext = scope.drawContext()
                val previousSize = drawContext.size()
                drawContext.canvas().save()
                try {
                    (drawContext.transform as CanvasTransform).clipRect(0.0f, 0.0f, clipWidth, clipHeight, 1)
                    (scope.drawContext().transform as CanvasTransform).translate(offsetX, 0.0f)
                    try {
                        val pivotY = unpackY(scope.size()) / 2.0f
                        val pivot = packFloats(streakWidth / 2.0f, pivotY)
                        val innerContext = scope.drawContext()
                        val innerSize = innerContext.size()
                        innerContext.canvas().save()
                        try {
                            (innerContext.transform as CanvasTransform).rotate(16.0f, pivot)
                            val streakTransparent = PackedColor.TRANSPARENT
                            val streakBrush = BrushFactory.verticalGradient(
                                CollectionUtils.listOf(
                                    PackedColor(streakTransparent),
                                    PackedColor(PackedColor.withAlpha(0.08f, Colors.fromArgb(4294964950L))),
                                    PackedColor(streakTransparent)
                                )
                            )
                            val streakTop = -unpackY(scope.size()) * 0.6f
                            val streakTopLeft = packFloats(0.0f, streakTop)
                            val streakHeight = unpackY(scope.size()) * 2.2f
                            val streakSize = packFloats(streakWidth, streakHeight)
                            DrawScope.drawRectDefault(scope, streakBrush, streakTopLeft, streakSize, 0.0f, null, 120)
                        } finally {
                            innerContext.canvas().restore()
                            innerContext.setSize(innerSize)
                        }
                    } finally {
                        (scope.drawContext().transform as CanvasTransform).translate(-offsetX, -0.0f)
                    }
                } finally {
                    // Closes the save made before the clip, even if drawing failed.
                    DrawContextUtils.restore(drawContext, previousSize)
                }
                return unit
            }
            // Alpha is 40% of the state value: 1 gives 0.4 and 0.5 gives 0.2.
            4 -> {
                val layer = p1 as GraphicsLayerScope
                layer.alpha = (state.value as Number).toFloat() * 0.4f
                return unit
            }
            // Alpha follows the state value directly, with no scaling or clamping here.
            5 -> {
                val layer = p1 as GraphicsLayerScope
                layer.alpha = (state.value as Number).toFloat()
                return unit
            }
            // Draws a downward triangle, with its top edge across the full width and its tip at
            // the bottom center, filled with a fixed color at 0.94 alpha.
            6 -> {
                val scope = p1 as DrawScope
                val triangle = PathFactory.create()
                triangle.moveTo(0.0f, 0.0f)
                triangle.lineTo(unpackX(scope.size()), 0.0f)
                triangle.lineTo(unpackX(scope.size()) / 2.0f, unpackY(scope.size()))
                triangle.close()
                DrawScope.drawColorPathDefault(
                    scope, triangle, PackedColor.withAlpha(0.94f, Colors.fromArgb(4279444037L)), 0.0f, null, 60
                )
                // Only in this branch is the state's value a PackedColor. The two slanted sides
                // are stroked in it at 0.65 alpha, and the top edge is left unstroked.
                val leftEdgeColor = PackedColor.withAlpha(0.65f, (state.value as PackedColor).value)
                val leftStart = packFloats(0.0f, 0.0f)
                val tipX = unpackX(scope.size()) / 2.0f
                val tipY = unpackY(scope.size())
                val leftEnd = packFloats(tipX, tipY)
                val edgeWidth = 1.0f
                DrawScope.drawLineDefault(scope, leftEdgeColor, leftStart, leftEnd, scope.toPx(edgeWidth), 0, 0.0f, 496)
                val rightEdgeColor = PackedColor.withAlpha(0.65f, (state.value as PackedColor).value)
                val rightStart = packFloats(unpackX(scope.size()), 0.0f)
                val rightTipX = unpackX(scope.size()) / 2.0f
                val rightTipY = unpackY(scope.size())
                DrawScope.drawLineDefault(
                    scope, rightEdgeColor, rightStart, packFloats(rightTipX, rightTipY),
                    scope.toPx(edgeWidth), 0, 0.0f, 496
                )
                return unit
            }
            // Ids 7, 8, 10 and 13 pass p1 on unchanged; each method does its own cast to
            // DrawScope.
            7 -> return drawSubscriptionShine(p1)
            8 -> return drawSubscriptionSparkles(p1)
            // Scales both axes by the state value and sets shadowElevation to 1.5 times the
            // layer's density, for example 3 at density 2.
            9 -> {
                val layer = p1 as GraphicsLayerScope
                layer.scaleX = (state.value as Number).toFloat()
                layer.scaleY = (state.value as Number).toFloat()
                layer.shadowElevation = layer.density * 1.5f
                return unit
            }
            10 -> return drawProSparkles(p1)
            // Same result as id 9; scaleX reads the value through currentScale, which makes the
            // same Number cast.
            11 -> {
                val layer = p1 as GraphicsLayerScope
                layer.scaleX = currentScale(state)
                layer.scaleY = (state.value as Number).toFloat()
                layer.shadowElevation = layer.density * 1.5f
                return unit
            }
            // rotationZ is value * -6, so 1 gives -6 and 0.5 gives -3.
            12 -> {
                val layer = p1 as GraphicsLayerScope
                layer.rotationZ = (state.value as Number).toFloat() * -6.0f
                return unit
            }
            13 -> return drawSheetShine(p1)
            else -> {
                // Only a pressed state changes the layer. When not pressed, scaleX and scaleY keep
                // whatever they already held, because this branch never sets them back to 1.
                val layer = p1 as GraphicsLayerScope
                if (isPressed(state)) {
                    layer.scaleX = 0.98f
                    layer.scaleY = 0.98f
                }
                return unit
            }
        }
    }
}
