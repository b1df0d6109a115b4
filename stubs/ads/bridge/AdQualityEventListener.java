// Stand-in for the ironSource Ad Quality SDK's publisher listener of displayed and closed ads.
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

public interface AdQualityEventListener {
    void adDisplayed(String adUnitId, ISAdQualityAdType type);

    void adClosed(String adUnitId, ISAdQualityAdType type);
}
