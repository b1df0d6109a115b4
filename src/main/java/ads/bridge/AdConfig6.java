/*
 * Holds the SDK's runtime configuration as a JSON object and drives the load request built from
 * it. init must come first: it creates the storage bridge, reads the stored configuration text,
 * parses it and pushes the same object through this class and four sub-settings objects that share
 * one ConfigHolder. The accessors then read single options from that object, each with its own
 * fallback. load records the time, may schedule a RefreshTask, gathers a device report and hands a
 * sign-in request to the Loader on a background thread. release stops queued main-thread work and
 * posts a CleanupTask.
 */
package ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdConfig6 extends BaseTaskRunner {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String CONFIG_KEY = StringFog.decrypt("", "");
    public static final String BASE_URL = StringFog.decrypt("", "");
    public static final String API_KEY = StringFog.decrypt("", "");
    /**
     * Assigned in the static block; load parses the value stored under this key as a decimal long
     * and passes it to the device report.
     */
    public static final String LAST_FETCH_KEY;

    public ViewBridge bridge;
    public Loader loader;
    public Handler mainHandler;
    /**
     * Only this sub-settings object gets the ConfigHolder through a field; NetworkSettings and
     * TrackingSettings take it through their constructors.
     */
    public ReceiverBinding rootSettings;
    public NetworkSettings networkSettings;
    public TrackingSettings trackingSettings;
    public SdkSettings sdkSettings;
    public ExtraSettings extraSettings;
    public ArrayList pendingCallbacks;
    public ArrayList completedCallbacks;
    public AdFormatInfo adFormat;
    public boolean isLoading;
    public boolean isTestMode;
    public EncodedKeys appInfo;
    public DeviceState callback;
    /**
     * Key names below are option names read from the configuration JSON; the code fixes their
     * values once at construction.
     */
    public final String storageKey = StringFog.decrypt("", "");
    public final String retryDelayKey;
    public final String secondOptionKey;
    public final String thirdOptionKey;
    public final String fourthOptionKey;
    public final String enabledKey;
    public final String samplePercentKey;
    public final String seventhOptionKey;
    public final String eighthOptionKey;
    public final String ninthOptionKey;
    public final String tenthOptionKey;
    public final String eleventhOptionKey;
    public final String twelfthOptionKey;
    public final String thirteenthOptionKey;
    public final String fourteenthOptionKey;
    public final String fifteenthOptionKey;
    public final String sixteenthOptionKey;
    public final String seventeenthOptionKey;
    public final String cachedSdkKey;
    public final String nineteenthOptionKey;
    /**
     * Worked values: 5,000 ms; 12 hours = 43,200,000 ms, still below the int limit of
     * 2,147,483,647; 3,000 ms; 10,000 ms.
     */
    public final int fiveSecondsMs;
    public final int twelveHoursMs;
    /**
     * Used in load as the fallback refresh delay when the configuration has no retryDelayKey
     * option.
     */
    public final int retryDelayMs;
    public final int tenSecondsMs;
    public final String levelCheckKey;
    public final String defaultServerLabel;
    /**
     * Starts at 0 and is compared with getLogLevel in load, whose own fallback is 3, so the two
     * differ until lastLevel is set elsewhere.
     */
    public int lastLevel;
    public ArrayList cachedList;
    public boolean cachedFlag;
    /**
     * Volatile so a read on another thread sees the latest elapsedRealtime stored by load without
     * taking the lock.
     */
    public volatile long lastLoadTime;

    public AdConfig6() {
        super(10, false);
        StringFog.decrypt("", "");
        retryDelayKey = StringFog.decrypt("", "");
        secondOptionKey = StringFog.decrypt("", "");
        thirdOptionKey = StringFog.decrypt("", "");
        fourthOptionKey = StringFog.decrypt("", "");
        enabledKey = StringFog.decrypt("", "");
        samplePercentKey = StringFog.decrypt("", "");
        seventhOptionKey = StringFog.decrypt("", "");
        eighthOptionKey = StringFog.decrypt("", "");
        ninthOptionKey = StringFog.decrypt("", "");
        tenthOptionKey = StringFog.decrypt("", "");
        eleventhOptionKey = StringFog.decrypt("", "");
        twelfthOptionKey = StringFog.decrypt("", "");
        thirteenthOptionKey = StringFog.decrypt("", "");
        fourteenthOptionKey = StringFog.decrypt("", "");
        fifteenthOptionKey = StringFog.decrypt("", "");
        sixteenthOptionKey = StringFog.decrypt("", "");
        seventeenthOptionKey = StringFog.decrypt("", "");
        cachedSdkKey = StringFog.decrypt("", "");
        nineteenthOptionKey = StringFog.decrypt("", "");
        TimeUnit unit = TimeUnit.HOURS;
        unit.toMillis(24L);
        TimeUnit seconds = TimeUnit.SECONDS;
        fiveSecondsMs = (int) seconds.toMillis(5L);
        twelveHoursMs = (int) unit.toMillis(12L);
        retryDelayMs = (int) seconds.toMillis(3L);
        tenSecondsMs = (int) seconds.toMillis(10L);
        levelCheckKey = StringFog.decrypt("", "");
        defaultServerLabel = StringFog.decrypt("", "");
        lastLevel = 0;
        cachedList = null;
        cachedFlag = false;
        lastLoadTime = 0L;
    }

    /**
     * Synchronized so that the accessors, which take the same lock to read json, do not pick up
     * the configuration while it is being applied.
     */
    @Override
    public final synchronized void applyJson(JSONObject object) {
        // The nested object is handed to JsonUtils.merge before any apply step, so the base class
        // and every sub-settings object see the object as that call leaves it.
        if (object.has(StringFog.decrypt("", ""))) {
            JsonUtils.merge(object, object.optJSONObject(StringFog.decrypt("", "")), false);
        }
        // The same JSONObject instance goes to the base class and then to each sub-settings object
        // in turn.
        super.applyJson(object);
        rootSettings.applyJson(object);
        networkSettings.applyJson(object);
        trackingSettings.applyJson(object);
        sdkSettings.applyJson(object);
    }

    /**
     * Only the read of json happens under the lock; the option is read from that snapshot
     * afterwards. A missing key yields false. json must already be set by init.
     */
    public final boolean isEnabled() {
        JSONObject json;
        synchronized (this) {
            json = (JSONObject) this.json;
        }
        return json.optBoolean(enabledKey);
    }

    /**
     * Falls back to defaultServerLabel when the option is absent.
     */
    public final String getServerLabel() {
        JSONObject json;
        synchronized (this) {
            json = (JSONObject) this.json;
        }
        return json.optString(StringFog.decrypt("", ""), defaultServerLabel);
    }

    /**
     * Returns null while no configuration object exists. An empty or missing option falls back to
     * the ConfigHolder's BASE_URL_KEY extra, and then to DEFAULT_BASE_URL when that is missing
     * too.
     */
    public final String getBaseUrl() {
        JSONObject json;
        synchronized (this) {
            json = (JSONObject) this.json;
        }
        if (json != null) {
            JSONObject current;
            synchronized (this) {
                current = (JSONObject) this.json;
            }
            String optString = current.optString(StringFog.decrypt("", ""));
            return TextUtils.isEmpty(optString) ? ((ConfigHolder) configHolder).extras.optString(ConfigHolder.BASE_URL_KEY, ConfigHolder.DEFAULT_BASE_URL) : optString;
        }
        return null;
    }

    /**
     * A missing option yields 3.
     */
    public final int getLogLevel() {
        JSONObject json;
        synchronized (this) {
            json = (JSONObject) this.json;
        }
        return json.optInt(StringFog.decrypt("", ""), 3);
    }

    /**
     * A missing option yields 100.
     */
    public final int getSamplePercent() {
        synchronized (this) {
            JSONObject json;
            synchronized (this) {
                json = (JSONObject) this.json;
            }
            return json.optInt(samplePercentKey, 100);
        }
    }

    /**
     * The option holds JSON as a string, not as a nested object, so it is parsed here on every
     * call. Each key maps to an AdRuleConfig built from its nested object, kept in key iteration
     * order. A missing or empty option returns an empty map. Text that fails to parse is logged
     * and also returns an empty map.
     */
    public final HashMap getRuleMap() {
        HashMap hashMap = new HashMap<>();
        try {
            JSONObject json;
            synchronized (this) {
                json = (JSONObject) this.json;
            }
            String optString = json.optString(StringFog.decrypt("", ""));
            if (TextUtils.isEmpty(optString)) {
                return hashMap;
            }
            JSONObject rules = new JSONObject(optString);
            LinkedHashMap linkedHashMap = new LinkedHashMap<>();
            Iterator<String> keys = rules.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                linkedHashMap.put(next, new AdRuleConfig(rules.optJSONObject(next)));
            }
            return linkedHashMap;
        } catch (JSONException e) {
            StringUtils.logException(TAG, StringFog.decrypt("", ""), e, false);
            return hashMap;
        }
    }

    /**
     * The steps run in order: the bridge must exist before the stored configuration is read, and
     * all four settings objects must exist before applyJson reaches them.
     */
    public final void init(Context context, Loader loader, EncodedKeys encodedKeys, AdFormatInfo adFormatInfo, boolean z) {
        this.bridge = new ViewBridge(context, BASE_URL, API_KEY);
        this.loader = loader;
        this.isLoading = false;
        this.isTestMode = z;
        this.appInfo = encodedKeys;
        this.mainHandler = new Handler(Looper.getMainLooper());
        ConfigHolder configHolder = new ConfigHolder();
        ReceiverBinding receiverBinding = new ReceiverBinding(10, false);
        receiverBinding.configHolder = configHolder;
        this.rootSettings = receiverBinding;
        this.networkSettings = new NetworkSettings(configHolder);
        this.trackingSettings = new TrackingSettings(configHolder);
        this.sdkSettings = new SdkSettings(10, false);
        String readValue = this.bridge.readValue(CONFIG_KEY);
        JSONObject object = null;
        // Stored text that does not parse is treated as absent and replaced by an empty object, so
        // applyJson always receives a non-null object.
        if (readValue != null) {
            try {
                object = new JSONObject(readValue);
            } catch (JSONException ignored) {
            }
        }
        if (object == null) {
            object = new JSONObject();
        }
        applyJson(object);
        // Set after applyJson, so getBaseUrl's ConfigHolder fallback is available only once init
        // returns.
        this.configHolder = configHolder;
        this.adFormat = adFormatInfo;
        this.pendingCallbacks = new ArrayList<>();
        this.completedCallbacks = new ArrayList<>();
    }

    /**
     * Does anything only when the cachedSdkKey option is true. If the registry has no factory or
     * create returns null, sdkInstance stays null and a later call tries again. Exceptions are
     * logged and not rethrown.
     */
    public final void initCachedSdk() {
        JSONObject json;
        synchronized (this) {
            json = (JSONObject) this.json;
        }
        if (json.optBoolean(cachedSdkKey, false)) {
            LazyHolder holder = LazyHolder.INSTANCE;
            try {
                // Create the SDK instance once, guarded by double-checked locking
                if (holder.sdkInstance == null) {
                    synchronized (holder) {
                        if (holder.sdkInstance == null) {
                            SdkFactory factory = SdkRegistry.INSTANCE.factory;
                            sdk.SdkInstance instance;
                            if (factory == null) {
                                instance = null;
                            } else {
                                instance = factory.create();
                            }
                            if (instance != null) {
                                holder.sdkInstance = instance;
                            }
                            return;
                        }
                    }
                    return;
                }
            } catch (Exception e) {
                String tag = LazyHolder.TAG;
                StringFog.decrypt("", "");
                AdQualityLog.logError(tag, tag, null, false);
            }
        }
    }

    /**
     * The caller provides context and deviceState. When z is true, a RefreshTask is posted to the
     * main thread. The request is sent only when the identifier is non-empty and the loader is
     * open.
     */
    public final void load(Context context, DeviceState deviceState, boolean z) {
        String networkTag = NetworkConstants.value;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        this.lastLoadTime = elapsedRealtime;
        this.callback = deviceState;
        if (z) {
            RefreshTask refreshTask = new RefreshTask(this);
            AdConfig6 adConfig6 = BaseTaskRunner.getInstance();
            JSONObject instanceJson;
            synchronized (adConfig6) {
                instanceJson = (JSONObject) adConfig6.json;
            }
            // The delay comes from the shared instance's configuration and falls back to
            // retryDelayMs, which is 3,000 ms.
            ThreadUtils.postToMainThreadDelayed(refreshTask, instanceJson.optInt(adConfig6.retryDelayKey, adConfig6.retryDelayMs));
        }
        synchronized (this) {
            this.isLoading = false;
        }
        JSONObject report = new JSONObject();
        try {
            String readValue = this.bridge.readValue(LAST_FETCH_KEY);
            // An empty stored value gives 0 as the last fetch time.
            DeviceInfoCollector2 collector = new DeviceInfoCollector2(context, deviceState, !TextUtils.isEmpty(readValue) ? Long.parseLong(readValue) : 0L);
            Loader currentLoader;
            synchronized (this) {
                currentLoader = this.loader;
            }
            report = collector.collectReport(currentLoader.provider.isReady());
        } catch (JSONException e) {
            String tag = TAG;
            StringFog.decrypt("", "");
            AdQualityLog.logError(tag, tag, null, false);
        }
        Loader loader;
        synchronized (this) {
            loader = this.loader;
        }
        EncodedKeys appInfo = this.appInfo;
        String suffix = StringFog.decrypt("", "");
        String prefix = appInfo.prefix;
        // Null parts count as empty text, so the identifier is empty only when the prefix, the
        // separator and the suffix are all empty.
        String identifier = new StringBuilder().append(prefix == null ? "" : prefix)
                .append(StringFog.decrypt("", "")).append(suffix == null ? "" : suffix).toString();
        JSONObject json;
        synchronized (this) {
            json = (JSONObject) this.json;
        }
        // Example: with the level check option on, lastLevel still 0 and no log level option,
        // getLogLevel returns 3, so z2 is true.
        boolean z2 = json.optBoolean(levelCheckKey, false) && this.lastLevel != getLogLevel();
        // TypefaceCache is built with 6, this instance, the context and the device state, and goes
        // to LoadTask with the sign-in request.
        TypefaceCache typefaceCache = new TypefaceCache(6, this, context, deviceState);
        if (!TextUtils.isEmpty(identifier)) {
            SignInRequest signInRequest = new SignInRequest(report, identifier, deviceState, context, z2);
            // A closed loader receives no task; the call is only logged.
            if (loader.isClosed) {
                String tag = Loader.TAG;
                StringFog.decrypt("", "");
                AdQualityLog.logDebug(tag);
            } else {
                LoadTask loaderTask = new LoadTask(loader, typefaceCache, signInRequest);
                String str = NetworkConstants.value;
                try {
                    // Every load creates a new single-thread executor for its task. Failure to
                    // submit is logged and not rethrown.
                    Executors.newSingleThreadExecutor().execute(loaderTask);
                } catch (Throwable th) {
                    StringUtils.logException(NetworkConstants.value, StringFog.decrypt("", ""), th, false);
                }
            }
        } else {
            String tag = Loader.TAG;
            StringFog.decrypt("", "");
            AdQualityLog.logWarning(tag, tag, true);
        }
    }

    /**
     * mainHandler is null afterwards, so code that posts through it needs init to run again first.
     */
    public final synchronized void release() {
        this.mainHandler.removeCallbacksAndMessages(null);
        this.mainHandler = null;
        ThreadUtils.runOnMainThread(new CleanupTask(this));
    }

    static {
        StringFog.decrypt("", "");
        LAST_FETCH_KEY = StringFog.decrypt("", "");
    }
}
