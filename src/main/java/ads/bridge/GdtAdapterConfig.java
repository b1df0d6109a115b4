/*
 * NetworkAdapter entry for the GDT SDK. Its name and version come from StringFog.decrypt, its
 * config is a NamedCommandExecutor, and it reports GDTAdSdk as the class the adapter binds to.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.qq.e.comm.managers.GDTAdSdk;

public final class GdtAdapterConfig extends NetworkAdapter {
    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BaseCommandExecutor createConfig() {
        return new NamedCommandExecutor(StringFog.decrypt("", ""));
    }

    @Override
    public final Class getAdapterClass() {
        return GDTAdSdk.class;
    }

    @Override
    public final String getAdapterVersion() {
        return StringFog.decrypt("", "");
    }
}
