/*
 * Coordinates ad event tracking. The constructor installs a crash handler, counts launches and
 * keeps an install id in a ViewBridge-backed store, builds a SessionTracker, starts a private
 * HandlerThread, and registers listeners with the connectivity receiver, the EventBus and the
 * ConfigService. Events enter through track, which posts a SessionEventTask to the tracker's
 * handler unless the config disables that event name. Batches leave through requestConfigIfReady,
 * which posts a BatchTask backed by a QueueProcessor; sendEvents then collects the PriorityEntry
 * payloads into one array and posts a SendTask. The loading flag keeps batches from overlapping
 * until clearLoading resets it, and release undoes the registrations and shuts down the scheduler.
 */
package ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sync.BatchCallback;
import tasks.TaskScheduler;

public final class AdManager {
    public static final String TAG;
    public static final String STORE_KEY;
    public static final String STATE_KEY;
    public static final String LAUNCH_COUNT_KEY;
    public static final String INSTALL_ID_KEY;

    /**
     * Handler on the private HandlerThread started in the constructor; StartRunnable is posted
     * here, and schedule, start and release clear its queue.
     */
    public final Handler handler;
    public final SessionTracker tracker;
    public final ArgumentParser parser;
    public final LogTag logTag;
    /**
     * The process-wide handler as it was before the constructor swapped in a CrashHandler.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final EncodedKeys keys;
    public final String placementId;
    public final EventFilter filter;
    /**
     * SourceHolder entries added by addListener under this object's lock.
     */
    public final ArrayList listeners;
    public final Context context;
    /**
     * Set to the inverse of the constructor's disabled flag, and forced to true by start.
     */
    public boolean enabled;
    public final ReceiverHolder receiver;
    /**
     * InitListener callbacks; report copies this list under the lock before handing it to
     * ReportTask, so callbacks added later do not affect a report already under way.
     */
    public final ArrayList callbacks;
    public final ScreenCloseListener listener;
    public TaskScheduler scheduler;
    /**
     * Cleared by release; requestConfigIfReady does nothing while it is false.
     */
    public boolean started;
    /**
     * True while a batch is in flight. requestConfigIfReady sets it before posting, so no second
     * BatchTask is posted until clearLoading resets it.
     */
    public boolean loading;

    static {
        TAG = StringFog.decrypt("", "");
        STORE_KEY = StringFog.decrypt("", "");
        STATE_KEY = StringFog.decrypt("", "");
        LAUNCH_COUNT_KEY = StringFog.decrypt("", "");
        INSTALL_ID_KEY = StringFog.decrypt("", "");
    }

    public AdManager(Context context, SdkConfig config, EncodedKeys keys, boolean disabled,
                     String placementId, ArgumentParser parseErrorHandler) {
        this.callbacks = new ArrayList<>();
        this.listeners = new ArrayList<>();
        this.parser = parseErrorHandler;
        // Read before the next line replaces the default handler, so the previous handler is kept
        // rather than lost.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, 0));
        this.keys = keys;
        this.context = context;

        String firstBridgeArg = StringFog.decrypt("", "");
        String secondBridgeArg = StringFog.decrypt("", "");
        ViewBridge launchCounterViewBridge = new ViewBridge(context, firstBridgeArg, secondBridgeArg);

        String firstLogArg = StringFog.decrypt("", "");
        String secondLogArg = StringFog.decrypt("", "");
        this.logTag = new LogTag(launchCounterViewBridge, firstLogArg, secondLogArg);

        // A missing or empty stored count means this is the first launch; otherwise the stored
        // number plus one is used, e.g. a stored "4" gives 5, which is written back. A non-numeric
        // stored value makes parseInt throw from the constructor.
        String launchCountValue = launchCounterViewBridge.readValue(LAUNCH_COUNT_KEY);
        int launchCount;
        if (!TextUtils.isEmpty(launchCountValue)) {
            launchCount = Integer.parseInt(launchCountValue) + 1;
        } else {
            launchCount = 1;
        }
        launchCounterViewBridge.writeValue(LAUNCH_COUNT_KEY, "" + launchCount);

        // The install id is created once as a random UUID and stored; every later construction
        // reuses the stored value.
        String installId = launchCounterViewBridge.readValue(INSTALL_ID_KEY);
        if (TextUtils.isEmpty(installId)) {
            installId = UUID.randomUUID().toString();
            launchCounterViewBridge.writeValue(INSTALL_ID_KEY, installId);
        }

        // Time of the last config fetch from ConfigService storage, or 0 when nothing is stored; a
        // non-numeric value makes parseLong throw.
        String tValue = ConfigRegistry.getInstance().storage.readValue(ConfigService.LAST_FETCH_KEY);
        long t = !TextUtils.isEmpty(tValue) ? Long.parseLong(tValue) : 0L;

        this.tracker = new SessionTracker(context, config, launchCount, installId, t);
        this.receiver = new ReceiverHolder(context);
        this.started = false;

        String handlerThreadName = StringFog.decrypt("", "");
        // The thread is started before getLooper, because getLooper returns null for a thread that
        // is not alive.
        HandlerThread handlerThread = new HandlerThread(handlerThreadName);
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        this.handler = new Handler(looper);
        // The event filter is seeded with this launch's count.
        this.filter = new EventFilter(launchCount);
        this.enabled = !disabled;
        this.placementId = placementId;

        // Clears anything queued and posts StartRunnable at once, the same steps schedule(true)
        // performs.
        synchronized (this) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler.postDelayed(new StartRunnable(this), 0);
        }

        // The close listener is added under the connectivity receiver's lock; release removes it
        // again under the same lock.
        this.listener = new ScreenCloseListener(this);
        ConnectivityReceiver connectivityReceiver = this.receiver.connectivity;
        synchronized (connectivityReceiver) {
            connectivityReceiver.listeners.add(this.listener);
        }

        // Scheduler built on a ViewBridge bound to this manager; release shuts it down and sets
        // the field to null.
        ViewBridge bridge = new ViewBridge(this, 11);
        this.scheduler = new TaskScheduler(bridge);

        EventBus eventBus = EventBus.getInstance();
        Listener busListener = new Listener(this, 4);
        synchronized (eventBus) {
            eventBus.listeners.add(busListener);
        }

        // The config listener is added on the ConfigService main handler; if that handler is null,
        // the listener is not added.
        ConfigService configService = ConfigRegistry.getInstance();
        ConfigListener listenerImpl = new ConfigListener(this, 3);
        Handler mainHandler = configService.mainHandler;
        if (mainHandler != null) {
            mainHandler.post(new AddListenerTask(configService, listenerImpl));
        }
    }

    /**
     * Resets the in-flight flag so the next requestConfigIfReady call can post a new batch.
     */
    public static void clearLoading(AdManager manager) {
        synchronized (manager) {
            manager.loading = false;
        }
    }

    /**
     * Posts one BatchTask only when all three hold: started is true, the tracker's config has a
     * non-empty app key, and no batch is loading. The flag is set before posting, and the whole
     * check runs under the manager's lock (the inner locks re-enter the same monitor), so two
     * concurrent callers cannot both post.
     */
    public static void requestConfigIfReady(AdManager manager) {
        synchronized (manager) {
            boolean started;
            synchronized (manager) {
                started = manager.started;
            }
            if (started) {
                SdkConfig client = manager.tracker.config;
                String key;
                synchronized (client) {
                    key = client.appKey;
                }
                if (!TextUtils.isEmpty(key)) {
                    boolean trackerReady;
                    synchronized (manager) {
                        trackerReady = manager.loading;
                    }
                    if (!trackerReady) {
                        synchronized (manager) {
                            manager.loading = true;
                        }

                        String tag = TAG;
                        StringFog.decrypt("", "");
                        AdQualityLog.logDebugIfAllowed(tag);

                        LogTag logTag = manager.logTag;
                        ConfigSnapshot config = manager.getConfig();
                        JSONObject jsonObject;
                        synchronized (config) {
                            jsonObject = (JSONObject) config.values;
                        }
                        // Batch size read from the config values; optInt gives 40 when the key is
                        // absent or not a number.
                        int limit = jsonObject.optInt(StringFog.decrypt("", ""), 40);
                        QueueProcessor dataPoster = new QueueProcessor(manager);
                        ViewBridge.getSharedHandler().post(new BatchTask(logTag, limit, dataPoster));
                    }
                }
            }
        }
    }

    /**
     * For each PriorityEntry it takes the entry's JSON payload, adds a copy of the timestamp under
     * a second key when that key is missing, and passes payloads the EventFilter accepts to the
     * LogTag through a TokenTask. All payloads go into one array, which is posted to the
     * SessionTracker's handler together with the connectivity state, the original list and the
     * callback.
     */
    public static void sendEvents(AdManager adQualityTracker, ArrayList events, BatchCallback process) {
        JSONArray eventsArray = new JSONArray();
        int size = events.size();
        int index = 0;
        while (index < size) {
            Object item = events.get(index);
            index++;
            PriorityEntry event = (PriorityEntry) item;
            JSONObject payloadJson;
            synchronized (event) {
                payloadJson = event.entry.payload;
            }

            // The payload object is changed in place, so the added field stays in the stored
            // entry; optLong gives 0 when there is no timestamp.
            if (!payloadJson.has(StringFog.decrypt("", ""))) {
                try {
                    payloadJson.put(StringFog.decrypt("", ""), payloadJson.optLong(EventKeys.TIMESTAMP));
                } catch (JSONException jSONException) {
                    // Ignore
                }
            }

            if (adQualityTracker.filter.accept(payloadJson)) {
                LogTag logTag = adQualityTracker.logTag;
                TokenPayload tokenForStore = event.entry;
                synchronized (logTag) {
                }
                ViewBridge.getSharedHandler().post(new TokenTask(logTag, tokenForStore, null));
            }

            // Every payload is sent, whether or not the filter accepted it.
            eventsArray.put(payloadJson);
        }

        SessionTracker sessionTracker = adQualityTracker.tracker;
        boolean isConnected = adQualityTracker.receiver.connectivity.isConnected();
        com.google.firebase.messaging.z_2 completion = new com.google.firebase.messaging.z_2(adQualityTracker,
                eventsArray, events, process, 25);
        sessionTracker.handler.post(new SendTask(sessionTracker, isConnected, eventsArray, completion));
    }

    /**
     * Clears started and the handler queue, unregisters the connectivity receiver, marks the
     * holder released and detaches the close listener. The scheduler is null after the first call,
     * so release must be called only once.
     */
    public final synchronized void release() {
        this.started = false;
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        ReceiverHolder receiverHolder = this.receiver;
        ConnectivityReceiver connectivity = receiverHolder.connectivity;
        connectivity.context.unregisterReceiver(connectivity);
        receiverHolder.released = true;

        ScreenCloseListener closeListener = this.listener;
        if (closeListener != null) {
            ConnectivityReceiver connectivityReceiver = this.receiver.connectivity;
            synchronized (connectivityReceiver) {
                connectivityReceiver.listeners.remove(closeListener);
            }
        }

        this.scheduler.shutdown();
        this.scheduler = null;
    }

    /**
     * Enables the manager, runs a BackgroundTask off the calling thread, then clears the handler
     * queue and reposts StartRunnable through schedule(true). Any exception is logged instead of
     * thrown.
     */
    public final void start() {
        try {
            this.enabled = true;
            ThreadUtils.runOnBackgroundThread(new BackgroundTask(this));
            synchronized (this) {
                Handler handler = this.handler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                this.schedule(true);
            }
        } catch (Exception exception) {
            String tag = TAG;
            String message = StringFog.decrypt("", "");
            StringUtils.logError(tag, message, exception, false);
        }
    }

    /**
     * Returns at once until AdQualitySdk reports that it is initialized; otherwise it runs
     * ReportTask on an executor with a snapshot of the callbacks.
     */
    public final void report(final JSONObject loadable) {
        AdQualitySdk appState = AdQualitySdk.getInstance();
        synchronized (appState) {
            if (!appState.initialized) {
                return;
            }
        }

        ArrayList callbacks;
        synchronized (this) {
            callbacks = new ArrayList<>(this.callbacks);
        }

        ThreadUtils.execute(new ReportTask(callbacks, loadable));
    }

    /**
     * Returns the registry's current snapshot rather than a copy kept by this manager.
     */
    public final synchronized ConfigSnapshot getConfig() {
        return ConfigRegistry.getInstance().config;
    }

    public final synchronized void addListener(SourceHolder request) {
        this.listeners.add(request);
    }

    public final synchronized void addCallback(InitListener callback) {
        this.callbacks.add(callback);
    }

    /**
     * Drops an event whose name is in the config's disabled-event set. Otherwise it posts a
     * SessionEventTask with both JSON objects and the current connectivity state to the
     * SessionTracker's handler. Exceptions, including any from the config lookup, are reported
     * rather than thrown.
     */
    public final void track(String str, JSONObject jsonObject, JSONObject jsonObject2, AdController commandDispatcher) {
        String tag = TAG;
        StringBuilder sb = new StringBuilder();
        StringUtils.appendTo("", "", str, sb);
        StringUtils.appendAll(sb, "", "");
        AdQualityLog.logDebugWithObject(jsonObject, tag, tag, true);
        try {
            if (this.getConfig().getDisabledEvents().contains(str)) {
                StringFog.decrypt("", "");
                StringFog.decrypt("", "");
                AdQualityLog.logDebugIfAllowed(tag);
            } else {
                StringFog.decrypt("", "");
                AdQualityLog.logDebugIfAllowed(tag);
                SessionTracker sessionTracker = this.tracker;
                ConnectivityReceiver connectivityReceiver = this.receiver.connectivity;
                boolean isConnected;
                synchronized (connectivityReceiver) {
                    isConnected = connectivityReceiver.connected;
                }
                com.google.android.gms.internal.ads.yt_2 callback = new com.google.android.gms.internal.ads.yt_2(this,
                        commandDispatcher, false, 28);
                synchronized (sessionTracker) {
                    sessionTracker.handler.post(new SessionEventTask(sessionTracker, str, jsonObject, jsonObject2, isConnected, callback));
                }
            }
        } catch (Exception e) {
            StringUtils.reportError(TAG, StringFog.decrypt("", ""), e, false, false, true);
        }
    }

    /**
     * When immediate is true, clears the handler queue and posts StartRunnable with no delay.
     * Otherwise it posts a StatusCheckTask to the shared ViewBridge handler, with a new
     * ArgumentParser bound to this manager.
     */
    public final synchronized void schedule(boolean immediate) {
        if (immediate) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler.postDelayed(new StartRunnable(this), 0);
            return;
        }

        LogTag logTag = this.logTag;
        ArgumentParser parseErrorHandler = new ArgumentParser(this);
        ViewBridge.getSharedHandler().post(new StatusCheckTask(logTag, parseErrorHandler));
    }
}
