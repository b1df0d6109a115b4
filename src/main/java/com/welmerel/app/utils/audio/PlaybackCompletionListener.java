/*
 * Releases each player once it finishes, and clears IpaSoundPlayer's shared player only if that
 * player is still this instance.
 */
package com.welmerel.app.utils.audio;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.release();
        if (IpaSoundPlayer.INSTANCE.getPlayer() == mediaPlayer) IpaSoundPlayer.INSTANCE.setPlayer(null);
    }
}
