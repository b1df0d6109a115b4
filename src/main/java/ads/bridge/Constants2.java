/*
 * Holds one label string, set once by StringFog.decrypt in the static initializer.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class Constants2 {
    public static final String label;

    static {
        String decrypt = StringFog.decrypt("", "");
        label = decrypt;
        StringFog.decrypt("", "");
    }
}
