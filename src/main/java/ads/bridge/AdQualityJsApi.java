/*
 * Static entry points that a script bridge calls. Each takes positional arguments read from an
 * ArrayList through BridgeBase.argAt, or a PathInfo whose RequestTracker holds the app context,
 * device info and config. Reads of shared settings take the JSONObject reference from a singleton
 * inside a synchronized block on that singleton, then use it after the lock is released. Other
 * methods hand out new helper objects, add listeners, or forward events to the factory or to the
 * EventRelay gate. The rest report the SDK version, test mode, time, sampling ratio and current
 * activity.
 */
package ads.bridge;

import android.app.Activity;
import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import sync.DataHolder;
import token.Token;

public final class AdQualityJsApi extends BridgeBase {

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static RequestTracker getBridge(PathInfo factory) {
        RequestTracker bridge = factory.context;
        return bridge;
    }

    public static EventCollector newCollector() {
        return new EventCollector();
    }

    /**
     * When argAt yields null for argument 0, nothing is registered. Otherwise a JsonRequestHandler
     * bound to this callback, context and factory is appended to the tracker's session handler
     * list.
     */
    public static void addListener(PathInfo factory, AdContext adContext, ArrayList args) {
        CachedContent callback = (CachedContent) BridgeBase.argAt(args, 0, CachedContent.class);
        if (callback != null) {
            JsonRequestHandler listener = new JsonRequestHandler(callback, adContext, factory);
            factory.context.session.handlers.add(listener);
        }
    }

    public static void dispatchEvent(PathInfo factory, ArrayList args) {
        String eventName = (String) BridgeBase.argAt(args, 0, String.class);
        JSONObject data = (JSONObject) BridgeBase.argAt(args, 1, JSONObject.class);
        factory.emitEvent(eventName, data);
    }

    /**
     * Everything from index 1 on is passed on as one list. The gate is read under the relay's own
     * lock, and the event is dropped when no gate is set.
     */
    public static void notifyCallback(ArrayList args) {
        String eventName = (String) BridgeBase.argAt(args, 0, String.class);
        List rest = BridgeBase.argsFrom(1, args);
        EventRelay relay = EventRelay.getInstance();
        AdQualityGate gate;
        synchronized (relay) {
            gate = relay.gate;
        }
        if (gate != null) {
            gate.handleEvent(eventName, rest);
        }
    }

    /**
     * Returns true without any token check when the session-check flag is off or missing.
     * Otherwise it compares the cached token's value with the value the SDK reports now. A
     * mismatch, a null token, an absent SDK or any exception sets holder.initialized. After that,
     * as when nothing is cached, every call returns false, so one failed check stays failed.
     */
    public static boolean checkSessionValid() {
        AdConfig6 config = BaseTaskRunner.getInstance();
        JSONObject settings;
        synchronized (config) {
            settings = (JSONObject) config.data;
        }
        if (!settings.optBoolean(config.sessionCheckKey, false)) {
            return true;
        }
        LazyHolder holder = LazyHolder.INSTANCE;
        if (holder.initialized || holder.cachedValue == null) {
            return false;
        }
        try {
            Token stored = holder.cachedValue;
            ResponseDecryptor sdk = SdkManager.INSTANCE.sdk;
            Token fetched = null;
            if (sdk != null) {
                fetched = sdk.getToken();
            }
            boolean match = false;
            // Values are compared, not token objects. A null value on the fetched token throws
            // here and ends in the catch, which also returns false.
            if (stored != null && fetched != null && fetched.getValue().equals(stored.getValue())) {
                match = true;
            }
            if (!match) {
                holder.initialized = true;
            }
            return match;
        } catch (Exception e) {
            String tag = LazyHolder.TAG;
            StringFog.decrypt("", "");
            AdQualityLog.logErrorWithThrowable(tag, tag, null, false);
            holder.initialized = true;
            return false;
        }
    }

    public static boolean isTestMode() {
        return BaseTaskRunner.getInstance().isTestMode;
    }

    public static long currentTimeMillis() {
        String constant = NetworkConstants.value;
        return Calendar.getInstance().getTimeInMillis();
    }

    public static String getSdkVersion() {
        String version = IronSourceAdQuality.getSDKVersion();
        return version;
    }

    /**
     * optBoolean without a default treats a missing flag as false. The result is null unless the
     * flag is set and a DeviceState callback exists.
     */
    public static String getSessionKey() {
        AdConfig6 config = BaseTaskRunner.getInstance();
        JSONObject settings;
        synchronized (config) {
            settings = (JSONObject) config.data;
        }
        if (!settings.optBoolean(config.sessionKeyFlag)) {
            return null;
        }
        DeviceState callback = config.callback;
        if (callback != null) {
            return callback.sessionKey;
        }
        return null;
    }

    /**
     * The snapshot is read under the manager's lock. A null lastEvent would throw when its
     * timestamp is read.
     */
    public static long getCacheTimestamp() {
        MetricsSnapshot event;
        ViewOverlayManager manager = ViewOverlayManager.getInstance();
        synchronized (manager) {
            event = manager.lastEvent;
        }
        return event.timestamp;
    }

    /**
     * The snapshot reference is taken once, so the timestamp, extra and both counts all come from
     * the same event.
     */
    public static JSONObject buildRequestJson() {
        ViewOverlayManager manager = ViewOverlayManager.getInstance();
        MetricsSnapshot event;
        synchronized (manager) {
            event = manager.lastEvent;
        }
        int first = event.primaryCount;
        int second = event.secondaryCount;
        return JsonUtils.buildMetrics(event.timestamp, event.extra, first, second);
    }

    /**
     * Returns the held JSONObject itself, so the caller shares it with the settings holder.
     * Contrast getConfigForWeb, which returns the output of JsonUtils.copyObject.
     */
    public static JSONObject getConfigJson() {
        DataHolder sdkSettings = BaseTaskRunner.getInstance().sdkSettings;
        JSONObject json;
        synchronized (sdkSettings) {
            json = (JSONObject) sdkSettings.data;
        }
        return json;
    }

    public static Activity getCurrentActivity() {
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        return activity;
    }

    /**
     * A missing ratio key gives 1.0.
     */
    public static double getSamplingRatio() {
        AdConfig6 config = BaseTaskRunner.getInstance();
        JSONObject settings;
        synchronized (config) {
            settings = (JSONObject) config.data;
        }
        double ratio = settings.optDouble(config.samplingRatioKey, 1.0);
        return ratio;
    }

    public static String getVersionFromBridge(PathInfo factory) {
        RequestTracker bridge = factory.context;
        String version = bridge.deviceInfo.getVersion();
        return version;
    }

    public static String getAdQualityVersion(PathInfo factory) {
        RequestTracker bridge = factory.context;
        String version = bridge.deviceInfo.getAdQualityVersion();
        return version;
    }

    public static JSONObject getConfigForWeb() {
        DataHolder holder = BaseTaskRunner.getInstance();
        JSONObject json;
        synchronized (holder) {
            json = (JSONObject) holder.data;
        }
        return JsonUtils.copyObject(json, false);
    }

    public static RevenueData newLoadState() {
        return new RevenueData();
    }

    public static String getAppId(PathInfo factory) {
        RequestTracker bridge = factory.context;
        String appId = bridge.config.appId;
        return appId;
    }

    public static Context getContext(PathInfo factory) {
        RequestTracker bridge = factory.context;
        Context context = bridge.appContext;
        return context;
    }

    public static SessionData newSession() {
        return new SessionData();
    }

    public static void logEvent(ArrayList args) {
        String tag = StringFog.decrypt("", "");
        String message = (String) BridgeBase.argAt(args, 0, String.class);
        AdQualityLog.logInfo(tag, tag, true);
    }

    public static Counter newCounter() {
        return new Counter(13);
    }

    public static String getAdUnitId(PathInfo factory) {
        RequestTracker bridge = factory.context;
        String adUnitId = bridge.config.adUnitId;
        return adUnitId;
    }

    /**
     * Locale.ROOT keeps the lower-cased enum name the same on every device locale. A null argument
     * 0 would throw when it is unboxed.
     */
    public static String getAdTypeName(ArrayList args) {
        int typeCode = ((Integer) BridgeBase.argAt(args, 0, Integer.class)).intValue();
        ISAdQualityAdType adType = ISAdQualityAdType.fromInt(typeCode);
        return adType.name().toLowerCase(Locale.ROOT);
    }

    public AdQualityJsApi(int type) {
        super(type);
    }
}
