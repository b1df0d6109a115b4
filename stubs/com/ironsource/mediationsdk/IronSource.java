// Stand-in for the ironSource SDK: IronSource (com.ironsource.mediationsdk.IronSource); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.ironsource.mediationsdk;

public class IronSource {
}
