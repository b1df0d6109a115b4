// Stand-in for the ad-quality SDK's renamed network constants: log tags and a prefix, hidden strings
// in the SDK that stay hidden here (StringFog decodes nothing). Its class also serves as a lock.
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NetworkConstants {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String value = StringFog.decrypt("", "");
    public static final String PREFIX = StringFog.decrypt("", "");

    private NetworkConstants() {}
}
