/*
 * Returns the body view of the NativeAppInstallAdView given as the first argument.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class NativeAppInstallBodyViewGetter implements Extractor {
    @Override
    public final Object extract(ArrayList list, Dispatcher dispatcher) {
        // BridgeBase.castArgument gets index 0 with the expected class, and the result is cast
        // again for the call.
        return ((NativeAppInstallAdView) BridgeBase.castArgument(list, 0, NativeAppInstallAdView.class)).getBodyView();
    }
}
