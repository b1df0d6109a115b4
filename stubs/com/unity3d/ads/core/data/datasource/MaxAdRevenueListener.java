// Stand-in for the Unity Ads SDK, which no registry here serves: MaxAdRevenueListener (com.unity3d.ads.core.data.datasource.MaxAdRevenueListener), an ad service, so a
// plain stand-in: the SDK never starts here, so its handlers have nothing to do and hand back
// nothing; called members only.
package com.unity3d.ads.core.data.datasource;

import android.os.Bundle;

public final class MaxAdRevenueListener {
    public static Object b(MaxAdRevenueListener listener, Bundle bundle) { return null; }
}
