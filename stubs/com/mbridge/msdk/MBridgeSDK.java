// Stand-in for the Mintegral SDK: MBridgeSDK (com.mbridge.msdk.MBridgeSDK); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.mbridge.msdk;

public class MBridgeSDK {
}
