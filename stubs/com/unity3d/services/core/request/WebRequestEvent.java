// Stand-in for the Unity Ads / LevelPlay SDK: WebRequestEvent (com.unity3d.services.core.request.WebRequestEvent); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.unity3d.services.core.request;

public class WebRequestEvent {
    public static Object COMPLETE;
    public static Object FAILED;
}
