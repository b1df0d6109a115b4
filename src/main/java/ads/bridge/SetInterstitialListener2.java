/*
 * Extractor that attaches the interstitial listener at index 1 to the video presenter at index 0
 * and returns null, because setting a listener produces no value. Wrong argument types fail with
 * ClassCastException.
 */
package ads.bridge;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class SetInterstitialListener2 implements Extractor
{
    @Override
    public final Object extract(ArrayList args, Dispatcher handler)
    {
        InterstitialVideoAdPresenter presenter = (InterstitialVideoAdPresenter) args.get(0);
        InterstitialAdPresenter.Listener listener = (InterstitialAdPresenter.Listener) args.get(1);

        presenter.setListener(listener);

        return null;
    }
}
