/*
 * Describes the IronSource network adapter: it reports a version and a name, points to the
 * IronSource SDK class and creates an IronSourceExecutor from a decoded constant string.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.mediationsdk.IronSource;

public final class IronSourceAdapterInfo extends NetworkAdapter {
    @Override
    public final String getAdapterVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdapterClass() {
        return IronSource.class;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BaseCommandExecutor createConfig() {
        return new IronSourceExecutor(StringFog.decrypt("", ""));
    }
}
