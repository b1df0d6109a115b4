/*
 * Captures every argument of VideoControlsBarKt.VideoControlsBar so the call can be replayed later
 * as a two-argument function that receives the composer. Each invoke repeats the same call with
 * the stored values, and only the composer comes from the caller.
 */
package com.welmerel.app.ui.screens.lessonvideo;

import app.coroutines2.f0_2;

import kotlin.jvm.functions.Function1;

public final class VideoControlsBarAdapter implements pq.d_2 {
    public final boolean isPlaying;
    public final boolean isMuted;
    public final long positionMs;
    public final long durationMs;
    public final float progress;
    public final pq.a_2 onPlayPauseClick;
    public final Function1 onSeekChange;
    public final pq.a_2 onSettingsClick;
    public final Function1 onSpeedChange;
    public final a2.r_2 modifier;
    public VideoControlsBarAdapter(boolean isPlaying, boolean isMuted, long positionMs, long durationMs, float progress, pq.a_2 onPlayPauseClick, Function1 onSeekChange, pq.a_2 onSettingsClick, Function1 onSpeedChange, a2.r_2 modifier, int changed) {
        this.isPlaying = isPlaying;
        this.isMuted = isMuted;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.progress = progress;
        this.onPlayPauseClick = onPlayPauseClick;
        this.onSeekChange = onSeekChange;
        this.onSettingsClick = onSettingsClick;
        this.onSpeedChange = onSpeedChange;
        this.modifier = modifier;
    }
    @Override // pq.d_2
    public final Object invoke(Object obj, Object obj2) {
        f0_2 composer = (f0_2) obj;
        ((Integer) obj2).getClass();
        // The final argument is always the result of k1.f_2.J(1), not the incoming Integer.
        VideoControlsBarKt.VideoControlsBar(this.isPlaying, this.isMuted, this.positionMs, this.durationMs, this.progress, this.onPlayPauseClick, this.onSeekChange, this.onSettingsClick, this.onSpeedChange, this.modifier, composer, k1.f_2.J(1));
        return zp.f0_2.a;
    }
}
