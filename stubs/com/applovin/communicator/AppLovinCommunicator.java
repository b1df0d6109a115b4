// Stand-in for the AppLovin SDK: AppLovinCommunicator (com.applovin.communicator.AppLovinCommunicator); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.applovin.communicator;

public class AppLovinCommunicator {
    public static Object getInstance(Object p0) { return null; }
}
