// Stand-in for the BidMachine SDK: BidMachine (io.bidmachine.BidMachine); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package io.bidmachine;

public class BidMachine {
}
