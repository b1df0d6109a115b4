// Stand-in for the ad-quality SDK's renamed task by which a tee (TeeListener, DualTrackerBridge,
// TrackingAdHandler) hands an event with an ad context to its second listener off the calling thread.
package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class KeyEventDispatchTask extends Task2 {
    public AdEventListener listener;
    public WebViewEventListener webListener;
    public WebEventHandler handler;
    public final JSONObject json;
    public final View view;
    public final AdContext2 context;
    public final Object host;

    public KeyEventDispatchTask(AdEventListener listener, JSONObject json, View view, AdContext2 context, Object host) {
        this.listener = listener;
        this.json = json;
        this.view = view;
        this.context = context;
        this.host = host;
    }

    public KeyEventDispatchTask(WebViewEventListener listener, JSONObject json, WebView webView, AdContext2 context, View view) {
        this((AdEventListener) null, json, webView, context, view);
        this.webListener = listener;
    }

    public KeyEventDispatchTask(WebEventHandler handler, JSONObject json, WebView webView, AdContext2 context, Activity activity) {
        this((AdEventListener) null, json, webView, context, activity);
        this.handler = handler;
    }

    @Override
    public final void execute() {
        if (webListener != null) {
            webListener.onEventWithTarget(json, (WebView) view, context, (View) host);
        } else if (handler != null) {
            handler.onWebCustom(json, (WebView) view, context, (Activity) host);
        } else {
            listener.onMediaEvent(json, view, context, host);
        }
    }
}
