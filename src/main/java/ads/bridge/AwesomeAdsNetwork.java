/*
 * Describes the AwesomeAds network to the bridge: its adapter class is AwesomeAds, and its
 * version, name and config text come from StringFog.decrypt values.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import tv.superawesome.sdk.publisher.AwesomeAds;

public final class AwesomeAdsNetwork extends NetworkAdapter {
    @Override
    public final String getAdapterVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdapterClass() {
        return AwesomeAds.class;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BaseCommandExecutor createConfig() {
        // Each call builds a new AdapterImpl; no instance is cached here.
        return new AdapterImpl(StringFog.decrypt("", ""));
    }
}
