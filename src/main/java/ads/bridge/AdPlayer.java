/*
 * Hands each player event to a background thread by wrapping the event key, the MediaPlayer and
 * this listener in a PlayerTask; the listener passed to the constructor stays reachable as the
 * public field wrapped.
 */
package ads.bridge;

import android.media.MediaPlayer;

public final class AdPlayer implements MediaPlayerListener {
    public final MediaPlayerListener wrapped;

    public AdPlayer(MediaPlayerListener mediaPlayerListener) {
        this.wrapped = mediaPlayerListener;
    }

    @Override
    public final void onPlayerEvent(CompletionListenerWrapper eventKey, MediaPlayer mediaPlayer) {
        ThreadUtils.runOnBackgroundThread(new PlayerTask(this, eventKey, mediaPlayer));
    }
}
