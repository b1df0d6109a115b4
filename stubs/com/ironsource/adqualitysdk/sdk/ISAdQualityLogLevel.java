// Stand-in for the ironSource Ad Quality SDK: ISAdQualityLogLevel (com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel); no registry here serves it: called members only.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityLogLevel {
    NONE, ERROR, WARNING, INFO, DEBUG, VERBOSE;

    /** A message of {@code level} is printed when this level is at least as verbose. */
    public boolean shouldPrintLog(ISAdQualityLogLevel level) {
        return this != NONE && level != NONE && level.ordinal() <= ordinal();
    }
}
