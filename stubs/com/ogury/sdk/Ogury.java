// Stand-in for the Ogury SDK: Ogury (com.ogury.sdk.Ogury); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.ogury.sdk;

public class Ogury {
    public static String getSdkVersion() { return null; }
}
