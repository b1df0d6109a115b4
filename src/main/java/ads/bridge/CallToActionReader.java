/*
 * Returns the call-to-action view of a NativeContentAdView read as the first argument through
 * BridgeBase.argAt; the dispatcher is unused.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class CallToActionReader implements Extractor {
    public CallToActionReader() {
    }

    @Override
    public final Object extract(ArrayList args, Dispatcher dispatcher) {
        return ((NativeContentAdView) BridgeBase.argAt(args, 0, NativeContentAdView.class)).getCallToActionView();
    }
}
