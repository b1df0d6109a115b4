/*
 * Extractor with a side effect only: it sets the second argument as the event listener on the
 * first argument and returns null. Both arguments must have the expected types, or the casts
 * throw.
 */
package ads.bridge;

import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class RewardedListenerSetter implements Extractor {
    @Override
    public Object extract(ArrayList obj, Dispatcher dispatcher) {
        ((RewardedAdEventListenerNotifications) obj.get(0)).setEventListener((EventListener) obj.get(1));
        return null;
    }
}
