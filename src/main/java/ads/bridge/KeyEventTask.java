package ads.bridge;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class KeyEventTask extends Task2 {

    public final AdEventListener listener;
    public final JSONObject params;
    public final View view;
    public final KeyEvent.Callback callback;
    /** Made for a WebView: run reports a web impression instead of a click. */
    public final boolean webImpression;

    public KeyEventTask(AdEventListener listener, JSONObject json, View view, KeyEvent.Callback argumentCaptor) {
        this.listener = listener;
        this.params = json;
        this.view = view;
        this.callback = argumentCaptor;
        this.webImpression = false;
    }

    public KeyEventTask(AdEventListener listener, JSONObject jSONObject, WebView webView2, KeyEvent.Callback callback) {
        this.listener = listener;
        this.params = jSONObject;
        this.view = webView2;
        this.callback = callback;
        this.webImpression = true;
    }

    @Override
    public final void run() {
        if (this.webImpression) {
            WebView webView2 = (WebView) this.view;
            KeyEvent.Callback callback = this.callback;
            this.listener.onWebImpression(this.params, webView2, callback);
            return;
        }
        View view = this.view;
        KeyEvent.Callback argumentCaptor = this.callback;
        this.listener.onClick(this.params, view, argumentCaptor);
    }
}
