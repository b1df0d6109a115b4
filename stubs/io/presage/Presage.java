// Stand-in for the Ogury Presage SDK: Presage (io.presage.Presage); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package io.presage;

public class Presage {
}
