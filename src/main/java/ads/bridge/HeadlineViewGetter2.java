/*
 * Returns the headline view of the native app-install ad view at position 0, fetched through
 * StringUtils.getItem with the expected class.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class HeadlineViewGetter2 implements Extractor {

    @Override
    public final Object extract(ArrayList source, Dispatcher root) {
        return ((NativeAppInstallAdView) StringUtils.getItem(source, 0, NativeAppInstallAdView.class)).getHeadlineView();
    }
}
