/*
 * Forwards an error to BridgeBase.report with a message built by concat and the config tag's hash
 * in hex, and drops any exception thrown while reporting.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;


public abstract class ErrorReporter {
    public static final int DEFAULT_FLAGS;

    static {
        StringFog.decrypt("", "");
        DEFAULT_FLAGS = 0;
    }

    public static void reportError(String str, String configTag, Throwable throwable, AdException2 errorCode) {
        String message = BridgeBase.concat("", "", str);
        // A null configTag throws NullPointerException here, before the try block, so that failure
        // reaches the caller.
        String tagHash = Integer.toHexString(configTag.hashCode());
        try {
            BridgeBase.report(message, configTag, tagHash, throwable, errorCode, null, true, false, false);
        } catch (Throwable ignored) {
            // failures while reporting are ignored
        }
    }
}
