// Stand-in for the AppLovin SDK: AppLovinCommunicatorSubscriber (com.applovin.communicator), a receiver
// of the SDK's messages; no registry here serves it: called members only.
package com.applovin.communicator;

public interface AppLovinCommunicatorSubscriber {
    String getCommunicatorId();
}
