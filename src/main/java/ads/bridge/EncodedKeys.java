/*
 * Holds four string keys, each decoded when an instance is built. The static block decodes one
 * more value once, when the class loads.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class EncodedKeys {
    public final String firstKey = StringFog.decrypt("", "");
    public final String secondKey = StringFog.decrypt("", "");
    public final String thirdKey = StringFog.decrypt("", "");
    public final String fourthKey = StringFog.decrypt("", "");

    static {
        StringFog.decrypt("", "");
    }
}
