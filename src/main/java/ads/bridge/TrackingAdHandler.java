/*
 * Event handler that forwards every web event to an inner handler on the calling thread. It then
 * queues a task that replays the same event to a tracker handler on a background thread. The inner
 * handler always finishes before the tracker copy is scheduled, so tracking cannot delay or
 * reorder the inner handling.
 */
package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public final class TrackingAdHandler extends BridgeBase implements WebEventHandler {

    /**
     * Handler whose work happens on the caller's thread.
     */
    public final WebEventHandler inner;
    /**
     * Receives every event later, through a background task, and never on the calling thread.
     */
    public final WebEventHandler tracker;

    public TrackingAdHandler(WebEventHandler inner, WebEventHandler tracker) {
        super(16);
        this.inner = inner;
        this.tracker = tracker;
    }

    @Override
    public void onWebEvent(JSONObject json, WebView view, Object payload, Activity activity) {
        // Inner handling runs first; if it throws, no tracker task is queued for this event.
        inner.onWebEvent(json, view, payload, activity);
        // The payload must be a CommandHandler. Any other type throws here, after the inner
        // handler has already processed the event.
        CommandHandler commandHandler = (CommandHandler)payload;
        WebEventHandler trackerHandler = this.tracker;
        ThreadUtils.runOnBackgroundThread(new KeyEventWithTrackerTask(trackerHandler, json, view, commandHandler, activity));
    }

    @Override
    public void onWebLoad(JSONObject json, WebView view, Activity activity) {
        inner.onWebLoad(json, view, activity);
        WebEventHandler trackerHandler = this.tracker;
        ThreadUtils.runOnBackgroundThread(new WebEventTask(trackerHandler, json, view, activity));
    }

    @Override
    public void onWebAction(JSONObject json, WebView view, Object payload, Activity activity) {
        inner.onWebAction(json, view, payload, activity);
        // Same cast rule as onWebEvent: a payload of another type fails after inner handling.
        CommandHandler commandHandler = (CommandHandler)payload;
        WebEventHandler trackerHandler = this.tracker;
        ThreadUtils.runOnBackgroundThread(new WebMediaEventTask(trackerHandler, json, view, commandHandler, activity));
    }

    @Override
    public void onWebShow(JSONObject json, WebView view, Activity activity) {
        inner.onWebShow(json, view, activity);
        WebEventHandler trackerHandler = this.tracker;
        ThreadUtils.runOnBackgroundThread(new KeyEventListenerTask(trackerHandler, json, view, activity));
    }

    @Override
    public void onWebHide(JSONObject json, WebView view, Activity activity) {
        inner.onWebHide(json, view, activity);
        WebEventHandler trackerHandler = this.tracker;
        ThreadUtils.runOnBackgroundThread(new KeyEventTask(trackerHandler, json, view, activity));
    }

    @Override
    public void onWebDismiss(JSONObject json, WebView view, Activity activity) {
        inner.onWebDismiss(json, view, activity);
        WebEventHandler trackerHandler = this.tracker;
        ThreadUtils.runOnBackgroundThread(new KeyEventTask2(trackerHandler, json, view, activity));
    }

    @Override
    public void onWebCustom(JSONObject json, WebView view, AdContext2 adContext, Activity activity) {
        // The ad context is passed to both handlers as the same object, so the tracker may see
        // changes the inner handler made to it.
        inner.onWebCustom(json, view, adContext, activity);
        WebEventHandler trackerHandler = this.tracker;
        ThreadUtils.runOnBackgroundThread(new KeyEventDispatchTask(trackerHandler, json, view, adContext, activity));
    }
    @Override
    public void onWebClose(JSONObject json, WebView view, Activity activity) {
        inner.onWebClose(json, view, activity);
        WebEventHandler trackerHandler = this.tracker;
        // Close events follow the same order as the others: inner handler first, then the tracker
        // copy in the background.
        ThreadUtils.runOnBackgroundThread(new WebCloseTask(trackerHandler, json, view, activity));
    }

}
