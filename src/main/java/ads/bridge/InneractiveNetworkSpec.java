/*
 * Describes the Fyber Inneractive network to the AdapterInfoBase framework through its name
 * strings, the SDK entry class and a factory for the executor that runs its commands.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Network specification for the Fyber Inneractive SDK.
 */
public final class InneractiveNetworkSpec extends AdapterInfoBase {

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSdkClass() {
        // SDK entry point class
        return InneractiveAdManager.class;
    }

    @Override
    public final String getAdapterName() {
        return StringFog.decrypt("", "");
    }

    /**
     * Each call builds a new executor, and the string passed in becomes its name and the tag for
     * errors it reports.
     */
    @Override
    public final BaseCommandExecutor createExecutor() {
        return new InneractiveExecutor(StringFog.decrypt("", ""));
    }
}
