package com.welmerel.app.utils.audio.asr

import a3.n0_2
import com.welmerel.shared.data.pocketbase.HttpDownloader
import f1.e_2
import f1.j_2
import ads.bridge.zm_2
import h2.i_2
import h3.g_2
import j2.d_2
import j2.h_2
import app.coroutines2.q2_2
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import app.parse.e0_2
import app.parse.m0_2
import app.parse.p_2
import lf.f_2
import xc.q_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Single-argument callbacks selected by [kind]: checking a model download response (0), drawing an
 * arc with an arrow (1), filling character bounding boxes for one paragraph (2) and drawing a
 * translated path (3).
 */
class ActionCallback(
    val kind: Int,
    val longArg: Long,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
) : (Any?) -> Any {

    /**
     * range goes into longArg; positions, index and offset become primary, secondary and tertiary.
     */
    constructor(range: Long, positions: FloatArray, arrayIndex: Ref.IntRef, yOffset: Ref.FloatRef) :
        this(2, range, positions, arrayIndex, yOffset)

    /**
     * color goes into longArg, bounds into primary, style into secondary and pathRef into
     * tertiary.
     */
    constructor(bounds: g2.c_2, pathRef: Ref.ObjectRef<*>, color: Long, style: h2.m_2) :
        this(3, color, bounds, style, pathRef)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any = when (kind) {
        0 -> {
            val partFile = primary as File
            val model = secondary as AsrModelManager.ModelFile
            val outputRef = tertiary as Ref.ObjectRef<FileOutputStream?>
            val response = arg as HttpDownloader.DownloadResponse
            // On a 416 the part file is deleted, so the next attempt starts from zero.
            if (response.statusCode == 416) {
                partFile.delete()
                throw IOException("HTTP 416 (range unsatisfiable) for ${model.filename}; part reset")
            }
            val existingBytes = longArg
            // Append only when the server honoured the range request for an existing partial file.
            val resumed = response.statusCode == 206 && existingBytes > 0L
            if (response.statusCode != 200 && response.statusCode != 206) {
                throw IOException("HTTP ${response.statusCode} for ${model.filename}")
            }
            if (existingBytes > 0L && !resumed) {
                partFile.delete()
            }
            val offset = if (!resumed) 0L else existingBytes
            // Example: expectedBytes 1000, 400 on disk, a 206 leaves 600. A contentLength of -1
            // means unknown and skips the check.
            val remaining = model.expectedBytes - offset
            if (response.contentLength != -1L && response.contentLength != remaining) {
                partFile.delete()
                throw IOException(
                    "Size mismatch for ${model.filename}: expected $remaining more bytes, got ${response.contentLength}"
                )
            }
            // Append mode only when resumed. ChunkWriter reads this stream from outputRef and
            // fails if it is still null.
            outputRef.element = FileOutputStream(partFile, resumed)
            true
        }
        1 -> {
            val state = primary as j_2
            val alphaState = secondary as q2_2
            val color = longArg
            val arrowPath = tertiary as i_2
            val scope = arg as d_2
            // Fraction 0.4 to 1.0 maps progress to 0 to 1; for example, 0.7 gives 0.5.
            val fraction = state.a() / state.g.h()
            val adjusted = min(1.0f, fraction) - 0.4f
            var tension = 0.0f
            val progress = max(adjusted, 0.0f) * 5 / 3
            // Only the part above 1 counts, capped at 2. For example, fraction 1.5 gives tension
            // 0.5.
            val overshoot = abs(fraction) - 1.0f
            if (!(overshoot < 0.0f)) {
                tension = overshoot
            }
            if (tension > 2.0f) {
                tension = 2.0f
            }
            // In turns. With progress 1 and tension 0, rotation is 0.075 (27°) and endAngle is
            // 0.875 × 360 = 315°, a 288° sweep. t - t²/4 peaks at 1 when t is 2.
            val rotation =
                (0.4f * progress + -0.25f + (tension - Math.pow(tension.toDouble(), 2.0).toFloat() / 4)) * 0.5f
            val fullCircle = 360f
            val startAngle = rotation * fullCircle
            val endAngle = (0.8f * progress + rotation) * fullCircle
            val scale = min(1.0f, progress)
            val arrow = f1.a_2(0)
            arrow.a = endAngle
            arrow.b = scale
            val alpha = (alphaState.value as Number).toFloat()
            val center = scope.F0()
            val drawContext: f_2 = scope.z0()
            // Given back in finally, so the rotation below is undone even if drawing throws.
            val previousSize = drawContext.u()
            drawContext.k().q()
            try {
                (drawContext.b as zm_2).B(rotation, center)
                val arcRadius = scope.w0(e_2.c)
                val strokeWidth = e_2.d
                // Half the stroke plus the radius. The box is a square of side 2 × inset, centred
                // on the point whose x and y are in the high and low 32 bits.
                val inset = scope.w0(strokeWidth) / 2.0f + arcRadius
                val bounds = g2.c_2(
                    Float.fromBits((com.bumptech.glide.e_2.m(scope.e()) shr 32).toInt()) - inset,
                    Float.fromBits((com.bumptech.glide.e_2.m(scope.e()) and 0xffffffffL).toInt()) - inset,
                    Float.fromBits((com.bumptech.glide.e_2.m(scope.e()) shr 32).toInt()) + inset,
                    Float.fromBits((com.bumptech.glide.e_2.m(scope.e()) and 0xffffffffL).toInt()) + inset,
                )
                d_2.D(
                    scope, color, startAngle, endAngle - startAngle, bounds.d(), bounds.c(), alpha,
                    h_2(scope.w0(strokeWidth), 0.0f, 2, 0, null, 26), 768
                )
                e_2.c(scope, arrowPath, bounds, color, alpha, arrow)
            } finally {
                q_2.j(drawContext, previousSize)
            }
            Unit
        }
        2 -> {
            val positions = primary as FloatArray
            val arrayIndex = secondary as Ref.IntRef
            val yOffset = tertiary as Ref.FloatRef
            val info = arg as p_2
            val paragraphStart = info.b
            val paragraph = info.a
            val paragraphEnd = info.c
            val range = longArg
            // The range is clamped to this paragraph, start = max and end = min, then moved to
            // paragraph-local offsets.
            val rangeStart = if (paragraphStart > m0_2.f(range)) info.b else m0_2.f(range)
            val rangeEnd = if (paragraphEnd >= m0_2.e(range)) m0_2.e(range) else paragraphEnd
            val localRange = e0_2.b(info.d(rangeStart), info.d(rangeEnd))
            var arrayStart = arrayIndex.element
            val textLayout = paragraph.d
            val startOffset = m0_2.f(localRange)
            val endOffset = m0_2.e(localRange)
            val layout = textLayout.f
            val length = layout.text.length
            if (startOffset < 0) {
                r3.a_2.a("startOffset must be > 0")
            }
            if (startOffset >= length) {
                r3.a_2.a("startOffset must be less than text length")
            }
            if (endOffset <= startOffset) {
                r3.a_2.a("endOffset must be greater than startOffset")
            }
            if (endOffset > length) {
                r3.a_2.a("endOffset must be smaller or equal to text length")
            }
            // Four floats per character (left, top, right, bottom). For example, 3 characters need
            // 12 slots.
            val needed = (endOffset - startOffset) * 4
            if (positions.size - arrayStart < needed) {
                r3.a_2.a("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4")
            }
            var line = layout.getLineForOffset(startOffset)
            val lastLine = layout.getLineForOffset(endOffset - 1)
            val horizontal = g_2(textLayout)
            if (line <= lastLine) {
                while (true) {
                    val lineStart = layout.getLineStart(line)
                    val lineEnd = textLayout.f(line)
                    var offset = max(startOffset, lineStart)
                    val lineLimit = min(endOffset, lineEnd)
                    val top = textLayout.g(line)
                    val bottom = textLayout.e(line)
                    // Direction 1 is Layout.DIR_LEFT_TO_RIGHT. Characters against the paragraph
                    // direction take their edges in the other order.
                    val ltr = layout.getParagraphDirection(line) == 1
                    while (offset < lineLimit) {
                        val rtlChar = layout.isRtlCharAt(offset)
                        val left: Float
                        val right: Float
                        if (ltr && !rtlChar) {
                            left = horizontal.a(offset, false, false, true)
                            right = horizontal.a(offset + 1, true, true, true)
                        } else if (ltr && rtlChar) {
                            right = horizontal.a(offset, false, false, false)
                            left = horizontal.a(offset + 1, true, true, false)
                        } else if (!ltr && rtlChar) {
                            right = horizontal.a(offset, false, false, true)
                            left = horizontal.a(offset + 1, true, true, true)
                        } else {
                            left = horizontal.a(offset, false, false, false)
                            right = horizontal.a(offset + 1, true, true, false)
                        }
                        positions[arrayStart] = left
                        positions[arrayStart + 1] = top
                        positions[arrayStart + 2] = right
                        positions[arrayStart + 3] = bottom
                        arrayStart += 4
                        offset++
                    }
                    if (line == lastLine) {
                        break
                    }
                    line++
                }
            }
            // Only the entries just written are shifted from paragraph to whole-text coordinates
            // by the running yOffset.
            val arrayEnd = m0_2.d(localRange) * 4 + arrayIndex.element
            var index = arrayIndex.element
            while (index < arrayEnd) {
                positions[index + 1] += yOffset.element
                positions[index + 3] += yOffset.element
                index += 4
            }
            arrayIndex.element = arrayEnd
            // The next paragraph's offset grows by this paragraph's value.
            yOffset.element = paragraph.b() + yOffset.element
            Unit
        }
        else -> {
            val bounds = primary as g2.c_2
            val pathRef = tertiary as Ref.ObjectRef<*>
            val color = longArg
            val style = secondary as h2.m_2
            val scope = arg as n0_2
            // The translation by the top-left corner is undone in finally, so the path is drawn in
            // local coordinates.
            scope.a()
            val left = bounds.a
            val top = bounds.b
            val canvasScope: j2.b_2 = scope.a
            (canvasScope.b.b as zm_2).F(left, top)
            try {
                d_2.k(scope, pathRef.element as h2.f_2, color, 0L, 0.0f, style, 0, 890)
            } finally {
                (canvasScope.b.b as zm_2).F(-left, -top)
            }
            Unit
        }
    }
}
