// Stand-in for the ad-quality SDK's renamed listener of the ad events WebViewEventBridge reports with a
// view and an extra object besides the web view events (WebViewEventListener).
package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public interface ViewEventListener {
    void onEventFromView(JSONObject json, View view, CommandHandler handler, Object extra);

    void onEventFromTarget(JSONObject json, View view, AdContext2 context, Object extra);

    void onEventWithData(JSONObject json, WebView webView, CommandHandler handler, Object extra);
}
