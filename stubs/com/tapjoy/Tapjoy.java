// Stand-in for the Tapjoy SDK: Tapjoy (com.tapjoy.Tapjoy); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.tapjoy;

public class Tapjoy {
}
