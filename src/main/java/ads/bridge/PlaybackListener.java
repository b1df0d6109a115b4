/*
 * Turns media playback events into dispatch calls. Each event is packed with this listener, its
 * source and the MediaPlayer into an argument array. ArgumentBuilder.buildArgs turns that array
 * into results, using the stored host and listener list. CachedContent then dispatches the results
 * with the ad context, that context's scope and the PathInfo sink.
 */
package ads.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackListener implements PlaybackEventListener {

    public final AdContext session;
    public final CachedContent reporter;
    public final ArgumentBuilder host;
    public final PathInfo sink;
    public final List listeners;

    public PlaybackListener(ArgumentBuilder playerHost, CachedContent cachedContent, AdContext adContext, PathInfo adEventReporter, List list) {
        host = playerHost;
        reporter = cachedContent;
        session = adContext;
        sink = adEventReporter;
        listeners = list;
    }

    @Override
    public final void onPlaybackEvent(PlaybackSource source, MediaPlayer player) {
        Object[] args = {this, source, player};
        ArrayList results = ArgumentBuilder.buildArgs(host, listeners, args);
        CachedContent cachedContent = reporter;
        AdContext adContext = session;
        // getClass() makes a null reporter fail with NullPointerException before dispatch.
        cachedContent.getClass();
        cachedContent.dispatch(adContext, adContext.scope, sink, results);
    }
}
