/*
 * Keeps tracking sessions that tie an ad object to the WebViews showing it, and passes reports on
 * to ViewSessionBase. startSession finds or creates the session, detaches it from previously
 * tracked views and copies the current SessionSettings into it. It then gathers WebViews from the
 * subclass's findWebViews plus an optional lookup through factory, and merges them without
 * duplicates. The views are then either attached and reported with the first view, or posted as a
 * DeferredAction to the main-thread handler. getSession picks between the weak per-object map and
 * the single shared field, and every accessor depends on startSession having run first.
 */
package ads.bridge;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import app.core2.DynamicHolder;
import tasks.DeferredAction;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

public abstract class AbstractSessionManager extends ViewSessionBase {
    /**
     * Single session shared by all ad objects, used only when settings.perObjectSessions is off.
     */
    public AdConfig5 adSession;
    /**
     * Maps ad object to session when perObjectSessions is on; weak keys let an entry drop once its
     * ad object is no longer strongly reachable elsewhere.
     */
    public final WeakHashMap sessionMap;
    public SessionSettings settings;
    public DynamicHolder factory;

    static {
        StringFog.decrypt("", "");
    }

    public AbstractSessionManager(DynamicHolder factory) {
        this.sessionMap = new WeakHashMap();
        this.settings = new SessionSettings();
        this.factory = factory;
    }

    // Lets other classes reach the base implementation of report().
    public static void superReport(AbstractSessionManager manager, JSONObject json, WebView webView, Object mediaView) {
        manager.baseReport(json, webView, mediaView);
    }

    @Override
    public final String getSessionId(Object mediaView) {
        // getSession returns null for an object with no started session, so startSession must run
        // first or this dereference throws NullPointerException.
        AdConfig5 adSession = this.getSession(mediaView);
        return adSession.sessionId;
    }

    public final void fireEvent(Object mediaView) {
        JSONObject json = new JSONObject();
        AdConfig5 adSession = this.getSession(mediaView);
        // activeTracker is null after startSession resets the session, and then a null WebView is
        // passed to sendEvent.
        WebViewTracker adView = adSession.activeTracker;
        Object webView;
        if (adView != null) {
            webView = adView.viewState.webViewRef.get();
        } else {
            webView = null;
        }

        sendEvent(json, (WebView) webView, mediaView);
    }

    public final AdConfig5 getSession(Object mediaView) {
        AdConfig5 bridge;
        // The same flag decides storage in startSession, so lookups and stores always use the same
        // place.
        if (this.settings.perObjectSessions) {
            bridge = (AdConfig5) this.sessionMap.get(mediaView);
        } else {
            bridge = this.adSession;
        }

        return bridge;
    }

    public final void attachViews(Object mediaView, ArrayList webViews) {
        AdConfig5 adSession = this.getSession(mediaView);
        // Acts as a null check, so a missing session fails here before any view is added.
        adSession.getClass();

        Iterator iterator = webViews.iterator();

        while (iterator.hasNext()) {
            WebView webView = (WebView) iterator.next();
            adSession.addWebView(webView);
        }

        // Replaces the session id with the first WebView's hash in hex, e.g. hashCode 255 gives
        // "ff"; webViews must be non-empty or get(0) throws.
        if (this.settings.useWebViewHash) {
            adSession = this.getSession(mediaView);
            adSession.sessionId = Integer.toHexString(((WebView) webViews.get(0)).hashCode());
        }
    }

    public final void startSession(final String sessionId, final Object mediaView, final JSONObject json) {
        SessionSettings currentSettings = this.settings;
        boolean enabled;
        // The session is enabled only if settings are enabled and partnerName is non-null and
        // non-empty.
        if (!currentSettings.enabled || TextUtils.isEmpty(currentSettings.partnerName)) {
            enabled = false;
        } else {
            enabled = true;
        }

        AdConfig5 existing = this.getSession(mediaView);
        AdConfig5 session = existing;
        // A session and its adEvents are created only on the first start for this object; later
        // starts reuse both.
        if (existing == null) {
            session = this.createSession();
            if (this.settings.perObjectSessions) {
                this.sessionMap.put(mediaView, session);
            } else {
                this.adSession = session;
            }

            session.adEvents = this.createAdEvents();
        }

        ArrayList updaters = session.stateUpdaters;
        WeakHashMap trackers = session.trackers;
        Iterator viewIterator = trackers.keySet().iterator();

        // Before rebinding, unregisters the session as a layout listener on each old view and
        // strips its state updaters from each tracker, so old views stop feeding this session.
        while (viewIterator.hasNext()) {
            View view = (WebView) viewIterator.next();
            view.removeOnLayoutChangeListener(session);
            WebViewTracker tracker = (WebViewTracker) trackers.get(view);
            Iterator updaterIterator = updaters.iterator();

            while (updaterIterator.hasNext()) {
                FormStateUpdater updater = (FormStateUpdater) updaterIterator.next();
                tracker.listeners.remove(updater);
            }
        }

        updaters.clear();
        session.activeTracker = null;
        trackers.clear();
        currentSettings = this.settings;
        String partnerName = currentSettings.partnerName;
        List references = currentSettings.references;
        boolean isolated = currentSettings.isolated;
        boolean verbose = currentSettings.verbose;
        session.enabled = enabled;
        session.options = new SdkOptions(partnerName, verbose);
        session.isolated = isolated;
        session.references = references;
        session.sessionId = sessionId;
        // Without attachWebViews, the report goes out with no view and no view search happens.
        if (!this.settings.attachWebViews) {
            super.report(json, null, mediaView);
        } else {
            ArrayList foundViews = new ArrayList();
            this.findWebViews(mediaView, foundViews);
            List extraViews = new ArrayList();
            DynamicHolder holder = this.factory;
            // The holder's first element is invoked with the ad object in a singleton list, and
            // its value is read as extra views; any exception is logged and the extras are
            // dropped.
            if (holder != null) {
                try {
                    CachedContent content = (CachedContent) holder.first;
                    PathInfo reporter = (PathInfo) holder.second;
                    AdContext context = reporter.eventQueue;
                    extraViews = (List) content.invoke(context, context.parent, reporter, Collections.singletonList(mediaView)).value;
                } catch (Exception e) {
                    String message = StringFog.decrypt("", "");
                    StringFog.decrypt("", "");
                    AdQualityLog.logError(message);
                    extraViews = null;
                }
            }

            String prefix = NetworkConstants.PREFIX;
            // The HashSet removes views found by both lookups, but the resulting list has no
            // defined order, so "first view" can be either source.
            Set combined = new HashSet(foundViews);
            if (extraViews != null) {
                combined.addAll(extraViews);
            }

            ArrayList webViews = new ArrayList(combined);
            // When no view was found, or keepLayoutListener is set, a LayoutChangeListener on the
            // ad's view observes later layout changes; with no views, the report is sent without a
            // view and start ends there.
            if (webViews.isEmpty() || this.settings.keepLayoutListener) {
                View view = this.findView(mediaView);
                if (view != null) {
                    view.addOnLayoutChangeListener(new LayoutChangeListener(0, this, mediaView));
                }

                if (webViews.isEmpty()) {
                    super.report(json, null, mediaView);
                    return;
                }
            }

            // With attachOnMainThread, attaching and the follow-up are handed to the main looper,
            // so this call returns before views are attached.
            if (this.settings.attachOnMainThread) {
                ThreadUtils.mainHandler.post(new DeferredAction(4, this, mediaView, webViews, json, false));
            } else {
                this.attachViews(mediaView, webViews);
                super.report(json, (WebView) webViews.get(0), mediaView);
            }
        }
    }

    @Override
    public final void report(JSONObject json, View webView, Object mediaView) {
        // Routes every report through reportWebView; the View must be a WebView or null, or the
        // cast throws.
        reportWebView(json, (WebView) webView, mediaView);
    }

    /**
     * Returns the on-screen view of the ad object, or null; null skips the layout listener.
     */
    public abstract View findView(Object mediaView);

    public abstract AdConfig5 createSession();

    /**
     * Fills the given list with WebViews found for the ad object.
     */
    public abstract void findWebViews(Object mediaView, ArrayList webViews);

    public abstract AdEventListener createAdEvents();

    /**
     * Private bridge to ViewSessionBase.report, used by the static superReport so callers skip
     * this class's report override.
     */
    private void baseReport(JSONObject json, View view, Object mediaView) {
        super.report(json, view, mediaView);
    }
}
