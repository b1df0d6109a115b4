/*
 * Extractor that uses the Context in argument 0 to subscribe a new CommunicatorSubscriber through
 * AppLovinCommunicator, then returns null.
 */
package ads.bridge;

import android.content.Context;

import com.applovin.communicator.AppLovinCommunicator;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class SubscribeCommunicator implements Extractor {
    @Override
    public final Object extract(ArrayList arguments, Dispatcher dispatcher) {
        Context context = (Context) arguments.get(0);
        String topic = (String) arguments.get(1);
        String messageType = (String) arguments.get(2);
        // The subscription uses the name taken from argument 2, and each call registers a fresh
        // subscriber object.
        AppLovinCommunicator.getInstance(context).subscribe(new CommunicatorSubscriber(), messageType);
        return null;
    }
}
