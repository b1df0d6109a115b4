/*
 * Resets playback state when a MediaPlayer finishes.
 */
package com.welmerel.app.ui.components;

import android.media.MediaPlayer;

public final class MediaPlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final k1.z0_2 currentPlayer;
    public final k1.z0_2 playing;

    /**
     * The first argument becomes playing and the second becomes currentPlayer, the reverse of the
     * field order.
     */
    public MediaPlaybackCompletionListener(k1.z0_2 mutableState, k1.z0_2 mutableState2) {
        this.playing = mutableState;
        this.currentPlayer = mutableState2;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        this.playing.setValue(false);
        mp.release();
        k1.z0_2 mutableState = this.currentPlayer;
        // The comparison is by reference, so currentPlayer is cleared only while it still holds
        // this finished player; any other player stored there is kept.
        if (((MediaPlayer) mutableState.getValue()) == mp) {
            mutableState.setValue(null);
        }
    }

}
