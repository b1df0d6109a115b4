// Stand-in for the ad-quality SDK's renamed table of JSON keys and event names. Its values are hidden
// strings in the SDK, so they stay hidden here too (StringFog, which decodes nothing).
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class JsonKeys {
    public static final String ID = StringFog.decrypt("", "");
    public static final String APP_KEY = StringFog.decrypt("", "");
    public static final String SDK_NAME = StringFog.decrypt("", "");
    public static final String AD_TYPE = StringFog.decrypt("", "");
    public static final String KEY_ID = StringFog.decrypt("", "");
    public static final String KEY_TYPE = StringFog.decrypt("", "");
    public static final String KEY_EVENT_NAME = StringFog.decrypt("", "");
    public static final String KEY_PERSISTENT = StringFog.decrypt("", "");
    public static final String KEY_FIRST = StringFog.decrypt("", "");
    public static final String KEY_SECOND = StringFog.decrypt("", "");
    public static final String BROADCAST_ACTION = StringFog.decrypt("", "");
    public static final String PAYLOAD_EXTRA = StringFog.decrypt("", "");
    public static final String RESTARTED = StringFog.decrypt("", "");
    public static final String EVENT_M = StringFog.decrypt("", "");
    public static final String EVENT_N = StringFog.decrypt("", "");
    public static final String EVENT_O = StringFog.decrypt("", "");
    public static final String EVENT_P = StringFog.decrypt("", "");
    public static final String EVENT_Q = StringFog.decrypt("", "");
    public static final String EVENT_R = StringFog.decrypt("", "");
    public static final String EVENT_S = StringFog.decrypt("", "");
    /** Key of the value that is dropped when a payload is copied or merged without it. */
    public static final String transientKey = StringFog.decrypt("", "");

    private JsonKeys() {}
}
