/*
 * Callback contract for ad lifecycle events: clicks, closes, impressions, media events, view
 * attachment and visibility changes on native views, plus impression and media events from
 * WebViews. Each callback receives a JSON payload and a trailing object passed through unchanged.
 */
package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public interface AdEventListener {
    void onClick(JSONObject j, View view, Object o);

    void onClose(JSONObject j, View view, Object o);

    void onImpression(JSONObject j, View view, Object o);

    void onMediaEvent(JSONObject j, View view, AdContext2 context, Object o);

    void onViewAttached(JSONObject j, View view, EventInfo info, Object o);

    void onVisibilityChanged(JSONObject j, View view, Object o);

    void onWebImpression(JSONObject j, WebView webView, Object o);

    void onWebMediaEvent(JSONObject j, WebView webView, EventInfo info, Object o);
}
