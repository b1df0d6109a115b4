/*
 * Immutable holder that pairs a ViewBridge with a tag and a suffix. formatTag builds a display
 * string from a StringFog-provided prefix followed by the tag.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class LogTag {
    public final ViewBridge config;
    public final String tag;
    public final String suffix;

    static {
        StringFog.decrypt("", "");
    }

    public LogTag(ViewBridge config, String tag, String suffix) {
        this.suffix = suffix;
        this.tag = tag;
        this.config = config;
    }

    public static String formatTag(LogTag logTag) {
        // Calling getClass() makes a null logTag throw NullPointerException here, before the
        // string is built.
        logTag.getClass();
        return BridgeBase.buildString(new StringBuilder().append(StringFog.decrypt("", "")).append(logTag.tag), "", "");
    }
}
