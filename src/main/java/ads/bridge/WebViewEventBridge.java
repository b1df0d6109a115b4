/*
 * Turns WebView and View callback methods into events sent through PathInfo.sendEvent. Each
 * callback picks its own event string and passes it to dispatchEvent. That method builds the event
 * name and packs the JSON payload, the web view, an optional handler or target, and the view into
 * a four-element list. The reporter and sync flag given to the constructor go with every event.
 */
package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;


public final class WebViewEventBridge extends BridgeBase implements WebViewEventListener, ViewEventListener {
    public final PathInfo callback;
    public final boolean syncMode;

    public WebViewEventBridge(PathInfo adEventReporter, boolean z) {
        super(5);
        this.callback = adEventReporter;
        this.syncMode = z;
    }

    @Override
    public final void onEventSimple(JSONObject jSONObject, WebView webView, View view) {
        // Callbacks that have no handler or target pass null in the third slot, so the event list
        // always keeps its four positions.
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, webView, null, view);
    }

    @Override
    public final void onEventWithTarget(JSONObject jSONObject, WebView webView, AdContext2 adContext2, View view) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, webView, adContext2, view);
    }

    @Override
    public final void onEventWithHandler(JSONObject jSONObject, WebView webView, CommandHandler commandHandler, View view) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, webView, commandHandler, view);
    }

    @Override
    public final void onEventDefault(JSONObject jSONObject, WebView webView, View view) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, webView, null, view);
    }

    @Override
    public final void onEventFromView(JSONObject jSONObject, View view, CommandHandler commandHandler, Object obj2) {
        // The view-based callbacks cast their view to WebView and the extra object to View, so any
        // other type throws ClassCastException here.
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, (WebView) view, commandHandler, (View) obj2);
    }

    public final void dispatchEvent(String str, JSONObject jSONObject, WebView webView, Object obj, View view) {
        // The event name is derived with BridgeBase.concat from the string chosen by the callback.
        String decrypt = BridgeBase.concat("", "", str);
        // Arrays.asList returns a fixed-size list backed by the array, and it accepts null
        // elements.
        List list = Arrays.asList(jSONObject, webView, obj, view);
        // syncMode is passed as it is, while the next flag is always false for these events.
        PathInfo.sendEvent(this.callback, decrypt, this.syncMode, false, list);
    }

    @Override
    public final void onEventHidden(JSONObject jSONObject, WebView webView, View view) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, webView, null, view);
    }

    @Override
    public final void onEventPaused(JSONObject jSONObject, WebView webView, View view) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, webView, null, view);
    }

    @Override
    public final void onEventFromTarget(JSONObject jSONObject, View view, AdContext2 adContext2, Object obj2) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, (WebView) view, adContext2, (View) obj2);
    }

    @Override
    public final void onEventVisible(JSONObject jSONObject, WebView webView, View view) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, webView, null, view);
    }

    @Override
    public final void onEventWithData(JSONObject jSONObject, WebView webView, CommandHandler commandHandler, Object obj) {
        // Here the fourth parameter arrives as an Object and is cast to View before it is
        // dispatched.
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, webView, commandHandler, (View) obj);
    }

    @Override
    public final void onEventWithView(JSONObject jSONObject, WebView webView, CommandHandler commandHandler, View view) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, webView, commandHandler, view);
    }
}
