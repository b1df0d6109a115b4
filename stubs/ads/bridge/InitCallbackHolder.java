// Stand-in for the ad-quality SDK's renamed holder of the init listeners waiting for the SDK to start.
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.ArrayList;
import java.util.List;

public final class InitCallbackHolder {
    public final List<ISAdQualityInitListener> listeners = new ArrayList<>();
}
