// Stand-in for the ironSource SDK: AdData (com.ironsource.mediationsdk.adunit.adapter.utility.AdData); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdData {
    private Object serverData;
    public Object getServerData() { return serverData; }
}
