/*
 * NetworkAdapter for the FairBid SDK. getAdapterClass returns the FairBid class directly, so it
 * does not throw ClassNotFoundException here, and createConfig wraps a fixed string argument in a
 * new ConfigCommandExecutor.
 */
package ads.bridge;

import com.fyber.FairBid;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FairBidAdapter extends NetworkAdapter {
    @Override
    public final Class getAdapterClass() {
        return FairBid.class;
    }

    @Override
    public final String getAdapterVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BaseCommandExecutor createConfig() {
        String argument = StringFog.decrypt("", "");
        return new ConfigCommandExecutor(argument);
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }
}
