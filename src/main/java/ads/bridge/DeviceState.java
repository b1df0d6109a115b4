/*
 * Mutable device and session values that start as empty strings, tracking enabled,
 * limit-ad-tracking off and not initialized. QueueProcessor reads countryCode while holding this
 * object's lock.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ConcurrentHashMap;

public final class DeviceState {
    public String advertisingId = "";
    public String installerId = "";
    public String countryCode = StringFog.decrypt("", "");
    public boolean trackingEnabled = true;
    public String userAgent = "";
    public boolean limitAdTracking = false;
    public final ConcurrentHashMap extras = new ConcurrentHashMap();
    public boolean initialized = false;
    public ISAdQualityDeviceIdType deviceIdType;
    public String sessionId = "";
}
