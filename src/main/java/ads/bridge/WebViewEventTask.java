/*
 * Sends one named event from a web view loader to its owner's bridge. The message is a JSON object
 * holding the loader id, a type, the event name and, only for a persistent loader, a persistent
 * flag. The caller's payload is passed beside it unchanged, along with the web view and the
 * tracked view when one can be resolved.
 */
package ads.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.Reference;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebViewEventTask extends Task2
{
    public final WebViewLoader context;
    public final String eventName;
    public final Object payload;
    
    public WebViewEventTask(final WebViewLoader context, final String eventName, final Object payload) {
        this.context = context;
        this.eventName = eventName;
        this.payload = payload;
    }
    
    @Override
    public final void execute() {
        final WebViewLoader context = this.context;
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(JsonKeys.KEY_ID, context.id);
            jsonObject.put(JsonKeys.KEY_TYPE, StringFog.decrypt("", ""));
            jsonObject.put(JsonKeys.KEY_EVENT_NAME, this.eventName);
            // A non-persistent loader omits this key rather than sending false.
            if (context.persistent) {
                jsonObject.put(JsonKeys.KEY_PERSISTENT, true);
            }
        }
        catch (final JSONException ex) {
            final String message = StringFog.decrypt("", "");
            StringFog.decrypt("", "");
            ex.getLocalizedMessage();
            // On a JSON error only a log line is written, and the partly filled object is still
            // sent below.
            AdQualityLog.logError(message);
        }
        final WebViewBridge bridge = context.owner.bridge;
        final WebView webView = context.webView;
        final ViewTracker tracker = bridge.tracker;
        Reference viewRef;
        TrackedView trackedView;
        // the tracked view is only held weakly and may already be gone
        if (tracker != null && (viewRef = tracker.state.viewRef) != null) {
            trackedView = (TrackedView)viewRef.get();
        }
        else {
            trackedView = null;
        }
        // trackedView is null when there is no tracker, no reference, or the referent was already
        // cleared.
        bridge.sendEvent(jsonObject, webView, trackedView, this.payload);
    }
}
