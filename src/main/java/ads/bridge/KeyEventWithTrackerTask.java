/*
 * Task that delivers one web event to whichever receiver it was built for. The three constructors
 * pick the target: an AdEventListener with an EventInfo, a WebViewEventListener, or a
 * WebEventHandler, the last two paired with a CommandHandler. run checks webListener first, then
 * webHandler, and otherwise calls host.onWebMediaEvent; keyCallback carries the view or activity
 * and is cast back when run.
 */
package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class KeyEventWithTrackerTask extends Task2 {

    public final AdEventListener host;
    public final JSONObject json;
    public final Object keyCallback;

    public final WebView webView;
    public final EventInfo tracker;
    /** Made by a web-event tee (DualTrackerBridge, TrackingAdHandler): run hands the event to it. */
    public WebViewEventListener webListener;
    public WebEventHandler webHandler;

    public KeyEventWithTrackerTask(AdEventListener listener, JSONObject jSONObject, WebView webView2, EventInfo eventTracker, Object callback) {
        host = listener;
        json = jSONObject;
        webView = webView2;
        tracker = eventTracker;
        keyCallback = callback;
    }

    public CommandHandler commandHandler;

    public KeyEventWithTrackerTask(WebViewEventListener listener, JSONObject json, WebView webView, CommandHandler handler, View view) {
        // Delegates with a null host and tracker, so run must leave through the webListener
        // branch; the fields are set after this() returns.
        this((AdEventListener) null, json, webView, null, view);
        this.webListener = listener;
        this.commandHandler = handler;
    }

    public KeyEventWithTrackerTask(WebEventHandler handler, JSONObject json, WebView webView, CommandHandler commandHandler, Activity activity) {
        // Also passes a null host; the activity is kept in keyCallback and cast back to Activity
        // in run.
        this((AdEventListener) null, json, webView, null, activity);
        this.webHandler = handler;
        this.commandHandler = commandHandler;
    }

    @Override
    public final void run() {
        if (this.webListener != null) {
            this.webListener.onEventWithView(json, webView, commandHandler, (View) keyCallback);
            return;
        }
        if (this.webHandler != null) {
            this.webHandler.onWebEvent(json, webView, commandHandler, (Activity) keyCallback);
            return;
        }
        // Reached only when neither listener field is set, which is the first constructor's case,
        // where host and tracker come from its arguments.
        EventInfo eventTracker = tracker;
        Object callback = keyCallback;
        host.onWebMediaEvent(json, webView, eventTracker, callback);
    }
}
