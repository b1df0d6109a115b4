// Stand-in for the ad-quality SDK's renamed task by which TeeListener hands an event to its second listener
// off the calling thread: run passes the event on to that listener's onViewAttached.
package ads.bridge;

import android.view.View;

import org.json.JSONObject;

public final class ActionTask extends Task2 {
    public final AdEventListener listener;
    public final JSONObject json;
    public final View view;
    public final EventInfo info;
    public final Object host;

    public ActionTask(AdEventListener listener, JSONObject json, View view, EventInfo info, Object host) {
        this.listener = listener;
        this.json = json;
        this.view = view;
        this.info = info;
        this.host = host;
    }

    @Override
    public final void execute() {
        listener.onViewAttached(json, view, info, host);
    }
}
