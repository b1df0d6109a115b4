// Stand-in for the ad-quality SDK's renamed wrapper of a MediaPlayer's OnErrorListener: tells its
// callback of the error, then lets the listener that was set before handle it.
package ads.bridge;

import android.media.MediaPlayer;

public final class PlaybackSource extends ListenerWrapper implements MediaPlayer.OnErrorListener {
    public final PlaybackEventListener callback;

    public PlaybackSource(MediaPlayer.OnErrorListener listener, PlaybackEventListener callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        try {
            callback.onPlaybackEvent(this, mediaPlayer);
        } catch (Throwable t) {
            BridgeBase.logError(LogConfig.TAG, "error listener", t, false);
        }
        return listener != null && ((MediaPlayer.OnErrorListener) listener).onError(mediaPlayer, what, extra);
    }
}
