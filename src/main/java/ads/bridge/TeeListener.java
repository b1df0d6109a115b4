/*
 * Every AdEventListener callback goes to the primary listener before anything else happens. After
 * that, a task object carrying the same arguments is queued for the secondary listener. An
 * exception thrown by the primary propagates to the caller and stops that event's secondary task
 * from being queued.
 */
package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

// Forwards each event to the primary listener directly and to the secondary listener through ThreadUtils.
public final class TeeListener extends BridgeBase implements AdEventListener {
    /**
     * Called inline on the caller's thread for each event.
     */
    public final AdEventListener primary;
    /**
     * Reached only through task objects handed to ThreadUtils.runOnBackgroundThread, never called
     * directly here.
     */
    public final AdEventListener secondary;
    
    public TeeListener(AdEventListener primary, AdEventListener secondary) {
        super(4);
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onVisibilityChanged(JSONObject config, View adView, Object activity) {
        this.primary.onVisibilityChanged(config, adView, activity);
        ThreadUtils.runOnBackgroundThread(new ShowTask(this.secondary, config, adView, activity));
    }

    @Override
    public final void onMediaEvent(JSONObject config, View adView, AdContext2 context, Object activity) {
        this.primary.onMediaEvent(config, adView, context, activity);
        ThreadUtils.runOnBackgroundThread(new KeyEventDispatchTask(this.secondary, config, adView, context, activity));
    }

    @Override
    public final void onViewAttached(JSONObject config, View adView, EventInfo action, Object activity) {
        this.primary.onViewAttached(config, adView, action, activity);
        ThreadUtils.runOnBackgroundThread(new ActionTask(this.secondary, config, adView, action, activity));
    }

    @Override
    public final void onClick(JSONObject config, View adView, Object activity) {
        this.primary.onClick(config, adView, activity);
        ThreadUtils.runOnBackgroundThread(new AdEventTask(this.secondary, config, adView, activity));
    }

    @Override
    public final void onWebImpression(JSONObject config, WebView webView, Object activity) {
        this.primary.onWebImpression(config, webView, activity);
        ThreadUtils.runOnBackgroundThread(new KeyEventTask(this.secondary, config, webView, activity));
    }

    @Override
    public final void onImpression(JSONObject config, View adView, Object activity) {
        this.primary.onImpression(config, adView, activity);
        ThreadUtils.runOnBackgroundThread(new KeyEventTask2(this.secondary, config, adView, activity));
    }

    @Override
    public final void onClose(JSONObject config, View adView, Object activity) {
        this.primary.onClose(config, adView, activity);
        ThreadUtils.runOnBackgroundThread(new FinishTask(this.secondary, config, adView, activity));
    }

    @Override
    public final void onWebMediaEvent(JSONObject config, WebView webView, EventInfo action, Object activity) {
        this.primary.onWebMediaEvent(config, webView, action, activity);
        ThreadUtils.runOnBackgroundThread(new KeyEventWithTrackerTask(this.secondary, config, webView, action, activity));
    }
}
