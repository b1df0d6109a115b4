/*
 * Network adapter for myTarget. It reports MyTargetManager as its class and builds a
 * MyTargetExecutor config. Its name and version are constant strings from StringFog.decrypt.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.my.target.common.MyTargetManager;

public final class MyTargetAdapter extends NetworkAdapter {

    @Override
    public final String getAdapterVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BaseCommandExecutor createConfig() {
        // A new executor is built on each call.
        return new MyTargetExecutor(StringFog.decrypt("", ""));
    }

    @Override
    public final Class getAdapterClass() {
        return MyTargetManager.class;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }
}
