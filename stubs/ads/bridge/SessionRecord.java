// Stand-in for the ad-quality SDK's renamed record of one session: where its config came from, the
// network SDK version (deviceId), the ad's subtype and format, the value picked for that version and
// whether it is to be sent again.
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class SessionRecord {
    public static final String DEFAULT_DEVICE_ID = StringFog.decrypt("", "");

    public String logTag;
    public String source;
    public String sourceUrl;
    public String deviceId;
    public String subtype;
    public String format;
    public String localizedValue;
    public boolean forceUpdate;
}
