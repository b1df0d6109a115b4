/*
 * Draws two expanding ring strokes around the centre of the draw area, animated by waveProgress.
 * Nothing is drawn unless isActive is true and isMuted is false.
 */
package com.welmerel.app.ui.screens

class PulseCircleDrawer(
    val isActive: Boolean,
    val isMuted: Boolean,
    val waveColor: Long,
    waveProgress: x.d0_2
) : (Any?) -> Any? {
    val waveProgress: k1.q2_2 = waveProgress

    override fun invoke(p1: Any?): Any? {
        val drawScope = p1 as j2.d_2
        // The high and low 32 bits of e() are each read as a float and halved to get the centre
        // coordinates.
        val centerX = Float.fromBits((drawScope.e() shr 32).toInt()) / 2.0f
        val centerY = Float.fromBits((drawScope.e() and 0xffffffffL).toInt()) / 2.0f
        // Both coordinates packed into a single offset value
        val center = (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
        if (isActive && !isMuted) {
            for (phase in td.e_2.E(*arrayOf(0.0f, 0.5f)) as List<Number>) {
                val wavePhase = phase.toFloat()
                // The two phases keep the rings half a cycle apart. A progress of 0.7 gives waves
                // of 0.7 and 1.2 % 1 = 0.2.
                val wave = ((waveProgress.value as Number).toFloat() + wavePhase) % 1.0f
                // The radius grows from w0(68) to w0(68) + w0(42) as wave goes from 0 to 1.
                // Meanwhile the first colour argument falls from 0.35 to 0.
                val waveRadiusPx = drawScope.w0(68.0f) + drawScope.w0(42.0f) * wave
                j2.d_2.K0(
                    drawScope, h2.v_2.c((1.0f - wave) * 0.35f, waveColor), waveRadiusPx, center, 0.0f,
                    j2.h_2(drawScope.w0(1.6.toFloat()), 0.0f, 0, 0, null, 30), 0, 104
                )
            }
        }
        return zp.f0_2.a
    }

}
