// Stand-in for the Mintegral SDK: MBridgeSDKFactory (com.mbridge.msdk.out.MBridgeSDKFactory); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.mbridge.msdk.out;

public class MBridgeSDKFactory {
    public static Object getMBridgeSDK() { return null; }
}
