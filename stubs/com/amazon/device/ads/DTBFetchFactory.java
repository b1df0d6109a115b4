// Stand-in for the Amazon Publisher Services SDK: DTBFetchFactory (com.amazon.device.ads.DTBFetchFactory); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.amazon.device.ads;

public class DTBFetchFactory {
    private static DTBFetchFactory instance;

    public static synchronized DTBFetchFactory getInstance() {
        if (instance == null) instance = new DTBFetchFactory();
        return instance;
    }
}
