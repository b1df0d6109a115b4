package ads.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class KeyEventTask extends Task2 {

    public final AdEventListener listener;
    public final JSONObject params;
    public final View view;
    public final KeyEvent.Callback callback;

    public KeyEventTask(AdEventListener listener, JSONObject json, View view, KeyEvent.Callback argumentCaptor) {
        this.listener = listener;
        this.params = json;
        this.view = view;
        this.callback = argumentCaptor;
    }

    @Override
    public final void run() {
        View view = this.view;
        KeyEvent.Callback argumentCaptor = this.callback;
        this.listener.onClick(this.params, view, argumentCaptor);
    }
}
