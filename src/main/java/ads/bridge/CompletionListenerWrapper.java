/*
 * Wraps a MediaPlayer completion listener so that each completion is reported first to a
 * MediaPlayerListener and then passed on to the wrapped listener, if one is set.
 */
package ads.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class CompletionListenerWrapper extends ListenerWrapper implements MediaPlayer.OnCompletionListener {
    public static final String tag = StringFog.decrypt("", "");
    public final MediaPlayerListener handler;

    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener onCompletionListener, MediaPlayerListener mediaPlayerListener) {
        super(onCompletionListener);
        this.handler = mediaPlayerListener;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // A failure in the handler is logged under tag and not rethrown, so the wrapped listener
        // is still called.
        try {
            this.handler.onPlayerEvent(this, mediaPlayer);
        } catch (Throwable e) {
            StringUtils.logError(tag, StringFog.decrypt("", ""), e, false);
        }
        MediaPlayer.OnCompletionListener onCompletionListener = (MediaPlayer.OnCompletionListener) this.listener;
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion(mediaPlayer);
        }
    }
}
