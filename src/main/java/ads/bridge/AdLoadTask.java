/*
 * Turns a loaded ad-quality configuration held by a RequestTracker into working PathInfo objects
 * and then reports the load result. execute installs the logger config, builds one PathInfo for
 * each item in the config's item map whose enabled flag is false, and walks each PathInfo's rules,
 * skipping ad types that the remote config lists as excluded. The rule title picks the work:
 * observe adds a SessionObserver to the EventBus; content, track and attach build a payload and
 * post a bind task to the main thread; store creates a StoreHandle. Each PathInfo then gets a
 * background group dispatch and main-thread flushes, and success or failure goes to the
 * AdQualityGate and its LoadListener on the main thread.
 */
package ads.bridge;

import android.text.TextUtils;

import app.callbacks.LoadListener;
import app.holder.DelegateHolder;
import app.storage.StoreHandle;
import app.work.WorkItem;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdLoadTask extends Task2 {
    /**
     * Gate that receives the load result and whose optional loadListener is notified in both
     * execute and onError.
     */
    public final AdQualityGate host;
    /**
     * Tracker holding the loaded config, device info, analytics and the task list that execute
     * first fills and then reads.
     */
    public final RequestTracker session;
    /**
     * Placement id handed unchanged to the success or failure notifier.
     */
    public final String placementId;

    public AdLoadTask(AdQualityGate host, RequestTracker session, String placementId) {
        this.host = host;
        this.session = session;
        this.placementId = placementId;
    }

    /**
     * The steps run in a fixed order: logger setup, PathInfo creation, optional registry
     * registration, rule handling, then the success report. The rule loop reads the tasks added by
     * the creation loop, so moving it earlier would leave it nothing to process.
     */
    @Override
    public final void execute() {
        RequestTracker session = this.session;
        AdConfig config = session.config;
        // The LoggerConfig is built lazily from the JSON object under AdConfig.KEY_SECOND and
        // cached on the config, so a later run on the same config reuses it.
        if (config.listener == null) {
            JSONObject object = config.json.optJSONObject(AdConfig.KEY_SECOND);
            config.listener = new LoggerConfig(object);
        }
        LoggerConfig listener = config.listener;
        // The tracker's currentTask is set under the tracker's lock, the same lock the
        // registration block below takes. The listener becomes the global SdkOptions logger only
        // when deviceInfo.isP5Instance() is true.
        if (listener != null) {
            synchronized (session) {
                session.currentTask = listener;
            }
            if (session.deviceInfo.isP5Instance()) {
                SdkOptions.logger = listener;
            }
        }
        // The child AdContext is attached to the device info under a decrypted name before any
        // PathInfo is built with that context.
        AdContext children = session.config.getChildren();
        String attachName = StringFog.decrypt("", "");
        children.attach(session.deviceInfo, attachName);
        // Each item with enabled set to false gets its own chain and a PathInfo that shares the
        // tracker's analytics, device info and child context. Items with the flag set are skipped.
        for (String key : (Set<String>) session.config.getItemsMap().keySet()) {
            AdConfig3 item = (AdConfig3) session.config.getItemsMap().get(key);
            if (!item.enabled) {
                chain.Chain chain = session.buildChain(item);
                CallbackRegistry analytics = session.analytics;
                BaseCommandExecutor deviceInfo = session.deviceInfo;
                AdContext context = session.config.getChildren();
                PathInfo task = new PathInfo(session, analytics, deviceInfo, chain, context);
                session.tasks.add(task);
            }
        }
        // When isT6Instance() is true, each PathInfo is registered in the child context's registry
        // under its item's name while the tracker's lock is held.
        synchronized (session) {
            if (session.deviceInfo.isT6Instance()) {
                ArrayList tasks = session.getTasksCopy();
                int size = tasks.size();
                int index = 0;
                while (index < size) {
                    Object o = tasks.get(index);
                    index++;
                    PathInfo task = (PathInfo) o;
                    session.config.getChildren().registry.register(task, ((AdConfig3) task.adConfig.item).name);
                }
            }
        }
        // Rules run per PathInfo, in the order getRules returns them.
        ArrayList tasks = session.getTasksCopy();
        int size = tasks.size();
        int index = 0;
        while (index < size) {
            Object o = tasks.get(index);
            index++;
            PathInfo eventReporter = (PathInfo) o;
            ArrayList rules = eventReporter.adConfig.getRules();
            int ruleCount = rules.size();
            int ruleIndex = 0;
            while (ruleIndex < ruleCount) {
                Object o1 = rules.get(ruleIndex);
                ruleIndex++;
                AdQualityConfig adConfig = (AdQualityConfig) o1;
                // Excluded ad types are parsed from the remote config JSON on first use and cached
                // on the RemoteConfig. If the array is missing, the cache is set back to null,
                // which excludes nothing, so the next rule parses again.
                RemoteConfig settings = RemoteConfigStore.getInstance();
                ArrayList cachedTypes = settings.excludedAdTypes;
                // contentHolder starts as null for every rule, and only the content rule can set
                // it.
                DelegateHolder contentHolder = null;
                if (cachedTypes == null) {
                    JSONObject data;
                    synchronized (settings) {
                        // settings.data is read under the RemoteConfig's lock.
                        data = (JSONObject) settings.data;
                    }
                    JSONArray array = data.optJSONArray(settings.excludedAdTypesKey);
                    ArrayList adTypes;
                    if (array != null) {
                        adTypes = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            // Codes that fromInt cannot map come back as null and are dropped
                            // instead of stored.
                            ISAdQualityAdType type = ISAdQualityAdType.fromInt(array.optInt(i));
                            if (type != null) {
                                adTypes.add(type);
                            }
                        }
                    } else {
                        adTypes = null;
                    }
                    settings.excludedAdTypes = adTypes;
                }
                List excludedTypes = settings.excludedAdTypes;
                // The rule also runs when the excluded list is null or the rule's type is UNKNOWN,
                // so an UNKNOWN rule is never filtered out, even when UNKNOWN is listed.
                ISAdQualityAdType adType = adConfig.adType;
                // Rules run unless the ad type is listed in the excluded types
                if (excludedTypes != null && adType != ISAdQualityAdType.UNKNOWN ? !excludedTypes.contains(adType) : true) {
                    String title = adConfig.title;
                    // Each hash case still compares the title with equals against a PathInfo rule
                    // constant, so a title that only shares a hash does nothing and reaches break.
                    switch (title.hashCode()) {
                        case -1825565413:
                            // The observe rule creates at most one SessionObserver per PathInfo
                            // because it runs only while session is null. The observer is added to
                            // the shared EventBus under the bus's lock.
                            if (title.equals(PathInfo.RULE_OBSERVE) && eventReporter.session == null) {
                                ArrayList names = eventReporter.resolveClassNames(adConfig.entries);
                                eventReporter.session = new SessionObserver(eventReporter, names);
                                EventBus bus = EventBus.getInstance();
                                SessionObserver observer = eventReporter.session;
                                synchronized (bus) {
                                    bus.observers.add(observer);
                                }
                            }
                            break;
                        case -1655966961:
                            {
                                String contentRule = PathInfo.RULE_CONTENT;
                                if (title.equals(contentRule)) {
                                    // processPayload builds a JSON payload from the rule's extras.
                                    // A null payload skips all binding, but dispatchEvent still
                                    // runs for the rule.
                                    JSONObject payload = eventReporter.processPayload(adConfig.extras);
                                    if (payload != null) {
                                        String source = adConfig.source;
                                        // With a non-empty source, content found by findContent is
                                        // wrapped in a DelegateHolder. If nothing is found, an
                                        // error naming the PathInfo is reported and binding goes
                                        // ahead with a null holder.
                                        if (!TextUtils.isEmpty(source)) {
                                            CachedContent content;
                                            if (source != null) {
                                                content = eventReporter.adConfig.findContent(source);
                                            } else {
                                                content = null;
                                            }
                                            if (content != null) {
                                                contentHolder = new DelegateHolder(25, eventReporter, content, source);
                                            } else {
                                                String name = eventReporter.getName();
                                                StringBuilder builder = new StringBuilder();
                                                StringUtils.appendParts("", "", source,
                                                        builder);
                                                ErrorReporter.reportError(name, StringUtils.finishMessage(builder, "", ""),
                                                        null, null);
                                            }
                                        }
                                        // The two ContentResultCallback objects differ only in the
                                        // success flag and are paired success first.
                                        // ContentBindTask runs on the main thread with the
                                        // payload, the holder and a ReporterListener.
                                        ContentResultCallback failure = new ContentResultCallback(eventReporter, false);
                                        ContentResultCallback success = new ContentResultCallback(eventReporter, true);
                                        RequestKeyBuilder reporter = eventReporter.reporter;
                                        ContentCallbackPair callbacks = new ContentCallbackPair(success, failure);
                                        ReporterListener reporterListener = new ReporterListener(eventReporter, 3);
                                        ThreadUtils.runOnMainThread(new ContentBindTask(reporter, payload, contentHolder, callbacks, reporterListener));
                                    }
                                    eventReporter.dispatchEvent(contentRule, adConfig);
                                }
                                break;
                            }
                        case -787751952:
                            {
                                String trackRule = PathInfo.RULE_TRACK;
                                if (title.equals(trackRule)) {
                                    // The track rule binds only the payload and a success/failure
                                    // callback pair; it uses no cached content.
                                    JSONObject payload = eventReporter.processPayload(adConfig.extras);
                                    if (payload != null) {
                                        TrackResultCallback failure = new TrackResultCallback(eventReporter, false);
                                        TrackResultCallback success = new TrackResultCallback(eventReporter, true);
                                        RequestKeyBuilder reporter = eventReporter.reporter;
                                        TrackCallbackPair callbacks = new TrackCallbackPair(success, failure);
                                        ThreadUtils.runOnMainThread(new TrackBindTask(reporter, payload, callbacks));
                                    }
                                    eventReporter.dispatchEvent(trackRule, adConfig);
                                }
                                break;
                            }
                        case 3619493:
                            {
                                String attachRule = PathInfo.RULE_ATTACH;
                                if (title.equals(attachRule)) {
                                    JSONObject payload = eventReporter.processPayload(adConfig.extras);
                                    if (payload != null) {
                                        // For attach, content found for a non-empty url is passed
                                        // as a ByteArrayHolder. A url with no cached entry is
                                        // reported and nothing is bound. An empty url binds the
                                        // payload with no content.
                                        String url = adConfig.url;
                                        AttachResultCallback success = new AttachResultCallback(eventReporter, true);
                                        AttachResultCallback failure = new AttachResultCallback(eventReporter, false);
                                        if (!TextUtils.isEmpty(url)) {
                                            CachedContent content;
                                            if (url != null) {
                                                content = eventReporter.adConfig.findContent(url);
                                            } else {
                                                content = null;
                                            }
                                            if (content != null) {
                                                ByteArrayHolder bytes = new ByteArrayHolder(eventReporter, content, false, 27);
                                                RequestKeyBuilder reporter = eventReporter.reporter;
                                                AttachCallbackPair callbacks = new AttachCallbackPair(success, failure);
                                                ThreadUtils.runOnMainThread(new AttachBindTask(reporter, payload, bytes, callbacks));
                                            } else {
                                                String name = eventReporter.getName();
                                                StringBuilder builder = new StringBuilder();
                                                StringUtils.appendParts("", "", url,
                                                        builder);
                                                ErrorReporter.reportError(name, StringUtils.finishMessage(builder, "", ""),
                                                        null, null);
                                            }
                                        } else {
                                            RequestKeyBuilder reporter = eventReporter.reporter;
                                            AttachCallbackPair callbacks = new AttachCallbackPair(success, failure);
                                            ThreadUtils.runOnMainThread(new AttachBindTask(reporter, payload, null, callbacks));
                                        }
                                    }
                                    eventReporter.dispatchEvent(attachRule, adConfig);
                                }
                                break;
                            }
                        case 1144592183:
                            // Each matching store rule replaces eventReporter.store with a new
                            // StoreHandle, unlike observe, which keeps the first observer it
                            // creates.
                            if (title.equals(PathInfo.RULE_STORE)) {
                                ArrayList names = eventReporter.resolveClassNames(adConfig.entries);
                                WorkItem workItem = new WorkItem(eventReporter, names, false, 25);
                                eventReporter.store = new StoreHandle(workItem);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            // After the rules, one list for a decrypted event name is shared by three tasks: a
            // group dispatch on a background thread, an immediate flush on the main thread, and a
            // deferred flush posted through ProcessTask.
            String eventName = StringFog.decrypt("", "");
            ArrayList events = new ArrayList<>();
            ThreadUtils.runOnBackgroundThread(new GroupDispatchTask(eventReporter, eventName, events));
            ThreadUtils.runOnMainThread(new FlushTask(eventReporter, eventName, events));
            DeferredFlushTask deferredFlush = new DeferredFlushTask(eventReporter, eventName, events);
            // A failure while posting the deferred flush is caught and ignored, so the loop and
            // the success report still go on.
            try {
                ThreadUtils.postToMainThread(new ProcessTask(deferredFlush));
            } catch (Throwable e1) {}
        }
        // Success is reported once every PathInfo has been handled: LoadSuccessTask for the gate
        // and, when a loadListener is set, LoadSuccessNotifier with the placement id and
        // SuccessStatus.INSTANCE, both on the main thread.
        AdQualityGate host = this.host;
        RequestTracker tracker = this.session;
        ThreadUtils.runOnMainThread(new LoadSuccessTask(host, tracker));
        LoadListener loadListener = this.host.loadListener;
        if (loadListener != null) {
            String placementId = this.placementId;
            SuccessStatus status = SuccessStatus.INSTANCE;
            ThreadUtils.runOnMainThread(new LoadSuccessNotifier(loadListener, placementId, status));
        }
        String message = StringFog.decrypt("", "");
        AdConfig loadedConfig = this.session.config;
        StringFog.decrypt("", "");
        AdQualityLog.logDebugIfAllowed(message);
    }

    /**
     * Follows the success path but uses LoadFailureTask and LoadFailureNotifier with
     * FailureStatus.INSTANCE, then logs the throwable with a message that ends with the config's
     * source.
     */
    @Override
    public final void onError(Throwable e1) {
        AdQualityGate host = this.host;
        RequestTracker tracker = this.session;
        ThreadUtils.runOnMainThread(new LoadFailureTask(host, tracker));
        LoadListener loadListener = this.host.loadListener;
        if (loadListener != null) {
            String placementId = this.placementId;
            FailureStatus status = FailureStatus.INSTANCE;
            ThreadUtils.runOnMainThread(new LoadFailureNotifier(loadListener, placementId, status));
        }
        StringUtils.logFailure(StringFog.decrypt("", ""),
                StringUtils.finishMessage(new StringBuilder().append(StringFog.decrypt("", ""))
                .append(this.session.config.source), "", ""), e1, true, true, true);
        String message = StringFog.decrypt("", "");
        StringFog.decrypt("",
                "");
        AdConfig failedConfig = this.session.config;
        StringFog.decrypt("", "");
        AdQualityLog.logErrorIfAllowed(message);
    }
}
