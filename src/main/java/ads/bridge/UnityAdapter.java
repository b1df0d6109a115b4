/*
 * Unity Ads adapter that creates a StateChangeHandler config. When CheckRegistry.canLoadClass
 * accepts a NetworkEntry(0), the version is null and getAdapterClass throws
 * ClassNotFoundException. Otherwise it returns a version string and AdUnitActivity.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.services.ads.adunit.AdUnitActivity;

public final class UnityAdapter extends NetworkAdapter {

    @Override
    public final String getAdapterVersion() {
        // A true check yields no version, which matches getAdapterClass throwing for the same
        // check.
        if (CheckRegistry.canLoadClass(new NetworkEntry(0))) {
            return null;
        } else {
            return StringFog.decrypt("", "");
        }
    }

    @Override
    public final BaseCommandExecutor createConfig() {
        return new StateChangeHandler(StringFog.decrypt("", ""));
    }

    @Override
    public final Class getAdapterClass() throws ClassNotFoundException {
        // The same check as getAdapterVersion, so both methods agree on whether the adapter is
        // present.
        if (CheckRegistry.canLoadClass(new NetworkEntry(0))) {
            throw new ClassNotFoundException();
        } else {
            return AdUnitActivity.class;
        }
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }
}
