// Stand-in for the ad-quality SDK's renamed wrapper of a MediaPlayer's OnSeekCompleteListener: tells
// its callback about the seek, then calls the listener that was set before.
package ads.bridge;

import android.media.MediaPlayer;

public final class SeekCompleteListenerWrapper extends ListenerWrapper implements MediaPlayer.OnSeekCompleteListener {
    public final SeekCompleteListener callback;

    public SeekCompleteListenerWrapper(MediaPlayer.OnSeekCompleteListener listener, SeekCompleteListener callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {
        try {
            callback.onSeekComplete(this, mediaPlayer);
        } catch (Throwable t) {
            BridgeBase.logError(LogConfig.TAG, "seek complete listener", t, false);
        }
        if (listener != null) {
            ((MediaPlayer.OnSeekCompleteListener) listener).onSeekComplete(mediaPlayer);
        }
    }
}
