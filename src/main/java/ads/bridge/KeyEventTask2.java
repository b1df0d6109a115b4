/*
 * Task that passes a JSON event, a view and one extra object to one of three receivers, chosen by
 * the constructor that built it.
 */
package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class KeyEventTask2 extends Task2 {
    public final AdEventListener handler;
    public final JSONObject json;
    public final View view;
    /**
     * A View for webListener, an Activity for webHandler, or any object for the plain handler.
     */
    public final Object callback;
    /** Made by a web-event tee (DualTrackerBridge, TrackingAdHandler): run hands the event to it. */
    public WebViewEventListener webListener;
    public WebEventHandler webHandler;

    public KeyEventTask2(AdEventListener adEventListener, JSONObject jSONObject, View view, Object callback) {
        this.handler = adEventListener;
        this.json = jSONObject;
        this.view = view;
        this.callback = callback;
    }

    public KeyEventTask2(WebViewEventListener listener, JSONObject json, WebView webView, View view) {
        // handler stays null here, so run reaches the AdEventListener branch only if webListener
        // is cleared.
        this((AdEventListener) null, json, webView, view);
        this.webListener = listener;
    }

    public KeyEventTask2(WebEventHandler handler, JSONObject json, WebView webView, Activity activity) {
        this((AdEventListener) null, json, webView, activity);
        this.webHandler = handler;
    }

    @Override
    public final void run() {
        // Order of precedence: webListener, then webHandler, then the AdEventListener given to the
        // first constructor.
        if (this.webListener != null) {
            this.webListener.onEventPaused(this.json, (WebView) this.view, (View) this.callback);
        } else if (this.webHandler != null) {
            this.webHandler.onWebDismiss(this.json, (WebView) this.view, (Activity) this.callback);
        } else {
            this.handler.onImpression(this.json, this.view, this.callback);
        }
    }
}
