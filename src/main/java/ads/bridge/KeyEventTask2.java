package ads.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class KeyEventTask2 extends Task2 {
    public final AdEventListener handler;
    public final JSONObject json;
    public final View view;
    public final KeyEvent.Callback callback;

    public KeyEventTask2(AdEventListener adEventListener, JSONObject jSONObject, View view, KeyEvent.Callback callback) {
        this.handler = adEventListener;
        this.json = jSONObject;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.handler.onImpression(this.json, this.view, this.callback);
    }
}
