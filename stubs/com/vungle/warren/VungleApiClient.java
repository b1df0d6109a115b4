// Stand-in for the Vungle SDK: VungleApiClient (com.vungle.warren.VungleApiClient); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.vungle.warren;

public class VungleApiClient {
}
