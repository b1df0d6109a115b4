/*
 * Network adapter for SmaatoSdk. It reports SmaatoSdk as its adapter class, supplies fixed version
 * and name strings, and builds a SmaatoCommandExecutor, created from a fixed string, as its
 * config.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.smaato.sdk.core.SmaatoSdk;

public final class SmaatoAdapter extends NetworkAdapter {
    @Override // ads.bridge.NetworkAdapter
    public final String getAdapterVersion() {
        return StringFog.decrypt("", "");
    }

    @Override // ads.bridge.NetworkAdapter
    public final Class getAdapterClass() {
        return SmaatoSdk.class;
    }

    @Override // ads.bridge.NetworkAdapter
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override // ads.bridge.NetworkAdapter
    public final BaseCommandExecutor createConfig() {
        return new SmaatoCommandExecutor(StringFog.decrypt("", ""));
    }
}
