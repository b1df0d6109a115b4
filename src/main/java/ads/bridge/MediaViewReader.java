/*
 * Returns the media view of a NativeAppInstallAdView read as the first argument through
 * BridgeBase.argAt; the dispatcher is unused.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class MediaViewReader implements Extractor {
    public MediaViewReader() {
    }

    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        return ((NativeAppInstallAdView) BridgeBase.argAt(arrayList, 0, NativeAppInstallAdView.class)).getMediaView();
    }
}
