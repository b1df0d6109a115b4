package ads.bridge;

import android.view.KeyEvent;
import android.webkit.WebView;

import org.json.JSONObject;

public final class KeyEventWithTrackerTask extends Task2 {

    public final AdEventListener host;
    public final JSONObject json;
    public final KeyEvent.Callback keyCallback;

    public final WebView webView;
    public final WebEventTracker tracker;

    public KeyEventWithTrackerTask(AdEventListener listener, JSONObject jSONObject, WebView webView2, WebEventTracker eventTracker, KeyEvent.Callback callback) {
        host = listener;
        json = jSONObject;
        webView = webView2;
        tracker = eventTracker;
        keyCallback = callback;
    }

    @Override
    public final void run() {
        WebEventTracker eventTracker = tracker;
        KeyEvent.Callback callback = keyCallback;
        host.onWebMediaEvent(json, webView, eventTracker, callback);
    }
}
