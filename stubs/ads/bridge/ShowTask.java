// Stand-in for the ad-quality SDK's renamed task by which TeeListener hands an event to its second listener
// off the calling thread: run passes the event on to that listener's onVisibilityChanged.
package ads.bridge;

import android.view.View;

import org.json.JSONObject;

public final class ShowTask extends Task2 {
    public final AdEventListener listener;
    public final JSONObject json;
    public final View view;
    public final Object host;

    public ShowTask(AdEventListener listener, JSONObject json, View view, Object host) {
        this.listener = listener;
        this.json = json;
        this.view = view;
        this.host = host;
    }

    @Override
    public final void execute() {
        listener.onVisibilityChanged(json, view, host);
    }
}
