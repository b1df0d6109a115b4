/*
 * Gets the first argument as a NativeContentAdView through StringUtils.getItem and returns its
 * headline view; the dispatcher is not used.
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class HeadlineViewExtractor implements Extractor {
    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        return ((NativeContentAdView) StringUtils.getItem(arrayList, 0, NativeContentAdView.class)).getHeadlineView();
    }
}
