/*
 * Returns the bid info of the ApsAd passed as args[0]; the dispatcher is not used.
 */
package ads.bridge;

import com.amazon.aps.ads.ApsAd;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class BidInfoProvider implements Extractor {
   @Override
   public final Object extract(ArrayList args, Dispatcher dispatcher) {
      return ((ApsAd)args.get(0)).getBidInfo();
   }
}
