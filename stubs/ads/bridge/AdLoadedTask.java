// Stand-in for the ad-quality SDK's renamed task by which DualTrackerBridge hands an event to its second listener
// off the calling thread: run passes the event on to that listener's onEventDefault.
package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class AdLoadedTask extends Task2 {
    public final WebViewEventListener listener;
    public final JSONObject json;
    public final WebView webView;
    public final View view;

    public AdLoadedTask(WebViewEventListener listener, JSONObject json, WebView webView, View view) {
        this.listener = listener;
        this.json = json;
        this.webView = webView;
        this.view = view;
    }

    @Override
    public final void execute() {
        listener.onEventDefault(json, webView, view);
    }
}
