/*
 * Sends each web-view event to two WebViewEventBridge trackers. Every handler first calls the
 * primary tracker on the caller's thread, then wraps the secondary tracker and the same arguments
 * in a task and queues it with ThreadUtils.runOnBackgroundThread. The primary therefore sees an
 * event before the secondary is scheduled, and an exception thrown by the primary stops the
 * secondary from getting that event.
 */
package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class DualTrackerBridge extends BridgeBase implements WebViewEventListener {
    public final WebViewEventBridge primaryTracker;
    public final WebViewEventBridge secondaryTracker;

    public DualTrackerBridge(WebViewEventBridge primary, WebViewEventBridge secondary) {
        super(5);
        primaryTracker = primary;
        secondaryTracker = secondary;
    }

    @Override
    public final void onEventWithHandler(JSONObject jSONObject, WebView webView, CommandHandler tracker, View view) {
        // The primary runs inline and the secondary runs later on another thread, so the two may
        // see the web view and view in different states.
        primaryTracker.onEventWithHandler(jSONObject, webView, tracker, view);
        ThreadUtils.runOnBackgroundThread(new AdClickTask(secondaryTracker, jSONObject, webView, tracker, view));
    }

    @Override
    public final void onEventVisible(JSONObject jSONObject, WebView webView, android.view.View view) {
        primaryTracker.onEventVisible(jSONObject, webView, view);
        ThreadUtils.runOnBackgroundThread(new AdCloseTask(secondaryTracker, jSONObject, webView, view));
    }

    @Override
    public final void onEventWithView(JSONObject jSONObject, WebView webView, CommandHandler tracker, android.view.View view) {
        primaryTracker.onEventWithView(jSONObject, webView, tracker, view);
        // KeyEventWithTrackerTask's listener constructor makes its run call onEventWithView on the
        // secondary tracker with these same arguments.
        ThreadUtils.runOnBackgroundThread(new KeyEventWithTrackerTask(secondaryTracker, jSONObject, webView, tracker, view));
    }

    @Override
    public final void onEventWithTarget(JSONObject jSONObject, WebView webView, AdContext2 context, android.view.View view) {
        primaryTracker.onEventWithTarget(jSONObject, webView, context, view);
        // Same order as above: the primary inline first, then the secondary through a queued task.
        ThreadUtils.runOnBackgroundThread(new KeyEventDispatchTask(secondaryTracker, jSONObject, webView, context, view));
    }

    @Override
    public final void onEventDefault(JSONObject jSONObject, WebView webView, android.view.View view) {
        primaryTracker.onEventDefault(jSONObject, webView, view);
        ThreadUtils.runOnBackgroundThread(new AdLoadedTask(secondaryTracker, jSONObject, webView, view));
    }

    @Override
    public final void onEventPaused(JSONObject jSONObject, WebView webView, android.view.View view) {
        primaryTracker.onEventPaused(jSONObject, webView, view);
        ThreadUtils.runOnBackgroundThread(new KeyEventTask2(secondaryTracker, jSONObject, webView, view));
    }

    @Override
    public final void onEventSimple(JSONObject jSONObject, WebView webView, android.view.View view) {
        primaryTracker.onEventSimple(jSONObject, webView, view);
        ThreadUtils.runOnBackgroundThread(new AdShownTask(secondaryTracker, jSONObject, webView, view));
    }

    @Override
    public final void onEventHidden(JSONObject jSONObject, WebView webView, android.view.View view) {
        primaryTracker.onEventHidden(jSONObject, webView, view);
        ThreadUtils.runOnBackgroundThread(new KeyEventTask(secondaryTracker, jSONObject, webView, view));
    }
}
