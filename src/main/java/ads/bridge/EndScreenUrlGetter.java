/*
 * Extractor that returns the end-screen URL of the CampaignEx at argument 0. An empty list throws
 * from ArrayList.get.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class EndScreenUrlGetter implements Extractor {
  @Override
  public final Object extract(ArrayList args, Dispatcher dispatcher) {
    CampaignEx campaign = (CampaignEx) args.get(0);
    return campaign.getEndScreenUrl();
  }
}
