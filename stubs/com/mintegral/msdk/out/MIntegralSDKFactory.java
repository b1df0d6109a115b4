// Stand-in for the Mintegral SDK: MIntegralSDKFactory (com.mintegral.msdk.out.MIntegralSDKFactory); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.mintegral.msdk.out;

public class MIntegralSDKFactory {
    public static Object getMIntegralSDK() { return null; }
}
