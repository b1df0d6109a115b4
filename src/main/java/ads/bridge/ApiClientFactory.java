/*
 * Adapter description that supplies a decrypted name, VungleApiClient as the target class, and a
 * SdkCommandExecutor built from a decrypted string.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.vungle.ads.internal.network.VungleApiClient;

public final class ApiClientFactory extends AdapterInfoBase {
    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getTargetClass() {
        return VungleApiClient.class;
    }

    @Override
    public final BaseCommandExecutor createExecutor() {
        return new SdkCommandExecutor(StringFog.decrypt("", ""));
    }

    /**
     * The int is passed unchanged to AdapterInfoBase.
     */
    public ApiClientFactory(int i) {
        super(i);
    }
}
