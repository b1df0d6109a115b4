// Stand-in for the AppLovin SDK: AppLovinCommunicator (com.applovin.communicator.AppLovinCommunicator); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so no message ever reaches a subscriber; subscribers are only kept.
package com.applovin.communicator;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AppLovinCommunicator {
    private static AppLovinCommunicator instance;
    private final List<Object[]> subscriptions = new ArrayList<>();

    public static synchronized AppLovinCommunicator getInstance(Context context) {
        if (instance == null) instance = new AppLovinCommunicator();
        return instance;
    }

    public void subscribe(AppLovinCommunicatorSubscriber subscriber, String topic) {
        subscriptions.add(new Object[]{subscriber, topic});
    }
}
