/*
 * Adapter descriptor for the TTAdSdk library that supplies a fixed adapter name and the SDK class,
 * and passes its int straight to AdapterInfoBase.
 */
package ads.bridge;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SdkAdapterInfo extends AdapterInfoBase {
    @Override
    public final String getAdapterName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSdkClass() {
        return TTAdSdk.class;
    }

    public SdkAdapterInfo(int value) {
        super(value);
    }
}
