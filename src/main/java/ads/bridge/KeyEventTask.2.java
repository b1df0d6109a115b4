package ads.bridge;

import android.view.KeyEvent;
import android.webkit.WebView;

import org.json.JSONObject;

public final class KeyEventTask extends Task2 {
    public final AdEventListener host;
    public final JSONObject json;
    public final WebView webView;
    public final KeyEvent.Callback keyCallback;

    public KeyEventTask(AdEventListener listener, JSONObject jSONObject, WebView webView2, KeyEvent.Callback callback) {
        host = listener;
        json = jSONObject;
        webView = webView2;
        keyCallback = callback;
    }

    @Override
    public final void run() {
        WebView webView2 = webView;
        KeyEvent.Callback callback = keyCallback;
        host.onWebImpression(json, webView2, callback);
    }
}
