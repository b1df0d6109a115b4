/*
 * Registers the receiver in position 1 with the AppLovinBroadcastManager in position 0, using the
 * IntentFilter in position 2, and returns null.
 */
package ads.bridge;

import android.content.IntentFilter;

import com.applovin.impl.sdk.AppLovinBroadcastManager;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class ReceiverRegistrar implements Extractor {
    @Override
    public final Object extract(ArrayList list, Dispatcher dispatcher) {
        ((AppLovinBroadcastManager) list.get(0)).registerReceiver((AppLovinBroadcastManager.Receiver) list.get(1), (IntentFilter) list.get(2));
        return null;
    }
}
