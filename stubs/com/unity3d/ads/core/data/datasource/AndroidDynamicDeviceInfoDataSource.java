// Stand-in for the Unity Ads SDK, which no registry here serves: AndroidDynamicDeviceInfoDataSource (com.unity3d.ads.core.data.datasource.AndroidDynamicDeviceInfoDataSource), an ad service, so a
// plain stand-in: the SDK never starts here, so its handlers have nothing to do and hand back
// nothing; called members only.
package com.unity3d.ads.core.data.datasource;

public final class AndroidDynamicDeviceInfoDataSource {
}
