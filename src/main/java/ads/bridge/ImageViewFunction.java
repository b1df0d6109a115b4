/*
 * Extractor that fetches the first argument through BridgeBase.getArgument as a
 * NativeContentAdView and returns that view's image view.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class ImageViewFunction implements Extractor {
    @Override
    public Object extract(ArrayList obj, Dispatcher dispatcher) {
        return ((NativeContentAdView) BridgeBase.getArgument(obj, 0, NativeContentAdView.class)).getImageView();
    }
}
