/*
 * Task that delivers one stored event to exactly one target, chosen by which constructor built it.
 * The four targets are a web listener's onEventHidden, a web handler's onWebHide, an
 * AdEventListener's onWebImpression, and onClick. The view and callback are stored untyped and
 * cast back in run.
 */
package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class KeyEventTask extends Task2 {

    public final AdEventListener listener;
    public final JSONObject params;
    public final View view;
    public final Object callback;
    /** Made for a WebView: run reports a web impression instead of a click. */
    public final boolean webImpression;
    /** Made by a web-event tee (DualTrackerBridge, TrackingAdHandler): run hands the event to it. */
    public WebViewEventListener webListener;
    public WebEventHandler webHandler;

    /**
     * With a non-WebView view this overload is chosen, so webImpression is false and run reports a
     * click.
     */
    public KeyEventTask(AdEventListener listener, JSONObject json, View view, Object argumentCaptor) {
        this.listener = listener;
        this.params = json;
        this.view = view;
        this.callback = argumentCaptor;
        this.webImpression = false;
    }

    public KeyEventTask(AdEventListener listener, JSONObject jSONObject, WebView webView2, Object callback) {
        this.listener = listener;
        this.params = jSONObject;
        this.view = webView2;
        this.callback = callback;
        this.webImpression = true;
    }

    public KeyEventTask(WebViewEventListener listener, JSONObject json, WebView webView, View view) {
        // The WebView argument selects the WebView overload, so webImpression is also true here;
        // run checks webListener first.
        this((AdEventListener) null, json, webView, view);
        this.webListener = listener;
    }

    public KeyEventTask(WebEventHandler handler, JSONObject json, WebView webView, Activity activity) {
        // The Activity is stored as callback and cast back in run.
        this((AdEventListener) null, json, webView, activity);
        this.webHandler = handler;
    }

    @Override
    public final void run() {
        // The tee targets are checked before webImpression, because their constructors also set it
        // to true.
        if (this.webListener != null) {
            this.webListener.onEventHidden(this.params, (WebView) this.view, (View) this.callback);
            return;
        }
        if (this.webHandler != null) {
            this.webHandler.onWebHide(this.params, (WebView) this.view, (Activity) this.callback);
            return;
        }
        if (this.webImpression) {
            WebView webView2 = (WebView) this.view;
            Object callback = this.callback;
            this.listener.onWebImpression(this.params, webView2, callback);
            return;
        }
        View view = this.view;
        Object argumentCaptor = this.callback;
        this.listener.onClick(this.params, view, argumentCaptor);
    }
}
