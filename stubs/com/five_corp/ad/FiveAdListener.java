// Stand-in for the FIVE SDK: FiveAdListener (com.five_corp.ad.FiveAdListener); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.five_corp.ad;

public class FiveAdListener {
}
