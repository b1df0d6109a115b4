// Stand-in for the ad-quality SDK's renamed listener of a web view's ad events (the calls its trackers
// forward): shown, loaded, closed, clicked and the other ad events with the web view and its context.
package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public interface WebViewEventListener {
    void onEventSimple(JSONObject json, WebView webView, View view);

    void onEventWithTarget(JSONObject json, WebView webView, AdContext2 context, View view);

    void onEventWithHandler(JSONObject json, WebView webView, CommandHandler handler, View view);

    void onEventDefault(JSONObject json, WebView webView, View view);

    void onEventHidden(JSONObject json, WebView webView, View view);

    void onEventPaused(JSONObject json, WebView webView, View view);

    void onEventVisible(JSONObject json, WebView webView, View view);

    void onEventWithView(JSONObject json, WebView webView, CommandHandler handler, View view);
}
