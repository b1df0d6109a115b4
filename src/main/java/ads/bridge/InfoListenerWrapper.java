/*
 * Replaces a MediaPlayer info listener. Each info event is first reported to the error callback
 * and then passed to the wrapped listener, whose return value is handed back.
 */
package ads.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class InfoListenerWrapper extends ListenerWrapper
        implements MediaPlayer.OnInfoListener {

    public static final String LOG_TAG = StringFog.decrypt("", "");

    /**
     * The error callback, separate from the wrapped info listener that is passed to super.
     */
    public final MediaErrorListener callback;

    public InfoListenerWrapper(
            MediaPlayer.OnInfoListener callback,
            MediaErrorListener errorCallback) {
        super(callback);
        this.callback = errorCallback;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        // Throwables from the callback are logged and swallowed, so the original listener still
        // gets the event.
        try {
            callback.onError(this, mediaPlayer, what, extra);
        } catch (Throwable t) {
            StringUtils.logError(LOG_TAG, StringFog.decrypt("", ""), t, false);
        }
        Object wrapped = this.listener;
        if (wrapped != null) {
            return ((MediaPlayer.OnInfoListener) wrapped).onInfo(mediaPlayer, what, extra);
        }
        // With no original listener, false tells MediaPlayer that the info was not handled.
        return false;
    }
}
