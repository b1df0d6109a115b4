/*
 * Describes the MBridge network adapter: it reports a version and a name, points to the MBridgeSDK
 * class and creates an MBridgeExecutor from a decoded constant string.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.mbridge.msdk.MBridgeSDK;

public final class MBridgeAdapterInfo extends NetworkAdapter {
    @Override
    public final String getAdapterVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdapterClass() {
        return MBridgeSDK.class;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BaseCommandExecutor createConfig() {
        return new MBridgeExecutor(StringFog.decrypt("", ""));
    }
}
