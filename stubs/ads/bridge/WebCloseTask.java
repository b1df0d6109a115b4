// Stand-in for the ad-quality SDK's renamed task by which TrackingAdHandler hands an event to its second listener
// off the calling thread: run passes the event on to that listener's onWebClose.
package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public final class WebCloseTask extends Task2 {
    public final WebEventHandler listener;
    public final JSONObject json;
    public final WebView webView;
    public final Activity activity;

    public WebCloseTask(WebEventHandler listener, JSONObject json, WebView webView, Activity activity) {
        this.listener = listener;
        this.json = json;
        this.webView = webView;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        listener.onWebClose(json, webView, activity);
    }
}
