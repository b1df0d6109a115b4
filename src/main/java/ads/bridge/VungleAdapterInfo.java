/*
 * Describes the Vungle adapter: it passes its int on to AdapterInfoBase, reports an adapter name,
 * names VungleApiClient as the SDK class and creates a VungleInitializer from a decoded constant
 * string.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.vungle.warren.VungleApiClient;

public final class VungleAdapterInfo extends AdapterInfoBase {
    public VungleAdapterInfo(int i) {
        super(i);
    }

    @Override
    public final String getAdapterName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSdkClass() {
        return VungleApiClient.class;
    }

    @Override
    public final BaseCommandExecutor createInitializer() {
        return new VungleInitializer(StringFog.decrypt("", ""));
    }
}
