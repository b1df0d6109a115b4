// Stand-in for the ad-quality SDK's renamed task by which DualTrackerBridge hands an event to its second listener
// off the calling thread: run passes the event on to that listener's onEventWithHandler.
package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class AdClickTask extends Task2 {
    public final WebViewEventListener listener;
    public final JSONObject json;
    public final WebView webView;
    public final CommandHandler handler;
    public final View view;

    public AdClickTask(WebViewEventListener listener, JSONObject json, WebView webView, CommandHandler handler, View view) {
        this.listener = listener;
        this.json = json;
        this.webView = webView;
        this.handler = handler;
        this.view = view;
    }

    @Override
    public final void execute() {
        listener.onEventWithHandler(json, webView, handler, view);
    }
}
