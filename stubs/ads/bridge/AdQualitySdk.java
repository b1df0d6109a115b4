// Stand-in for the ad-quality SDK's renamed top-level state: one instance, whether it has been
// initialised, how much it logs and its event processor (none until it starts). Nothing here starts
// the SDK (its services are not rebuilt).
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

public final class AdQualitySdk {
    private static AdQualitySdk instance;

    public boolean initialized;
    public AdQualityProcessor processor;
    public boolean loggingEnabled;
    public ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;

    public static synchronized AdQualitySdk getInstance() {
        if (instance == null) instance = new AdQualitySdk();
        return instance;
    }
}
