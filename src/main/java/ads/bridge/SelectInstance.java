/*
 * Viewability tracker that picks which views to watch and attaches a WebViewTracker to matching
 * WebViews. trackViews filters candidate views by configured package prefixes and, when a session
 * is set, by running the session's content rule on each view. It then either records the view
 * directly or searches it for WebViews to track. onViewVisible resolves the target class once and
 * hands view preparation to a background task. Any failure there calls release, which unregisters
 * the attach listener and removes the layout listener from every pending view.
 */
package ads.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import callbacks.TrackerCallback;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import listeners.LayoutChangeHandler;

import org.json.JSONObject;

public final class SelectInstance
    extends ViewabilityBase {
    public static final String SEPARATOR = StringFog.decrypt("", "");
    /**
     * Maps each tracked WebView to its WebViewTracker. The keys are weak, so an entry disappears
     * once its WebView is garbage collected.
     */
    public final WeakHashMap trackedWebViews;
    /**
     * Maps each view or WebView already handled to the instance tracking it. A non-null entry
     * keeps a second tracker from being attached.
     */
    public final WeakHashMap trackedViews;
    /**
     * Views that carry layoutListener. release removes the listener from each of them and clears
     * this map.
     */
    public final WeakHashMap pendingViews;
    public final ViewAttachListener attachListener;
    public final LayoutChangeHandler layoutListener;
    public Class targetClass;
    public AdConfig4 settings;
    public final ArrayList pendingMatches;
    /**
     * Pair whose first element is the content rule and whose second is the PathInfo the rule runs
     * against. When it is null, trackViews skips both the prefix filter and the rule check.
     */
    public TypedHolder session;

    public SelectInstance(JSONObject settings, TypedHolder session) {
        this.trackedWebViews = new WeakHashMap();
        this.trackedViews = new WeakHashMap();
        this.pendingViews = new WeakHashMap();
        this.settings = new AdConfig4();
        this.pendingMatches = new ArrayList();
        this.settings = new AdConfig4(settings);
        this.session = session;
        this.layoutListener = new LayoutChangeHandler(this, 1);
        this.attachListener = new ViewAttachListener(this, 0);
        // release is where this registration is undone, so each instance must eventually be
        // released.
        Observers.getInstance().register(this.attachListener);
    }

    /**
     * The client is passed in explicitly. A view that fails a filter is skipped with continue, and
     * the rest of the list is still processed.
     */
    public static void trackViews(SelectInstance client, ArrayList views) {
        WeakHashMap trackedViews = client.trackedViews;
        for (int i = 0; i < views.size(); ++i) {
            View v = (View) views.get(i);
            AdConfig4 settings = client.settings;
            if (client.session != null) {
                // A null or empty events list turns off the prefix filter, so every view goes on
                // to the rule check.
                ArrayList keywords = settings.events;
                if (keywords != null && !keywords.isEmpty()) {
                    // The view's package must start with one of the configured prefixes (cut to three segments)
                    String packageName = v.getClass().getPackage().getName();
                    boolean prefixMatched = false;
                    for (int k = 0; k < keywords.size(); ++k) {
                        String keyword = (String) keywords.get(k);
                        if (!TextUtils.isEmpty(keyword)) {
                            String[] names = keyword.split(StringFog.decrypt("", ""));
                            List array = Arrays.asList(names);
                            // A keyword with four or more segments keeps only its first three,
                            // rejoined with the separator. A keyword with three or fewer segments
                            // is used unchanged.
                            if (array.size() > 3) {
                                keyword = TextUtils.join(StringFog.decrypt("", ""), array.subList(0, 3));
                            }
                        } else {
                            // Empty keywords become null, so they can never count as a match.
                            keyword = null;
                        }

                        if (!TextUtils.isEmpty(keyword) && packageName.startsWith(keyword)) {
                            prefixMatched = true;
                            break;
                        }
                    }
                    if (!prefixMatched) {
                        continue;
                    }
                }

                PathInfo tracker = (PathInfo) client.session.second;
                AdContext ctx = tracker.eventQueue;
                // The rule is evaluated with this view as its only input, and a false result drops
                // the view.
                boolean matched = ((CachedContent) client.session.first).dispatch(ctx, ctx.scope,
                        tracker, Collections.singletonList(v)).asBoolean();
                if (!matched) {
                    continue;
                }
            }

            // In visible mode the view itself is recorded. The first time, it is stored and
            // recorded. Later passes record it again only when clickable is set.
            if (settings.visible) {
                if ((SelectInstance)trackedViews.get(v) == null) {
                    trackedViews.put(v, client);
                    client.recordView(new JSONObject(), v, null);
                } else if (settings.clickable) {
                    client.recordView(new JSONObject(), v, null);
                }
            } else {
                // Otherwise the view is searched for WebViews, with the muted flag and the two URL
                // lists passed as search options. The view itself is added when it is a WebView.
                ArrayList collected = new ArrayList();
                ViewFinder.collectViews(v, WebView.class, null, false,
                        settings.muted, settings.bannerUrls, settings.clickUrls, collected);
                if (v instanceof WebView) {
                    collected.add((WebView) v);
                }
                Iterator itW = collected.iterator();
                while (itW.hasNext()) {
                    WebView wv = (WebView) itW.next();
                    // A WebView gets a tracker only if it is not yet in trackedViews and its class
                    // name starts with the configured subtitle prefix.
                    boolean alreadyTracked = trackedViews.get(wv) != null;
                    if (!alreadyTracked &&
                            wv.getClass().getName().startsWith(settings.subtitle)) {
                        WebViewTracker wTracker = new WebViewTracker();
                        client.trackedWebViews.put(wv, wTracker);
                        String ruleId = settings.description;
                        String ruleSubtitle = settings.label;
                        // The label is split into a list of names, and an empty label leaves the
                        // list null.
                        List classesList = TextUtils.isEmpty(ruleSubtitle) ? null :
                                Arrays.asList(ruleSubtitle.split(StringFog.decrypt("", "")));
                        boolean startMuted = settings.autoplay;
                        boolean untilView = settings.enabled;
                        boolean skipVerify = settings.looping;
                        wTracker.autoplay = startMuted;
                        wTracker.options = new SdkOptions(ruleId, skipVerify);
                        wTracker.enabled = untilView;
                        wTracker.labels = classesList;
                        wTracker.listener = new TrackerCallback(client, 12);
                        // All options, flags, labels and the callback are set before attach. The
                        // id is set afterwards as the WebView's hashCode in hex: a hash of 255
                        // gives "ff".
                        wTracker.attach(wv);
                        wTracker.id = Integer.toHexString(wv.hashCode());
                        // Marking the WebView here stops later passes from attaching a second
                        // tracker.
                        trackedViews.put(wv, client);
                    }
                }
            }
        }
    }

    @Override
    public final String describe(Object activity) {
        Activity act = (Activity) activity;
        return null;
    }

    /**
     * On the first call, the target class is resolved from settings.title and cached. A failed
     * lookup goes to the catch block and releases this instance.
     */
    public final void onViewVisible(View view) {
        try {
            String title;
            if (this.targetClass == null) {
                title = this.settings.title;
                this.targetClass = Class.forName(title);
            }

            EventBus eventBus = EventBus.getInstance();
            Activity curActivity = eventBus.getCurrentActivity();
            // Nothing happens while the event bus has no current activity.
            if (curActivity == null) {
                return;
            }
            // Views hosted by an activity whose class name is in the trackers list are left alone.
            if (!this.settings.trackers.isEmpty()) {
                Activity findActivity = ViewFinder.findActivity(view);
                if (findActivity != null) {
                    ArrayList names = this.settings.trackers;
                    String name = findActivity.getClass().getName();
                    if (names.contains(name)) {
                        return;
                    }
                }
            }

            // Preparation runs on a background thread, with the current activity captured at this
            // point.
            ThreadUtils.postToBackgroundThread(new ViewPrepareTask(this, curActivity, view));

        } catch (Throwable e) {
            StringFog.decrypt("", "");

            String settingsTitle = this.settings.title;
            StringFog.decrypt("", "");

            e.getLocalizedMessage();
            AdQualityLog.logError(SEPARATOR);
            // Any Throwable, including a missing target class, ends with this instance released,
            // after which its attach listener is gone.
            this.release();
        }
    }

    /**
     * Clears state, unregisters the attach listener and detaches the layout listener from every
     * pending view.
     */
    public final void release() {
        this.state = null;

        Observers bus = Observers.getInstance();
        bus.unregister(this.attachListener);

        // The keys are copied into a set before the map is cleared, so listener removal walks a
        // fixed snapshot instead of the weak map.
        HashSet seen = new HashSet(this.pendingViews.keySet());
        this.pendingViews.clear();

        Iterator keys = seen.iterator();
        while (keys.hasNext()) {
            View view = (View) keys.next();
            view.removeOnLayoutChangeListener(this.layoutListener);
        }
    }
}
