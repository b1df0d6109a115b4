// Stand-in for the Smaato SDK: EventListener (com.smaato.sdk.rewarded.EventListener); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.smaato.sdk.rewarded;

public class EventListener {
}
