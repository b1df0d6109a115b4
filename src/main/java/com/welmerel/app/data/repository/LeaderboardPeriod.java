/*
 * Enum of three leaderboard periods, each bound to a fixed title string exposed by getTitle;
 * getEntries returns one entries object, built from values() when the enum loads and shared by
 * every call.
 */
package com.welmerel.app.data.repository;

import ok.q_2;

public enum LeaderboardPeriod {
    WEEKLY("\u0627\u0644\u0623\u0633\u0628\u0648\u0639\u064a\u0629"),
    MONTHLY("\u0627\u0644\u0634\u0647\u0631\u064a\u0629"),
    ALL_TIME("\u0627\u0644\u062f\u0627\u0626\u0645\u0629");
    private static final hq.a_2 $ENTRIES = q_2.v(values());
    private final java.lang.String title;
    
    LeaderboardPeriod(java.lang.String title) {
        this.title = title;
    }
    
    public static hq.a_2 getEntries() {
        return $ENTRIES;
    }
    
    public final java.lang.String getTitle() {
        return title;
    }
}
