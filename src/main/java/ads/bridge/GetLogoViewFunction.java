/*
 * Extractor that fetches argument 0 through StringUtils.getArgument, with NativeContentAdView as
 * the expected type, and then returns that ad view's logo view.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class GetLogoViewFunction
    implements Extractor {
    @Override
    public final Object extract(ArrayList args, Dispatcher dispatcher) {
        NativeContentAdView contentAdView = (NativeContentAdView) StringUtils.getArgument(args, 0, NativeContentAdView.class);

        return contentAdView.getLogoView();
    }
}
