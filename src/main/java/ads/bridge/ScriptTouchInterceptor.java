/*
 * Routes each touch to scripted content and uses the content's answer as the touch result. On
 * every touch it builds an argument list from the stored chain plus this interceptor, the touch
 * source, the view and the event. It then dispatches the target content with the request, the
 * request's scope and the stored PathInfo. The result is converted with asBoolean, which decides
 * what onTouch returns.
 */
package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ScriptTouchInterceptor implements TouchInterceptor {
    public final ArgumentBuilder bridge;
    public final List chain;
    public final CachedContent target;
    public final AdContext request;
    public final PathInfo scope;

    public ScriptTouchInterceptor(ArgumentBuilder bridge, CachedContent target, AdContext request, PathInfo scope, List chain) {
        this.bridge = bridge;
        this.target = target;
        this.request = request;
        this.scope = scope;
        this.chain = chain;
    }

    @Override
    public final boolean onTouch(TouchSource touchSource, View view, MotionEvent motionEvent) {
        // The interceptor passes itself as the first extra argument, ahead of the touch source,
        // view and event.
        ArrayList argsList = ArgumentBuilder.buildArgs(this.bridge, this.chain, new Object[]{this, touchSource, view, motionEvent});
        CachedContent cls = this.target;
        return cls.dispatch(this.request, this.request.scope, this.scope, argsList).asBoolean();
    }
}
