package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

// Forwards each event to the primary listener directly and to the secondary listener through ThreadUtils.
public final class TeeListener extends BridgeBase {
    public final BridgeListener primary;
    public final BridgeListener secondary;
    
    public TeeListener(BridgeListener primary, BridgeListener secondary) {
        super(4);
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onShow(JSONObject config, View adView, Activity activity) {
        this.primary.onShow(config, adView, activity);
        ThreadUtils.runOnBackgroundThread(new ShowTask(this.secondary, config, adView, activity));
    }

    @Override
    public final void onShowWithTarget(JSONObject config, View adView, AdContext2 context, Activity activity) {
        this.primary.onShowWithTarget(config, adView, context, activity);
        ThreadUtils.runOnBackgroundThread(new KeyEventDispatchTask(this.secondary, config, adView, context, activity));
    }

    @Override
    public final void onActionWithTarget(JSONObject config, View adView, BridgeAction action, Activity activity) {
        this.primary.onActionWithTarget(config, adView, action, activity);
        ThreadUtils.runOnBackgroundThread(new ActionTask(this.secondary, config, adView, action, activity));
    }

    @Override
    public final void onAdEvent(JSONObject config, View adView, Activity activity) {
        this.primary.onAdEvent(config, adView, activity);
        ThreadUtils.runOnBackgroundThread(new AdEventTask(this.secondary, config, adView, activity));
    }

    @Override
    public final void onWebViewReady(JSONObject config, WebView webView, Activity activity) {
        this.primary.onWebViewReady(config, webView, activity);
        ThreadUtils.runOnBackgroundThread(new KeyEventTask(this.secondary, config, webView, activity));
    }

    @Override
    public final void onLoad(JSONObject config, View adView, Activity activity) {
        this.primary.onLoad(config, adView, activity);
        ThreadUtils.runOnBackgroundThread(new KeyEventTask2(this.secondary, config, adView, activity));
    }

    @Override
    public final void onFinish(JSONObject config, View adView, Activity activity) {
        this.primary.onFinish(config, adView, activity);
        ThreadUtils.runOnBackgroundThread(new FinishTask(this.secondary, config, adView, activity));
    }

    @Override
    public final void onWebAction(JSONObject config, WebView webView, BridgeAction action, Activity activity) {
        this.primary.onWebAction(config, webView, action, activity);
        ThreadUtils.runOnBackgroundThread(new KeyEventWithTrackerTask(this.secondary, config, webView, action, activity));
    }
}
