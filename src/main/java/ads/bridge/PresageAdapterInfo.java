/*
 * Describes the Presage network adapter: it reports a version and a name, points to the Presage
 * SDK class and creates a PresageExecutor from a decoded constant string.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import io.presage.Presage;

public final class PresageAdapterInfo extends NetworkAdapter {
    @Override
    public final String getAdapterVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdapterClass() {
        return Presage.class;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BaseCommandExecutor createConfig() {
        return new PresageExecutor(StringFog.decrypt("", ""));
    }
}
