/*
 * Installs the BannerAdEventListener from args[1] on the BannerAdView from args[0] and returns
 * null; a wrong type in either slot throws ClassCastException.
 */
package ads.bridge;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class BannerListenerSetter2 implements Extractor {
   @Override
   public final Object extract(ArrayList args, Dispatcher dispatcher) {
      ((BannerAdView)args.get(0)).setBannerAdEventListener((BannerAdEventListener)args.get(1));
      return null;
   }
}
