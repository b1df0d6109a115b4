/*
 * Describes the HyBid SDK to the bridge: the version and name strings, the SDK class, and a
 * HyBidConfig built from a decrypted string.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import net.pubnative.lite.sdk.HyBid;

public final class HyBidNetworkAdapter extends NetworkAdapter {
    @Override
    public final String getAdapterVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdapterClass() {
        return HyBid.class;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BaseCommandExecutor createConfig() {
        // Each call builds a new config object.
        return new HyBidConfig(StringFog.decrypt("", ""));
    }
}
