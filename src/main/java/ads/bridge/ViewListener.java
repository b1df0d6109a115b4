/*
 * View binding callback that forwards each bind call into cached handler content. It builds the
 * call arguments from the stored template plus itself, the binding host and the view. It then
 * dispatches them through the stored handler in the stored context's scope with the stored path
 * info.
 */
package ads.bridge;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ViewListener implements ViewBinder {
    public final ArgumentBuilder host;
    public final CachedContent eventHandler;
    public final AdContext queue;
    public final PathInfo pathInfo;
    public final List args;

    public ViewListener(ArgumentBuilder host, CachedContent eventHandler, AdContext queue, PathInfo pathInfo, List args) {
        this.host = host;
        this.eventHandler = eventHandler;
        this.queue = queue;
        this.pathInfo = pathInfo;
        this.args = args;
    }

    @Override
    public final void bind(AdViewWrapper bindingHost, View view) {
        List argList = args;
        Object[] callArgs = new Object[]{this, bindingHost, view};
        // The runtime values always go to buildArgs in this order: the listener, the binding host,
        // the view.
        ArrayList builtArgs = ArgumentBuilder.buildArgs(host, argList, callArgs);
        CachedContent handler = eventHandler;
        AdContext q = this.queue;
        handler.dispatch(q, q.scope, pathInfo, builtArgs);
    }
}
