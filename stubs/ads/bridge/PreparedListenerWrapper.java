// Stand-in for the ad-quality SDK's renamed wrapper of a MediaPlayer's OnPreparedListener: tells its
// callback the player is prepared, then calls the listener that was set before.
package ads.bridge;

import android.media.MediaPlayer;

public final class PreparedListenerWrapper extends ListenerWrapper implements MediaPlayer.OnPreparedListener {
    public final MediaPlayerListener3 callback;

    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener listener, MediaPlayerListener3 callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        try {
            callback.onPlayerCallback(this, mediaPlayer);
        } catch (Throwable t) {
            BridgeBase.logError(LogConfig.TAG, "prepared listener", t, false);
        }
        if (listener != null) {
            ((MediaPlayer.OnPreparedListener) listener).onPrepared(mediaPlayer);
        }
    }
}
