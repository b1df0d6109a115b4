/*
 * VideoControlsBar folds each argument into a dirty mask and keeps three holders in composer
 * slots: one for seeking, one for seek progress and one for the speed dropdown. It derives the
 * progress to show and passes everything to VideoControlsContent inside q8.a. In either branch, a
 * VideoControlsBarRestart carrying the original arguments is then stored on the scope returned by
 * composer.t(). formatTime turns milliseconds into minutes and zero-padded seconds.
 */
package com.welmerel.app.ui.screens.lessonvideo

import callbacks.j2_2
import app.ui.compose2.q8
import app.coroutines2.e1
import app.coroutines2.f0_2
import app.coroutines2.w0_2
import app.coroutines2.z0_2
import java.util.Locale

fun VideoControlsBar(isPlaying: Boolean, isMuted: Boolean, positionMs: Long, durationMs: Long, progress: Float, onTogglePlay: pq.a_2, onSeekTo: (Long) -> Unit, onReplay: pq.a_2, onSpeedChange: (Float) -> Unit, modifier: a2.r_2, composer: f0_2, changed: Int) {
    composer.d0(1785150616)
    // Each argument owns a three-bit slot starting at bit 1. It gets its upper flag (4, 32, 256,
    // …) when its check returns true and its lower flag (2, 16, 128, …) otherwise.
    val dirty = (changed or (if (composer.g(isPlaying)) 4 else 2) or (if (composer.g(isMuted)) 32 else 16)
        or (if (composer.e(positionMs)) 256 else 128) or (if (composer.e(durationMs)) 2048 else 1024)
        or (if (composer.c(progress)) 16384 else 8192) or (if (composer.h(onTogglePlay)) 131072 else 65536)
        or (if (composer.h(onSeekTo)) 1048576 else 524288) or (if (composer.h(onReplay)) 8388608 else 4194304)
        or (if (composer.h(onSpeedChange)) 67108864 else 33554432)
        or (if (composer.f(modifier)) 536870912 else 268435456))
    // The mask 0x12492493 keeps bit 0 plus the ten lower flags, so the comparison fails only when
    // bit 0 is clear and all ten lower flags are set.
    if (composer.S(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        // State objects are kept in the composer's slots across recompositions
        var isSeekingSlot = composer.P()
        // Each slot value is compared by identity with k1.k.a, and on a match a fresh holder is
        // created and stored with m0.
        val empty = k1.k.a
        if (isSeekingSlot === empty) {
            isSeekingSlot = k1.f_2.z(false)
            composer.m0(isSeekingSlot)
        }
        val isSeeking = isSeekingSlot as z0_2
        var seekProgressSlot = composer.P()
        if (seekProgressSlot === empty) {
            seekProgressSlot = e1(0.0f)
            composer.m0(seekProgressSlot)
        }
        val seekProgress = seekProgressSlot as w0_2
        var speedDropdownSlot = composer.P()
        if (speedDropdownSlot === empty) {
            speedDropdownSlot = k1.f_2.z(false)
            composer.m0(speedDropdownSlot)
        }
        val speedDropdown = speedDropdownSlot as z0_2

        // safeDuration is at least 1, so the ratio below never divides by zero; a durationMs of 0
        // or below becomes 1.
        val safeDuration = if (durationMs < 1L) 1L else durationMs
        val clampedPos = rq.a_2.q(positionMs, 0L, safeDuration)

        // While isSeeking holds true, the seek holder's h() value is shown. Otherwise the playback
        // ratio is shown, so a clampedPos of 30000 over a safeDuration of 120000 shows 0.25.
        val displayProgress = if (isSeeking.value as Boolean) {
            (seekProgress as e1).h()
        } else {
            clampedPos.toFloat() / safeDuration
        }

        q8.a(
            j2_2.f(modifier, 1.0f), null, h2.v_2.c(0.55f, h2.v_2.b), 0L, 0.0f, 0.0f, null,
            u1.e_2.e(
                -2130634147,
                VideoControlsContent(displayProgress, onSeekTo, safeDuration, isSeeking, seekProgress, positionMs, durationMs, onTogglePlay, onReplay, isMuted, isPlaying, speedDropdown, onSpeedChange, progress, 0),
                composer
            ),
            composer, 12583296, 122
        )
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        // The restart is built with changed rather than dirty, so it receives the caller's
        // original mask.
        scope.d = VideoControlsBarRestart(isPlaying, isMuted, positionMs, durationMs, progress, onTogglePlay, onSeekTo, onReplay, onSpeedChange, modifier, changed)
    }
}

/**
 * Negative input counts as 0 and partial seconds are dropped, so 125999 gives 2:05. Minutes never
 * roll into hours, so 3600000 gives 60:00, and Locale.US fixes the digit format.
 */
fun formatTime(ms: Long): String {
    val clamped = if (ms < 0) 0L else ms
    val totalSecs = (clamped / 1000).toInt()
    val mins = totalSecs / 60
    val secs = totalSecs % 60
    return String.format(Locale.US, "%d:%02d", *arrayOf<Any?>(mins, secs))
}
