// Stand-in for the ad-quality SDK's renamed handler of a web view's ad events that TrackingAdHandler
// tees: each call gets the event's settings, the web view, what it carries and the activity showing it.
package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public interface WebEventHandler {
    void onWebEvent(JSONObject json, WebView view, Object payload, Activity activity);

    void onWebLoad(JSONObject json, WebView view, Activity activity);

    void onWebAction(JSONObject json, WebView view, Object payload, Activity activity);

    void onWebShow(JSONObject json, WebView view, Activity activity);

    void onWebHide(JSONObject json, WebView view, Activity activity);

    void onWebDismiss(JSONObject json, WebView view, Activity activity);

    void onWebCustom(JSONObject json, WebView view, AdContext2 adContext, Activity activity);

    void onWebClose(JSONObject json, WebView view, Activity activity);
}
