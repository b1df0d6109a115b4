/*
 * Holds two shared string constants, computed once when the class initializes.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class StringConstants {
    public static final String keyPrimary = StringFog.decrypt("", "");
    public static final String keyAlternate = StringFog.decrypt("",
            "");
}
