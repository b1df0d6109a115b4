// Stand-in for the Appodeal (explorestack) SDK: Ad (com.explorestack.protobuf.adcom.Ad); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.explorestack.protobuf.adcom;

public class Ad {
    private Display display;
    public Display getDisplay() { return display; }
    private Object id;
    public Object getId() { return id; }
    public static class Display {
        private String adm;
        public String getAdm() { return adm; }
    }
}
