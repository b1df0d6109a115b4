/*
 * Tracks request entries for one application context. cancelTasks tears each tracked entry down:
 * it posts main-thread clear tasks for the entry's reporter, unregisters its session and closes
 * its event store. selectLocalizedValue picks a value from a version-keyed configuration map and
 * caches the result on the AdConfig. buildChain follows description links between configuration
 * items to build a nested chain.
 */
package ads.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import events.EventStore;

public final class RequestTracker {
    public TrackedTask currentTask;
    public final AdConfig config;
    public final SessionEvents session;
    public final CallbackRegistry analytics;
    public final BaseCommandExecutor deviceInfo;
    public final Context _context;
    public final ArrayList tasks;

    public RequestTracker(Context context, AdConfig adConfig, SessionEvents session, CallbackRegistry analytics, BaseCommandExecutor baseCommandExecutor) {
        this.config = adConfig;
        this.session = session;
        this.analytics = analytics;
        this.deviceInfo = baseCommandExecutor;
        // The application context is kept rather than the one passed in.
        this._context = context.getApplicationContext();
        this.tasks = new ArrayList<>();
    }

    /**
     * References are nulled after use, so a second call skips unregistering and closing for
     * entries already handled. The final ClearCacheTask is posted after all per-entry tasks.
     */
    public final void cancelTasks() {
        Iterator it = this.tasks.iterator();
        while (it.hasNext()) {
            PathInfo adEventReporter = (PathInfo) it.next();
            ThreadUtils.runOnMainThread(new ClearReporterCacheTask(adEventReporter.reporter));
            ThreadUtils.runOnMainThread(new ClearResponsesTask(adEventReporter.reporter));
            ThreadUtils.runOnMainThread(new ClearHeadersTask(adEventReporter.reporter));
            if (adEventReporter.session != null) {
                EventBus eventBus = EventBus.getInstance();
                SessionInfo callback = adEventReporter.session;
                // The removal happens under the EventBus lock, the same object that guards its
                // callbacks.
                synchronized (eventBus) {
                    eventBus.callbacks.remove(callback);
                }
                adEventReporter.session = null;
            }
            EventStore store = adEventReporter.store;
            if (store != null) {
                store.close();
                adEventReporter.store = null;
            }
            adEventReporter.pendingHandler = null;
        }
        ThreadUtils.runOnMainThread(new ClearCacheTask(this));
    }

    /**
     * Returns null when the cached name is empty or equals either of two excluded values.
     */
    public final String selectLocalizedValue() {
        BaseCommandExecutor baseCommandExecutor = this.deviceInfo;
        String tag = baseCommandExecutor.getCachedName();
        String selected = null;
        if (!TextUtils.isEmpty(tag) && !StringFog.decrypt("", "").equals(tag) && !StringFog.decrypt("", "").equals(tag)) {
            String name = baseCommandExecutor.getCachedName();
            AdConfig config = this.config;
            // The result is cached only when the fallback map exists. A selection that stays null
            // is stored as null and worked out again on the next call.
            if (config.selectedValue == null) {
                JSONObject object = config.json.optJSONObject(AdConfig.FALLBACK_MAP_KEY);
                LinkedHashMap map;
                if (object != null) {
                    map = new LinkedHashMap<>();
                    Iterator<String> keys = object.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        map.put(key, object.optString(key, null));
                    }
                } else {
                    map = null;
                }
                if (map != null) {
                    ArrayList list = new ArrayList<>(map.keySet());
                    Collections.sort(list, new androidx.recyclerview.widget.q_2(9));
                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        String key = (String) list.get(i);
                        i++;
                        // The last key not above the cached name wins
                        if (StringUtils.compareVersions(name, key) >= 0) {
                            selected = (String) map.get(key);
                        }
                    }
                    config.selectedValue = selected;
                }
            }
            return config.selectedValue;
        }
        return null;
    }

    /**
     * Callers get their own list, so changing the returned list does not touch tasks.
     */
    public final synchronized ArrayList getTasksCopy() {
        if (this.tasks != null) {
            return new ArrayList<>(this.tasks);
        }
        return new ArrayList<>();
    }

    /**
     * Each item's description is looked up in the items map to find the next item. Example: A
     * points to B and B's description is not in the map, which gives Chain(A, Chain(B, null)). A
     * null item gives null.
     */
    public final chain.Chain buildChain(AdConfig3 adConfigItem) {
        if (adConfigItem != null) {
            return new chain.Chain(27, adConfigItem, buildChain((AdConfig3) config.getItemsMap().get(adConfigItem.description)));
        }
        return null;
    }
}
