/*
 * Media player callback that turns each player event into a dispatch of cached handler content. It
 * keeps the argument builder, handler, context, path info and argument template passed to its
 * constructor. On each event it builds the call arguments from the template plus itself, the
 * wrapper and the player, then runs the handler in the stored context's scope.
 */
package ads.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class MediaPlayerListener2 implements MediaPlayerListener {
    public final ArgumentBuilder host;
    public final CachedContent eventHandler;
    public final AdContext queue;
    public final PathInfo pathInfo;
    public final List args;

    public MediaPlayerListener2(ArgumentBuilder host, CachedContent eventHandler, AdContext queue, PathInfo pathInfo, List args) {
        this.host = host;
        this.eventHandler = eventHandler;
        this.queue = queue;
        this.pathInfo = pathInfo;
        this.args = args;
    }

    @Override
    public final void onPlayerEvent(CompletionListenerWrapper wrapper, MediaPlayer player) {
        List argList = args;
        // The runtime values always go to buildArgs in this order: the listener, the wrapper, the
        // player.
        Object[] callArgs = new Object[]{this, wrapper, player};
        ArrayList builtArgs = ArgumentBuilder.buildArgs(host, argList, callArgs);
        CachedContent handler = eventHandler;
        AdContext q = this.queue;
        handler.dispatch(q, q.scope, pathInfo, builtArgs);
    }
}
