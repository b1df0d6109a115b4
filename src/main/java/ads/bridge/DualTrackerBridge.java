package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class DualTrackerBridge extends BridgeBase {
    public final WebViewEventBridge primaryTracker;
    public final WebViewEventBridge secondaryTracker;

    public DualTrackerBridge(WebViewEventBridge primary, WebViewEventBridge secondary) {
        super(5);
        primaryTracker = primary;
        secondaryTracker = secondary;
    }

    @Override
    public final void onAdClick(JSONObject jSONObject, WebView webView, WebEventTracker tracker, View view) {
        primaryTracker.onEventWithHandler(jSONObject, webView, tracker, view);
        ThreadUtils.runOnBackgroundThread(new AdClickTask(secondaryTracker, jSONObject, webView, tracker, view));
    }

    @Override
    public final void onAdClose(JSONObject jSONObject, WebView webView, android.view.View view) {
        primaryTracker.onEventVisible(jSONObject, webView, view);
        ThreadUtils.runOnBackgroundThread(new AdCloseTask(secondaryTracker, jSONObject, webView, view));
    }

    @Override
    public final void onAdComplete(JSONObject jSONObject, WebView webView, WebEventTracker tracker, android.view.View view) {
        primaryTracker.onEventWithView(jSONObject, webView, tracker, view);
        ThreadUtils.runOnBackgroundThread(new KeyEventWithTrackerTask(secondaryTracker, jSONObject, webView, tracker, view));
    }

    @Override
    public final void onAdEvent(JSONObject jSONObject, WebView webView, AdContext2 context, android.view.View view) {
        primaryTracker.onEventWithTarget(jSONObject, webView, context, view);
        ThreadUtils.runOnBackgroundThread(new KeyEventDispatchTask(secondaryTracker, jSONObject, webView, context, view));
    }

    @Override
    public final void onAdLoaded(JSONObject jSONObject, WebView webView, android.view.View view) {
        primaryTracker.onEventDefault(jSONObject, webView, view);
        ThreadUtils.runOnBackgroundThread(new AdLoadedTask(secondaryTracker, jSONObject, webView, view));
    }

    @Override
    public final void onAdRender(JSONObject jSONObject, WebView webView, android.view.View view) {
        primaryTracker.onEventPaused(jSONObject, webView, view);
        ThreadUtils.runOnBackgroundThread(new KeyEventTask2(secondaryTracker, jSONObject, webView, view));
    }

    @Override
    public final void onAdShown(JSONObject jSONObject, WebView webView, android.view.View view) {
        primaryTracker.onEventSimple(jSONObject, webView, view);
        ThreadUtils.runOnBackgroundThread(new AdShownTask(secondaryTracker, jSONObject, webView, view));
    }

    @Override
    public final void onAdStart(JSONObject jSONObject, WebView webView, android.view.View view) {
        primaryTracker.onEventHidden(jSONObject, webView, view);
        ThreadUtils.runOnBackgroundThread(new KeyEventTask(secondaryTracker, jSONObject, webView, view));
    }
}
