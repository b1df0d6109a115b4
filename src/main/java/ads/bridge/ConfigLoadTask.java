/*
 * Prepares a JSON payload before it is delivered. It reports the payload, strips excluded keys,
 * truncates it to a size limit with per-key limits from the current settings JSON, posts a log
 * runnable to a handler and passes the result to the manager. Keys to strip come from two lists:
 * one in the config section's extras under the section's key, and one in the settings JSON. The
 * settings JSON is read again under the holder's lock each time it is needed.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigLoadTask extends Task2 {
    public final JSONObject config;
    public final SessionEventTask owner;

    public ConfigLoadTask(SessionEventTask holder, JSONObject config) {
        this.owner = holder;
        this.config = config;
    }

    @Override
    public final void run() {
        com.google.android.gms.internal.ads.yt_2 holder = this.owner.callback;
        JSONObject data = this.config;
        AdManager manager = (AdManager) holder.c;
        // The report is made before any keys are stripped, so the reporter sees the full payload.
        manager.reporter.report(data);
        AdManager manager2 = (AdManager) holder.c;
        CallbackTask callbackTask = new CallbackTask(holder);
        synchronized (manager2.logTag) {
        }
        ads.bridge.ConfigHolder configHolder = manager2.getConfig();
        ConfigSection section = (ConfigSection) configHolder.holder;
        JSONObject extras = section.extras;
        String gKey = section.key;
        ArrayList typedList = new ArrayList();
        String tag = JsonUtils.TAG;
        JSONArray array = extras.optJSONArray(gKey);
        if (array != null) {
            typedList = JsonUtils.toList(array);
        }
        JSONObject settingsJson;
        synchronized (configHolder) {
            settingsJson = (JSONObject) configHolder.json;
        }
        String excludedKey = StringFog.decrypt("", "");
        ArrayList fallback = new ArrayList();
        JSONArray excluded = settingsJson.optJSONArray(excludedKey);
        // When the settings hold no exclusion list, the empty fallback adds nothing.
        typedList.addAll(excluded != null ? JsonUtils.toList(excluded) : fallback);
        Iterator it = typedList.iterator();
        while (it.hasNext()) {
            // Keys are removed from the payload object passed to the constructor, which is the
            // same object already reported above.
            data.remove((String) it.next());
        }
        TokenPayload tokenPayload = new TokenPayload(data);
        PriorityEntry priorityEntry = new PriorityEntry(tokenPayload);
        ads.bridge.ConfigHolder configHolder2 = manager2.getConfig();
        int maxSize;
        boolean useExtendedLimit = false;
        // The extended limit is looked up only in debug mode; otherwise the flag stays false
        // whatever the settings say.
        if (BaseTaskRunner.getInstance().debugMode) {
            synchronized (configHolder2) {
                settingsJson = (JSONObject) configHolder2.json;
            }
            useExtendedLimit = settingsJson.optBoolean(StringFog.decrypt("", ""), false);
        }
        synchronized (configHolder2) {
            settingsJson = (JSONObject) configHolder2.json;
        }
        if (useExtendedLimit) {
            // When the settings lack the key, the limit is 1000000 if extended and 9850 otherwise.
            maxSize = settingsJson.optInt(StringFog.decrypt("", ""), 1000000);
        } else {
            maxSize = settingsJson.optInt(StringFog.decrypt("", ""), 9850);
        }
        HashMap limitsByKey = new HashMap();
        synchronized (configHolder2) {
            settingsJson = (JSONObject) configHolder2.json;
        }
        JSONObject limits = settingsJson.optJSONObject(StringFog.decrypt("", ""));
        if (limits != null) {
            Iterator<String> keys = limits.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // A missing key reads as -1 and is skipped with other negative values, so only
                // limits of 0 or more enter the map: 0 is kept, -5 is dropped.
                int limit = limits.optInt(key, -1);
                if (limit >= 0) {
                    limitsByKey.put(key, limit);
                }
            }
        }
        // Truncation holds the entry's lock, the same lock used below when the final JSON is read.
        synchronized (priorityEntry) {
            JSONObject json = priorityEntry.entry.json;
            if (json != null) {
                JsonUtils.truncateObject(json, maxSize, limitsByKey);
            }
        }
        LogTag logTag = manager2.logTag;
        synchronized (logTag) {
        }
        // The runnable is only posted here; it runs later on the handler's thread, so it may run
        // after onConfigReceived.
        HandlerProvider.getHandler().post(new LogRunnable(logTag, tokenPayload, callbackTask));
        JSONObject finalConfig;
        synchronized (priorityEntry) {
            finalConfig = priorityEntry.entry.json;
        }
        // The value passed on can be null when the entry held no JSON.
        manager2.onConfigReceived(finalConfig);
    }
}
