/*
 * Builds a JSON report of device, app, network, memory and traffic details for the ad-quality SDK.
 * fillDeviceInfo always adds an identifier and user agent, and only adds the rest when getAppInfo
 * is set. Each optional block sits in its own try so that one failing lookup leaves the others in
 * place. State is shared through the injected DeviceState, through DeviceInfoCollector's static
 * extraInfo, and through the static receive-traffic sample. That sample links consecutive reports,
 * so each call's rate depends on when the previous call ran. collectReport wraps fillDeviceInfo
 * and adds a stored session hash.
 */
package ads.bridge;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances hold the context, configuration and start time. The traffic sample is static, so every
 * instance in the process shares one rate baseline.
 */
public class DeviceInfoCollector2 {
    /**
     * Logging tag used when the config extras block fails.
     */
    public static final String TAG = StringFog.decrypt("", "");
    public final Context context;
    public final DeviceState config;
    public final long startTime;
    // last traffic sample taken for a report; -1 until the first
    public static long lastRxBytes = -1L;
    /**
     * Wall-clock milliseconds of the stored traffic sample. It is 0 before the first report, which
     * is harmless because lastRxBytes is still -1 then.
     */
    public static long lastRxMillis;

    public DeviceInfoCollector2(Context context, DeviceState config, long channelTime) {
        this.context = context;
        this.config = config;
        // The channel time is reported only when it is positive.
        this.startTime = channelTime;
        new ContextHolder(context);
    }

    public JSONObject fillDeviceInfo(JSONObject payload, boolean connected, boolean getAppInfo, boolean getSimNetworkInfo) throws JSONException {
        // A null payload starts as a new empty JSONObject. What JsonUtils.copyObject returns is
        // the object that gets filled and returned.
        payload = JsonUtils.copyObject(payload == null ? new JSONObject() : payload, false);
        // At most one identifier is written. A non-empty advertisingId takes precedence over
        // installerId.
        if (!TextUtils.isEmpty(this.config.advertisingId)) {
            payload.put(StringFog.decrypt("", ""), this.config.advertisingId);
        } else if (!TextUtils.isEmpty(this.config.installerId)) {
            payload.put(StringFog.decrypt("", ""), this.config.installerId);
        }
        String userAgent = this.config.userAgent;
        if (!TextUtils.isEmpty(userAgent)) {
            payload.put(StringFog.decrypt("", ""), userAgent);
        }
        // When getAppInfo is false, the result carries only the identifier and user agent, and the
        // traffic sample is left untouched.
        if (getAppInfo) {
            if (this.startTime > 0L) {
                payload.put(StringFog.decrypt("", ""), this.startTime);
            }

            payload.put(StringFog.decrypt("", ""), this.config.limitAdTracking);
            payload.put(StringFog.decrypt("", ""), this.config.deviceIdType);

            String countryKey = StringFog.decrypt("", "");
            Object countryCode;
            // countryCode is read while holding the config object's monitor. The other config
            // fields are read without it.
            synchronized (this.config) {
                countryCode = this.config.countryCode;
            }
            payload.put(countryKey, countryCode);

            payload.put(StringFog.decrypt("", ""), this.config.trackingEnabled);
            // getRawOffset is in milliseconds and excludes daylight saving, so dividing by
            // 3,600,000 gives standard-time hours. For example, 19,800,000 ms becomes 5.5.
            double offsetHours = Calendar.getInstance().getTimeZone().getRawOffset() / 3.6E06;
            payload.put(StringFog.decrypt("", ""), offsetHours);
            payload.put(StringFog.decrypt("", ""), IronSourceAdQuality.getSDKVersion());
            String platformKeyName = StringFog.decrypt("", "");

            // The reported platform depends on which runtime classes are present
            String platformKey;
            // The probes run in order and the first class that loads wins. If neither loads, the
            // default framework value is reported.
            try {
                Class.forName(StringFog.decrypt("", ""));
                platformKey = AppVersionHelper.FRAMEWORK_PRIMARY;
            } catch (ClassNotFoundException e) {
                try {
                    Class.forName(StringFog.decrypt("", ""));
                    platformKey = AppVersionHelper.FRAMEWORK_SECONDARY;
                } catch (ClassNotFoundException e2) {
                    platformKey = AppVersionHelper.FRAMEWORK_DEFAULT;
                }
            }

            payload.put(platformKeyName, platformKey);
            String deviceModel = Build.MODEL;
            payload.put(StringFog.decrypt("", ""), deviceModel);
            String deviceManufacturer = Build.MANUFACTURER;
            payload.put(StringFog.decrypt("", ""), deviceManufacturer);
            payload.put(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            String osVersionKey = StringFog.decrypt("", "");
            String osVersion = Build.VERSION.RELEASE;
            payload.put(osVersionKey, osVersion);
            Context context = this.context;
            // This local TAG shadows the class's static TAG for the package-info blocks below.
            String TAG = AppVersionHelper.LOG_TAG;
            String bundleId = context.getPackageName();

            try {
                payload.put(AppVersionHelper.KEY_BUNDLE_ID, bundleId);
            } catch (JSONException e) {
                StringFog.decrypt("", "");
                AdQualityLog.logErrorWithThrowable(TAG, TAG, null, false);
            }

            PackageManager packageManager = context.getPackageManager();

            try {
                // getInstallerPackageName can return null, and org.json's put with a null value
                // removes the key instead of storing it.
                String installerPackageName = packageManager.getInstallerPackageName(bundleId);
                payload.put(AppVersionHelper.KEY_INSTALLER_PACKAGE, installerPackageName);
            } catch (JSONException e) {
                StringFog.decrypt("", "");
                e.getLocalizedMessage();
                AdQualityLog.logDebug(TAG);
            }

            try {
                // Flag 0 requests no extra package details. The version code is stored as a
                // string, so 42 is written as "42".
                PackageInfo packageInfo = packageManager.getPackageInfo(bundleId, 0);
                int versionCode = packageInfo.versionCode;
                payload.put(AppVersionHelper.KEY_VERSION_CODE, Integer.toString(versionCode));
                String appVersionName = packageInfo.versionName;
                payload.put(AppVersionHelper.KEY_VERSION_NAME, appVersionName);
            } catch (PackageManager.NameNotFoundException e) {
                StringBuilder logMessage = new StringBuilder();
                StringUtils.appendTo("", "", bundleId, logMessage);
                logMessage.append(StringFog.decrypt("", ""))
                        .append(e.getLocalizedMessage());
                AdQualityLog.logDebug(TAG);
            } catch (JSONException e) {
                StringFog.decrypt("", "");
                e.getLocalizedMessage();
                AdQualityLog.logDebug(TAG);
            }

            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(bundleId, 0);
                CharSequence label = packageManager.getApplicationLabel(applicationInfo);
                payload.put(AppVersionHelper.KEY_APP_LABEL, label.toString());
            } catch (PackageManager.NameNotFoundException e) {
                StringBuilder logMessage = new StringBuilder();
                StringUtils.appendTo("", "", bundleId, logMessage);
                logMessage.append(StringFog.decrypt("", ""))
                        .append(e.getLocalizedMessage());
                AdQualityLog.logDebug(TAG);
            } catch (JSONException e) {
                StringFog.decrypt("", "");
                e.getLocalizedMessage();
                AdQualityLog.logDebug(TAG);
            }

            Context permissionContext = this.context;

            try {
                // A result of 0 is PackageManager.PERMISSION_GRANTED. The Wi-Fi fields are merged
                // only when the permission is held.
                if (permissionContext.checkCallingOrSelfPermission(StringFog.decrypt("", "")) == 0) {
                    JSONObject wifiInfo = DeviceInfoCollector.getWifiInfo(permissionContext);
                    JsonUtils.merge(payload, wifiInfo, false);
                }
            } catch (Throwable e) {
                StringFog.decrypt("", "");
                AdQualityLog.logErrorWithThrowable(DeviceInfoCollector.LOG_TAG, DeviceInfoCollector.LOG_TAG, null, false);
            }

            Context networkContext = this.context;

            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) networkContext.getSystemService(StringFog.decrypt("", ""));
                TelephonyManager telephonyManager = (TelephonyManager) networkContext.getSystemService(StringFog.decrypt("", ""));
                // Type 0 is ConnectivityManager.TYPE_MOBILE, so this describes the mobile data
                // connection only. The catch below also covers a missing system service.
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(0);
                if (networkInfo != null) {
                    // The state is written whenever mobile info exists. Type, operator and country
                    // fields follow only when it is CONNECTED, and SIM fields follow only when
                    // getSimNetworkInfo is also set.
                    payload.put(DeviceInfoCollector.KEY_NETWORK_STATE, networkInfo.getState());
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        payload.put(DeviceInfoCollector.KEY_NETWORK_TYPE, networkInfo.getType());
                        payload.put(DeviceInfoCollector.KEY_NETWORK_TYPE_NAME, networkInfo.getTypeName());
                        payload.put(DeviceInfoCollector.KEY_NETWORK_SUBTYPE, networkInfo.getSubtype());
                        payload.put(DeviceInfoCollector.KEY_NETWORK_SUBTYPE_NAME, networkInfo.getSubtypeName());
                        payload.put(DeviceInfoCollector.KEY_NETWORK_OPERATOR, telephonyManager.getNetworkOperator());
                        String networkOperatorName = telephonyManager.getNetworkOperatorName();
                        payload.put(DeviceInfoCollector.KEY_NETWORK_OPERATOR_NAME, networkOperatorName);
                        payload.put(DeviceInfoCollector.KEY_NETWORK_COUNTRY_ISO, telephonyManager.getNetworkCountryIso());
                        if (getSimNetworkInfo) {
                            String simOperator = telephonyManager.getSimOperator();
                            payload.put(DeviceInfoCollector.KEY_SIM_OPERATOR, simOperator);
                            String simOperatorName = telephonyManager.getSimOperatorName();
                            payload.put(DeviceInfoCollector.KEY_SIM_OPERATOR_NAME, simOperatorName);
                        }
                    }
                }
            } catch (Throwable e) {
                StringFog.decrypt("", "");
                AdQualityLog.logErrorWithThrowable(DeviceInfoCollector.LOG_TAG, DeviceInfoCollector.LOG_TAG, null, false);
            }

            JSONObject extraInfo;
            // The shared extraInfo reference is read under the DeviceInfoCollector class lock. It
            // is then passed through copyObject and merged into the payload.
            synchronized (DeviceInfoCollector.class) {
                extraInfo = DeviceInfoCollector.extraInfo;
            }

            JSONObject extraCopy = JsonUtils.copyObject(extraInfo, false);
            JsonUtils.merge(payload, extraCopy, false);

            try {
                // the rate spans the time since the previous report's sample
                long totalRxBytes = DeviceInfoCollector2.lastRxBytes;
                long startMillis = DeviceInfoCollector2.lastRxMillis;
                long endMillis = System.currentTimeMillis();
                long currentRxBytes = TrafficStats.getTotalRxBytes();
                // The new sample is stored before any checks. An unsupported reading of -1
                // therefore becomes the next baseline, and the next call skips the rate.
                DeviceInfoCollector2.lastRxBytes = currentRxBytes;
                DeviceInfoCollector2.lastRxMillis = endMillis;
                // -1 means the device does not support traffic statistics
                if (currentRxBytes != -1L) {
                    // Requiring endMillis > startMillis avoids division by zero or a negative
                    // interval. For example, from 1,000,000 bytes at 10,000 ms to 1,500,000 bytes
                    // at 12,000 ms, the rate is 1000/2000 × 500,000 = 250,000 bytes per second.
                    // Float arithmetic is used, then rounded to an int.
                    if (totalRxBytes != -1L && endMillis > startMillis) {
                        int rxRate = Math.round(1000.0F / (endMillis - startMillis)
                                * (currentRxBytes - totalRxBytes));
                        payload.put(DeviceInfoCollector.KEY_RX_RATE, rxRate);
                    }
                    payload.put(DeviceInfoCollector.KEY_TOTAL_RX_BYTES, currentRxBytes);
                }
            } catch (Throwable e) {
                StringFog.decrypt("", "");
                AdQualityLog.logErrorWithThrowable(DeviceInfoCollector.LOG_TAG, DeviceInfoCollector.LOG_TAG, null, false);
            }

            // The caller's connectivity flag is written as given and is not derived from the
            // network lookup above.
            payload.put(StringFog.decrypt("", ""), connected);
            Context memoryContext = this.context;

            try {
                ActivityManager activityManager = (ActivityManager) memoryContext.getSystemService(StringFog.decrypt("", ""));
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                // Memory values are reported in megabytes
                payload.put(DeviceInfoCollector.KEY_AVAILABLE_MEMORY, memoryInfo.availMem / 1048576L);
                // 1,048,576 is 2^20, and long division truncates. For example, 3,221,225,472 bytes
                // becomes 3072.
                payload.put(DeviceInfoCollector.KEY_MEMORY_THRESHOLD, memoryInfo.threshold / 1048576L);
                boolean lowMemory = memoryInfo.lowMemory;
                // The low-memory key appears only when it is true. Its absence means memory is not
                // low.
                if (lowMemory) {
                    payload.put(DeviceInfoCollector.KEY_LOW_MEMORY, lowMemory);
                }
                payload.put(DeviceInfoCollector.KEY_TOTAL_MEMORY, memoryInfo.totalMem / 1048576L);
            } catch (Throwable e) {
                StringFog.decrypt("", "");
                e.getLocalizedMessage();
                AdQualityLog.logError(DeviceInfoCollector.LOG_TAG);
            }

            try {
                payload.put(DeviceInfoCollector.KEY_SCREEN_SIZE, JsonUtils.copyObject(DeviceInfoCollector.getScreenSizeJson(), false));
            } catch (JSONException e) {
                // screen size is optional
            }

            try {
                // Two keys are stripped from a fresh JSONObject built from config.extras. The
                // extras object is attached only if entries remain, and any exception only logs
                // and skips it.
                JSONObject extra = new JSONObject(this.config.extras);
                extra.remove(StringFog.decrypt("", ""));
                extra.remove(StringFog.decrypt("", ""));
                if (extra.length() > 0) {
                    payload.putOpt(StringFog.decrypt("", ""), extra);
                }
            } catch (Exception e) {
                StringFog.decrypt("", "");
                AdQualityLog.logErrorWithThrowable(DeviceInfoCollector2.TAG, DeviceInfoCollector2.TAG, null, false);
            }
        }
        // Every optional block above catches its own errors. Only JSONExceptions thrown from the
        // unguarded puts reach the caller.
        return payload;
    }

    /**
     * Requests the full app info with SIM operator fields off. It then adds the session hash
     * stored in private (mode 0) shared preferences when that hash is non-empty.
     */
    public final JSONObject collectReport(boolean connected) throws JSONException {
        JSONObject payload = this.fillDeviceInfo(new JSONObject(), connected, true, false);
        Context context = this.context;

        try {
            String sidHash = context.getSharedPreferences(PreferenceKeys.PREFS_NAME, 0).getString(PreferenceKeys.KEY_SID_HASH, null);
            if (!TextUtils.isEmpty(sidHash)) {
                payload.put(StringFog.decrypt("", ""), sidHash);
            }
            // The payload is returned on both paths. A preferences failure only means the hash is
            // left out.
            return payload;
        } catch (Throwable e) {
            StringFog.decrypt("", "");
            AdQualityLog.logErrorWithThrowable(PreferenceKeys.LOG_TAG, PreferenceKeys.LOG_TAG, null, false);
            return payload;
        }
    }
}
