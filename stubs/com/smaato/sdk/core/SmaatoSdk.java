// Stand-in for the Smaato SDK: SmaatoSdk (com.smaato.sdk.core.SmaatoSdk); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.smaato.sdk.core;

public class SmaatoSdk {
}
