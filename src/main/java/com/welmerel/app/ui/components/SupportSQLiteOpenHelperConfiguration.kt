/*
 * Provides one callable whose drawing or layer work is chosen by `kind`, with `primary` and
 * `secondary` meaning different things in each branch. Kind 0 and every other unlisted kind read
 * the cache size, derive a radius, a padding and an extent, and hand them to a `CachedDrawBlock`
 * that `onDraw` registers. Kind 1 paints a radial glow and four twinkling star sparkles directly
 * into a `DrawScope`. Kind 2 shifts a graphics layer by a distance along an angle. Every branch
 * reads sizes and positions by unpacking the two float halves of a Long and writes new positions
 * back the same way.
 */
package com.welmerel.app.ui.components

import brushes.BrushFactory
import drawcache.CacheDrawScope
import drawscope.DrawScope
import geometry.Offset
import geometry.SizeUtils
import graphics.Color2
import graphics.ColorFactory
import graphics.GraphicsLayerScope
import graphics.PathFactory

// Sizes and offsets are packed as two float bit patterns in one Long: x/width in the high half, y/height in the low half.
class SupportSQLiteOpenHelperConfiguration(
    @JvmField val primary: Float,
    @JvmField val secondary: Float,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    /**
     * The `as` cast in each branch throws ClassCastException if `arg` is not the scope type that
     * `kind` expects.
     */
    override fun invoke(arg: Any?): Any? {
        // kind selects which of the drawing blocks this instance runs
        when (kind) {
            0 -> {
                val scope = arg as CacheDrawScope
                // The radius is 34% of the larger side. For a 200x100 cache it is max(200, 100) *
                // 0.34 = 68.
                val radius = Math.max(
                    Float.fromBits((scope.cacheParams.size() shr 32).toInt()),
                    Float.fromBits((scope.cacheParams.size() and 0xffffffffL).toInt())
                ) * 0.34f
                val padding = scope.density() * 16
                val width = Float.fromBits((scope.cacheParams.size() shr 32).toInt())
                // The extent adds twice the padding, the diameter, and width plus height. At
                // 200x100 with density 2, padding is 32, so extent = 64 + (136 + 300) = 500.
                val extent = 2.0f * padding +
                        (radius * 2.0f + (Float.fromBits((scope.cacheParams.size() and 0xffffffffL).toInt()) + width))
                // This call differs from the fallback branch only in the trailing 0, where the
                // fallback passes 1.
                return scope.onDraw(CachedDrawBlock(primary, radius, padding, extent, secondary, 0))
            }

            1 -> {
                val scope = arg as DrawScope
                val halfWidth = Float.fromBits((scope.size() shr 32).toInt()) / 2.0f
                val halfHeight = Float.fromBits((scope.size() and 0xffffffffL).toInt()) / 2.0f
                // The center is repacked with half the width in the high bits and half the height
                // in the low bits, matching the layout the size uses.
                val center = (halfWidth.toRawBits().toLong() shl 32) or (halfHeight.toRawBits().toLong() and 0xffffffffL)
                // The glow alpha grows with `primary`: 0 gives 0.4 and 1 gives 0.54. The last stop
                // is transparent, and the gradient radius equals the circle radius, so the glow
                // fades out exactly at the circle's edge.
                val glowColors = listOf(
                    Color2(Color2.copyWithAlpha(primary * 0.14f + 0.4f, ColorFactory.fromArgb(4294289163L))),
                    Color2(Color2.copyWithAlpha(0.22f, ColorFactory.fromArgb(4286331629L))),
                    Color2(Color2.TRANSPARENT)
                )
                DrawScope.drawCircle(
                    scope,
                    BrushFactory.radialGradient(glowColors, center, SizeUtils.minDimension(scope.size()) * 0.5f, 8),
                    SizeUtils.minDimension(scope.size()) * 0.5f,
                    center,
                    null,
                    120
                )

                // Two opposite twinkle phases scaled into 0.35..1.0
                val minScale = 0.35f.toDouble()
                // One unit of `secondary` is one full twinkle cycle.
                val angle = secondary * 2.0 * Math.PI
                val scaleRange = 0.65f.toDouble()
                // With secondary 0.25, sin is 1, so twinkle is 1.0 and the opposite phase is 0.35.
                // With secondary 0, both are 0.675.
                val twinkle = ((Math.sin(angle) + 1.0) / 2.0 * scaleRange + minScale).toFloat()
                val twinkleOpposite = ((Math.sin(angle + Math.PI) + 1.0) / 2.0 * scaleRange + minScale).toFloat()

                val topLeftX = Float.fromBits((scope.size() shr 32).toInt()) * 0.14f
                val topLeftY = Float.fromBits((scope.size() and 0xffffffffL).toInt()) * 0.22f
                // Each corner sparkle sits at a fixed fraction of the canvas, so the layout scales
                // with size. For example, this one is at 14% of the width and 22% of the height.
                val topLeft = (topLeftY.toRawBits().toLong() and 0xffffffffL) or (topLeftX.toRawBits().toLong() shl 32)
                val topRightX = Float.fromBits((scope.size() shr 32).toInt()) * 0.87f
                val topRightY = Float.fromBits((scope.size() and 0xffffffffL).toInt()) * 0.2f
                val topRight = (topRightY.toRawBits().toLong() and 0xffffffffL) or (topRightX.toRawBits().toLong() shl 32)
                val bottomLeftX = Float.fromBits((scope.size() shr 32).toInt()) * 0.11f
                val bottomLeftY = Float.fromBits((scope.size() and 0xffffffffL).toInt()) * 0.72f
                val bottomLeft = (bottomLeftY.toRawBits().toLong() and 0xffffffffL) or (bottomLeftX.toRawBits().toLong() shl 32)
                val bottomRightX = Float.fromBits((scope.size() shr 32).toInt()) * 0.9f
                val bottomRightY = Float.fromBits((scope.size() and 0xffffffffL).toInt()) * 0.68f
                val bottomRight = (bottomRightY.toRawBits().toLong() and 0xffffffffL) or (bottomRightX.toRawBits().toLong() shl 32)

                // position, radius, alpha
                val sparkles = listOf(
                    Triple(Offset(topLeft), scope.dpToPx(4.2f), twinkle),
                    Triple(Offset(topRight), scope.dpToPx(3.6f), twinkleOpposite),
                    Triple(Offset(bottomLeft), scope.dpToPx(3.2f), twinkleOpposite),
                    Triple(Offset(bottomRight), scope.dpToPx(4.0f), twinkle)
                )
                for (sparkle in sparkles) {
                    val position = sparkle.first.packedValue
                    val radius = sparkle.second
                    val color = Color2.copyWithAlpha(sparkle.third, ColorFactory.fromArgb(4294963640L))
                    // The inner vertices sit at 28% of the radius on the diagonals. A radius of 4
                    // px gives an inner offset of 1.12 px, which makes thin points.
                    val inner = 0.28f * radius
                    // A fresh path is built for each sparkle, so no outline carries over between
                    // stars.
                    val path = PathFactory.create()
                    val xBits = (position shr 32).toInt()
                    val x = Float.fromBits(xBits)
                    val yBits = (position and 0xffffffffL).toInt()
                    // Four-pointed star
                    path.moveTo(x, Float.fromBits(yBits) - radius)
                    path.lineTo(Float.fromBits(xBits) + inner, Float.fromBits(yBits) - inner)
                    path.lineTo(Float.fromBits(xBits) + radius, Float.fromBits(yBits))
                    path.lineTo(Float.fromBits(xBits) + inner, Float.fromBits(yBits) + inner)
                    path.lineTo(Float.fromBits(xBits), Float.fromBits(yBits) + radius)
                    path.lineTo(Float.fromBits(xBits) - inner, Float.fromBits(yBits) + inner)
                    path.lineTo(Float.fromBits(xBits) - radius, Float.fromBits(yBits))
                    path.lineTo(Float.fromBits(xBits) - inner, Float.fromBits(yBits) - inner)
                    path.close()
                    DrawScope.drawPath(scope, path, color, 0.0f, null, 60)
                }
                return Unit
            }

            2 -> {
                val layer = arg as GraphicsLayerScope
                val distance = layer.density() * secondary * 0.8f
                // degrees to radians, pointing opposite to the given angle
                val radians = ((primary + 180.0f) * 0.017453292f).toDouble()
                // With primary 0, secondary 10 and density 2, the distance is 16 and the angle is
                // pi, so translationX is -16 and translationY is about 0.
                layer.setTranslationX(distance * Math.cos(radians).toFloat())
                layer.setTranslationY(layer.density() * secondary * 0.8f * Math.sin(radians).toFloat())
                return Unit
            }

            else -> {
                val scope = arg as CacheDrawScope
                val radius = Math.max(
                    Float.fromBits((scope.cacheParams.size() shr 32).toInt()),
                    Float.fromBits((scope.cacheParams.size() and 0xffffffffL).toInt())
                ) * 0.34f
                val padding = scope.density() * 16
                val width = Float.fromBits((scope.cacheParams.size() shr 32).toInt())
                val extent = 2.0f * padding +
                        (radius * 2.0f + (Float.fromBits((scope.cacheParams.size() and 0xffffffffL).toInt()) + width))
                // Any kind other than 0, 1 or 2 lands here, and the cast requires a
                // `CacheDrawScope`.
                return scope.onDraw(CachedDrawBlock(primary, radius, padding, extent, secondary, 1))
            }
        }
    }
}
