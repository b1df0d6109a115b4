// Stand-in for the Vungle SDK: VungleApiClient (com.vungle.ads.internal.network.VungleApiClient); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.vungle.ads.internal.network;

public class VungleApiClient {
}
