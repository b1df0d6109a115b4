/*
 * Extractor that fetches argument 0 as a NativeContentAdView through BridgeBase.getArg and returns
 * the view set as its body view.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class NativeContentBodyGetter implements Extractor {
    @Override
    public final Object extract(ArrayList arguments, Dispatcher dispatcher) {
        return ((NativeContentAdView) BridgeBase.getArg(arguments, 0, NativeContentAdView.class)).getBodyView();
    }
}
