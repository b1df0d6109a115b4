// Stand-in for the Unity Ads / LevelPlay SDK: ClientProperties (com.unity3d.services.core.properties.ClientProperties); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.unity3d.services.core.properties;

public class ClientProperties {
    public static Object getGameId() { return null; }
}
