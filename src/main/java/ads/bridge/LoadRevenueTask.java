/*
 * Prepares a session for a round of loads, doing nothing when the gate has no session state. It
 * gathers names from SessionState.buildKeys and from the first adapter of each pending list. It
 * stores a fresh INITIAL CacheItem for each name in the session entries. On first use it builds
 * the session's BannerLoader and copies report and timer settings from AdConfig6 into it. When a
 * reload is needed it resets cachedList and installs a new ConnectionSpecBuilder, where
 * AdapterVersionCheckTask queues loads until the builder is ready.
 */
package ads.bridge;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

import app.dispatch.Dispatcher;
import platform.AppContextProvider;
import session.SessionState;
import store.JsonStore;
import signin.ValueHolder;

public final class LoadRevenueTask extends Task2 {
    public final Context context;
    public final AdQualityGate manager;
    public final LinkedHashMap pending;
    public final boolean shouldLoad;
    public final boolean reloadNeeded;

    public LoadRevenueTask(AdQualityGate manager, LinkedHashMap pending, boolean shouldLoad, Context context, boolean reloadNeeded) {
        this.manager = manager;
        this.pending = pending;
        this.shouldLoad = shouldLoad;
        this.context = context;
        this.reloadNeeded = reloadNeeded;
    }

    @Override
    public final void execute() {
        SessionState sessionState = this.manager.sessionState;
        if (sessionState != null) {
            LinkedHashMap linkedHashMap = this.pending;
            boolean load = this.shouldLoad;
            // The keys are copied so that appending adapter names never changes the list buildKeys
            // returned.
            ArrayList arrayList = new ArrayList(SessionState.buildKeys(load));
            Iterator it = linkedHashMap.values().iterator();
            while (it.hasNext()) {
                List list = (List) it.next();
                // Only the first adapter of each pending list supplies a name; a null or empty
                // list, or a null first element, adds nothing.
                String name = (list == null || list.isEmpty() || list.get(0) == null) ? null : ((AdapterBase) list.get(0)).getName();
                if (name != null) {
                    arrayList.add(name);
                }
            }
            // Register every known adapter with an initial state.
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                String str = (String) it2.next();
                // put replaces any existing item with the same name, so a name found both in the
                // keys and in the adapters, or seen twice, ends up with one fresh INITIAL entry.
                HashMap entries = (HashMap) sessionState.entries;
                CacheItem item = new CacheItem();
                item.state = ItemState.INITIAL;
                item.reason = FlowWordLambda.NONE;
                item.startTime = 0L;
                item.endTime = 0L;
                item.duration = 0L;
                // All timing fields start at zero except deadline, which starts at -1.
                item.deadline = -1L;
                item.id = str;
                item.name = str;
                entries.put(str, item);
            }
            Context context = this.context;
            // The BannerLoader is built only once per session; later runs keep the existing loader
            // and skip all the settings reads below.
            if (((BannerLoader) sessionState.bannerLoader) == null) {
                Context applicationContext = context.getApplicationContext();
                // The loader is given the application context rather than the context passed in.
                sessionState.bannerLoader = new BannerLoader(new Dispatcher(sessionState, 14), new ValueHolder(sessionState), new AppContextProvider(applicationContext, false));
                AdConfig6 config6 = BaseTaskRunner.getInstance();
                BannerLoader bannerLoader = (BannerLoader) sessionState.bannerLoader;
                JsonStore reportStore = config6.networkSettings;
                JSONObject reportSettings;
                synchronized (reportStore) {
                    reportSettings = (JSONObject) reportStore.json;
                }
                // lastReportTime and retryCount fall back to 0 when absent, and each read takes
                // the store's lock on its own.
                long optLong = reportSettings.optLong(ConfigKeys.LAST_REPORT_TIME, 0L);
                JsonStore retryStore = config6.networkSettings;
                JSONObject retrySettings;
                synchronized (retryStore) {
                    retrySettings = (JSONObject) retryStore.json;
                }
                int optInt = retrySettings.optInt(ConfigKeys.RETRY_COUNT, 0);
                JSONObject settings;
                synchronized (config6) {
                    settings = (JSONObject) config6.settings;
                }
                // The timer stays off when settings are null or the key is missing.
                boolean timerEnabled = false;
                if (settings != null) {
                    timerEnabled = settings.optBoolean(config6.keyTimerEnabled, false);
                }
                int interval;
                synchronized (config6) {
                    JSONObject currentSettings = (JSONObject) config6.settings;
                    // The interval defaults to 20000 when settings are null or have no interval
                    // key.
                    interval = 20000;
                    if (currentSettings != null) {
                        interval = currentSettings.optInt(config6.keyTimerInterval, 20000);
                    }
                }
                boolean isEnabled = config6.isEnabled();
                // The reported flag makes sure these values are copied into the loader only once.
                if (!bannerLoader.reported) {
                    bannerLoader.reported = true;
                    bannerLoader.lastReportTime = optLong;
                    bannerLoader.retryCount = optInt;
                    bannerLoader.paused = timerEnabled;
                    bannerLoader.priority = interval;
                    bannerLoader.closed = isEnabled;
                    // With the timer on, pending handler messages are cleared first, so a single
                    // ReportRunnable is then posted after priority milliseconds, for example 20000
                    // with default settings; a null handler posts nothing.
                    if (timerEnabled) {
                        Handler handler = bannerLoader.handler;
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                        }
                        Handler handler2 = bannerLoader.handler;
                        if (handler2 != null) {
                            handler2.postDelayed(new ReportRunnable(bannerLoader), bannerLoader.priority);
                        }
                    }
                }
            }
            // A reload replaces cachedList with a new copy of the keys and gives the session a new
            // ConnectionSpecBuilder whose pending list starts empty.
            if (this.reloadNeeded) {
                ArrayList buildKeys = SessionState.buildKeys(this.shouldLoad);
                sessionState.cachedList = new ArrayList(buildKeys);
                ConnectionSpecBuilder connectionSpecBuilder = new ConnectionSpecBuilder();
                connectionSpecBuilder.pending = new ArrayList();
                connectionSpecBuilder.session = sessionState;
                sessionState.connectionSpec = connectionSpecBuilder;
            }
        }
    }
}
