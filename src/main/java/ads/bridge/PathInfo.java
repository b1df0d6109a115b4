/*
 * Holds the per-configuration state for one monitored SDK entry and routes its events. The
 * constructor creates a private variable context seeded with the config's keys and registers this
 * instance under the config name with the parent context. sendEvent finds a named config and its
 * cached content. It loads the source when the content is missing and dispatches through the
 * private context when both flags match. processPayload resolves class names in a config's extras
 * before dispatchEvent posts a cache rule. emitEvent notifies session listeners and posts a
 * report. Logs and error reports use buildIdentifier.
 */
package ads.bridge;

import android.app.Activity;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.dispatch.Dispatcher;
import config.AdConfigStore;
import events.EventStore;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PathInfo
{
    /**
     * Tag passed to AdQualityLog.logError when building base or activity JSON fails.
     */
    public static final String LOG_TAG = StringFog.decrypt("", "");

    /**
     * dispatchEvent compares the event type against these three values to choose KEY_ONE, KEY_TWO
     * or KEY_THREE.
     */
    public static final String EVENT_TYPE_ONE = StringFog.decrypt("", "");
    public static final String EVENT_TYPE_TWO = StringFog.decrypt("", "");
    public static final String EVENT_TYPE_THREE = StringFog.decrypt("", "");
    public static final String UNUSED_1 = StringFog.decrypt("", "");

    public static final String UNUSED_2;
    /**
     * Payload keys that processPayload reads, removes or writes while rewriting a config's extras.
     */
    public static final String FLAG_KEY;
    public static final String MERGED_KEY;
    public static final String SOURCE_KEY;
    public static final String ENABLED_KEY;
    public static final String UNUSED_3;

    /**
     * Keys that dispatchEvent reads from the processed payload, one per recognised event type.
     */
    public static final String KEY_ONE;
    public static final String KEY_TWO;
    public static final String KEY_THREE;

    public EventStore store;

    public JSONObject data;

    public SessionInfo session;
    public final AdConfigStore adConfig;
    /**
     * Private context built in the constructor. sendEvent runs content in its scope, and its owner
     * field points back to this instance.
     */
    public final AdContext eventQueue;
    public final CallbackRegistry callbacks;
    public final BaseCommandExecutor sdkHost;
    public Dispatcher pendingHandler;
    /**
     * Supplies the app config, device info, session events and current tracked task that the JSON
     * builders, processPayload and emitEvent read.
     */
    public final RequestTracker context;
    public final RequestKeyBuilder reporter;

    static
    {
        StringFog.decrypt("", "");
        UNUSED_2 = StringFog.decrypt("", "");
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
        FLAG_KEY = StringFog.decrypt("", "");
        MERGED_KEY = StringFog.decrypt("", "");
        SOURCE_KEY = StringFog.decrypt("", "");
        ENABLED_KEY = StringFog.decrypt("", "");
        UNUSED_3 = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        KEY_ONE = StringFog.decrypt("", "");
        KEY_TWO = StringFog.decrypt("", "");
        KEY_THREE = StringFog.decrypt("", "");
    }

    public PathInfo(RequestTracker context, CallbackRegistry callbacks, BaseCommandExecutor sdkHost, AdConfigStore adConfig, AdContext parentVarContainer)
    {
        session = null;
        this.adConfig = adConfig;
        // Each instance gets its own variable map, linked to the shared parent context, so one
        // entry's variables stay separate from other entries under the same parent.
        eventQueue = new AdContext(new HashMap(), parentVarContainer, null, null, true);
        eventQueue.owner = this;

        // Every config key is put into the map with a null value up front, so all declared names
        // exist from the start. Duplicate keys collapse into one entry.
        ArrayList<String> varNames = adConfig.getKeys();

        for (String varName : varNames)
        {
            eventQueue.variables.put(varName, null);
        }

        // Registration uses the same config name that buildIdentifier appends. The cast requires
        // the config to be an AdConfig3.
        parentVarContainer.register(this, ((AdConfig3)adConfig.config).name);

        this.callbacks = callbacks;
        this.sdkHost = sdkHost;
        pendingHandler = new Dispatcher(this, 15);
        this.context = context;
        reporter = new RequestKeyBuilder();
    }

    /**
     * Returns the app id, app key and SDK name plus the activity's runtime class name. If a put
     * fails, the error is logged and the partly filled object is still returned.
     */
    public static JSONObject buildActivityJson(PathInfo pathInfo, Activity activity)
    {
        RequestTracker context = pathInfo.context;
        JSONObject json = new JSONObject();

        try
        {
            json.put(JsonKeys.ID, context.config.appId);
            json.put(JsonKeys.APP_KEY, context.config.appKey);
            json.put(JsonKeys.SDK_NAME, context.deviceInfo.getName());
            json.put(StringFog.decrypt("", ""), activity.getClass().getName());
        } catch (JSONException e)
        {
            StringFog.decrypt("", "");
            AdQualityLog.logError(LOG_TAG);
        }
        return json;
    }

    /**
     * Returns silently when no config matches the name. If the config's content is not cached, a
     * SourceLoader is started for its source URL and the call ends without dispatching. Otherwise
     * the content runs only when both flags equal the entry's flags. For example, trackingEnabled
     * true against an entry with false returns without dispatching. Any exception, including one
     * from dispatch, is reported under this entry's identifier instead of being thrown.
     */
    public static void sendEvent(PathInfo pathInfo, String name, boolean trackingEnabled, boolean debugMode, List args)
    {
        try
        {
            AdConfig2 entry = pathInfo.adConfig.findAdConfig(name);
            if (entry == null)
            {
                return;
            }

            String sourceUrl = entry.sourceUrl;
            CachedContent content = pathInfo.adConfig.findContent(sourceUrl);
            if (content == null)
            {
                String message = StringFog.decrypt("", "") + name;

                try
                {
                    (new SourceLoader(pathInfo, null, sourceUrl, message, 1)).start(pathInfo.buildIdentifier());
                }
                catch (Throwable e)
                {
                    // A loader that fails to start is reported and ends the call, so the loader
                    // failure is not reported a second time by the outer catch.
                    ErrorReporter.reportError(pathInfo.buildIdentifier(), BridgeBase.concat("", "", name), e, null);
                    return;
                }

            }
            else if (trackingEnabled == entry.trackingEnabled && debugMode == entry.debugMode)
            {
                DebugConfig debugConfig = DebugConfig.getInstance();
                boolean debugEnabled;
                // The flag is read under the singleton's lock, so a value written on another
                // thread is seen here.
                synchronized (debugConfig)
                {
                    debugEnabled = debugConfig.enabled;
                }

                if (debugEnabled)
                {
                    String identifier = pathInfo.buildIdentifier();
                    int flags = ErrorReporter.DEFAULT_FLAGS;
                    String logMessage = StringFog.decrypt("", "") + identifier;
                    AdQualityLog.logInfo(logMessage, logMessage, false);

                }

                AdContext queue = pathInfo.eventQueue;
                // Content runs with this entry's private context, the one seeded with the config's
                // declared keys.
                content.dispatch(queue, queue.scope, pathInfo, args);
            }
            else
                return;
        } catch (Throwable e)
        {
            ErrorReporter.reportError(pathInfo.buildIdentifier(), BridgeBase.concat("", "", name), e, null);
        }
    }

    /**
     * Matching is done on the activity's exact runtime class name, so a subclass must be listed
     * under its own name.
     */
    public static boolean isActivityAllowed(PathInfo pathInfo, Activity activity, ArrayList<String> allowedNames)
    {
        // an empty list allows every activity
        return allowedNames.isEmpty() || allowedNames.contains(activity.getClass().getName());
    }

    /**
     * Joins the app bundle id and the config name with a separator. The result labels logs, error
     * reports and SourceLoader runs for this entry.
     */
    public final String buildIdentifier()
    {
        return context.config.bundleId + StringFog.decrypt("", "") + ((AdConfig3)adConfig.config).name;
    }

    /**
     * Removes a marker suffix, as many characters as the placeholder string is long, and asks the
     * SDK host for a class by the remaining name. A lookup failure or missing class gives null; a
     * found class gives its runtime name. Callers check endsWith first; an input shorter than the
     * suffix would throw StringIndexOutOfBoundsException at the substring call.
     */
    public final String resolveClassName(String className)
    {
        String placeholder = StringFog.decrypt("", "");
        int suffixLen = placeholder.length();

        String baseName = className.substring(0, className.length() - suffixLen);

        Class clazz = null;

        try
        {
            if (BridgeBase.class.getName().equals(""))
            {
                clazz = sdkHost.loadClass(baseName, false);
            }
            else
            {
                clazz = sdkHost.findClass(baseName);
            }
        }
        catch (Throwable e)
        {
            // unresolvable classes yield null
        }

        if (clazz != null)
        {
            return clazz.getName();
        }

        return null;
    }

    /**
     * Names with the marker suffix are replaced by their resolved class names, and unresolvable
     * ones are dropped. Other names pass through unchanged, in their original order. For example,
     * ["a", an unresolvable suffixed name] yields ["a"].
     */
    public final ArrayList<String> resolveClassNames(List<String> names)
    {
        ArrayList<String> result = new ArrayList();

        for (String name : names)
        {
            if (name.endsWith(StringFog.decrypt("", "")))
            {
                String resolved = resolveClassName(name);
                if (resolved != null)
                {
                    result.add(resolved);
                }
            }
            else
            {
                result.add(name);
            }
        }

        return result;
    }

    /**
     * Holds the same three app fields as buildActivityJson, without the activity. emitEvent merges
     * the event payload on top of this object.
     */
    public final JSONObject buildBaseJson()
    {
        RequestTracker info = context;

        JSONObject obj = new JSONObject();

        try
        {
            obj.put(JsonKeys.ID, info.config.appId);
            obj.put(JsonKeys.SDK_NAME, info.deviceInfo.getName());
            obj.put(JsonKeys.APP_KEY, info.config.appKey);
        } catch (JSONException e)
        {
            StringFog.decrypt("", "");
            e.getLocalizedMessage();
            AdQualityLog.logError(LOG_TAG);
        }

        return obj;
    }

    /**
     * Mutates the given payload in place and returns it, or returns null as soon as a single
     * string value names a class that cannot be resolved.
     */
    public final JSONObject processPayload(JSONObject payload)
    {
        // The source is read and removed first, so it is not passed on by itself. It reappears
        // only as part of the merged value.
        String source = payload.optString(SOURCE_KEY);
        payload.remove(SOURCE_KEY);

        boolean flag = payload.optBoolean(FLAG_KEY);

        // When the flag is set and a current task exists, a non-empty task prefix replaces the
        // flag with source plus prefix under MERGED_KEY. For example, source "s" and prefix "p"
        // give "sp". An empty prefix leaves the flag in place.
        if (flag)
        {
            RequestTracker tracker = context;
            TrackedTask task;

            // Only reading the current task is done under the tracker's lock; the task's fields
            // are read after the lock is released.
            synchronized (tracker)
            {
                task = tracker.currentTask;
            }

            if (task != null)
            {
                String prefix = task.prefix;

                if (!TextUtils.isEmpty(prefix))
                {
                    payload.remove(FLAG_KEY);

                    try
                    {
                        payload.put(MERGED_KEY, source + prefix);
                    }
                    catch (JSONException e)
                    {
                    }
                }

                if (task.enabled)
                {
                    try
                    {
                        payload.put(ENABLED_KEY, true);
                    }
                    catch (JSONException e)
                    {
                    }
                }
            }
        }

        // Inside this loop only the values of existing keys are replaced, so the key set being
        // iterated does not change.
        Iterator keys = payload.keys();

        while (keys.hasNext())
        {
            String key = (String)keys.next();
            Object value = payload.opt(key);

            if (value instanceof String)
            {
                String str = (String)value;

                if (str.endsWith(StringFog.decrypt("", "")))
                {
                    String resolved = resolveClassName(str);

                    // One unresolved class aborts the whole payload. An info message is logged and
                    // null is returned, and dispatchEvent treats null as nothing to do.
                    if (resolved == null)
                    {
                        String id = buildIdentifier();

                        StringBuilder builder = new StringBuilder();
                        BridgeBase.appendWithValue("", "", str, builder);
                        BridgeBase.appendDecrypted(builder, "", "");

                        int flags = ErrorReporter.DEFAULT_FLAGS;
                        String message = BridgeBase.buildMessage("", "", id, new StringBuilder());
                        AdQualityLog.logInfo(message, message, false);
                        return null;
                    }

                    try
                    {
                        payload.put(key, resolved);
                    }
                    catch (JSONException e)
                    {
                    }
                }
            }
            else if (value instanceof JSONArray)
            {
                JSONArray array = (JSONArray)value;

                // Unlike single strings, unresolvable names inside arrays are dropped silently and
                // processing continues.
                List list = JsonUtils.toList(array);
                ArrayList resolvedNames = resolveClassNames(list);

                try
                {
                    payload.put(key, new JSONArray(resolvedNames));
                }
                catch (JSONException e)
                {
                }
            }
        }

        return payload;
    }

    /**
     * Processes the config's extras in place and stops unless the result has the required key. The
     * cache value is parsed from the payload. The lookup key depends on which of the three known
     * event types was given and stays null for any other type. A non-null cache value is posted to
     * the ActivityRuleManager's handler as a PutCacheTask, so the rule is stored later on that
     * handler's thread.
     */
    public final void dispatchEvent(String eventType, AdQualityConfig config)
    {
        JSONObject payload = processPayload(config.extras);
        if (payload == null || !payload.has(StringFog.decrypt("", "")))
        {
            return;
        }
        CacheValue cache = CacheValue.from(payload.optString(StringFog.decrypt("", ""), null));

        String key = null;
        if (eventType.equals(EVENT_TYPE_ONE))
        {
            key = payload.optString(KEY_ONE, null);
        }
        else if (eventType.equals(EVENT_TYPE_TWO))
        {
            key = payload.optString(KEY_TWO, null);
        }
        else if (eventType.equals(EVENT_TYPE_THREE))
        {
            key = payload.optString(KEY_THREE, null);
        }
        if (cache != null)
        {
            ActivityRuleManager manager = ActivityRuleManager.getInstance();
            // Only the read of the manager's handler happens under its lock; the map update runs
            // later inside the posted task.
            synchronized (manager)
            {
                manager.handler.post(new PutCacheTask(manager, key, cache));
            }
        }
    }

    /**
     * Two event names first notify the session listener that an ad was displayed or closed,
     * passing the payload's id and ad type. Next, the base app JSON is merged with the payload and
     * copied. The seven known names post that copy under their SessionEvents constant. Any other
     * name posts the caller's payload itself, without the base fields. Posting defers the report
     * to the session handler.
     */
    public final void emitEvent(String eventName, JSONObject payload)
    {
        RequestTracker context = this.context;

        if (eventName.equals(StringFog.decrypt("", "")))
        {
            SessionEvents events = context.session;
            // optInt yields 0 when the ad type key is missing, and that 0 is what fromInt
            // receives.
            int adType = payload.optInt(JsonKeys.AD_TYPE);
            AdQualityEventListener listener = events.listener;
            if (listener != null)
            {
                listener.adDisplayed(payload.optString(JsonKeys.ID), ISAdQualityAdType.fromInt(adType));
            }
        }
        else if (eventName.equals(StringFog.decrypt("", "")))
        {
            AdQualityEventListener listener = context.session.listener;
            if (listener != null)
            {
                listener.adClosed(payload.optString(JsonKeys.ID), ISAdQualityAdType.fromInt(payload.optInt(JsonKeys.AD_TYPE)));
            }
        }

        JSONObject json = buildBaseJson();
        JsonUtils.merge(json, payload, false);
        JSONObject copyObject = JsonUtils.copyObject(json, false);

        if (eventName.equals(JsonKeys.EVENT_O))
        {
            SessionEvents events = context.session;
            events.handler.post(new ReportEventTask(events, SessionEvents.EVENT_O, copyObject));
        }
        else if (eventName.equals(JsonKeys.EVENT_P))
        {
            SessionEvents events = context.session;
            events.handler.post(new ReportEventTask(events, SessionEvents.EVENT_P, copyObject));
        }
        else if (eventName.equals(JsonKeys.EVENT_N))
        {
            SessionEvents events = context.session;
            events.handler.post(new ReportEventTask(events, SessionEvents.EVENT_N, copyObject));
        }
        else if (eventName.equals(JsonKeys.EVENT_M))
        {
            SessionEvents events = context.session;
            events.handler.post(new ReportEventTask(events, SessionEvents.EVENT_M, copyObject));
        }
        else if (eventName.equals(JsonKeys.EVENT_Q))
        {
            SessionEvents events = context.session;
            events.handler.post(new ReportEventTask(events, SessionEvents.EVENT_Q, copyObject));
        }
        else if (eventName.equals(JsonKeys.EVENT_S))
        {
            SessionEvents events = context.session;
            events.handler.post(new ReportEventTask(events, SessionEvents.EVENT_S, copyObject));
        }
        else if (eventName.equals(JsonKeys.EVENT_R))
        {
            SessionEvents events = context.session;
            events.handler.post(new ReportEventTask(events, SessionEvents.EVENT_R, copyObject));
        }
        else
        {
            SessionEvents events = context.session;
            events.handler.post(new ReportEventTask(events, eventName, payload));
        }
    }
}
