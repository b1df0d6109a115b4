/*
 * Extractor that returns the appId field of the FairBid.AdsConfig at argument 0. It ignores the
 * dispatcher.
 */
package ads.bridge;

import com.fyber.FairBid;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class AppIdGetter implements Extractor {
  @Override
  public final Object extract(ArrayList args, Dispatcher dispatcher) {
    FairBid.AdsConfig config = (FairBid.AdsConfig) args.get(0);
    return config.appId;
  }
}
