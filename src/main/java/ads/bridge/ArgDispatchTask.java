/*
 * Extractor bound to a GoogleAdsExecutor that wraps the AdListener found at argument 0 in a
 * ForwardingAdListener, together with the owner and the dispatcher. Every kind value takes the
 * single default branch, so kind does not change the result.
 */
package ads.bridge;

import com.google.android.gms.ads.AdListener;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class ArgDispatchTask implements Extractor {
    public final int kind;

    public final GoogleAdsExecutor owner;

    public ArgDispatchTask(GoogleAdsExecutor registry, int kind) {
        this.kind = kind;
        owner = registry;
    }

    @Override
    public final Object extract(ArrayList args, Dispatcher dispatcher) {
        switch (kind) {
            default:
                return new ForwardingAdListener(owner, (AdListener) BridgeBase.getArgument(args, 0, AdListener.class), dispatcher);
        }
    }
}
