/*
 * Network adapter descriptor for Tapjoy that returns fixed name and version strings and the Tapjoy
 * class. Each createConfig call builds a new NamedCommandExecutor from a fixed string.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.tapjoy.Tapjoy;

public final class TapjoyAdapterInfo extends NetworkAdapter {
    @Override
    public final String getAdapterVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdapterClass() {
        return Tapjoy.class;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BaseCommandExecutor createConfig() {
        return new NamedCommandExecutor(StringFog.decrypt("", ""));
    }
}
