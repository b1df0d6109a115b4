/*
 * Draws an animated orb in four layers. They are a faint outline circle, pulse rings while
 * speaking, listening or paused, 24 radial bars while speaking or listening, and a shadow near the
 * bottom sized by two level values. Sizes come from drawScope.e(), a packed Long whose high 32
 * bits hold the width and low 32 bits the height as float bits. Every point passed to a draw call
 * is packed the same way, x high and y low. Phase, color and level values are read from the state
 * holders on each call.
 */
package com.welmerel.app.ui.screens

import kotlin.jvm.functions.Function1

class OrbCanvasDrawer(
    private val isActive: Boolean,
    private val isLoading: Boolean,
    private val isSpeaking: Boolean,
    private val isMuted: Boolean,
    private val isPaused: Boolean,
    private val colorState: k1.q2_2,
    private val phaseState: k1.q2_2,
    private val levelState: k1.q2_2,
    private val smoothedState: k1.q2_2
) : Function1<j2.d_2, Unit> {

    override fun invoke(drawScope: j2.d_2) {
        // The centre sits at half the width and 48% of the height, e.g. (200, 288) for a 400 by
        // 600 area.
        val centerX = java.lang.Float.intBitsToFloat((drawScope.e() shr 32).toInt()) / 2.0.toFloat()
        val centerY = java.lang.Float.intBitsToFloat((drawScope.e() and 0xffffffffL).toInt()) * 0.48.toFloat()
        val orbRadius = g2.e_2.d(drawScope.e()) * 0.385.toFloat()
        val orbColor = colorState.value as h2.v_2

        // Faint outline of the orb
        j2.d_2.K0(
            drawScope,
            h2.v_2.c(0.18.toFloat(), orbColor.a),
            orbRadius,
            (java.lang.Float.floatToRawIntBits(centerX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(centerY).toLong() and 0xffffffffL),
            0.0.toFloat(),
            j2.h_2(drawScope.w0(1.2.toFloat()), 0.0.toFloat(), 0, 0, null, 30),
            0,
            104
        )

        // Listening is inferred: active with no loading, speaking or mute.
        val isListening = isActive && !isLoading && !isSpeaking && !isMuted
        // Two expanding pulse rings, half a cycle apart
        if (isSpeaking || isListening || isPaused) {
            for (farAt in td.e_2.E(arrayOf(0.0.toFloat(), 0.5.toFloat()))) {
                val phase = (phaseState.value as Number).toFloat()
                // Offsets 0 and 0.5 keep the rings half a cycle apart; with phase 0.7 they become
                // 0.7 and 0.2.
                val phaseOff = ((farAt as Number).toFloat() + phase) % 1.0.toFloat()
                val pulseR = qn.l.x(phaseOff, 0.34.toFloat(), 0.94.toFloat(), orbRadius)
                // Alpha fades linearly to zero as phaseOff nears 1, starting from 0.55 when paused
                // (which wins over speaking), 0.45 when speaking and 0.3 otherwise; speaking at
                // phaseOff 0.2 gives 0.36. The stroke input w0(1.8 - phaseOff) shrinks as the ring
                // grows.
                val pAlpha = (1.0.toFloat() - phaseOff) * (if (isPaused) 0.55.toFloat() else if (isSpeaking) 0.45.toFloat() else 0.3.toFloat())
                j2.d_2.K0(
                    drawScope,
                    h2.v_2.c(pAlpha, orbColor.a),
                    pulseR,
                    (java.lang.Float.floatToRawIntBits(centerX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(centerY).toLong() and 0xffffffffL),
                    0.0.toFloat(),
                    j2.h_2(drawScope.w0(1.8.toFloat() - phaseOff), 0.0.toFloat(), 0, 0, null, 30),
                    0,
                    104
                )
            }
        }

        // Radial bars around the orb, livelier while speaking
        if (isSpeaking || isListening) {
            val barCount = 24
            var level = 0
            while (level < barCount) {
                val i = level.toFloat()
                // The 24 bars are spaced 15 degrees apart.
                val theta = (i / barCount) * 2.0.toFloat() * 3.1415927.toFloat()
                // Speaking gives a length fraction between 0.35 and 1.0, with phase scaled by 4π
                // and 0.9 radians added per bar. Listening stays between 0.25 and 0.6, using 2π
                // and 0.7 per bar. The same fraction times 0.45 sets each bar's alpha.
                val lengthPct = if (isSpeaking) {
                    val linPhase = (phaseState.value as Number).toFloat() * 4.0.toFloat() * 3.1415927.toFloat() + i * 0.9.toFloat()
                    val osc = ((Math.sin(linPhase.toDouble()).toFloat() + 1.0.toFloat()) * 0.5.toFloat())
                    osc * 0.65.toFloat() + 0.35.toFloat()
                } else {
                    val linPhase = (phaseState.value as Number).toFloat() * 2.0.toFloat() * 3.1415927.toFloat() + i * 0.7.toFloat()
                    val osc = ((Math.sin(linPhase.toDouble()).toFloat() + 1.0.toFloat()) * 0.5.toFloat())
                    osc * 0.35.toFloat() + 0.25.toFloat()
                }
                // Bars start at orbRadius plus w0(3) and extend by lengthPct times w0(7) when
                // speaking or w0(4) when listening.
                val startR = orbRadius + drawScope.w0(3.toFloat())
                val endR = startR + drawScope.w0((if (isSpeaking) 7 else 4).toFloat()) * lengthPct
                val dirX = Math.cos(theta.toDouble()).toFloat()
                val dirY = Math.sin(theta.toDouble()).toFloat()
                val p1Packed = (java.lang.Float.floatToRawIntBits(centerX + dirX * startR).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(centerY + dirY * startR).toLong() and 0xffffffffL)
                val p2Packed = (java.lang.Float.floatToRawIntBits(centerX + dirX * endR).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(centerY + dirY * endR).toLong() and 0xffffffffL)
                val strokeW = drawScope.w0(1.8.toFloat())
                j2.d_2.R(
                    drawScope,
                    h2.v_2.c(lengthPct * 0.45.toFloat(), orbColor.a),
                    p1Packed,
                    p2Packed,
                    strokeW,
                    1,
                    0.0.toFloat(),
                    480
                )
                level++
            }
        }

        // Shadow under the orb, shrinking and fading with the level values
        val arr = arrayOfNulls<h2.v_2>(2)
        val voiceLevel = (levelState.value as Number).toFloat()
        val smoothedVal = (smoothedState.value as Number).toFloat()
        // boundedLevel is the negated sum of both levels, clamped to 0..20 and divided by 20;
        // voiceLevel -12 and smoothed -3 give 15, so 0.75.
        val boundedLevel = Math.min(20.0.toFloat(), Math.max(0.0.toFloat(), -voiceLevel - smoothedVal)) / 20.0.toFloat()
        // At 0.75 the shadow width is 0.3475 of the area width, and the alpha input 0.36 -
        // 0.14*0.75 = 0.255 goes to rq.a_2.o with 0.12 and 0.4.
        val glowRadius = (0.4.toFloat() - 0.07.toFloat() * boundedLevel) * java.lang.Float.intBitsToFloat((drawScope.e() shr 32).toInt())
        val glowColor = h2.v_2.c(
            rq.a_2.o(0.36.toFloat() - 0.14.toFloat() * boundedLevel, 0.12.toFloat(), 0.4.toFloat()),
            h2.v_2.b
        )
        arr[0] = h2.v_2(glowColor)
        arr[1] = h2.v_2(h2.v_2.k)
        val glowGradient = td.e_2.E(arr)
        val gradientY = java.lang.Float.intBitsToFloat((drawScope.e() and 0xffffffffL).toInt()) * 0.89.toFloat()
        val centerPackedGradient = (java.lang.Float.floatToRawIntBits(centerX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(gradientY).toLong() and 0xffffffffL)
        // yi.d_2.v gets the colors glowColor then h2.v_2.k, the point (centerX, 0.89 of the
        // height) and 0.65 of glowRadius.
        val gradientShader: h2.m0_2 = yi.d_2.v(glowGradient, centerPackedGradient, glowRadius * 0.65.toFloat(), 8)
        val rectTop = java.lang.Float.intBitsToFloat((drawScope.e() and 0xffffffffL).toInt()) * 0.855.toFloat()
        val topLeft = (java.lang.Float.floatToRawIntBits(centerX - glowRadius / 2.0.toFloat()).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(rectTop).toLong() and 0xffffffffL)
        // The operands are written in reverse order, but glowRadius still lands in the high bits
        // as width and w0(12) in the low bits as height. The rect therefore spans glowRadius from
        // centerX - glowRadius/2 and starts at 85.5% of the height.
        val rectSize = (java.lang.Float.floatToRawIntBits(drawScope.w0(12.toFloat())).toLong() and 0xffffffffL) or (java.lang.Float.floatToRawIntBits(glowRadius).toLong() shl 32)
        drawScope.t(gradientShader, topLeft, rectSize)
    }
}
