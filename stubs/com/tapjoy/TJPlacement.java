// Stand-in for the Tapjoy SDK: TJPlacement (com.tapjoy.TJPlacement); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.tapjoy;

public class TJPlacement {
    private Object listener;
    public Object getListener() { return listener; }
    private Object name;
    public Object getName() { return name; }
    private Object videoListener;
    public Object getVideoListener() { return videoListener; }
}
