// Stand-in for the Unity Ads / LevelPlay SDK: WebViewEventCategory (com.unity3d.services.core.webview.WebViewEventCategory); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.unity3d.services.core.webview;

public class WebViewEventCategory {
    public static Object LIFECYCLE;
    public static Object STORAGE;
    public static Object VIDEOPLAYER;
    public static Object CONNECTIVITY;
    public static Object CACHE;
    public static Object BROADCAST;
    public static Object REQUEST;
    public static Object RESOLVE;
    public static Object ADUNIT;
}
