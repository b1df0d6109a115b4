/*
 * Holds three shared string keys, each computed once through StringFog.decrypt when the class
 * initializes; callers read only the static fields.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class StringKeys {

    public static final String KEY_A = StringFog.decrypt(
            "",
            ""
    );

    public static final String KEY_B = StringFog.decrypt(
            "",
            ""
    );

    public static final String KEY_C = StringFog.decrypt(
            "",
            ""
    );
}
