// Stand-in for the FIVE SDK: FiveAdInterface (com.five_corp.ad.FiveAdInterface); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.five_corp.ad;

public class FiveAdInterface {
    private Object listener;
    public Object getListener() { return listener; }
    public void setListener(Object p0) { this.listener = p0; }
    private Object viewEventListener;
    public void setViewEventListener(Object p0) { this.viewEventListener = p0; }
}
